/*
 * Performs one media picker action on the captured activity, chosen by index. Index 0 shows the
 * settings dialog, wired with an index 5 action that finishes the activity and an index 6 action
 * that opens app settings. Index 1 hides the toolbar and content, starts loading all images and
 * shows the loading dialog. Indices 2, 3 and 4 each build a new adapter, popup window or loading
 * dialog on every call.
 */
package ai.dordevik.anurasdk.output.picker2

import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import com.media.picker.ui.DispatchingFunction2
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.MediaPickerActivity
import com.cyvatro.scanner.utils.helper.ScannerApplicationUtils
import com.cyvatro.scanner.utils.permission.SettingDialogManager

/**
 * Actions and factories of the media picker screen, selected by [index].
 */
class MediaPickerActions(
    val activity: MediaPickerActivity,
    val index: Int

) : Function0<Any?> {
    override fun invoke(): Any? {
        val activity = activity
        return when (index) {
            0 -> {
                SettingDialogManager.show(activity, MediaPickerActions(activity, 5), MediaPickerActions(activity, 6))
                Unit
            }

            1 -> {
                activity.viewBinding.toolbarLayout.visibility = View.GONE
                activity.viewBinding.contentGroup.visibility = View.GONE
                activity.viewModel.loadAllImages(activity)
                activity.loadingDialog.show()
                Unit
            }

            // Builds an adapter whose pick callback forwards each item and position to
            // DispatchingFunction2 with index 3. The callback discards that result and returns
            // Unit.
            2 -> activity.MediaPickerAdapter(DispatchingFunction2(activity, 3).let { onPick -> { info, position -> onPick(info, position); Unit } })
            3 -> ListPopupWindow(activity)
            4 -> LoadingDialog(activity)
            5 -> {
                activity.finish()
                Unit
            }

            else -> {
                ScannerApplicationUtils.openAppSettings(activity)
                Unit
            }
        }
    }
}
