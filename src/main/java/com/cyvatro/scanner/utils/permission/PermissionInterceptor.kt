package com.cyvatro.scanner.utils.permission

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Starts a permission request with its reason shown on top of the screen (PermissionHelper's
 * banner), which goes away when the request ends.
 */
class PermissionInterceptor {

    companion object {
        @JvmStatic
        fun launchPermissionRequest(
            interceptor: PermissionInterceptor,
            activity: Activity,
            permissions: List<String>,
            callback: OnPermissionCallback?,
            info: PermissionExtInfo?
        ): Any? {
            info?.let { PermissionHelper.showPopup(activity, it) }
            XXPermissions.with(activity).permission(permissions).request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    PermissionHelper.dismissPopup()
                    callback?.onGranted(permissions, allGranted)
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    PermissionHelper.dismissPopup()
                    callback?.onDenied(permissions, doNotAskAgain)
                }
            })
            return Unit
        }
    }
}
