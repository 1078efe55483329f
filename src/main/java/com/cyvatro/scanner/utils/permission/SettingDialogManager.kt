package com.cyvatro.scanner.utils.permission

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.R

/**
 * The dialog shown when a permission was refused: it explains why the permission is needed and
 * offers to cancel or to go on (usually to the app's settings page). The dialog closes before
 * either action runs; back and outside taps do not close it.
 */
object SettingDialogManager {

    @JvmStatic
    fun show(activity: Activity?, onCancel: () -> Any?, onConfirm: () -> Any?) =
        show(activity, R.string.title_text_4, R.string.desp_text_11, onCancel, onConfirm)

    @JvmStatic
    fun show(
        activity: Activity?,
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        onCancel: () -> Any?,
        onConfirm: () -> Any?
    ) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        showDialog(activity, titleRes, messageRes, onCancel, onConfirm)
    }

    @JvmStatic
    fun showSettingDialog(
        context: Context,
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        onCancel: () -> Any?,
        onConfirm: () -> Any?
    ) = showDialog(context, titleRes, messageRes, onCancel, onConfirm)

    @JvmStatic
    fun showSettingDialog(context: Context, onCancel: () -> Any?, onConfirm: () -> Any?) =
        showDialog(context, R.string.title_text_4, R.string.desp_text_11, onCancel, onConfirm)

    @JvmStatic
    fun showSettingDialogWithAction(context: Context, onCancel: () -> Any?, onConfirm: () -> Any?) =
        showDialog(context, R.string.settings_camera_permission_title, R.string.permission_disabled, onCancel, onConfirm)

    @JvmStatic
    fun showPermissionDenied(context: Context, onCancel: () -> Any?, onConfirm: () -> Any?) =
        showDialog(context, R.string.settings_camera_permission_title, R.string.permission_disabled, onCancel, onConfirm)

    @JvmStatic
    fun showRationaleDialog(
        context: Context,
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        onCancel: () -> Any?,
        onConfirm: () -> Any?
    ) = showDialog(context, titleRes, messageRes, onCancel, onConfirm)

    private fun showDialog(
        context: Context,
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        onCancel: () -> Any?,
        onConfirm: () -> Any?
    ) {
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        try {
            AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                    onCancel()
                }
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    onConfirm()
                }
                .show()
        } catch (e: Exception) {
            // e.g. a window token that is already gone
            LogHelper.e("SettingDialogManager", e.message)
        }
    }
}
