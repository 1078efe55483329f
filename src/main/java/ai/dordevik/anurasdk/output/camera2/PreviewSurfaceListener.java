/*
 * Serves two unrelated callbacks through three shared Object fields whose types depend on which
 * constructor was used. Built from a future, an executor and a collection, it acts as a
 * CallbackToFutureAdapter resolver and forwards them with the completer to DeferrableSurfaces.I.
 * Built from a CameraXPreviewHelper, a SurfaceTexture and a Context, it acts as a SurfaceRequest
 * transformation listener and forwards them to CameraXPreviewHelper.l1. Each instance works only
 * through the callback that matches its constructor.
 */
package ai.dordevik.anurasdk.output.camera2;

import android.content.Context;
import android.graphics.SurfaceTexture;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mediapipe.components.CameraXPreviewHelper;

import java.util.Collection;
import java.util.concurrent.Executor;

public final class PreviewSurfaceListener implements CallbackToFutureAdapter.Resolver, SurfaceRequest.TransformationInfoListener {
    public final Object collection;
    public final Object executor;
    public final boolean flag;
    public final Object target;

    public PreviewSurfaceListener(ListenableFuture listenableFuture, Executor executor, boolean flag, Collection collection) {
        this.target = listenableFuture;
        this.executor = executor;
        this.flag = flag;
        this.collection = collection;
    }

    public PreviewSurfaceListener(CameraXPreviewHelper cameraXPreviewHelper, boolean flag, SurfaceTexture surfaceTexture, Context context) {
        this.target = cameraXPreviewHelper;
        this.flag = flag;
        this.executor = surfaceTexture;
        this.collection = context;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // These casts assume the first constructor, so an instance built from a
        // CameraXPreviewHelper throws ClassCastException here.
        return DeferrableSurfaces.I((ListenableFuture) this.target, (Executor) this.executor, this.flag, (Collection) this.collection, completer);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        // These casts assume the second constructor, in which executor holds the SurfaceTexture
        // and collection holds the Context.
        CameraXPreviewHelper.l1((CameraXPreviewHelper) this.target, this.flag, (SurfaceTexture) this.executor, (Context) this.collection, transformationInfo);
    }
}
