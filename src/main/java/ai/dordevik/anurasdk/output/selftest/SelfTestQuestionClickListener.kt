/*
 * Click handler for the self-test question screen, chosen by kind: 0 finishes the activity, 1
 * steps the pager back one page, and any other kind moves forward or, on the last page, scores the
 * answers. Scoring reads the view model's answers and test info, sums the chosen option scores,
 * picks a risk rule and writes a RESULT-stage copy of the state back into uiStateData, where
 * SelfTestResultObserver picks it up.
 */
package ai.dordevik.anurasdk.output.selftest

import android.view.View
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestResult
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestStage
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment.SelfTestQuestionFragment

class SelfTestQuestionClickListener(
    val fragment: SelfTestQuestionFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.requireActivity().finish()
            1 -> {
                val currentItem = fragment.binding!!.viewPager.currentItem
                // Page 0 has no earlier page, so the back click does nothing there.
                if (currentItem > 0) {
                    fragment.binding!!.viewPager.setCurrentItem(currentItem - 1)
                }
            }

            else -> {
                val state = fragment.viewModel.uiStateData.value ?: return
                val info = state.testInfo ?: return
                // Because the test is >= lastIndex, an empty question list, whose lastIndex is -1,
                // goes straight to scoring.
                if (fragment.binding!!.viewPager.currentItem >= info.questions.lastIndex) {
                    val model = fragment.viewModel
                    val data = model.uiStateData
                    // The state is read again through the model, and a missing value or missing
                    // test info stops without producing a result.
                    val current = data.value ?: return
                    val currentInfo = current.testInfo ?: return
                    val questions = currentInfo.questions
                    // Score of each answer; unanswered questions or unknown options count as 0
                    val answerScores = model.answers.mapIndexed { index, answer ->
                        if (answer != null) {
                            // Each answer is an index into the options of the question at the same
                            // position in the list.
                            questions[index].options.getOrNull(answer)?.score ?: 0
                        } else {
                            0
                        }
                    }
                    // For example, answers [1, null] with option scores [0, 2, 5] and [1, 3] give
                    // 2 + 0 = 2, and with rules 0..3 and 4..8 the first rule is picked.
                    val totalScore = answerScores.sum()
                    val riskRules = currentInfo.riskRules
                    // First rule whose range holds the total, otherwise the last rule
                    val rule = riskRules.firstOrNull { candidate ->
                        val range = candidate.scoreRange
                        range.first <= totalScore && totalScore <= range.last
                    } ?: riskRules.last()
                    // The maximum adds each question's highest option score, so the example above
                    // gives 5 + 3 = 8, the divisor the result screen uses.
                    val maxScore = questions.sumOf { question ->
                        question.options.maxOf { option -> option.score }
                    }
                    // copy keeps every other field, such as testInfo and currentIndex, and stamps
                    // the result time in epoch milliseconds.
                    data.value = current.copy(
                        stage = SelfTestStage.RESULT,
                        result = SelfTestResult(totalScore, rule, maxScore),
                        resultTimestamp = System.currentTimeMillis()
                    )
                } else {
                    // Before the last page this branch only moves the pager and leaves the state
                    // untouched.
                    fragment.binding!!.viewPager.setCurrentItem(
                        fragment.binding!!.viewPager.currentItem + 1
                    )
                }
            }
        }
    }
}
