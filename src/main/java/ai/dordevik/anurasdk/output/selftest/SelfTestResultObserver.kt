/*
 * Observer callback for the result screen, chosen by kind: 0 resizes the reportStatusBar spacer,
 * and any other kind fills the report from a RESULT-stage state that carries both test info and a
 * result. The report shows the test title, the result date, a percentage derived from score and
 * maxScore, and the matched rule's level and suggestion.
 */
package ai.dordevik.anurasdk.output.selftest

import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment.SelfTestResultFragment
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestStage
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.viewmodel.SelfTestUiState
import java.util.Date
import kotlin.math.roundToInt

class SelfTestResultObserver(
    val fragment: SelfTestResultFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val height = value as Int
                val layoutParams = fragment.binding!!.reportStatusBar.layoutParams
                layoutParams.height = height
                fragment.binding!!.reportStatusBar.layoutParams = layoutParams
            }

            else -> {
                val state = value as SelfTestUiState
                // States in other stages, or without test info or a result, leave the report
                // unchanged.
                if (state.stage != SelfTestStage.RESULT) {
                    return
                }
                val info = state.testInfo ?: return
                val result = state.result ?: return
                fragment.binding!!.scoreView.text = info.title
                // The stored result timestamp is used when present; otherwise the current time is
                // shown, and both go through the fragment's dateFormat.
                fragment.binding!!.footerView.text =
                    (state.resultTimestamp?.let { timestamp: Long ->
                        fragment.dateFormat.format(
                            Date(
                                timestamp
                            )
                        )
                    }
                        ?: fragment.dateFormat.format(Date()))
                // The shown value inverts the score share, so score 2 of maxScore 8 gives 1 - 0.25
                // = 0.75, shown as 75. coerceIn keeps it within 0 to 100, and a maxScore of 0
                // shows 0 instead of dividing by zero.
                val progress = if (result.maxScore == 0) 0 else {
                    val healthScore =
                        1 - (result.score.toFloat() / result.maxScore).coerceIn(0f, 1f)
                    (healthScore * 100f).roundToInt()
                }
                fragment.binding!!.descriptionView.text = progress.toString()
                fragment.binding!!.subtitleView.text = result.rule.level
                fragment.binding!!.actionText.text = result.rule.suggestion
            }
        }

    }
}
