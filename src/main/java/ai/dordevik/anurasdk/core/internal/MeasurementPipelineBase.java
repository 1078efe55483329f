/*
 * Drives one face measurement through a state machine kept in measurementState and mirrored to
 * LiveData, joining a collecting pipe, a video signal analysis pipe and a cloud analyzer.
 * Constraint reports move the state through Idle, Extracting, Calibrating, Hold and
 * ReadyToMeasure; a start call then begins collecting and analyzing, stored chunk payloads are
 * matched by index to incoming results, and the last result sets Complete. Most callbacks from
 * other threads are posted to the main handler before they touch state or the listener. A stop or
 * error while measuring goes through Failure to Locked, and a timer later returns the state to
 * Idle. Subclasses must assign dfxPipe and supply onConstraintGood.
 */
package ai.dordevik.anurasdk.core.internal;

import ai.dordevik.anurasdk.camera.CameraCalibration;
import ai.dordevik.anurasdk.config.DfxPipeConfiguration;
import ai.dordevik.anurasdk.core.AnalyzerResult;
import ai.dordevik.anurasdk.core.AnalyzerResult2;
import ai.dordevik.anurasdk.core.CloudAnalyzer;
import ai.dordevik.anurasdk.core.CloudAnalyzerListener;
import ai.dordevik.anurasdk.core.Core;
import ai.dordevik.anurasdk.core.DfxPipe;
import ai.dordevik.anurasdk.core.MeasurementPipeline;
import ai.dordevik.anurasdk.core.MeasurementPipelineListener;
import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.core.VideoPipe;
import ai.dordevik.anurasdk.core.VideoSignalAnalysisListener;
import ai.dordevik.anurasdk.core.entity.MeasurementQuestionnaire;
import ai.dordevik.anurasdk.core.result.MeasurementResults;
import ai.dordevik.anurasdk.core.states.MeasurementState;
import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.network.DeepFXClient;
import ai.dordevik.anurasdk.network.NetworkChangeNotifier;
import ai.dordevik.anurasdk.output.calibration.CountingCalibration;
import ai.dordevik.anurasdk.utils.AnuLogUtil;
import ai.dordevik.anurasdk.utils.ContextExtensionsKt;
import ai.dordevik.anurasdk.utils.PerformanceUtil;
import ai.dordevik.dfx.ChunkPayload;
import ai.dordevik.dfx.Collector;
import ai.dordevik.dfx.ConstraintResult;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.CountDownTimer;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public abstract class MeasurementPipelineBase implements
                                              DfxPipeListenerInternal,
                                              VideoSignalAnalysisListener,
                                              CloudAnalyzerListener, MeasurementPipeline {
    private static final String TAG = "MeasurementPipelineBase";
    /**
     * Reset each time a Good constraint moves the state from Extracting to Calibrating; protected,
     * so subclasses may replace it.
     */
    protected CameraCalibration cameraCalibration = new CountingCalibration();
    /**
     * Divisor for the progress percentage; a value of zero makes that percentage infinite or NaN
     * under float division.
     */
    protected int measurementDuration; // measurement duration in seconds

    // callbacks
    @NonNull protected MeasurementPipelineListener listener;

    // core components

    @NonNull
    protected Core core;
    @NonNull
    protected DfxPipe dfxPipe;
    @NonNull
    protected CloudAnalyzer cloudAnalyzer;
    /**
     * Shared client from DeepFXClient.getInstance(); connected in the constructor and disconnected
     * in close.
     */
    private final DeepFXClient dfxClient;

    @NonNull protected VideoPipe signalAnalysisPipe;
    @NonNull
    protected VideoFormat format;
    @NonNull
    protected MeasurementState measurementState = MeasurementState.Off;
    /**
     * Writable LiveData mirroring measurementState; only updateMeasurementState posts to it, and
     * measurementStateLiveData exposes the same object as read-only.
     */
    private MutableLiveData<MeasurementState> measurementStateMutableLiveData =
            new MutableLiveData<>(measurementState);
    protected LiveData<MeasurementState> measurementStateLiveData = measurementStateMutableLiveData;

    /**
     * Chunk payloads in arrival order, so a payload's index is expected to equal the chunk order
     * or result index that later looks it up; emptied when a measurement starts.
     */
    private List<ChunkPayload> payloads;
    @Nullable
    protected SurfaceTexture surfaceTexture;
    /**
     * Timestamp of the first frame seen while measuring, in the same unit as frame timestamps;
     * zero means not yet set.
     */
    private long firstFrameTimestamp = 0L;

    /**
     * Kept so close can hand the same instance to stopListening.
     */
    private NetworkChangeNotifier.NetworkChangeListener networkChangeListener;

    /**
     * Milliseconds the state stays Locked after stopMeasurement before the lock timer moves it to
     * Idle.
     */
    protected long LOCK_DURATION_AFTER_FAILURE_MILLISECONDS = 3000L;
    protected long HOLD_DURATION_MILLISECONDS = 1500L;

    /**
     * Main-thread handler from core; results, errors, constraints and progress are posted here so
     * they reach the listener one at a time in posting order.
     */
    protected Handler mainHandler;
    /**
     * Seconds, overwritten with the truncated duration of each received payload, e.g. 5.9 becomes
     * 5.
     */
    protected int chunkDuration = 5;
    /**
     * Created by stateLockForAWhile; a java.util.Timer runs its task on its own background thread.
     */
    protected Timer lockTimer = null;
    /**
     * Created by startHoldTimer; a CountDownTimer delivers onFinish on the looper of the thread
     * that started it.
     */
    protected CountDownTimer holdTimer = null;


    /**
     * The listener may be null here, in which case it receives neither the LiveData nor the first
     * network status. dfxPipe is not set by this constructor, so the subclass must assign it
     * before any method that uses it runs.
     */
    public MeasurementPipelineBase(@NonNull Core core,
                                   int measurementDuration,
                                   @NonNull VideoFormat format,
                                   @Nullable MeasurementPipelineListener listener) {

        this.measurementDuration = measurementDuration;
        this.format = format;
        this.listener = listener;
        this.core = core;

        // set up state live data
        if (listener != null) {
            // Hands over the writable LiveData; setListener hands over the read-only view of the
            // same object.
            listener.onMeasurementStateLiveData(measurementStateMutableLiveData);
        }

        payloads = new ArrayList<>();
        // set up main thread's handler
        mainHandler = core.getMainHandler();
        // The analyzer and the video pipe both report back to this object through the listener
        // interfaces it implements.
        cloudAnalyzer = CloudAnalyzer.createCloudAnalyzer(core, DeepFXClient.getInstance(), this);

        signalAnalysisPipe = VideoPipe.createVideoSignalAnalysisPipe(
                "AnalysisPipe", core,
                format, this);

        dfxClient = DeepFXClient.getInstance();
        // A connection is attempted before any network status is known;
        // registerNetworkChangeListener then posts the current status.
        dfxClient.tryConnect();

        // Must run after core is set, because it uses core's context and worker handler.
        registerNetworkChangeListener(core.getContext());
    }

    /**
     * Turns elapsed frame time into a percentage of measurementDuration, with the first timestamp
     * after a reset as the zero point. Dividing by 1e9 treats timestamps as nanoseconds: with a 30
     * s duration, a frame 15,000,000,000 ns after the first gives 15 * 100 / 30 = 50.
     */
    private float calculateProgressPercentBasedOnFrameRate(long frameTimestampNs) {
        // A real timestamp of exactly zero cannot be told apart from unset and would be taken as
        // the start again.
        if (firstFrameTimestamp == 0) {
            firstFrameTimestamp = frameTimestampNs;
        }

        return  ((frameTimestampNs - firstFrameTimestamp) / 1_000_000_000f ) * 100f / measurementDuration;
    }


    @Override
    public void close() throws Exception {
        // Timers are cancelled first so neither can change the state after it is set to Off; then
        // network listening, the client, core and both pipes are shut down.
        cancelStateLockTimer();
        cancelHoldStateTimer();
        updateMeasurementState(MeasurementState.Off);

        // stop network change listener
        NetworkChangeNotifier.stopListening(core.getContext(), networkChangeListener);
        networkChangeListener = null;

        dfxClient.disconnect();
        core.close();
        signalAnalysisPipe.close();
        dfxPipe.close();

        // Drops every result, constraint, progress and error runnable still queued on the main
        // handler, so none reaches the listener after close.
        mainHandler.removeCallbacksAndMessages(null);

        // Swaps in a listener built from the interface's default bodies, so callbacks arriving
        // later on other threads no longer reach the caller's listener.
        listener = new MeasurementPipelineListener() {};
    }

    @Override
    public AnuraError prepare() {
        AnuLogUtil.d(TAG, "pepare without reconnecting components");
        // Delegates to the boolean overload with false.
        return prepare(false);
    }

    /**
     * Only valid in ReadyToMeasure. Collecting starts first with the extra SDK data, then cloud
     * analysis with token and id; if analysis fails, collecting is stopped again so the pipe is
     * not left running. Every failure collapses to the generic ERROR. On success the state becomes
     * Measuring and onMeasurementStarted is delivered through the main handler rather than from
     * the caller's thread.
     */
    @Override
    public AnuraError startMeasurement(Map<String, String> additionalSdkData, String token, String id) {
        if (measurementState != MeasurementState.ReadyToMeasure) {
            AnuLogUtil.e(TAG, "Can not start measurement in wrong state: " + measurementState);
            return AnuraError.Core.ERROR;
        }

        // start collecting
        AnuraError error = dfxPipe.startCollect(additionalSdkData);
        if (error != AnuraError.Core.OK) {
            // Handle initial processing errors, such as unintialized components
            AnuLogUtil.e(TAG, "Can not start measurement because failed on starting collecting");
            return AnuraError.Core.ERROR;
        }

        // start analyzing
        error = cloudAnalyzer.startAnalyzing(token, id);
        if (error != AnuraError.Core.OK) {
            // Handle initial processing errors, such as network errors, uninitialized components etc
            AnuLogUtil.e(TAG, "Can not start measurement because failed on starting analyzing");
            // Undoes the collecting started above; its own result is ignored and ERROR is returned
            // either way.
            dfxPipe.stopCollect();
            return AnuraError.Core.ERROR;
        }

        // initialize state
        startMeasurementInternal();
        mainHandler.post(() -> {
            listener.onMeasurementStarted();
        });
        return AnuraError.Core.OK;
    }


    /**
     * Same sequence as the three-argument variant, but notes are passed to the analyzer as well.
     */
    @Override
    public AnuraError startMeasurement(Map<String, String> additionalSdkData, String token, String id, String notes) {
        if (measurementState != MeasurementState.ReadyToMeasure) {
            AnuLogUtil.e(TAG, "Can not start measurement in wrong state: " + measurementState);
            return AnuraError.Core.ERROR;
        }

        // start collecting
        AnuraError error = dfxPipe.startCollect(additionalSdkData);
        if (error != AnuraError.Core.OK) {
            // Handle initial processing errors, such as unintialized components
            AnuLogUtil.e(TAG, "Can not start measurement because failed on starting collecting");
            return AnuraError.Core.ERROR;
        }

        // start analyzing
        error = cloudAnalyzer.startAnalyzing(token, id, notes);
        if (error != AnuraError.Core.OK) {
            // Handle initial processing errors, such as network errors, uninitialized components etc
            AnuLogUtil.e(TAG, "Can not start measurement because failed on starting analyzing");
            dfxPipe.stopCollect();
            return AnuraError.Core.ERROR;
        }

        // initialize state
        startMeasurementInternal();
        mainHandler.post(() -> {
            listener.onMeasurementStarted();
        });
        return AnuraError.Core.OK;
    }


    /**
     * Same sequence, but collecting starts from the questionnaire instead of a map of extra SDK
     * data.
     */
    @Override
    public AnuraError startMeasurement(MeasurementQuestionnaire questionnaire, String token, String id) {
        if (measurementState != MeasurementState.ReadyToMeasure) {
            AnuLogUtil.e(TAG, "Can not start measurement in wrong state: " + measurementState);
            return AnuraError.Core.ERROR;
        }

        // start collecting
        AnuraError error = dfxPipe.startCollect(questionnaire);
        if (error != AnuraError.Core.OK) {
            // Handle initial processing errors, such as unintialized components
            AnuLogUtil.e(TAG, "Can not start measurement because failed on starting collecting");
            return AnuraError.Core.ERROR;
        }

        // start analyzing
        error = cloudAnalyzer.startAnalyzing(token, id);
        if (error != AnuraError.Core.OK) {
            // Handle initial processing errors, such as network errors, uninitialized components etc
            AnuLogUtil.e(TAG, "Can not start measurement because failed on starting analyzing");
            dfxPipe.stopCollect();
            return AnuraError.Core.ERROR;
        }

        // initialize state
        startMeasurementInternal();
        mainHandler.post(() -> {
            listener.onMeasurementStarted();
        });
        return AnuraError.Core.OK;
    }


    /**
     * Questionnaire variant that also passes notes to the analyzer.
     */
    @Override
    public AnuraError startMeasurement(MeasurementQuestionnaire questionnaire, String token, String id, String notes) {
        if (measurementState != MeasurementState.ReadyToMeasure) {
            AnuLogUtil.e(TAG, "Can not start measurement in wrong state: " + measurementState);
            return AnuraError.Core.ERROR;
        }

        // start collecting
        AnuraError error = dfxPipe.startCollect(questionnaire);
        if (error != AnuraError.Core.OK) {
            // Handle initial processing errors, such as unintialized components
            AnuLogUtil.e(TAG, "Can not start measurement because failed on starting collecting");
            return AnuraError.Core.ERROR;
        }

        // start analyzing
        error = cloudAnalyzer.startAnalyzing(token, id,notes);
        if (error != AnuraError.Core.OK) {
            // Handle initial processing errors, such as network errors, uninitialized components etc
            AnuLogUtil.e(TAG, "Can not start measurement because failed on starting analyzing");
            dfxPipe.stopCollect();
            return AnuraError.Core.ERROR;
        }

        // initialize state
        startMeasurementInternal();
        mainHandler.post(() -> {
            listener.onMeasurementStarted();
        });
        return AnuraError.Core.OK;
    }



    /**
     * Questionnaire variant that passes notes and analysisFlags to the analyzer; the flags are
     * handed on unchanged.
     */
    @Override
    public AnuraError startMeasurement(MeasurementQuestionnaire questionnaire, String token, String id, String notes, int analysisFlags) {
        if (measurementState != MeasurementState.ReadyToMeasure) {
            AnuLogUtil.e(TAG, "Can not start measurement in wrong state: " + measurementState);
            return AnuraError.Core.ERROR;
        }

        // start collecting
        AnuraError error = dfxPipe.startCollect(questionnaire);
        if (error != AnuraError.Core.OK) {
            // Handle initial processing errors, such as unintialized components
            AnuLogUtil.e(TAG, "Can not start measurement because failed on starting collecting");
            return AnuraError.Core.ERROR;
        }

        // start analyzing
        error = cloudAnalyzer.startAnalyzing(token, id,notes,  analysisFlags);
        if (error != AnuraError.Core.OK) {
            // Handle initial processing errors, such as network errors, uninitialized components etc
            AnuLogUtil.e(TAG, "Can not start measurement because failed on starting analyzing");
            dfxPipe.stopCollect();
            return AnuraError.Core.ERROR;
        }

        // initialize state
        startMeasurementInternal();
        mainHandler.post(() -> {
            listener.onMeasurementStarted();
        });
        return AnuraError.Core.OK;
    }



    /**
     * Resets per-measurement data: progress restarts from the next frame's timestamp, and payloads
     * is emptied so chunk indices of the new measurement line up from 0. Performs none of the
     * state checks or component starts of startMeasurement.
     */
    public void startMeasurementInternal() {

        firstFrameTimestamp = 0L;
        updateMeasurementState(MeasurementState.Measuring);
        payloads.clear();
    }


    /**
     * Allowed in Measuring, Analyzing, Complete and Failure; any other state returns ERROR with
     * nothing stopped. Collecting is stopped before analysis, and a failure at either step returns
     * ERROR before the listener hears anything. On success the 3000 ms lock applies only if the
     * state was still Measuring or Analyzing.
     */
    @Override
    public AnuraError stopMeasurement() {
        if (measurementState != MeasurementState.Measuring && measurementState != MeasurementState.Analyzing
                && measurementState != MeasurementState.Complete && measurementState != MeasurementState.Failure) {
            AnuLogUtil.e(TAG, "Can not stop measurement in wrong state: " + measurementState);
            return AnuraError.Core.ERROR;
        }

        // stop collecting
        AnuraError error = dfxPipe.stopCollect();
        if (error != AnuraError.Core.OK) {
            AnuLogUtil.e(TAG, "Can not stop measurement because failed on stopping collecting");
            return AnuraError.Core.ERROR;
        }

        // stop analyzing
        if (cloudAnalyzer.stopAnalyzing() != AnuraError.Core.OK) {
            AnuLogUtil.e(TAG, "Can not stop measurement because failed on stopping analyzing");
            return AnuraError.Core.ERROR;
        }

        AnuLogUtil.d(TAG, "Issuing stopped callback...");
        stopMeasurementInternal(LOCK_DURATION_AFTER_FAILURE_MILLISECONDS, true);
        return AnuraError.Core.OK;
    }

    /**
     * onMeasurementStopped is sent only when cancelHoldTimerAction is true, and it is sent even
     * when the state check below returns early, for example after Complete. From Measuring or
     * Analyzing the state goes to Failure and then straight to Locked, so LiveData observers may
     * see only Locked, because postValue keeps just the latest pending value.
     */
    public void stopMeasurementInternal(long lockDuration, boolean cancelHoldTimerAction ) {
        if (cancelHoldTimerAction) {
            listener.onMeasurementStopped();
        }


        if (measurementState != MeasurementState.Measuring && measurementState != MeasurementState.Analyzing) {
            return;
        }


        // make transition to lock
        updateMeasurementState(MeasurementState.Failure);

        // For example lockDuration 3000 keeps Locked for three seconds, during which
        // onConstraintReceived drops every constraint.
        stateLockForAWhile(lockDuration);
    }


    /**
     * Runs on the main thread via onError. An error while Measuring first stops the measurement,
     * which leads to Failure and Locked when stopping succeeds; the listener hears of the error in
     * every state.
     */
    private void handleError(AnuraError error) {
        if (measurementState == MeasurementState.Measuring) {
            // Handle error during measurement, such as processing or network issues.
            AnuLogUtil.d(TAG, "Error on measurement: " + error);
            stopMeasurement();
        }

        listener.onMeasurementError(error);
    }

    /**
     * Matches a chunk result to the stored payload with the same index. A result is final when its
     * order is the last index: with totalChunks 6, order 5 sets Complete and calls
     * onMeasurementDone, while order 2 gives a partial result. A result whose payload is not
     * stored yet (order not below payloads.size()) is dropped by both branches.
     */
    private void handleChunkResult(MeasurementResults chunk, int totalChunks) {


        int chunkOrder = chunk.getChunkOrder();

        // issue done
        if (chunkOrder + 1 >= totalChunks && chunkOrder < payloads.size()) {
            updateMeasurementState(MeasurementState.Complete);
            listener.onMeasurementDone(payloads.get(chunkOrder), chunk);
        }
        // issue partial
        else if ( chunkOrder >= 0 && chunkOrder < payloads.size()) {
            listener.onMeasurementPartialResult(payloads.get(chunkOrder), chunk);
        }
    }



    /**
     * Same done-or-partial rule as handleChunkResult, using the result's own index and total:
     * index 3 of 4 results is final, indices 0 to 2 are partial, and any index without a stored
     * payload is dropped.
     */
    private void handleAnalyzerResult(AnalyzerResult result) {
        // issue done
        if (result.getResultIndex() + 1 >= result.getNumberOfResults() && result.getResultIndex() < payloads.size()) {

            updateMeasurementState(MeasurementState.Complete);
            listener.onMeasurementDone(payloads.get(result.getResultIndex()), result);
        }
        // issue partial
        else if ( result.getResultIndex() >= 0 && result.getResultIndex() < payloads.size()) {
            listener.onMeasurementPartialResult(payloads.get(result.getResultIndex()), result);
        }
    }


     /**
      * Same rule as handleAnalyzerResult for the second result type, so the listener overload
      * taking AnalyzerResult2 is chosen.
      */
     private void handleAnalyzerResult2(AnalyzerResult2 result) {
         // issue done
         if (result.getResultIndex() + 1 >= result.getNumberOfResults() && result.getResultIndex() < payloads.size()) {

             updateMeasurementState(MeasurementState.Complete);
             listener.onMeasurementDone(payloads.get(result.getResultIndex()), result);
         }
         // issue partial
         else if ( result.getResultIndex() >= 0 && result.getResultIndex() < payloads.size()) {
             listener.onMeasurementPartialResult(payloads.get(result.getResultIndex()), result);
         }


    }

    /**
     * this method and its callback needs to be on main thread
     */
    private void handleMeasurementCreated(String measurementId) {
        listener.onMeasurementCreated(measurementId);
    }


    /**
     * Runs on the main thread, posted by onConstraintReceived. Good only matters in Extracting,
     * where the subclass hook runs, calibration restarts and the state becomes Calibrating; Good
     * in any other state changes nothing and the listener is not told. Any other status cancels a
     * pending hold timer, so a countdown toward ReadyToMeasure is abandoned.
     */
    private void applyConstraintStatus(ConstraintResult.ConstraintStatus status,
                                       Map<String, ConstraintResult.ConstraintStatus> statusMap) {

        if (status == ConstraintResult.ConstraintStatus.Good
        ) {
            // good
            if (measurementState == MeasurementState.Extracting) {
                // starting calibrating
                onConstraintGood();
                cameraCalibration.reset();

                updateMeasurementState(MeasurementState.Calibrating);
            }
        } else {
            // bad
            cancelHoldStateTimer();

            // Captured before stopMeasurement changes the state, so the listener learns that this
            // constraint ended the measurement.
            boolean stopMeasuring = false;
            if (measurementState == MeasurementState.Measuring) {
                stopMeasuring = true;
            }

            // Warn means a face is still seen and falls back to Extracting; Error means it is gone
            // and falls back to Idle. A status that is neither leaves the state as it is.
            if (measurementState == MeasurementState.ReadyToMeasure ||
                    measurementState == MeasurementState.Calibrating) {
                if (status == ConstraintResult.ConstraintStatus.Warn) {
                    // still detect face
                    listener.onMeasurementFaceDetected(true);
                    updateMeasurementState(MeasurementState.Extracting);
                } else if (status == ConstraintResult.ConstraintStatus.Error) {
                    // face gone
                    listener.onMeasurementFaceDetected(false);
                    updateMeasurementState(MeasurementState.Idle);
                }
            } else if (measurementState == MeasurementState.Hold) {
                // Hold reacts the same way as ReadyToMeasure and Calibrating; its timer was
                // already cancelled above.
                if (status == ConstraintResult.ConstraintStatus.Warn) {
                    // still detect face
                    listener.onMeasurementFaceDetected(true);
                    updateMeasurementState(MeasurementState.Extracting);
                } else if (status == ConstraintResult.ConstraintStatus.Error) {
                    // face gone
                    listener.onMeasurementFaceDetected(false);
                    updateMeasurementState(MeasurementState.Idle);
                }
            } else if (measurementState == MeasurementState.Measuring) {
                // Warnings never get here while Measuring, since onConstraintReceived drops them
                // in that state.
                stopMeasurement();
            }

            // Sent for every non-Good status that got past the filter, whether or not the state
            // changed.
            listener.onMeasurementConstraint(stopMeasuring, status, statusMap);
        }
    }

    /**
     * Hook run on the main thread just before calibration restarts, when a Good status arrives in
     * Extracting.
     */
    public abstract void onConstraintGood();

    /**
     * Filters reports on the calling thread before posting the rest to the main thread. The loop
     * keeps the first key whose reason is known; with an empty map or only unknown keys, reason
     * stays UNKNOWN and knownReason false.
     */
    @Override
    public void onConstraintReceived(ConstraintResult.ConstraintStatus status,
                                     Map<String, ConstraintResult.ConstraintStatus> statusMap) {
        // ignore constraints while locked or analyzing, and warnings while measuring
        if (measurementState == MeasurementState.Locked || measurementState == MeasurementState.Analyzing
                || (measurementState == MeasurementState.Measuring && status == ConstraintResult.ConstraintStatus.Warn)) {
            return;
        }

        // find the first constraint with a known reason
        ConstraintResult.ConstraintReason reason = ConstraintResult.ConstraintReason.UNKNOWN;
        boolean knownReason = false;
        for (Map.Entry<String, ConstraintResult.ConstraintStatus> entry : statusMap.entrySet()) {
            reason = ConstraintResult.getConstraintReasonFromString(entry.getKey());
            knownReason = reason != ConstraintResult.ConstraintReason.UNKNOWN;
            if (knownReason) {
                break;
            }
        }

        // Since && binds tighter than ||, a report is dropped when the state is Idle with a
        // FACE_FAR reason, or when it is an Error with no known reason. A FACE_FAR Warn while
        // Extracting still passes.
        if (measurementState == MeasurementState.Idle && reason == ConstraintResult.ConstraintReason.FACE_FAR
                || !knownReason && status == ConstraintResult.ConstraintStatus.Error) {
            return;
        }

        // The state is read again on the main thread, so a change made between here and then
        // decides what applyConstraintStatus does.
        mainHandler.post(() -> applyConstraintStatus(status, statusMap));
    }

    /**
     * Not posted to mainHandler, so it runs on whichever thread the pipe calls it from and changes
     * payloads and the state there. Chunk numbers start at 0: with numberChunks 6, chunk 5 is the
     * last and moves the state to Analyzing, after which constraints are ignored.
     */
    @Override
    public void onChunkPayloadReceived(@NonNull ChunkPayload payload, @NonNull Collector collector) {

        payloads.add(payload);
        chunkDuration = (int) payload.duration_s;

        // collection finished
        if (payload.chunkNumber >= payload.numberChunks - 1) {
            updateMeasurementState(MeasurementState.Analyzing);

            // Called when collection ends, not when analysis results arrive.
            listener.onMeasurementFinishAnalyzing();
        }

    }

    /**
     * Left empty; the Analyzing state is entered from onChunkPayloadReceived instead.
     */
    @Override
    public void onStartAnalyzing() {

    }

    /**
     * Left empty; completion is decided by the result handlers when the last index arrives.
     */
    @Override
    public void onFinishAnalyzing() {

    }

    @Override
    public void onMeasurementCreated(String measurementId) {

        // Hops to the main thread, which handleMeasurementCreated needs.
        mainHandler.post(() -> {
           handleMeasurementCreated(measurementId);
        });
    }

    @Override
    public void onResult(@NonNull AnalyzerResult result) {

        // Posted so the payload lookup, state change and listener calls happen on the main thread
        // in arrival order.
        mainHandler.post(() -> {
            handleAnalyzerResult(result);
        });
    }


    @Override
    public void onResult(@NonNull AnalyzerResult2 result) {

        // Posted for the same reason as the AnalyzerResult overload.
        mainHandler.post(() -> {
            handleAnalyzerResult2(result);
        });
    }



    @Override
    public void onResult(@NonNull MeasurementResults  result,  int totalChunks) {

        // Posted, so totalChunks travels with the result into handleChunkResult on the main
        // thread.
        mainHandler.post(() -> {
            handleChunkResult(result, totalChunks);
        });
    }

    /** The main-thread handling of a chunk's results, for a posted MultiTaskRunnable (kind 0). */
    public static void relayMeasurementResults(MeasurementPipelineBase pipeline, MeasurementResults result, int totalChunks) {
        // Calls handleChunkResult directly, without going through mainHandler.
        pipeline.handleChunkResult(result, totalChunks);
    }

    @Override
    public void onError(AnuraError error) {
        // Posted, so handleError sees the state as it is on the main thread when it runs, not when
        // the error was raised.
        mainHandler.post(() -> {
           handleError(error);
        });
    }

    @Override
    public void setScreenSize(int width, int height, int cameraWidth, int cameraHeight) {
        // Recomputes the inter-pupil distance bounds from format's width and height. Each enabled
        // check rewrites its own bound in the configuration, and updateRuntimeConfig pushes the
        // change once, only when at least one check is on.
        DfxPipeConfiguration configuration = dfxPipe.getConfiguration();
        // set for minimum face size check
        boolean isMinimumCheckOn = configuration.getRuntimeParameterBoolean(DfxPipeConfiguration.RuntimeKey.CHECK_FACE_DISTANCE);
        boolean isMaxCheckOn = configuration.getRuntimeParameterBoolean(DfxPipeConfiguration.RuntimeKey.CHECK_MAX_FACE_DISTANCE);

        if (isMinimumCheckOn) {
            updateMinInterPupilDistanceConfiguration();
        }
        if (isMaxCheckOn) {
            updateMaxInterPupilDistanceConfiguration();
        }

        if (!isMinimumCheckOn && !isMaxCheckOn) {
            return;
        }

        dfxPipe.updateRuntimeConfig();
    }


    @Override
    public void onFrameRateEvent(long sessionTime, float frameRate, long frameTimestamp) {

        // Progress is computed on the main thread and only while Measuring, so frames in other
        // states neither report progress nor set the first timestamp.
        mainHandler.post(() -> {

            if (measurementState == MeasurementState.Measuring) {
                float percentCompleted = calculateProgressPercentBasedOnFrameRate(frameTimestamp);
                listener.onMeasurementProgress(percentCompleted, frameRate);
            }
        });


        // hashCode keeps each pipeline instance's frame-rate counter separate inside
        // PerformanceUtil; the frame-rate callback below runs on the calling thread for every
        // event.
        String eventName = hashCode() + "raw frame";


        listener.onCameraFrameRate(PerformanceUtil.INSTANCE.printFpsByFrom(eventName, 3));
    }

    /**
     * Change the DF pipeline state
     */
    public void updateMeasurementState(MeasurementState newState) {

        AnuLogUtil.d(TAG, "newState = " + newState.name());

        // The field changes at once on the calling thread, which may be the main thread, a worker
        // or the lock timer's thread; postValue delivers to observers later on the main thread,
        // and several quick posts can reach them as only the last.
        measurementState = newState;

        measurementStateMutableLiveData.postValue(newState);
    }

    @Override
    public void setListener(MeasurementPipelineListener measurementListener) {
        // Unlike the constructor, passes the read-only LiveData; a null listener is stored without
        // any call.
        listener = measurementListener;

        if (listener != null) {
            listener.onMeasurementStateLiveData(measurementStateLiveData);
        }
    }

    /**
     * The second argument is true only for the first status posted from the constructor; later
     * changes from the notifier pass false.
     */
    private void updateDfxNetworkStatus(boolean isNetworkAvailable) {
        dfxClient.updateNetworkStatus(isNetworkAvailable, true);
    }

    /**
     * Reports the current availability to the listener at once on the constructor's thread, while
     * the client update is posted to core's worker handler. Later changes reach the client and
     * listener from the notifier's callback.
     */
    private void registerNetworkChangeListener(Context context) {
        boolean networkAvailable = ContextExtensionsKt.isNetworkAvailable(context);

        if (listener != null) {
            listener.onNetworkChange(networkAvailable);
        }
        // Set internal network status
        core.getWorkerHandler().post(() -> updateDfxNetworkStatus(networkAvailable));

        networkChangeListener = isAvailable -> {
            AnuLogUtil.d(TAG, "Network changed! isAvailable=" + isAvailable);

            dfxClient.updateNetworkStatus(isAvailable, false);
            // Reads the listener field at each change, so a listener set later through setListener
            // also receives network changes.
            if (listener != null) listener.onNetworkChange(isAvailable);
        };
        NetworkChangeNotifier.startListening(context, networkChangeListener);
    }

    /**
     * Sets Locked and schedules a return to Idle after lockDuration ms; an earlier lock timer is
     * cancelled first so only the newest lock ends the state. A cancelled java.util.Timer cannot
     * schedule again, so a new one is created each time.
     */
    private void stateLockForAWhile(long lockDuration){

        updateMeasurementState(MeasurementState.Locked);

        if (lockTimer != null) {
            lockTimer.cancel();
        }


        lockTimer  = new Timer();
        lockTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's thread, not the main thread, and moves to Idle whatever the
                // state is by then.
                updateMeasurementState(MeasurementState.Idle);
            }
        }, lockDuration);

    }

    /**
     * The bound is the frame height divided by a factor chosen by exact float comparison of the
     * aspect ratio with 4/3. For 1440x1080 the ratio equals 4f/3f, so 1080 / 2.533 gives about
     * 426.4 px; for 1920x1080 the factor is 1.9, giving about 568.4 px. The value is only stored
     * here; setScreenSize applies it.
     */
    private void updateMaxInterPupilDistanceConfiguration() {
        float aspectRatio = (float) format.getWidth() / (float) format.getHeight();

        float factor;
        if (aspectRatio == 4f / 3f) {
            factor = 2.533f;
        } else {
            factor = 1.9f;
        }

        AnuLogUtil.d(TAG, "factor: " + factor);

        double maxInterPupilDist_px = format.getHeight() / factor;
        AnuLogUtil.d(TAG, "maxInterPupilDist_px " + maxInterPupilDist_px);
        DfxPipeConfiguration configuration = dfxPipe.getConfiguration();
        configuration.setRuntimeParameter(DfxPipeConfiguration.RuntimeKey.MAX_INTER_PUPIL_DIST_PX, maxInterPupilDist_px);
    }

    /**
     * Same scheme as the maximum with larger factors, so for any format the minimum is the smaller
     * bound: 1080 / 2.933 is about 368.2 px for 4:3 and 1080 / 2.2 about 490.9 px otherwise.
     */
    private void updateMinInterPupilDistanceConfiguration() {
        float aspectRatio = (float) format.getWidth() / (float) format.getHeight();
        float factor;
        if (aspectRatio == 4f / 3f) {
            factor = 2.933f;
        } else {
            factor = 2.2f;
        }

        AnuLogUtil.d(TAG, "factor: " + factor);

        double interPupilDist_px = format.getHeight() / factor;
        AnuLogUtil.d(TAG, "minInterPupilDist_px " + interPupilDist_px);
        DfxPipeConfiguration configuration = dfxPipe.getConfiguration();
        configuration.setRuntimeParameter(DfxPipeConfiguration.RuntimeKey.MIN_INTER_PUPIL_DIST_PX, interPupilDist_px);
    }

    /**
     * Enters Hold and, after holdDuration ms, moves to ReadyToMeasure and calls
     * onMeasurementPrepared; the 1000 ms tick does nothing. A non-Good constraint during the wait
     * cancels it via cancelHoldStateTimer, and calling this again replaces any running countdown.
     */
    public void startHoldTimer(long holdDuration) {

        updateMeasurementState(MeasurementState.Hold);

        if (holdTimer != null) {
            holdTimer.cancel();
        }

        holdTimer = new CountDownTimer(holdDuration, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                updateMeasurementState(MeasurementState.ReadyToMeasure);
                listener.onMeasurementPrepared();
            }
        }.start();
    }

    /**
     * Cancels without clearing the field or changing the state, so the caller decides the next
     * state.
     */
    public void cancelHoldStateTimer() {
        if (holdTimer != null) {
            holdTimer.cancel();
        }
    }

    /**
     * Only stops a pending return to Idle; the state stays Locked unless something else changes
     * it.
     */
    public void cancelStateLockTimer() {
        if (lockTimer != null) {
            lockTimer.cancel();
        }
    }

}
