/*
 * An empty type the range activity's generated component is cast to during injection.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main;

public interface RangeActivity_GeneratedInjector {

}
