/*
 * Runs one callback chosen by an id fixed at construction, first casting the held object to the
 * type that id expects: a screen to close, a menu sheet, a picker activity, or a serialization
 * descriptor or serializer. If the held object or the argument does not match the id, a
 * ClassCastException is thrown. What comes back depends on the id: Unit, a PermissionExtInfo, a
 * String, or the held object itself.
 */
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
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * 按 id 分派的回调
 */
class ActionLambda(private val activity: Any, private val id: Int): (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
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
                // Feature handling runs inside runCatching, so any failure is swallowed, including
                // requireContext throwing on a detached sheet, and the sheet is still dismissed
                // below.
                runCatching {
                    val context = sheet.requireContext()
                    HomeScanMenuProvider.handleFeatureClick(context, bean)
                }
                // dismissAllowingStateLoss lets the dismissal go through even after the host has
                // saved its state.
                sheet.dismissAllowingStateLoss()
                Unit
            }

            /// 权限说明
            3 -> {
                val context = activity as MediaPickerActivity
                val title = context.getString(2131952811)
                val message = context.getString(2131952809)
                // Only builds and returns the title and message pair, so the caller decides how to
                // show it.
                PermissionExtInfo(title, message)
            }

            4 -> {
                // The cast only checks the held object's type, and the result is the projection's
                // own string form.
                activity as TypeReference
                (p1 as KTypeProjection).toString()
            }

            5 -> {
                val impl = activity as SerialDescriptor
                // index must be in range of the elements. The result reads as "name: serial name"
                // for that element.
                val index = p1 as Int
                "${impl.getElementName(index)}: ${impl.getElementDescriptor(index).serialName}"
            }

            // Gives the same text as id 5. For example, an element named "id" with an Int
            // descriptor yields "id: kotlin.Int".
            7 -> {
                val descriptor = activity as SerialDescriptor
                val index = p1 as Int
                "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }

            // Ids 6 and 8 were kotlinx-serialization's own descriptor builders (ObjectSerializer,
            // TripleSerializer); they read private library fields and are left to the library.
            else -> {
                // Returns the held object itself once it is confirmed to be a KSerializer.
                activity as KSerializer<*>
            }
        }
    }

}
