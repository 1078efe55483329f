/*
 * Adapts a Kotlin function into a lifecycle Observer that forwards each value to it. Equality and
 * hash code follow the wrapped function, so two adapters around the same function compare equal.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
            override fun equals(other: Any?): Boolean =
                other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
            override fun getFunctionDelegate(): Function<*> = function
            override fun hashCode(): Int = getFunctionDelegate().hashCode()
            override fun onChanged(value: Any?) { function(value) }
        }
