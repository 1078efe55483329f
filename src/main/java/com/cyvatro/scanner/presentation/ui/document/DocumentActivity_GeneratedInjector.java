/*
 * Empty marker interface; the activity's generated component is cast to it when injection runs.
 */
package com.cyvatro.scanner.presentation.ui.document;

public interface DocumentActivity_GeneratedInjector {
}
