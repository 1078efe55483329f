package ai.dordevik.anurasdk.output.bootstrap

import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * The observers of Transformations (0 map, 1 distinctUntilChanged, other map with an arch Function)
 * that set each value on source. The argument's type depends on index: 0 takes a Kotlin function,
 * 1 a BooleanRef, and any other index an arch Function.
 */
class LiveDataTransform(
    val source: MediatorLiveData<Any?>,
    val argument: Any?,
    val index: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        val value = o

        return when (index) {
            0 -> {
                source.value = (argument as Function1<Any?, *>)(value)
            }

            1 -> {
                val firstTime = argument as Ref.BooleanRef
                val previous = source.value
                if (firstTime.element || (previous == null && value != null) || (previous != null && previous != value)) {
                    firstTime.element = false
                    source.value = value
                }
                Unit
            }

            else -> {
                source.value = (argument as Function<Any?, Any?>).apply(value)
            }
        }
    }
}
