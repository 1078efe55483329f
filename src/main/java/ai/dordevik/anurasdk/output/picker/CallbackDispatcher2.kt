package ai.dordevik.anurasdk.output.picker

import com.media.picker.bean.ImageMedia
import com.media.picker.manager.ImageMediaGlobalData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

class CallbackDispatcher2(val mode: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val imageMedia = p1 as ImageMedia
                ImageMediaGlobalData.addMedia(imageMedia)
                return Unit
            }

            1 -> {
                // CombinedContext.toString's fold step: elements joined by ", ".
                val str = p1 as String
                val other = p2 as CoroutineContext.Element
                return if (str.isEmpty()) other.toString() else "$str, $other"
            }

            2 -> {
                val plus = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // CoroutineContext.plus's fold step, which is what adding one element runs.
                return plus.plus(element)
            }

            3 -> {
                val hasCopyable = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                return hasCopyable || element is CopyableThreadContextElement<*>
            }

            4 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                return if (element is CopyableThreadContextElement<*>) {
                    acc + (element as CopyableThreadContextElement<Any?>).copyForChild()
                } else {
                    acc.plus(element)
                }
            }

            5 -> {
                val counter = p1 as Int
                return counter + 1
            }

            // Mode 6 and the last slot were kotlinx-serialization's parametrized serializer cache
            // lookups, which use internal library functions; they are left to the library.
            else -> return Unit
        }
    }
}
