package ai.dordevik.anurasdk.output.bootstrap

import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import kotlin.jvm.internal.Ref

/**
 * Passes each value to a Transformations helper together with source and argument. The argument's
 * type depends on index: 0 takes a Kotlin function, 1 a BooleanRef, and any other index an arch
 * Function.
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
                Transformations.l(source, argument as Function1<Any?, *>, value)
            }

            1 -> {
                Transformations.II(source, argument as Ref.BooleanRef, value)
            }

            else -> {
                Transformations.I1(source, argument as Function<Any?, Any?>, value)
            }
        }
    }
}
