/*
 * Empty injector interface that Hilt_RecognizeObjActivity$1 casts the generated component to.
 */
package com.cyvatro.scanner.presentation.ui.camera;

public interface RecognizeObjActivity_GeneratedInjector {
}
