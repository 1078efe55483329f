/*
 * Wraps an ActionDispatcher as a LiveData Observer that passes each value straight to it. Equality
 * and hash come from the wrapped dispatcher, so two adapters around the same dispatcher count as
 * the same observer.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment

import ai.dordevik.anurasdk.output.callback2.ActionDispatcher
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter(
    private val function: ActionDispatcher,
) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
