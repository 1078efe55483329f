package ai.dordevik.anurasdk.output.adapters

import android.animation.Animator
import android.os.RemoteException
import android.util.Size
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.splashscreen.SplashScreen
import androidx.core.view.accessibility.AccessibilityManagerCompat
import com.google.android.material.animation.AnimatableView
import com.google.android.material.search.SearchBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvatro.scanner.presentation.ui.splash.StartupActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.MediaPickerActivity
import com.tools.pay.ui.SubInfoActivity
import com.xhroi.openid.sdk.OaidCallback
import com.zui.deviceidservice.IDeviceidInterface
import com.zui.opendeviceidlibrary.OpenDeviceId
import ai.dordevik.anurasdk.output.lottieerror.DeviceIdCallback
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.Util
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/** @suppress */
class ListenerAdapter(val target: Any) : CallbackToFutureAdapter.Resolver<Void>, ResolutionFilter,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener,
    SplashScreen.KeepOnScreenCondition, ActivityResultCallback<Any?>, TabLayoutMediator.TabConfigurationStrategy,
    OpenDeviceId.CallBack, EventListener.Factory, EventSource.Factory {

    // VIDEO / CAMERA / MEDIA
    // Future resolver backed by CameraX.
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? {
        // Each override casts target to its own type, so an instance serves only the callback
        // matching its target; any other call throws ClassCastException.
        return CameraX.II(
            completer,
            target as CameraX
        )
    }
    // Resolution filter for camera size selection.
    override fun filter(list: MutableList<Size>, i: Int): MutableList<Size> {
        return ImageAnalysis.II(
            target as Size,
            list,
            i
        )
    }

    // ANIMATION / TRANSITION / TRANSFORM
    // Restarts the animator when the animation ends.
    override fun onAnimationEnd() {
        (target as Animator).start()
    }

    // Permission request result: clears the first-request flag and loads media when granted.
    override fun onActivityResult(o: Any?) {
        (target as MediaPickerActivity).run {
            // The result must be a non-null Boolean or the cast throws. The first-request flag is
            // cleared whether or not permission was granted, and media loads only on a grant.
            val hasPermission = o as Boolean
            identifyConfig.putBoolean2("ai_wnsmw_key_is_first_request_read_permission", false)
            if (hasPermission) {
                checkPermissionsAndLoad()
            }
        }
    }

    // NETWORK / IO
    // OkHttp event listener factory override.
    override fun create(call: Call): EventListener {
        return Util.I(
            target as EventListener, call
        )
    }
    // SSE event source creation.
    override fun newEventSource(request: Request, listener: EventSourceListener): EventSource {
        return EventSources.I(
            target as OkHttpClient, request, listener
        )
    }

    // LIFECYCLE / FRAGMENTS / VIEWS
    // Accessibility state change listener callback.
    override fun onTouchExplorationStateChanged(z: Boolean) {
        SearchBar.I(
            target as SearchBar,
            z
        )
    }
    // SplashScreen keep-on-screen check.
    override fun shouldKeepOnScreen(): Boolean {
        // The splash screen stays up while this flag reads true.
        return (target as StartupActivity).keepOnScreen.get()
    }

    // LIFECYCLE / FRAGMENTS / VIEWS (additional)
    // Tab configuration callback.
    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        SubInfoActivity.configureTab(target as SubInfoActivity, tab, i)
    }
    // Reports the device id (or null when unsupported) and unbinds the service.
    override fun I(id: OpenDeviceId) {
        val callback = target as OaidCallback
        // A missing service or a RemoteException from the support query counts as unsupported, and
        // the callback then gets null.
        val supported = try {
            val service: IDeviceidInterface? = id.l
            service != null && service.lI()
        } catch (e: RemoteException) {
            false
        }
        if (supported) {
            // This check runs only on the supported path. It throws before the callback is called
            // and before the unbind below.
            if (id.I == null) {
                throw IllegalArgumentException("Context is null, must be new OpenDeviceId first")
            }
            // A RemoteException while reading the id is logged and reported to the callback as a
            // null id.
            val deviceId: String? = try {
                val service: IDeviceidInterface? = id.l
                service?.I1()
            } catch (e: RemoteException) {
                e.printStackTrace()
                null
            }
            (callback as DeviceIdCallback).onDeviceIdResult(deviceId)
        } else {
            (callback as DeviceIdCallback).onDeviceIdResult(null)
        }
        // Unbinding runs after the callback on both paths. An IllegalArgumentException here only
        // means nothing was bound.
        try {
            id.I.unbindService(id.I1)
        } catch (e: IllegalArgumentException) {
            // the service was not bound
        }
        // Dropping the service reference makes any later support query see null and report
        // unsupported.
        id.l = null
    }
}
