/*
 * Supplies a no-argument callback chosen by kind. Kind 0 builds an 8 dp empty-space RecyclerView
 * divider from the fragment's context. Every other kind opens the result report and yields Unit.
 */
package ai.dordevik.anurasdk.output.home

import android.util.TypedValue
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.HomeFragmentWithData

/** Produces the list divider or runs a fragment action, selected by [kind]. */
class HomeDividerFactory(@JvmField val fragment: HomeFragmentWithData, @JvmField val kind: Int) :
    () -> Any? {
  override fun invoke(): Any? =
      when (kind) {
        0 ->
            fragment.requireContext().dividerBuilder().apply {
              asSpace()
              size(8, TypedValue.COMPLEX_UNIT_DIP)
            }.build()
        1 -> {
          fragment.openResultReport()
          // Unit is returned so this branch yields a fixed value.
          Unit
        }
        else -> {
          fragment.openResultReport()
          Unit
        }
      }
}
