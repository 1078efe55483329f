/*
 * Acts as a one-argument callback whose work depends on the integer given at construction, casting
 * the untyped value to what each branch needs. Kind 0 ignores the value and starts the
 * front-camera measurement flow. Kinds 1 and 2 take an Int for the status bar height and the
 * bottom inset. Kind 3 fills the score and title from a measurement record, and any other kind
 * refreshes the VIP icon. Every branch except 0 asserts the fragment's binding is non-null, so it
 * must only run while the view exists.
 */
package ai.dordevik.anurasdk.output.home

import androidx.core.view.isVisible
import com.cyvatro.kitcommon.ktx.dpToPx
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.kitcommon.utils.DateUtil
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.app.ScannerApp
import com.cyvatro.scanner.data.database.entity.PulseFace
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.HomeFragmentWithData
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.activity.FrontCameraMeasureActivity
import kotlin.math.roundToInt

/** Reacts to values observed by [HomeFragmentWithData]; [kind] selects how the value is used. */
class HomeDataObserver(@JvmField val fragment: HomeFragmentWithData, @JvmField val kind: Int) :
    (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (kind) {
      0 ->
          FrontCameraMeasureActivity.preloadConfigThenProceed(fragment.requireActivity())
      1 ->
          fragment.binding!!.statusBar.layoutParams.let {
            (value as Int).apply { it.height = this }
            fragment.binding!!.statusBar.layoutParams = it
          }
      2 ->
          fragment.binding!!.contentContainer.let {
            // Bottom padding is dpToPx(10) plus the incoming value, so an inset of 48 adds 48 to
            // that base, and the other sides keep their padding.
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, dpToPx(10) + (value as Int))
          }
      3 ->
          with(fragment) {
            (value as PulseFace).let {
              // roundToInt rounds to the nearest whole number, so a score of 72.5 shows as 73.
              binding!!.scoreView.score = it.score.roundToInt()
              // String resource formatted with the measurement time
              binding!!.titleLabel.text =
                  KitCommManager.getContext().getString(2131953498, DateUtil.formatDate(it.createTime, "yyyy-MM-dd HH:mm"))
              filterWarningData(it)
              updateProgress(it)
            }
          }
      else ->
          fragment.binding!!.homeIvVip.apply {
            // The value is ignored here. The view model's current record is redrawn, and nothing
            // is redrawn while that record is null.
            isVisible = !PayHelper.isVipActive()
            ScannerApp.getPulseFaceViewModel().pulseFaceLiveData.value?.let {
              with(fragment) {
                filterWarningData(it)
                updateProgress(it)
              }
            }
          }
    }
  }
}
