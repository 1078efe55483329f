/*
 * Adapts one object to several Android, MediaPipe and UI listener interfaces: every callback casts
 * `target` to the type its handler needs, and `kind` picks the handler wherever one interface
 * serves more than one target. Face-mesh results go through `run`. Kind 0 turns the first detected
 * face into a `Face` with a pixel bounding box and pose points, then notifies the tracker's
 * listener. Any other kind hands the result to `FaceTrackingAnalyzer`. Callers must pair each
 * `target` with the `kind` its handler expects, or the cast throws `ClassCastException`.
 */
package ai.dordevik.anurasdk.output.dispatch2

import ai.dordevik.anurasdk.face.MediaPipeFacePoints
import ai.dordevik.anurasdk.face.MediaPipeFaceTracker
import ai.dordevik.anurasdk.face.mediapipe.solutions.FaceMesh
import ai.dordevik.anurasdk.face.mediapipe.solutions.FaceMeshResult
import ai.dordevik.dfx.Face
import ai.dordevik.dfx.PosePoint
import android.net.Uri
import android.util.Size
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.base.subscribe.dialog.BaseSubDialog
import com.base.subscribe.module.product.MultProductFragment
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.mediapipe.framework.Packet
import com.google.mediapipe.solutioncore.OutputHandler
import com.google.mediapipe.solutioncore.ResultListener
import com.google.mediapipe.solutioncore.SolutionResult
import com.cyvatro.kitcommon.base.KeyboardUtils
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.model.RecognitionResultBean
import com.cyvatro.scanner.presentation.ui.common.widget.PageNumberView
import com.cyvatro.scanner.presentation.ui.goodrating.ui.activity.ReviewRewardActivity
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.fragment.PulseResultReportFragmentNew
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.analysis.FaceTrackingAnalyzer
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanMultiResultView
import com.cyvatro.scanner.presentation.ui.scanner.selections.SelectionsView
import com.cyvatro.scanner.presentation.ui.scanner.selections.adapter.BaseRecognitionAdapter
import com.cyvatro.scanner.presentation.ui.scanner.selections.model.RecognitionModel
import com.cyvatro.scanner.presentation.ui.scanner.translate.TranslateView
import com.cyvatro.scanner.presentation.ui.settings.OpinionFeedbackActivity
import app.login.LoginStateListener
import org.opencv.core.Rect

/** Routes callbacks to [target]; [kind] selects which handler runs. */
class CallbackRouter(@JvmField val target: Any, @JvmField val kind: Int) :
    ResultListener<Any?>,
    OutputHandler.OutputConverter<SolutionResult>,
    NavigationBarView.OnItemSelectedListener,
    ActivityResultCallback<Any?>,
    LoginStateListener,
    OnApplyWindowInsetsListener,
    KeyboardUtils.OnSoftInputChangedListener,
    TabLayoutMediator.TabConfigurationStrategy,
    PageNumberView.Listener {
    /**
     * Kind 0 expects a `MediaPipeFaceTracker` and an anurasdk `FaceMeshResult`. Every other kind
     * expects a `FaceTrackingAnalyzer` and the mediapipe solutions `FaceMeshResult`.
     */
    override fun run(result: Any?) {
        when (kind) {
            0 -> {
                val tracker = target as MediaPipeFaceTracker
                val faceMeshResult = result as FaceMeshResult
                faceMeshResult.timestamp()
                // With no face in the frame, the stored face is only marked invalid, and the
                // listener gets a count of 0 with no point callback.
                if (faceMeshResult.multiFaceLandmarks().isEmpty()) {
                    tracker.face.poseValid = false
                    tracker.listener?.onFaceDetected(0)
                } else {
                    // Only the first face is used, even when MediaPipe reports several.
                    val landmarkList = faceMeshResult.multiFaceLandmarks()[0].landmarkList
                    // `videoFormat` must be set before results arrive, because `!!` throws
                    // `NullPointerException` when it is null.
                    val size = Size(tracker.videoFormat!!.width, tracker.videoFormat!!.height)
                    val face: Face = tracker.face
                    face.id = "1"
                    face.poseValid = true
                    // Bounding box of all landmarks, scaled from normalized coordinates to frame pixels
                    val rect = Rect()
                    if (landmarkList.isNotEmpty()) {
                        var minX = landmarkList[0].x
                        var minY = landmarkList[0].y
                        var maxY = 0.0f
                        var maxX = 0.0f
                        for (landmark in landmarkList) {
                            minX = Math.min(landmark.x, minX)
                            minY = Math.min(landmark.y, minY)
                            maxX = Math.max(landmark.x, maxX)
                            maxY = Math.max(landmark.y, maxY)
                        }
                        // Landmarks are normalized to the frame, so they are multiplied by its
                        // pixel size. For example, in a 640-wide frame, minX 0.25 and maxX 0.75
                        // give x = 160 and width = 320.
                        rect.x = (size.width * minX).toInt()
                        rect.y = (size.height * minY).toInt()
                        rect.width = ((maxX - minX) * size.width).toInt()
                        rect.height = ((maxY - minY) * size.height).toInt()
                        // The clamps work one field at a time. A negative x or y becomes 0, and
                        // width and height are capped at the frame size, but x plus width is not
                        // checked against the frame edge.
                        rect.x = Math.max(0, rect.x)
                        rect.y = Math.max(0, rect.y)
                        rect.width = Math.min(size.width, rect.width)
                        rect.height = Math.min(size.height, rect.height)
                    }
                    face.faceRect = rect
                    val trackedFace: Face = tracker.face
                    val posePoints = HashMap<String, PosePoint>()
                    // Each MPEG-4 point name gets the pixel centroid of the MediaPipe landmark
                    // indices it maps to.
                    for ((key, value) in MediaPipeFacePoints.MPEG4_POINT_TO_MEDIA_PIPE_POINT_MAP) {
                        posePoints[key] = MediaPipeFaceTracker.computeLandmarkCentroid(value, landmarkList, size)
                    }
                    // Drawn landmarks are keyed by their index string and use a one-element index
                    // array, so each one's centroid is just that landmark in pixels. A key already
                    // written by the loop above is overwritten here.
                    for (pointIndex in MediaPipeFacePoints.facialLandmarksToBeDrawn) {
                        posePoints[pointIndex] =
                            MediaPipeFaceTracker.computeLandmarkCentroid(arrayOf(pointIndex.toInt()), landmarkList, size)
                    }
                    trackedFace.posePoints = posePoints
                    tracker.face = tracker.face
                    // The map always holds the single face under "1", so `onFaceDetected` receives
                    // 1 whenever landmarks exist.
                    val faces = HashMap<String, Face>()
                    faces["1"] = tracker.face
                    tracker.listener?.onFaceDetected(faces.size)
                    tracker.listener?.onFacePointsTracked(faces)
                }
            }

            else -> FaceTrackingAnalyzer.onMeshResult(
                target as FaceTrackingAnalyzer,
                result as com.google.mediapipe.solutions.facemesh.FaceMeshResult
            )
        }
    }

    /**
     * Converts through the anurasdk FaceMesh (kind 1); the mediapipe solutions FaceMesh's own
     * converter is left to MediaPipe.
     */
    override fun convert(outputs: List<Packet>): SolutionResult {
        // This converter ignores `kind` and always treats `target` as the anurasdk `FaceMesh`.
        return FaceMesh.convertOutputs(target as FaceMesh, outputs)
    }

    // The CameraX resolvers (camera repository, live data, extensions, audio source), the
    // fragment operation cancel, the bottom-sheet drag-handle accessibility command and the
    // MaskableFrameLayout / NavigationView canvas operations were library lambdas over private
    // members; they are left to the libraries.

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // `target` must be the `NavController`. The result reports whether NavigationUI found and
        // navigated to a destination matching the item.
        return NavigationUI.onNavDestinationSelected(item, target as NavController)
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            // Kinds 8 and 9 pass the raw `ActivityResult` to their screens. Kind 22 and the
            // default branch expect a picked image `Uri`.
            8 -> BaseSubDialog.handleActivityResult(target as BaseSubDialog, result as ActivityResult?)
            9 -> MultProductFragment.handleActivityResult(target as MultProductFragment, result as ActivityResult?)
            22 -> (target as ReviewRewardActivity).onImageSelected(result as Uri?)
            else -> {
                val activity = target as OpinionFeedbackActivity
                val uri = result as Uri?
                // At most three images can be attached to the feedback
                if (uri != null && uri != Uri.EMPTY) {
                    val imageUris = activity.photoUris
                    // Null and `Uri.EMPTY` picks are dropped. Once three photos are attached, a
                    // further pick is silently ignored and the grid is not refreshed.
                    if (imageUris.size < 3) {
                        imageUris.add(uri)
                        activity.refreshPhotoGrid()
                    }
                }
            }
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val bannerImg: ConstraintLayout = target as ConstraintLayout
        val params: ViewGroup.MarginLayoutParams =
            (bannerImg.getLayoutParams() as ViewGroup.MarginLayoutParams)
        // The top margin tracks the top system-window inset, so the layout sits below the status
        // bar. The insets are returned unchanged, so other listeners still receive them.
        params.topMargin = insets.getSystemWindowInsetTop()
        bannerImg.setLayoutParams(params)
        return insets
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val pulseResultReportFragment: PulseResultReportFragmentNew = target as PulseResultReportFragmentNew
        // Only the first two tabs get titles: position 0 is the report and position 1 is the blood
        // trend. Any later position gets empty text.
        tab.text = if (position == 0) {
            pulseResultReportFragment.getString(R.string.str_new_pulse_report_title)
        } else if (position == 1) {
            pulseResultReportFragment.getString(R.string.str_new_pulse_blood_trend)
        } else {
            ""
        }
    }

    /**
     * `oldPage` is not read in any branch. Only the new page matters to these views.
     */
    override fun onPageChanged(currentPage: Int, oldPage: Int) {
        when (kind) {
            25 -> {
                val view: ScanMultiResultView = target as ScanMultiResultView
                // Kind 25 stores the page before moving the pager, so the view's `currentPage`
                // already matches when the pager's own callbacks run.
                view.currentPage = currentPage
                view.mViewBinding.viewPager.setCurrentItem(currentPage)
            }

            // kind 27 rebuilds the selection list for the chosen result page: the indicator has
            // already moved to it, and parseRvView builds the adapter for the indicator's page.
            27 -> {
                val view: SelectionsView = target as SelectionsView
                view.parseRvView()
            }

            else -> (target as TranslateView).refreshContent()
        }
    }
}
