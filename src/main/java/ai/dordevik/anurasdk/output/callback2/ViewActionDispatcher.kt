/*
 * Runs one action picked by caseIndex on a single captured argument, so one callback type can
 * stand in for many unrelated no-argument lambdas. Both values are fixed at construction. Each
 * call to invoke casts argument to the type its case expects, then either performs a side effect
 * and returns Unit, or builds and returns an object such as a view binding, dialog, animator, view
 * model or directory. A mismatch between caseIndex and the argument's runtime type shows up as a
 * ClassCastException at call time. The binding cases inflate a layout, look up its required child
 * views one after another and throw as soon as one is missing, naming that view.
 */
package ai.dordevik.anurasdk.output.callback2

import ai.dordevik.anurasdk.output.clicklisteners.ChangeListener
import ai.dordevik.anurasdk.output.picker.PopupDismissListener
import ai.dordevik.anurasdk.output.bannerindicator.BannerIndicatorUpdater
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.viewbinding.ViewBindings
import com.global.pay.ui.view.AIToolBar
import com.lib.banner.indictor.BaseBannerIndicator
import com.media.picker.ui.FolderPopupWindow
import com.media.picker.ui.MediaPickerActivity
import com.media.picker.ui.PreviewImageMediaActivity
import com.cyvatro.pay.R
import com.cyvatro.pay.base.ui.BaseActivity
import com.cyvatro.pay.base.ui.ConfirmDialog
import com.cyvatro.pay.databinding.AiMeasurePayLayoutConfirmDialogBinding
import com.cyvatro.pay.databinding.AiMeasurePayToolbarLayoutBinding
import com.cyvatro.pay.push.MessageUnReadManager
import com.cyvatro.pay.ui.LoadingProgressDialog
import com.cyvatro.pay.ui.PayVipUserInfoActivity
import com.cyvatro.pay.ui.SubMultiProductsFragment
import com.cyvatro.scanner.databinding.AiMeasureFragmentPulsePrimaryIndexListBinding
import com.cyvatro.scanner.databinding.AiMeasureToolbarLayoutBinding
import com.cyvatro.scanner.presentation.ui.camera.CameraPreviewActivityView
import com.cyvatro.scanner.presentation.ui.camera.CameraPreviewModel
import com.cyvatro.scanner.presentation.ui.camera.RecognizeObjView
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.KitPermissionDecCommonDialog
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.fragment.BloodOxygenMeasureFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.fragment.BloodOxygenMeasureProgressListener
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.bottomsheet.MeasureFeedbackBottomSheet
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.fragment.PulseResultReportFragmentNew
import com.cyvatro.scanner.presentation.ui.scanner.model.RecognizeObjModel
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.FontTextView
import com.cyvatro.scanner.presentation.viewmodel.identify.camera.CameraManager
import com.cyvatro.scanner.presentation.viewmodel.identify.main.AboutActivity
import com.cyvatro.scanner.utils.helper.ScannerApplicationUtils
import java.io.File
import java.util.concurrent.Callable

// Shared callback whose action on the captured argument is chosen by caseIndex.
class ViewActionDispatcher(
    val argument: Any?,
    val caseIndex: Int,
) : () -> Any? {

    /**
     * The chosen branch is evaluated again on every call, so repeated calls repeat the side effect
     * or build a fresh object; nothing is cached between calls.
     */
    override fun invoke(): Any? {
        // Indices with no branch of their own, such as 2, 3, 5, 20 or any negative value, fall to
        // the last branch and are treated as an AboutActivity, which is then passed to its own
        // showClearTestVipDialog.
        return when (caseIndex) {
            // 0, 1 and 4 are library lambdas (RoomDatabase.runInTransaction, SavedStateRegistry);
            // 2, 3 and 5 were lambdas private to Room and sqlite-framework, which no caller selects.
            0 -> (argument as Runnable).run()
            // Returns whatever the Callable produces, and any exception it throws propagates out
            // of invoke unchanged.
            1 -> (argument as Callable<*>).call()
            // Builds a new controller for the given owner on every call and hands it back to the
            // caller.
            4 -> SavedStateRegistryController.create(argument as SavedStateRegistryOwner)
            6 -> {
                val aIToolBar = argument as AIToolBar
                val layoutInflaterFrom = LayoutInflater.from(aIToolBar.getContext())
                // Because a root is given, inflate attaches the layout's views under the toolbar,
                // so the lookups below search the toolbar itself and the binding's root is the
                // toolbar.
                layoutInflaterFrom.inflate(R.layout.ai_measure_pay_toolbar_layout, aIToolBar)
                // resourceId is set before each lookup, so when a lookup returns null and control
                // drops out of the nested ifs, it still holds the ID of the first missing view;
                // for example, if title_bar_title is absent, the checks for both ImageViews pass
                // and the error names title_bar_title.
                var resourceId = R.id.space_statusbar
                val findChildViewById = ViewBindings.findChildViewById<View>(aIToolBar, resourceId)
                if (findChildViewById != null) {
                    resourceId = R.id.title_bar
                    // title_bar is only checked for presence; it is not passed to the binding.
                    if (ViewBindings.findChildViewById<FrameLayout>(aIToolBar, resourceId) != null) {
                        resourceId = R.id.title_bar_back
                        val imageView =
                            ViewBindings.findChildViewById<ImageView>(aIToolBar, resourceId)
                        if (imageView != null) {
                            resourceId = R.id.title_bar_btn
                            val imageView2 =
                                ViewBindings.findChildViewById<ImageView>(aIToolBar, resourceId)
                            if (imageView2 != null) {
                                resourceId = R.id.title_bar_title
                                val textView =
                                    ViewBindings.findChildViewById<TextView>(aIToolBar, resourceId)
                                if (textView != null) {
                                    resourceId = R.id.title_right_btn_container
                                    val frameLayout =
                                        ViewBindings.findChildViewById<FrameLayout>(aIToolBar, resourceId)
                                    if (frameLayout != null) {
                                        val aiMeasurePayToolbarLayoutBinding =
                                            AiMeasurePayToolbarLayoutBinding(
                                                aIToolBar,
                                                findChildViewById,
                                                imageView,
                                                imageView2,
                                                textView,
                                                frameLayout,
                                            )
                                        // Returning here skips the error path below, which is
                                        // reached only when some required view was not found.
                                        return aiMeasurePayToolbarLayoutBinding
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the fully qualified name in the form package:id/name, so
                // the message identifies the exact view the layout lacks.
                val resourceName = aIToolBar.getResources().getResourceName(resourceId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            7 -> {
                val indicator = argument as BaseBannerIndicator
                // Posting defers the update to the indicator's UI thread queue, so it runs later
                // rather than inside invoke, and this branch returns Unit at once.
                indicator.post(BannerIndicatorUpdater(indicator, 3))
                Unit
            }
            8 -> {
                val activity = argument as MediaPickerActivity
                // A new popup is built on every call and returned without being shown; the caller
                // decides when to display it.
                val folderPopupWindow = FolderPopupWindow(activity)
                folderPopupWindow.setOnDismissListener(PopupDismissListener(activity))
                val imageMediaFragment = activity.pickFragment
                // When the activity has no pick fragment, folders is set to null instead of being
                // read from the fragment's view module.
                folderPopupWindow.folders =
                    if (imageMediaFragment != null) imageMediaFragment.getViewModule().folders else null
                // Each selected folder is forwarded to a fresh ActionDispatcher built with the
                // same activity and index 8, so selection is handled when a folder is picked, not
                // when the popup is built.
                folderPopupWindow.onFolderSelected = { folder -> ActionDispatcher(activity, 8)(folder) }
                folderPopupWindow
            }
            9 -> {
                val previewImageMediaActivity = argument as PreviewImageMediaActivity
                // Returns the limit_count extra as an Int, or 20 when the launching intent carries
                // no such extra.
                previewImageMediaActivity.getIntent().getIntExtra("limit_count", 20)
            }
            // Builds a new dialog tied to the activity on every call; it is returned, not shown.
            10 -> LoadingProgressDialog(argument as BaseActivity)
            11 -> {
                val confirmDialog = argument as ConfirmDialog
                val layoutInflaterFrom2 = confirmDialog.getLayoutInflater()
                val resourceId2 = R.layout.ai_measure_pay_layout_confirm_dialog
                // Inflated with no parent and attachToRoot false, so the view is detached and its
                // root must be a ConstraintLayout for the cast in the binding to succeed.
                val inflatedView = layoutInflaterFrom2.inflate(resourceId2, null, false)
                // As in the toolbar case, resourceId3 tracks the view being looked up, so the
                // exception names the first one missing, checked in the order cancel button,
                // message, OK button, divide1, guideline.
                var resourceId3 = R.id.confirm_cancel_btn
                val textView2 = ViewBindings.findChildViewById<TextView>(inflatedView, resourceId3)
                if (textView2 != null) {
                    resourceId3 = R.id.confirm_message
                    val textView3 = ViewBindings.findChildViewById<TextView>(inflatedView, resourceId3)
                    if (textView3 != null) {
                        resourceId3 = R.id.confirm_ok_btn
                        val textView4 = ViewBindings.findChildViewById<TextView>(inflatedView, resourceId3)
                        if (textView4 != null) {
                            resourceId3 = R.id.divide1
                            // divide1 and guideline are only checked for presence; neither is
                            // passed to the binding.
                            val findChildViewById2 = ViewBindings.findChildViewById<View>(inflatedView, resourceId3)
                            if (findChildViewById2 != null) {
                                resourceId3 = R.id.guideline
                                val guideline = ViewBindings.findChildViewById<Guideline>(inflatedView, resourceId3)
                                if (guideline != null) {
                                    val aiMeasurePayLayoutConfirmDialogBinding =
                                        AiMeasurePayLayoutConfirmDialogBinding(
                                            inflatedView as ConstraintLayout,
                                            textView2,
                                            textView3,
                                            textView4,
                                            ViewBindings.findChildViewById<TextView>(inflatedView, R.id.tv_title)!!,
                                        )
                                    return aiMeasurePayLayoutConfirmDialogBinding
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup above returned null; the message carries the fully
                // qualified name of that view.
                val resourceName2 = inflatedView.getResources().getResourceName(resourceId3)
                throw NullPointerException("Missing required view with ID: " + resourceName2)
            }
            // Only constructs and returns the listener; this branch does not register it anywhere.
            12 -> ChangeListener(argument as MessageUnReadManager, 0)
            13 -> {
                val fragment = argument as SubMultiProductsFragment
                // getActivity is null once the fragment is detached, and the safe call then skips
                // finish instead of throwing.
                fragment.getActivity()?.finish()
                Unit
            }
            // The cast throws ClassCastException if the activity's view model is of another type;
            // case 15 does the same with RecognizeObjView and RecognizeObjModel.
            14 -> (argument as CameraPreviewActivityView).getActivity().getViewModel() as CameraPreviewModel
            15 -> (argument as RecognizeObjView).getActivity().getViewModel() as RecognizeObjModel
            16 -> {
                (argument as KitPermissionDecCommonDialog).dismiss()
                Unit
            }
            17 -> {
                (argument as ConfirmCancelDialog).dismiss()
                Unit
            }
            // The lambda's own result is dropped, so this branch returns Unit whatever the lambda
            // returns.
            18 -> {
                (argument as () -> Any?).invoke()
                Unit
            }
            19 -> {
                ScannerApplicationUtils.openAppSettings(argument as FragmentActivity)
                Unit
            }
            21 -> {
                val fragment = argument as BloodOxygenMeasureFragment
                val fragmentBloodOxygenMeasureBinding = fragment.binding
                val processIndicator = fragmentBloodOxygenMeasureBinding.progressIndicator
                // Animates progress from 0 to 20000 over 20000 ms with a linear interpolator, so
                // it advances one unit per millisecond, for example 5000 after 5 seconds; the
                // animator is returned unstarted, so the caller must start it.
                val progressBar = ObjectAnimator.ofInt(processIndicator, "progress", 0, 20000)
                progressBar?.setDuration(20000L)
                progressBar?.setInterpolator(LinearInterpolator())
                // Added before the animator is returned, so the listener is in place before the
                // caller can start it.
                progressBar?.addListener(BloodOxygenMeasureProgressListener(fragment))
                progressBar
            }
            22 -> {
                (argument as MeasureFeedbackBottomSheet).updateViewState()
                Unit
            }
            // Both indices build the same binding; the fragment only supplies the inflater, and
            // the view is left without a parent.
            23, 24 -> {
                val fragment = argument as Fragment
                val layoutInflater = fragment.getLayoutInflater()
                val inflate = layoutInflater.inflate(
                    com.cyvatro.scanner.R.layout.ai_measure_fragment_pulse_primary_index_list,
                    null,
                    false,
                )
                if (inflate == null) throw NullPointerException("rootView")
                // The inflated root is cast to LinearLayout, so the layout's top element must be a
                // LinearLayout or the cast throws.
                val aiMeasureFragmentPulsePrimaryIndexListBinding =
                    AiMeasureFragmentPulsePrimaryIndexListBinding(inflate as LinearLayout)
                aiMeasureFragmentPulsePrimaryIndexListBinding
            }
            // requireActivity throws IllegalStateException when the fragment has no activity,
            // unlike the safe call used in case 13.
            25 -> {
                (argument as PulseResultReportFragmentNew).requireActivity().finish()
                Unit
            }
            26 -> {
                val view = argument as View
                val context = view.getContext()
                val intent = Intent(context, PayVipUserInfoActivity::class.java)
                // The flag is added only when the view's context is not an Activity; an Activity
                // context starts the screen without it.
                if (context !is Activity) {
                    intent.addFlags(268435456)
                }
                context.startActivity(intent)
                Unit
            }
            27 -> {
                val aIToolBar2 =
                    argument as com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar
                val layoutInflaterFrom3 = LayoutInflater.from(aIToolBar2.getContext())
                // Unlike case 6, lookups go through the value returned by inflate; with a root
                // given, that value is the toolbar itself, so both cases search the same tree.
                val inflate2 = layoutInflaterFrom3.inflate(com.cyvatro.scanner.R.layout.ai_measure_toolbar_layout, aIToolBar2)
                // Same ordered checks as case 6 with this module's IDs, except that the title is
                // looked up as a FontTextView; resourceId4 again names the first missing view in
                // the error.
                var resourceId4 = com.cyvatro.scanner.R.id.space_statusbar
                val findChildViewById3 = ViewBindings.findChildViewById<View>(inflate2, resourceId4)
                if (findChildViewById3 != null) {
                    resourceId4 = com.cyvatro.scanner.R.id.title_bar
                    if (ViewBindings.findChildViewById<FrameLayout>(inflate2, resourceId4) != null) {
                        resourceId4 = com.cyvatro.scanner.R.id.title_bar_back
                        val imageView2 = ViewBindings.findChildViewById<ImageView>(inflate2, resourceId4)
                        if (imageView2 != null) {
                            resourceId4 = com.cyvatro.scanner.R.id.title_bar_btn
                            val imageView3 = ViewBindings.findChildViewById<ImageView>(inflate2, resourceId4)
                            if (imageView3 != null) {
                                resourceId4 = com.cyvatro.scanner.R.id.title_bar_title
                                val fontTextView = ViewBindings.findChildViewById<FontTextView>(inflate2, resourceId4)
                                if (fontTextView != null) {
                                    resourceId4 = com.cyvatro.scanner.R.id.title_right_btn_container
                                    val frameLayout2 = ViewBindings.findChildViewById<FrameLayout>(inflate2, resourceId4)
                                    if (frameLayout2 != null) {
                                        val aiMeasureToolbarLayoutBinding = AiMeasureToolbarLayoutBinding(
                                                aIToolBar2,
                                                findChildViewById3,
                                                imageView2,
                                                imageView3,
                                                fontTextView,
                                                frameLayout2,
                                            )
                                        return aiMeasureToolbarLayoutBinding
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName3 = inflate2.getResources().getResourceName(resourceId4)
                throw NullPointerException("Missing required view with ID: " + resourceName3)
            }
            28 -> {
                val cameraManager = argument as CameraManager
                // The base directory comes from the manager's context, while the final fallback
                // uses that context's application context.
                val context2 = cameraManager.context
                val applicationContext = context2.getApplicationContext()
                val externalCacheDir = context2.getExternalCacheDir()
                // getExternalCacheDir returns null when external storage is unavailable, and the
                // folder is then placed under the internal files directory instead.
                val filesDir = externalCacheDir ?: context2.getFilesDir()
                // For example, with external storage mounted, this is the ai_scanner folder inside
                // the external cache directory.
                var file = File(filesDir, "ai_scanner")
                if (!file.exists() || file.isFile()) {
                    file.deleteOnExit()
                    file.mkdirs()
                }
                // Falls back to the app's internal files directory when the folder can't be created
                if (!file.isDirectory()) {
                    file = applicationContext.getFilesDir()
                }
                // Returns the ai_scanner folder when it is a directory, otherwise the
                // application's files directory.
                file
            }
            else -> (argument as AboutActivity).let { it.showClearTestVipDialog(it) }
        }
    }
}
