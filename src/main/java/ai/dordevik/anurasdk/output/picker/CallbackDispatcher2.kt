package ai.dordevik.anurasdk.output.picker

import ai.dordevik.anurasdk.output.polymorphic.DescriptorSupplier
import com.media.picker.bean.ImageMedia
import com.media.picker.manager.ImageMediaGlobalData
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.modules.SerializersModuleKt

class CallbackDispatcher2(val mode: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val imageMedia = p1 as ImageMedia
                ImageMediaGlobalData.addMedia(imageMedia)
                return Unit
            }

            1 -> {
                val str = p1 as String
                val other = p2 as CoroutineContext.Element
                return CombinedContext.II(str, other)
            }

            2 -> {
                val plus = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                return CoroutineContext.DefaultImpls.I(plus, element)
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
                    acc + (element as CopyableThreadContextElement<Any?>).I11()
                } else {
                    acc.plus(element)
                }
            }

            5 -> {
                val counter = p1 as Int
                return counter + 1
            }

            6 -> {
                val cls = p1 as KClass<*>
                val list = p2 as List<KType>
                val serializers = SerializersKt.Il(SerializersModuleKt.I, list, true)!!
                return SerializersKt.I(cls, serializers, DescriptorSupplier(list, 1))
            }

            else -> {
                val cls = p1 as KClass<*>
                val list = p2 as List<KType>
                val serializers = SerializersKt.Il(SerializersModuleKt.I, list, true)!!
                return SerializersKt.I(cls, serializers, DescriptorSupplier(list, 2))?.let {
                    BuiltinSerializersKt.II(
                        it
                    )
                }
            }
        }
    }
}
