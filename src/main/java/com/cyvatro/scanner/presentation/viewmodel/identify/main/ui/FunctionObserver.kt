/*
 * Wraps a HomeMenuCallback as a LiveData Observer that passes each value on to it. Equality and
 * hash come from the wrapped callback, so two wrappers of one callback count as the same observer.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.ui

import ai.dordevik.anurasdk.output.home2.HomeMenuCallback
import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: HomeMenuCallback
) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Matches any observer that also exposes a function delegate equal to this callback.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
