/*
 * Stores an owner and a width and height, then passes all three to a different static routine
 * depending on which interface method is invoked. The routines are surface setup with a completer,
 * window-insets handling, and camera-start handling. The owner is cast to DefaultSurfaceProcessor,
 * ViewGroup.MarginLayoutParams or CameraInput to match, so an instance works only in the role it
 * was created for.
 */
package ai.dordevik.anurasdk.output.callbacks;

import android.graphics.SurfaceTexture;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;
import com.google.mediapipe.components.CameraHelper;
import com.google.mediapipe.solutioncore.CameraInput;

public final class ViewCallback implements CallbackToFutureAdapter.Resolver, OnApplyWindowInsetsListener, CameraHelper.OnCameraStartedListener {
    public final Object owner;
    public final int width;
    public final int height;

    public ViewCallback(Object owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The completer goes with the size, and the static call's return value becomes the
        // resolver's result.
        return DefaultSurfaceProcessor.Il((DefaultSurfaceProcessor)owner, width, height, completer);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The insets returned by the static routine go back to the caller as this listener's
        // result.
        return SearchView.l((ViewGroup.MarginLayoutParams)owner, width, height, view, insets);
    }

    @Override
    public final void onCameraStarted(SurfaceTexture surfaceTexture) {
        CameraInput.I((CameraInput)owner, width, height, surfaceTexture);
    }
}
