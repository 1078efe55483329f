/*
 * Reacts to one value in a way fixed by caseIndex at construction. Case 1 swaps a
 * SelfTestFragment's child fragment when the UI state's stage changes. Cases 2 to 4 set the bottom
 * margin of the lower control on the intro, question or result screen. Any other index unchecks a
 * settings notify item. containerId means a container view id, a base margin or an item argument,
 * depending on the case.
 */
package ai.dordevik.anurasdk.output.callback2

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestStage
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment.SelfTestFragment
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment.SelfTestIntroFragment
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment.SelfTestQuestionFragment
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment.SelfTestResultFragment
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.viewmodel.SelfTestUiState
import com.cyvatro.scanner.presentation.ui.settings.SettingFragmentView

/** Dispatches to one of several UI callbacks, chosen by [caseIndex]. */
@Suppress("NOTHING_TO_INLINE", "UNUSED_VARIABLE", "USELESS_CAST")
public class FragmentUiFunction(val target: Any? , val containerId:Int, val caseIndex:Int) : (Any?) -> Any? {
    /**
     * A target or p of the wrong type throws ClassCastException; all branches but the last return
     * Unit.
     */
    override fun invoke(p: Any?): Any? =
        when(caseIndex){
            // 0 was a lambda private to Room's AmbiguousColumnResolver, which no caller selects.
            1 -> {
                val fragment = target as SelfTestFragment
                val state = p as SelfTestUiState
                val newStage = state.stage
                // An unchanged stage does nothing, so repeated state emissions do not rebuild the
                // child.
                if (fragment.stage == newStage) {
                    Unit
                } else {
                    // Stored before the transaction so the next emission with this stage is
                    // skipped.
                    fragment.stage = newStage
                    val child: Fragment = when (newStage) {
                        SelfTestStage.INTRO -> SelfTestIntroFragment()
                        SelfTestStage.QUESTION -> SelfTestQuestionFragment()
                        SelfTestStage.RESULT -> SelfTestResultFragment()
                    }
                    // Replaces whatever child sits in the containerId view; commit schedules the
                    // change rather than running it at once.
                    val transaction = fragment.childFragmentManager.beginTransaction()
                    transaction.setReorderingAllowed(true)
                    transaction.replace(containerId, child)
                    transaction.commit()
                    Unit
                }
            }
            2 -> {
                val fragment = target as SelfTestIntroFragment
                val inset = p as Int?
                val startButton = fragment.binding!!.introStartBtn
                val params = startButton.layoutParams as? ViewGroup.MarginLayoutParams
                if (params != null) {
                    // containerId is the base margin here: base 16 with inset 24 gives 40, and a
                    // null inset gives 16.
                    val margin = containerId + (inset ?: 0)
                    // Setting layoutParams again triggers a relayout, so it happens only when the
                    // margin differs.
                    if (params.bottomMargin != margin) {
                        params.bottomMargin = margin
                        startButton.layoutParams = params
                    }
                }
                Unit
            }
            3 -> {
                val fragment = target as SelfTestQuestionFragment
                val inset = p as Int?
                val bottomView = fragment.binding!!.questionBottom
                val params = bottomView.layoutParams as? ViewGroup.MarginLayoutParams
                if (params != null) {
                    // Same rule as case 2, for the question screen's bottom view.
                    val margin = containerId + (inset ?: 0)
                    if (params.bottomMargin != margin) {
                        params.bottomMargin = margin
                        bottomView.layoutParams = params
                    }
                }
                Unit
            }
            4 -> {
                val fragment = target as SelfTestResultFragment
                val inset = p as Int?
                val measureButton = fragment.binding!!.goToMeasure
                val params = measureButton.layoutParams as? ViewGroup.MarginLayoutParams
                if (params != null) {
                    // Same rule again, for the result screen's measure button.
                    val margin = containerId + (inset ?: 0)
                    if (params.bottomMargin != margin) {
                        params.bottomMargin = margin
                        measureButton.layoutParams = params
                    }
                }
                Unit
            }
            else -> {
                (target as SettingFragmentView).setNotifyItemChecked(containerId, false)
                // Every index other than 1 to 4, 0 included, ends here, with containerId as the
                // item argument.
                false
            }
        }

}
