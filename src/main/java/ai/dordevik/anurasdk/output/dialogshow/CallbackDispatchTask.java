/*
 * Wraps a target, one argument and an action code into a Runnable that can be posted to any
 * executor; run() switches on the code, casts the target and argument to the types that code
 * expects and hands both to one static method. Codes 0 to 10 route frames, questionnaires,
 * constraint results, result maps, errors and String values into the SDK's camera, file, pipe,
 * pipeline and rendering classes. Codes 11 and above route to camera, audio, layout, font,
 * fragment, Room, window and preview helpers. Each branch returns right after its single call.
 */
package ai.dordevik.anurasdk.output.dialogshow;

import ai.dordevik.anurasdk.core.AnalyzerResult;
import ai.dordevik.anurasdk.core.AnalyzerResult2;
import ai.dordevik.anurasdk.core.AnuraVideoFrame;
import ai.dordevik.anurasdk.core.entity.MeasurementQuestionnaire;
import ai.dordevik.anurasdk.core.internal.CameraSourceImpl;
import ai.dordevik.anurasdk.core.internal.DfxPipeImpl;
import ai.dordevik.anurasdk.core.internal.FileVideoSourceImpl;
import ai.dordevik.anurasdk.core.internal.MeasurementPipelineBase;
import ai.dordevik.anurasdk.core.internal.RenderingVideoSinkImpl;
import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.dfx.ConstraintResult;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.room.TransactionExecutor;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.base.subscribe.base.adapter.SubBaseProductAdapter$BaseViewHolder$startCountDownTime$1$1;
import com.base.subscribe.bean.ProductEntity;
import com.google.mediapipe.components.CameraHelper;
import com.google.mediapipe.components.CameraXPreviewHelper;
import com.google.mediapipe.components.ExternalTextureConverter;
import com.google.mediapipe.components.FrameProcessor;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

public final class CallbackDispatchTask implements Runnable {
    /**
     * Selects the branch in run(); every value outside 0 to 28 goes to the default branch.
     */
    public final int action;
    /**
     * First value handed to the chosen method; its expected type depends on action, for example a
     * DfxPipeImpl for codes 1 to 4, a Runnable for 11 and 22, and a String for 21.
     */
    public final Object target;
    /**
     * Second value handed to the chosen method; a type mismatch throws ClassCastException when
     * run() executes, not when the task is built.
     */
    public final Object argument;

    /**
     * The action code is the last parameter here, whereas BooleanDispatchTask takes it second, so
     * callers must pass target, argument and code in that order.
     */
    public CallbackDispatchTask(Object target, Object argument, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch (this.action) {
            // Codes 0 and 5 both deliver an AnuraVideoFrame, one to a CameraSourceImpl and one to
            // a FileVideoSourceImpl.
            case 0:
                CameraSourceImpl.deliverVideoFrame((CameraSourceImpl) this.target, (AnuraVideoFrame) this.argument);
                return;
            // Codes 1 to 4 all target a DfxPipeImpl and differ only in the payload: a frame, a
            // questionnaire, a constraint result or a raw Map.
            case 1:
                DfxPipeImpl.handleVideoFrame((DfxPipeImpl) this.target, (AnuraVideoFrame) this.argument);
                return;
            case 2:
                DfxPipeImpl.handleQuestionnaire((DfxPipeImpl) this.target, (MeasurementQuestionnaire) this.argument);
                return;
            case 3:
                DfxPipeImpl.handleConstraintResult((DfxPipeImpl) this.target, (ConstraintResult) this.argument);
                return;
            case 4:
                // The Map is raw, so this cast checks neither its key type nor its value type.
                DfxPipeImpl.handleResultMap((DfxPipeImpl) this.target, (Map) this.argument);
                return;
            case 5:
                FileVideoSourceImpl.deliverVideoFrame((FileVideoSourceImpl) this.target, (AnuraVideoFrame) this.argument);
                return;
            // Codes 6 to 9 pass analyzer results, an AnuraError or a String through static relay
            // methods of MeasurementPipelineBase.
            case 6:
                MeasurementPipelineBase.relayAnalyzerResult2((MeasurementPipelineBase) this.target, (AnalyzerResult2) this.argument);
                return;
            case 7:
                MeasurementPipelineBase.relayAnalyzerResult((MeasurementPipelineBase) this.target, (AnalyzerResult) this.argument);
                return;
            case 8:
                MeasurementPipelineBase.relayError((MeasurementPipelineBase) this.target, (AnuraError) this.argument);
                return;
            case 9:
                MeasurementPipelineBase.relayMeasurementCreated((MeasurementPipelineBase) this.target, (String) this.argument);
                return;
            case 10:
                RenderingVideoSinkImpl.renderVideoFrame((RenderingVideoSinkImpl) this.target, (AnuraVideoFrame) this.argument);
                return;
            case 11:
                // From this code on, the target is often a listener or a plain Runnable rather
                // than an SDK object, as with the Runnable and CountDownLatch pair here.
                Threads.I((Runnable) this.target, (CountDownLatch) this.argument);
                return;
            case 12:
                DualSurfaceProcessor.lI((DualSurfaceProcessor) this.target, (SurfaceRequest) this.argument);
                return;
            case 13:
                DualSurfaceProcessor.l1((DualSurfaceProcessor) this.target, (SurfaceOutput) this.argument);
                return;
            case 14:
                AudioSource.l1((AudioSource) this.target, (CallbackToFutureAdapter.Completer) this.argument);
                return;
            case 15:
                AudioSource.I11((AudioSource) this.target, (AudioSource.AudioSourceCallback) this.argument);
                return;
            case 16:
                AudioSource.II((AudioSource) this.target, (BufferProvider) this.argument);
                return;
            case 17:
                AudioSource.I1((AudioSource.AudioSourceCallback) this.target, (Throwable) this.argument);
                return;
            case 18:
                ViewTransition.I((ViewTransition) this.target, (View[]) this.argument);
                return;
            case 19:
                ResourcesCompat.FontCallback.I((ResourcesCompat.FontCallback) this.target, (Typeface) this.argument);
                return;
            case 20:
                FragmentStrictMode.l((FragmentStrictMode.Policy) this.target, (Violation) this.argument);
                return;
            case 21:
                // Here the target is a String, not an object, unlike the neighbouring strict-mode
                // branch that takes a Policy.
                FragmentStrictMode.I((String) this.target, (Violation) this.argument);
                return;
            case 22:
                TransactionExecutor.I((Runnable) this.target, (TransactionExecutor) this.argument);
                return;
            case 23:
                ExtensionEmbeddingBackend.SplitListenerWrapper.I((ExtensionEmbeddingBackend.SplitListenerWrapper) this.target, (List) this.argument);
                return;
            case 24:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.I((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.target, (WindowLayoutInfo) this.argument);
                return;
            case 25:
                // The target is a Kotlin Function1 and the argument a ProductEntity; the cast to
                // Function1 is raw, so the function's parameter type is not checked.
                SubBaseProductAdapter$BaseViewHolder$startCountDownTime$1$1.invokeWithProduct((Function1) this.target, (ProductEntity) this.argument);
                return;
            case 26:
                CameraXPreviewHelper.I((CameraXPreviewHelper.OnCameraBoundListener) this.target, (Camera) this.argument);
                return;
            case 27:
                CameraXPreviewHelper.II((CameraHelper.OnCameraStartedListener) this.target, (SurfaceTexture) this.argument);
                return;
            case 28:
                ExternalTextureConverter.RenderThread.l((ExternalTextureConverter.RenderThread) this.target, (SurfaceTexture) this.argument);
                return;
            default:
                // Codes above 28 and all negative codes land here, so a wrong code shows up as a
                // ClassCastException on the ErrorListener cast unless the target happens to fit.
                FrameProcessor.l((FrameProcessor.ErrorListener) this.target, (RuntimeException) this.argument);
                return;
        }
    }
}
