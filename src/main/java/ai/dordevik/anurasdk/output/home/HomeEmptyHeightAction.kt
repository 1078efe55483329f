/*
 * Writes a given height into the layout params of the empty screen's status bar for kind 0, or of
 * its bottom spacer for any other kind. The params are assigned back to trigger a new layout, and
 * the binding must be non-null.
 */
package ai.dordevik.anurasdk.output.home

import android.view.ViewGroup
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.HomeEmptyFragment

/** Applies a height to a view of [HomeEmptyFragment]; [kind] selects the view. */
class HomeEmptyHeightAction(@JvmField val fragment: HomeEmptyFragment, @JvmField val kind: Int) :
    (Int) -> Unit {
  override fun invoke(height: Int) {
    when (kind) {
      0 ->
          fragment.binding!!.statusBar.layoutParams.let {
            it.height = height
            fragment.binding!!.statusBar.layoutParams = it
          }
      else ->
          fragment.binding!!.bottomSpace.layoutParams.let {
            it.height = height
            fragment.binding!!.bottomSpace.layoutParams = it
          }
    }
  }
}
