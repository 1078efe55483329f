/*
 * Recomputes the face target box, the tracking region and the pipeline's screen size after the
 * measurement view is resized. It uses the new view size together with the screen size.
 */
package ai.dordevik.anurasdk.output.measureui

import ai.dordevik.anurasdk.utils.ImageUtils
import ai.dordevik.anurasdk.views.utils.MeasurementUIConfiguration

import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.fragment.RealFrontCameraMeasureFragment

/**
 * Applies a new view size to the face target box, the face tracker and the measurement pipeline.
 */
class SizeChangedRunnable(
  private val width: Int, private val height: Int,
  private val fragment: RealFrontCameraMeasureFragment,
  private val screenWidth: Int,
  private val screenHeight: Int
) : Runnable{

  override fun run() {
    LogHelper.log("RealFrontCameraMeasureFragment", "onSizeChanged w=$width h=$height")
    // Frame dimensions are swapped: frameHeight becomes the image width and frameWidth the image
    // height. The same iw/ih pair goes to both the target box and the tracker.
    val iw = RealFrontCameraMeasureFragment.frameHeight.toInt()
    val ih = RealFrontCameraMeasureFragment.frameWidth.toInt()

    // Only the oval outline style asks for a rounded target box.
    val roundedMode =
      fragment.measurementUIConfig.measurementOutlineStyle == MeasurementUIConfiguration.MeasurementOutlineStyle.OVAL

    val result = ImageUtils.getFaceTargetBox(width, height, iw, ih, roundedMode)
    // The box is force-unwrapped, so a null from getFaceTargetBox throws at this line.
    fragment.measurementView.tracker.setFaceTargetBox(result!!)

    fragment.faceTracker.setTrackingRegion(width, height, iw, ih)
    fragment.measurementPipeline.setScreenSize(width, height, screenWidth, screenHeight) //设置显示大小
  }
}
