/*
 * Routes a click on the data-filled home screen to an action chosen by the integer given at
 * construction, so one class can serve many views. Kinds 0 through 3 open the result report. Kinds
 * 4 through 6 start the self-test screen with the heart, diabetes or stroke type. Any other kind
 * opens settings.
 */
package ai.dordevik.anurasdk.output.home

import android.content.Intent
import android.view.View
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.HomeFragmentWithData
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestType
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.activity.SelfTestActivity
import com.cyvatro.scanner.presentation.ui.settings.SettingActivity

/** Click handler for [HomeFragmentWithData]; [kind] selects the action. */
class HomeClickListener(@JvmField val fragment: HomeFragmentWithData, @JvmField val kind: Int) :
    View.OnClickListener {
  override fun onClick(view: View) {
    when (kind) {
      0 ->
          fragment.openResultReport()
      1 ->
          fragment.openResultReport()
      2 ->
          fragment.openResultReport()
      3 ->
          fragment.openResultReport()
      4 ->
          SelfTestActivity.start(fragment.requireActivity(), SelfTestType.HEART)
      5 ->
          SelfTestActivity.start(fragment.requireActivity(), SelfTestType.DIABETES)
      6 ->
          SelfTestActivity.start(fragment.requireActivity(), SelfTestType.STROKE)
      else ->
          fragment.requireContext().let {
            it.startActivity(Intent(it, SettingActivity::class.java))
          }
    }
  }
}
