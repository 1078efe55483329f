/*
 * Reinterprets its three stored objects according to which interface method is invoked. As a
 * future resolver it passes the completer to one of three static setup routines picked by
 * selector. As a cancel listener or a failure listener it ignores selector and hands the fields to
 * one fixed static handler. The field names fit only one role, so each method casts the fields to
 * its own types.
 */
package ai.dordevik.anurasdk.output.callbacks;

import android.app.Activity;
import android.content.Context;

import androidx.camera.core.CameraProvider;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.extensions.internal.ClientVersion;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.tools.pay.LoginListener;
import com.tools.pay.platform.HWA;

import java.util.Map;

public final class CompletionCallback implements CallbackToFutureAdapter.Resolver, CancellationSignal.OnCancelListener, OnFailureListener {

    /**
     * These are untyped because each role gives them different types; for example, selector 0
     * reads them as a DefaultSurfaceProcessor, a DynamicRange and a Map.
     */
    public final Object listener;
    public final Object service;
    public final Object context;
    public final int selector;

    public CompletionCallback(Object listener, Object service, Object context, int selector) {
        this.selector = selector;
        this.listener = listener;
        this.service = service;
        this.context = context;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (selector) {
            case 0:
                return DefaultSurfaceProcessor.I11((DefaultSurfaceProcessor)listener, (DynamicRange)service, (Map)context, completer);
            case 1:
                return DualSurfaceProcessor.I11((DualSurfaceProcessor)listener, (DynamicRange)service, (Map)context, completer);
            // Any selector other than 0 or 1 takes this branch and reads the fields as a
            // ClientVersion, a Context and a CameraProvider.
            default:
                return ExtensionsManager.I((ClientVersion) this.listener, (Context) this.service, (CameraProvider) this.context, completer);
        }
    }

    @Override
    public final void onCancel() {
        // The selector plays no part on cancellation; the three fields are read as two Runnables
        // and a Transition.
        FragmentTransitionSupport.I((Runnable)listener, (Transition)service, (Runnable)context);
    }

    @Override
    public final void onFailure(Exception e) {
        // The exception is passed through with the three fields, and the selector is ignored here
        // too.
        HWA.onLoginFailure((LoginListener)listener, (AccountAuthService)service, (Activity)context, e);
    }
}
