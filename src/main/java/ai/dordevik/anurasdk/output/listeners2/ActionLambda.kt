package ai.dordevik.anurasdk.output.listeners2

import androidx.navigation.fragment.findNavController

import com.cyvatro.scanner.presentation.viewmodel.identify.main.ClassifyActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant.PlantDetailFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.HomeScanMenuBottomSheet
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.HomeScanMenuProvider
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.bean.HomeFeatureBean
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.MediaPickerActivity
import com.cyvatro.scanner.utils.permission.PermissionExtInfo

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer

/**
 * 按 id 分派的回调
 */
class ActionLambda(private val activity: Any, private val id: Int): (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
        // activity and p1 are cast differently for each id. A mismatched id and argument type
        // throws ClassCastException.
        return when(id){
            /// 返回
            0 -> {
                (activity as ClassifyActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }

            /// 关闭详情页面
            1 -> {
                (activity as PlantDetailFragment).findNavController().popBackStack()
                Unit
            }

            /// 打开所选功能并关闭菜单
            2 -> {
                val sheet = activity as HomeScanMenuBottomSheet
                val bean = p1 as HomeFeatureBean
                // Any failure opening the feature is swallowed so the sheet still closes. This
                // includes requireContext throwing on a detached fragment.
                runCatching {
                    val context = sheet.requireContext()
                    HomeScanMenuProvider.openFeature(context, bean)
                }
                // Unlike a plain dismiss, this does not throw after the host has saved its state.
                sheet.dismissAllowingStateLoss()
                Unit
            }

            /// 权限说明
            3 -> {
                val context = activity as MediaPickerActivity
                val title = context.getString(2131952811)
                val message = context.getString(2131952809)
                // Unlike the other UI branches, this one returns the info object instead of Unit.
                PermissionExtInfo(title, message)
            }

            4 -> TypeReference.I(activity as TypeReference, p1 as KTypeProjection)

            5 -> {
                val impl = activity as SerialDescriptorImpl
                // index must be in range for both l1 and lI. The result reads as "name: value" for
                // that element.
                val index = p1 as Int
                "${impl.l1[index]}: ${impl.lI[index].ll()}"
            }

            6 -> {
                val serializer = activity as ObjectSerializer<*>
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.l = serializer.l
                Unit
            }

            7 -> {
                val descriptor = activity as PluginGeneratedSerialDescriptor
                val index = p1 as Int
                "${descriptor.Il[index]}: ${descriptor.II(index).ll()}"
            }

            8 -> {
                val serializer = activity as TripleSerializer<*, *, *>
                val builder = p1 as ClassSerialDescriptorBuilder
                // Elements are added in the triple's component order: first, second, third.
                ClassSerialDescriptorBuilder.I(builder, "first", serializer.I_2.descriptor)
                ClassSerialDescriptorBuilder.I(builder, "second", serializer.l.descriptor)
                ClassSerialDescriptorBuilder.I(builder, "third", serializer.I1.descriptor)
                Unit
            }

            else -> {
                // This only casts and returns activity. It throws if activity is not a
                // KSerializer.
                activity as KSerializer<*>
            }
        }
    }

}
