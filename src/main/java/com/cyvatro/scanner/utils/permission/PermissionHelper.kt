package com.cyvatro.scanner.utils.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyvatro.kitcommon.log.LogHelper
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.pellenor.manager.charging.permission.PermissionRequest

/**
 * Runtime permissions of the scanner screens. A request lists one [PermissionRequest] per
 * permission; each one's callbacks run for its own outcome, and onAllGranted runs once every
 * permission is granted. While the system asks, the reason ([PermissionExtInfo]) is shown at the
 * top of the screen in [popupWindow].
 */
object PermissionHelper {

    /** The reason banner shown during a request; null when none is showing. */
    @JvmStatic
    var popupWindow: PopupWindow? = null

    /** Reading the photos: READ_MEDIA_IMAGES from Android 13, storage before, plus writing before 10. */
    @JvmStatic
    fun permissionList(): List<String> = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> listOf(Manifest.permission.READ_MEDIA_IMAGES)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        else -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @JvmStatic
    fun requiredPermissions(): List<String> = permissionList()

    @JvmStatic
    fun getPermissions(): List<String> = permissionList()

    @JvmStatic
    fun albumPermissions(): List<String> = permissionList()

    @JvmStatic
    fun getAlbumPermissions(): List<String> = permissionList()

    @JvmStatic
    fun storagePermissions(): List<String> = permissionList()

    @JvmStatic
    fun getStoragePermissions(): List<String> = permissionList()

    /**
     * Asks for the permissions of [requests] from [host] (a Fragment or a Context).
     * [onDenied] is either a callback for a refusal or, when a (List<String>) -> PermissionExtInfo
     * function is passed there, the reason to show; [permissionInfo] gives the reason explicitly.
     */
    @JvmStatic
    @JvmOverloads
    fun requestPermissions(
        host: Any?,
        requests: List<PermissionRequest>,
        onAllGranted: () -> Any?,
        onDenied: Function<Any?>? = null,
        permissionInfo: ((List<String>) -> Any?)? = null
    ) {
        val context = when (host) {
            is Fragment -> host.context
            is Context -> host
            else -> null
        } ?: return
        @Suppress("UNCHECKED_CAST")
        val deniedCallback = onDenied as? Function0<Any?>
        @Suppress("UNCHECKED_CAST")
        val info = permissionInfo ?: (onDenied as? Function1<List<String>, Any?>)
        val permissions = requests.map { it.permission }.distinct()
        if (permissions.isEmpty() || XXPermissions.isGranted(context, permissions)) {
            requests.forEach { it.onGrant() }
            onAllGranted()
            return
        }
        (info?.invoke(permissions) as? PermissionExtInfo)?.let { showPopup(context, it) }
        XXPermissions.with(context).permission(permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                dismissPopup()
                requests.filter { it.permission in permissions }.forEach { it.onGrant() }
                if (allGranted) onAllGranted()
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                dismissPopup()
                LogHelper.d("PermissionHelper", "denied $permissions never=$doNotAskAgain")
                requests.filter { it.permission in permissions }.forEach {
                    it.onDeny()
                    it.onDenyDetail?.invoke(permissions, doNotAskAgain)
                }
                deniedCallback?.invoke()
            }
        })
    }

    @JvmStatic
    @JvmOverloads
    fun request(host: Any?, requests: List<PermissionRequest>, onAllGranted: () -> Any?, onDenied: Function<Any?>? = null) =
        requestPermissions(host, requests, onAllGranted, onDenied)

    @JvmStatic
    @JvmOverloads
    fun requestAll(host: Any?, requests: List<PermissionRequest>, onAllGranted: () -> Any?, onDenied: Function<Any?>? = null) =
        requestPermissions(host, requests, onAllGranted, onDenied)

    /** One permission: [rationaleCallback] runs when it is refused, [infoProvider] gives the reason. */
    @JvmStatic
    @JvmOverloads
    fun requestPermission(
        host: Any?,
        request: PermissionRequest,
        rationaleCallback: () -> Any? = {},
        infoProvider: ((List<String>) -> Any?)? = null
    ) = requestPermissions(host, listOf(request), {}, rationaleCallback, infoProvider)

    /** Shows [info] at the top of [context]'s activity; nothing without an activity window. */
    @JvmStatic
    fun showPopup(context: Context, info: PermissionExtInfo) {
        val activity = context as? Activity ?: (context as? android.content.ContextWrapper)?.baseContext as? Activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        dismissPopup()
        val dp = { v: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, activity.resources.displayMetrics).toInt() }
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(16f), dp(12f), dp(16f), dp(12f))
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(8f).toFloat()
            }
            addView(TextView(activity).apply {
                text = info.title
                setTextColor(Color.BLACK)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            })
            addView(TextView(activity).apply {
                text = info.content
                setTextColor(Color.DKGRAY)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            })
        }
        val window = PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        try {
            window.showAtLocation(activity.window.decorView, Gravity.TOP, 0, dp(40f))
            popupWindow = window
        } catch (e: Exception) {
            LogHelper.e("PermissionHelper", e.message)
        }
    }

    @JvmStatic
    fun dismissPopup() {
        try {
            popupWindow?.dismiss()
        } catch (e: Exception) {
            LogHelper.e("PermissionHelper", e.message)
        }
        popupWindow = null
    }
}
