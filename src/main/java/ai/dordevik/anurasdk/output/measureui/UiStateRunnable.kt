/*
 * Runs one measurement-screen UI change, chosen by the type code given at construction, so callers
 * can post a single change as a Runnable. Every branch acts on the fragment's shared views,
 * configuration and measurement fields. The branches that read measurementView or
 * measurementUIConfig rely on HISTOGRAM_DATA having assigned them. PLAY_MODULE resets the view and
 * then queues a GET_SCREEN run to place the stars.
 */
package ai.dordevik.anurasdk.output.measureui

import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.output.callbacks.ReportRunnable
import ai.dordevik.anurasdk.views.utils.MeasurementUIConfiguration

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.Toast

import ai.dordevik.anuracream.utils.DisplayUtil

import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.fragment.RealFrontCameraMeasureFragment
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter
import com.cyvatro.scanner.presentation.ui.pulse.track.MeasureReporter

import kotlin.math.max

class UiStateRunnable(private val fragment: RealFrontCameraMeasureFragment, private val type: Int) : Runnable {
  override fun run() {
    // Any code outside 0 to 7, including negative ones, falls through to clearing the countdown.
    when(type){
      UI_IN_MEASURE -> IN_MEASURE()

      UI_MEASURE_TRACKING_FAILED -> MEASURE_TRACKING_FAILED()

      UI_RESET_PROMPT -> RESET_PROMPT()

      UI_PLAY_MODULE -> PLAY_MODULE()

      UI_HISTOGRAM_DATA -> HISTOGRAM_DATA()

      UI_GET_SCREEN -> GET_SCREEN()

      UI_MEASURE_START -> MEASURE_START()

      UI_MEASURE_CONSTRAINED -> MEASURE_CONSTRAINED()

      else -> COUNTDOWN_ZERO()
    }
  }

  private fun MEASURE_CONSTRAINED() {
    // The toast text comes from the SDK's own R class, not the app's.
    Toast.makeText(
      fragment.requireActivity(),
      ai.dordevik.anurasdk.R.string.anura_measure_constrained,
      Toast.LENGTH_SHORT
    ).show()
  }

  private fun MEASURE_START() {
    // This only runs when the fragment has a core. It stops the measurement pipeline, and only an
    // OK result posts ReportRunnable(2) and refreshes the view.
    if (fragment.core != null) {
      val core = fragment.measurementPipeline
      val result = core.stopMeasurement()
      if (result == AnuraError.Core.OK) {
        fragment.requireActivity().runOnUiThread(ReportRunnable(2))
        fragment.refreshMeasurementView()
      }
    }
  }

  private fun GET_SCREEN() {
    val width = Resources.getSystem().displayMetrics.widthPixels
    val height = Resources.getSystem().displayMetrics.heightPixels
    // The scale is the larger of the screen-to-frame ratios, with frameHeight paired against
    // screen width. For example, ratios of 1.5 and 1.8 give a scale of 1.8, and 474 × 1.8
    // truncates to a top anchor of 853.
    val scale = max(width / RealFrontCameraMeasureFragment.frameHeight, height / RealFrontCameraMeasureFragment.frameWidth)
    val topAnchor2 = (474 * scale).toInt()
    fragment.measurementView.setStarsPosition(30, topAnchor2 ,30, 0)
  }

  private fun HISTOGRAM_DATA() {
    // Binds the view from the layout and installs a fresh configuration with an oval outline,
    // visible histograms and a red inactive histogram color.
    fragment.measurementView = fragment.binding.measurementView
    fragment.measurementUIConfig = MeasurementUIConfiguration()
    fragment.measurementUIConfig.measurementOutlineStyle = MeasurementUIConfiguration.MeasurementOutlineStyle.OVAL
    fragment.measurementUIConfig.showHistograms = true
    fragment.measurementUIConfig.histogramInactiveColor = Color.RED
    fragment.measurementView.setMeasurementUIConfiguration(fragment.measurementUIConfig)
    fragment.measurementView.showAnuraIcon(false)
    // The image dimension uses frameHeight as width and frameWidth as height, the same order as
    // SizeChangedRunnable.
    fragment.measurementView.tracker.setImageDimension(RealFrontCameraMeasureFragment.frameHeight.toInt(), RealFrontCameraMeasureFragment.frameWidth.toInt())
    // The fragment itself is registered as the tracker's listener.
    fragment.measurementView.tracker.setListener(fragment)
  }

  private fun PLAY_MODULE() {
    val activity = fragment.activity
    // The reset happens only while the fragment is attached and the countdown and view exist;
    // otherwise nothing changes.
    if (activity != null && fragment.isAdded && fragment.measurementStartCountdown != null && fragment.measurementView != null) {
      DisplayUtil.resumeScreenBrightness(activity)
      // The countdown is cancelled, and lastVibrateStep and measurementId are cleared before the
      // tracker and view go back to their idle display.
      fragment.measurementStartCountdown.cancel()
      fragment.lastVibrateStep = -1
      fragment.measurementId = null
      fragment.measurementView.tracker.showMask(true)
      fragment.measurementView.tracker.showMeasurementProgress(false)
      fragment.measurementView.tracker.setMeasurementProgress(0.0f)
      fragment.measurementView.tracker.flipTrackerColor(false)
      fragment.measurementView.tracker.showHistograms(false)
      fragment.measurementView.reset()
      fragment.measurementView.showHeartRate(false)
      fragment.measurementView.showStars(false)
      // Star placement is queued as a separate GET_SCREEN run on the UI thread, not done inline.
      fragment.requireActivity().runOnUiThread(UiStateRunnable(fragment, UI_GET_SCREEN))
    }
  }

  private fun COUNTDOWN_ZERO() {
    fragment.measurementView.setCountdown("")
  }

  private fun RESET_PROMPT() {
    // Sets progress to zero and shows it, and blanks the prompt and countdown, but leaves stars
    // and histograms as they were.
    fragment.lastVibrateStep = -1
    fragment.measurementView.tracker.showMeasurementProgress(true)
    fragment.measurementView.tracker.setMeasurementProgress(0.0f)
    fragment.measurementView.setPromptMsg("")
    fragment.measurementView.setCountdown("")
  }

  private fun MEASURE_TRACKING_FAILED() {
    fragment.measurementView.tracker.flipTrackerColor(true)
    fragment.measurementView.setPromptMsg(fragment.measurementView.resources.getString(R.string.uri_alert_track_failed))
    // Histogram visibility follows the configuration set in HISTOGRAM_DATA.
    fragment.measurementView.tracker.showHistograms(fragment.measurementUIConfig.showHistograms)
    fragment.measurementView.showHeartRate(false)
    // The stars are set to 0 before they are shown.
    fragment.measurementView.setStars(0f)
    fragment.measurementView.showStars(true)
  }

  private fun IN_MEASURE() {
    // Swaps the measurement view for the analysis container and reports a wait event with source
    // 1.
    fragment.binding.measurementView.visibility = View.GONE
    fragment.binding.analysisContainer.visibility = View.VISIBLE
    BaseReporter.reportEvent(
      "event_face_scan_wait",
      mapOf("source" to MeasureReporter.sourceName(1))
    )
  }

  /**
   * Only UI_MEASURE_CONSTRAINED and UI_GET_SCREEN are public; the other codes are private to this
   * class.
   */
  companion object {
    const val UI_MEASURE_CONSTRAINED = 0
    const val UI_GET_SCREEN = 1
    private const val UI_MEASURE_START = 2
    private const val UI_HISTOGRAM_DATA = 3
    private const val UI_RESET_PROMPT = 4
    private const val UI_PLAY_MODULE = 5
    private const val UI_MEASURE_TRACKING_FAILED = 6
    private const val UI_IN_MEASURE = 7
  }
}
