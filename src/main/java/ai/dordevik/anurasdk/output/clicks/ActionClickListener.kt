/*
 * Routes a click to one of many screen-specific actions, chosen by an integer code fixed at
 * construction. The untyped target is cast to the class that code expects. The action then calls
 * that class's static click handler, closes or dismisses it, navigates, or opens another screen.
 * Whoever builds the listener must pair target and code correctly, because a mismatch only shows
 * up as a ClassCastException when the view is clicked. Each click reads only the two fields, and
 * any code not listed treats the target as an AboutActivity.
 */
package ai.dordevik.anurasdk.output.clicks

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.navigation.NavDirections
import androidx.navigation.Navigation

import com.base.subscribe.module.notice.MemberNoticeActivity
import com.base.subscribe.module.product.dialog.ForeverVipBuySuccessDialog
import com.base.subscribe.module.renewal.RenewalManagerActivity
import com.base.subscribe.module.renewal.frag.AutoRenewalFrag
import com.base.subscribe.module.renewal.frag.OpenRecordFrag
import com.base.subscribe.module.web.WebClientActivity
import com.base.subscribe.template.SubDefaultCancelRenewalDialog
import com.base.subscribe.widget.multiadapter.MultiViewHolder
import com.global.pay.ui.view.AIToolBar
import com.media.picker.ui.FolderPopupWindow
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.base.ui.ConfirmDialog
import com.cyvatro.pay.push.MessageDetailActivity
import com.cyvatro.pay.push.MessageListActivity
import com.cyvatro.pay.ui.PayVipUserInfoActivity
import com.cyvatro.scanner.presentation.ui.camera.preview.widget.CameraLottieShowLayout
import com.cyvatro.scanner.presentation.ui.common.dialog.BottomItemDialog
import com.cyvatro.scanner.presentation.ui.common.widget.PowerCameraIndicator
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodOxygenHistoryFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureHistoryFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodSugarHistoryFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.HeartRateHistoryFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.bottomsheet.PulseMeasureIntroduceBottomSheetDialogFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.fragment.MeasurePulseFragment
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.adapter.PulseIndexWarningAdapter
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.fragment.RealFrontCameraMeasureFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.bottomsheet.PatentBottomSheet
import com.cyvatro.scanner.presentation.ui.settings.SettingFragmentView
import com.cyvatro.scanner.presentation.ui.splash.StartupActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.AboutActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar as IdentifyAIToolBar
import ai.dordevik.anurasdk.output.actions.ConfirmActionListener

/**
 * Click listener shared by several screens: [type] selects the action performed on [target].
 */
class ActionClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    /**
     * The clicked view is passed on to several branches, which need it to find the NavController,
     * to pick a tab or to hand it to a back listener.
     */
    override fun onClick(view: View) {
        when (type) {
            // The NavController is looked up from the clicked view's hierarchy, so the view must
            // sit inside a navigation host, and the target must be the directions to follow.
            0 -> Navigation.findNavController(view).navigate(target as NavDirections)

            // Types 1 to 7 hand both the target and the clicked view to that class's static
            // handler.
            1 -> MemberNoticeActivity.onViewClick(target as MemberNoticeActivity, view)
            2 -> ForeverVipBuySuccessDialog.onViewClick(target as ForeverVipBuySuccessDialog, view)
            3 -> RenewalManagerActivity.onViewClick(target as RenewalManagerActivity, view)
            4 -> AutoRenewalFrag.onViewClick(target as AutoRenewalFrag, view)
            5 -> OpenRecordFrag.onViewClick(target as OpenRecordFrag, view)
            6 -> WebClientActivity.onViewClick(target as WebClientActivity, view)
            7 -> SubDefaultCancelRenewalDialog.onCancelClick(target as SubDefaultCancelRenewalDialog, view)
            // Only the Function1 part of this cast is checked at runtime, because the parameter
            // types are erased.
            8 -> MultiViewHolder.onViewClick(target as (View) -> Unit, view)

            9 -> {
                val aiToolBar = target as AIToolBar
                // A registered back listener takes precedence. When none is set, the fallback
                // finishes the host only if the toolbar's context is itself an Activity, and
                // otherwise the click does nothing.
                aiToolBar.backClickListener?.invoke(view) ?: run {
                    if (aiToolBar.getContext() is Activity) {
                        (aiToolBar.getContext() as Activity).finish()
                    }
                }
            }
            // 10 was MaterialDatePicker's own header-toggle lambda, which no caller selects.
            11 -> (target as FolderPopupWindow).dismiss()
            12 -> (target as MessageDetailActivity).finish()
            13 -> (target as PayVipUserInfoActivity).finish()
            14 -> {
                // The overlay is hidden and its Lottie animation is cancelled, so it does not keep
                // running while invisible.
                val layout = target as CameraLottieShowLayout
                layout.visibility = View.GONE
                layout.binding.lottieView.cancelAnimation()
            }
            15 -> (target as BottomItemDialog).dismiss()
            16 -> (target as PowerCameraIndicator).selectTab(view)
            // Types 17 to 20 and 22 go through the activity's back dispatcher instead of finishing
            // it, so any registered back callbacks still run. requireActivity throws if the
            // fragment is detached.
            17 -> (target as BloodOxygenHistoryFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            18 -> (target as BloodPressureHistoryFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            19 -> (target as BloodSugarHistoryFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            20 -> (target as HeartRateHistoryFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            21 -> (target as PulseMeasureIntroduceBottomSheetDialogFragment).dismiss()
            22 -> (target as MeasurePulseFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            // A null onUpgradeClick makes the click a no-op.
            23 -> (target as PulseIndexWarningAdapter).onUpgradeClick?.invoke()
            24 -> {
                val fragment = target as RealFrontCameraMeasureFragment
                // Builds a confirm dialog that tapping outside cannot close. Its message and
                // button text are read from string resources by id, and confirming hands the
                // fragment to ConfirmActionListener with code 3.
                val dialog = ConfirmDialog(fragment.requireContext())
                dialog.setCanceledOnTouchOutside(false)
                val message = fragment.getString(2131952362)
                dialog.binding.tvMessage.text = message
                val confirmText = fragment.getString(2131952363)
                dialog.binding.tvConfirm.text = confirmText
                dialog.onConfirm = ConfirmActionListener(fragment, 3)
                dialog.show()
            }
            25 -> (target as PatentBottomSheet).dismiss()
            26 -> {
                // The context is null once the fragment is detached, and then the click is ignored
                // without reporting any event.
                val context = (target as SettingFragmentView).fragment().context
                if (context != null) {
                    // The analytics event is sent before the message list opens, and only when a
                    // listener is installed.
                    PayHelper.payEventListener?.invoke(
                        "click_noti_center_entrance",
                        "noti_center_entrance_click",
                        "noti_center_entrance_click",
                        2
                    )
                    val intent = Intent(context, MessageListActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not
                    // an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            }
            27 -> (target as StartupActivity).finish()
            28 -> {
                // Follows the same back-or-finish rule as type 9, for the other toolbar class,
                // whose listener is named backListener.
                with(target as IdentifyAIToolBar) {
                    backListener?.invoke(view) ?: run {
                        if (getContext() is Activity) {
                            (getContext() as Activity).finish()
                        }
                    }
                }
            }

            else -> (target as AboutActivity).let { it.handleVersionClick(it) }
        }
    }
}
