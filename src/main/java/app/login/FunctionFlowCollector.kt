/*
 * Adapts an Int callback into a Number collector, truncating each emitted value with toInt, so 2.9
 * arrives as 2.
 */
package app.login

import kotlinx.coroutines.flow.FlowCollector

class FunctionFlowCollector(
    private val action: (Int) -> Unit
) : FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        action(value.toInt())
    }
}
