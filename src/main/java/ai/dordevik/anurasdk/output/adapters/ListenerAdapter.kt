package ai.dordevik.anurasdk.output.adapters

import android.animation.Animator
import android.util.Size
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.futures.Futures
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
import com.zui.opendeviceidlibrary.OpenDeviceId
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/** @suppress */
class ListenerAdapter(val target: Any) : CallbackToFutureAdapter.Resolver<Void>, ResolutionFilter,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener,
    SplashScreen.KeepOnScreenCondition, ActivityResultCallback<Any?>, TabLayoutMediator.TabConfigurationStrategy,
    OpenDeviceId.CallBack<Any?>, EventListener.Factory, EventSource.Factory {

    // VIDEO / CAMERA / MEDIA
    // Future resolver backed by CameraX.
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? {
        // Each override casts target to its own type, so an instance serves only the callback
        // matching its target; any other call throws ClassCastException.
        // CameraX's own shutdown resolver: the completer follows CameraX's shutdown.
        Futures.propagate((target as CameraX).shutdown(), completer)
        return "CameraX shutdownInternal"
    }
    // Resolution filter for camera size selection.
    override fun filter(list: MutableList<Size>, i: Int): MutableList<Size> {
        // Moves the target size to the front of the list.
        val sizes = ArrayList(list)
        if (sizes.remove(target as Size)) sizes.add(0, target)
        return sizes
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
            identifyConfig.putBoolean("ai_wnsmw_key_is_first_request_read_permission", false)
            if (hasPermission) {
                checkPermissionsAndLoad()
            }
        }
    }

    // NETWORK / IO
    // OkHttp event listener factory override.
    override fun create(call: Call): EventListener {
        return target as EventListener
    }
    // SSE event source creation.
    override fun newEventSource(request: Request, listener: EventSourceListener): EventSource {
        return EventSources.createFactory(target as OkHttpClient).newEventSource(request, listener)
    }

    // LIFECYCLE / FRAGMENTS / VIEWS
    // Accessibility state change listener callback.
    override fun onTouchExplorationStateChanged(z: Boolean) {
        (target as SearchBar).isFocusableInTouchMode = z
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
    override fun serviceConnected(status: Any?, id: OpenDeviceId) {
        val callback = target as OaidCallback
        // isSupported() counts a missing service or a RemoteException as unsupported, and the
        // callback then gets null; getOAID() reports a RemoteException as a null id.
        if (id.isSupported()) {
            callback.onDeviceIdResult(id.getOAID())
        } else {
            callback.onDeviceIdResult(null)
        }
        // Unbinding runs after the callback on both paths.
        id.shutdown()
    }
}
