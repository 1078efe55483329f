/*
 * Turns a no-argument function into camera preview actions, picked by the index I: 0 swaps the
 * card group for the top bar, 1 returns the view model, 2 builds an exit confirmation dialog, 3
 * and 4 finish the activity, 6 checks album permission, and 5 or any index above 6 leave the
 * screen. Results come back as Any?, so callers must cast them; most branches return Unit.
 */
package ai.dordevik.anurasdk.output.l1l1l

import com.hjq.permissions.XXPermissions
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.scanner.presentation.ui.camera.preview.CheckAlbumPermissionListener
import com.cyvatro.scanner.presentation.ui.camera.preview.CameraPreviewFragment
import com.cyvatro.scanner.presentation.ui.camera.preview.CameraPreviewFragmentView
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.KitPermissionDecCommonDialog
import com.cyvatro.scanner.utils.permission.PermissionHelper

class I1(
    @JvmField val l: CameraPreviewFragmentView,
    @JvmField val I: Int,
) : () -> Any? {
    /**
     * In append mode the activity is finished instead of showing the back-choice card. If the
     * fragment is detached, requireActivity throws; that exception is swallowed and the result is
     * still Unit.
     */
    private fun invoke0(): Any? {
        if (l.isAppendMode()) {
            return try {
                    l.fragment.requireActivity().finish()
                } catch (_: Exception) {
                }
        }
        l.showBackChoiceCard(false)
        return Unit
    }

    /**
     * Yields null when the fragment is not a CameraPreviewFragment.
     */
    private fun invoke1(): Any? = (l.fragment as? CameraPreviewFragment)?.viewModel

    private fun invoke4(): Any? {
        l.fragment.activity?.finish()
        return Unit
    }

    private fun invoke6(): Any? {
        if (l.isAppendMode()) {
            return try {
                    l.fragment.requireActivity().finish()
                } catch (_: Exception) {
                }
        }
        l.showBackChoiceCard(false)
        return Unit
    }

    private fun invoke3(): Any? {
        // The dialog is only built and returned, not shown. Its done button runs index 5 of this
        // class, and any exception while building it, such as requireContext on a detached
        // fragment, yields null.
        val dialog: Any? = try {
            val leftAction = ai.dordevik.anurasdk.output.document.UnitFunction(2)
            val rightAction = I1(l, 5)
            val confirmCancelDialog = ConfirmCancelDialog(l.fragment.requireContext())
            confirmCancelDialog.setTitle(ResourceUtil.getString(2131952795))
            confirmCancelDialog.message = ResourceUtil.getString(2131952813)
            confirmCancelDialog.cancel = ResourceUtil.getString(2131951947)
            confirmCancelDialog.done = ResourceUtil.getString(2131951949)
            confirmCancelDialog.onBtnCancelAction = { leftAction.invoke() }
            confirmCancelDialog.onBtnDoneAction = { rightAction.invoke() }
            confirmCancelDialog
        } catch (_: Exception) {
            null
        }
        return dialog
    }

    private fun invoke2(): Any? {
        l.fragment.activity?.finish()
        return Unit
    }

    private fun invoke5(): Any? {
        // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE.
        if (l.binding?.cardGroup != null) {
            l.binding?.cardGroup?.visibility = 4
        }
        if (l.binding?.topLayout != null) {
            l.binding?.topLayout?.visibility = 0
        }
        return Unit
    }

    private fun invoke7(): Any? {
        // Returns early with no effect when the fragment has no context.
        val context = l.fragment.context ?: return Unit
        val granted: Boolean = XXPermissions.isGranted(context, PermissionHelper.getAlbumPermissions())
        LogHelper.d("CameraPreviewFragmentView", "checkAlbumPermission => $granted")
        // With album permission granted, the pick goes through the pay check; otherwise an
        // explanation dialog is shown with CheckAlbumPermissionListener set as its
        // afterShowListener.
        if (granted) {
            l.pickAlbumWithPayCheck()
        } else {
            val afterShowListener = CheckAlbumPermissionListener(l)
            val dialog = KitPermissionDecCommonDialog(context, 2131952811, 2131952809)
            if (!dialog.isShowing) {
                dialog.afterShowListener = afterShowListener
                dialog.show()
            }
        }
        return Unit
    }

    override fun invoke(): Any? = when (I) {
        0 -> invoke5()
        1 -> invoke1()
        2 -> invoke3()
        3 -> invoke2()
        4 -> invoke4()
        5 -> invoke0()
        6 -> invoke7()
        else -> invoke6()
    }
}
