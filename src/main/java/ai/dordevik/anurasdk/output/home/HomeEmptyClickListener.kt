/*
 * Handles clicks on the empty-state home screen, choosing the action from the integer given at
 * construction. Kind 0 calls the front-camera activity's preloadConfigThenProceed. Kinds 1 to 3
 * start the heart, diabetes and stroke self-tests, and kind 4 opens settings. Any other kind shows
 * the patent bottom sheet in the fragment's child fragment manager.
 */
package ai.dordevik.anurasdk.output.home

import android.content.Intent
import android.view.View
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.HomeEmptyFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.activity.FrontCameraMeasureActivity
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.bottomsheet.PatentBottomSheet
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestType
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.activity.SelfTestActivity
import com.cyvatro.scanner.presentation.ui.settings.SettingActivity

/** Click handler for [HomeEmptyFragment]; [kind] selects the action. */
class HomeEmptyClickListener(@JvmField val fragment: HomeEmptyFragment, @JvmField val kind: Int) :
    View.OnClickListener {
  override fun onClick(view: View) {
    when (kind) {
      0 ->
          FrontCameraMeasureActivity.preloadConfigThenProceed(fragment.requireActivity())
      1 ->
          SelfTestActivity.start(fragment.requireActivity(), SelfTestType.HEART)
      2 ->
          SelfTestActivity.start(fragment.requireActivity(), SelfTestType.DIABETES)
      3 ->
          SelfTestActivity.start(fragment.requireActivity(), SelfTestType.STROKE)
      4 ->
          fragment.requireContext().let {
            it.startActivity(Intent(it, SettingActivity::class.java))
          }
      else ->
          if (fragment.childFragmentManager.findFragmentByTag("PatentBottomSheet") == null) {
        PatentBottomSheet().show(fragment.childFragmentManager, "PatentBottomSheet")
      }
    }
  }
}
