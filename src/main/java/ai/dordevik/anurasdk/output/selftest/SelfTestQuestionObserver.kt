/*
 * Observer callback for the question screen, chosen by kind: 0 resizes the questionStatusBar
 * spacer, and any other kind redraws the screen from a QUESTION-stage state. The redraw updates
 * the counter label and progress bar, syncs the pager adapter's questions and selected options
 * with the view model's answers, moves the pager to the state's current index and sets counterView
 * and titleView. fragment.selectedIndex holds the page last shown, so later states with the same
 * index leave the pager where it is.
 */
package ai.dordevik.anurasdk.output.selftest

import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestStage
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment.SelfTestQuestionFragment
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.viewmodel.SelfTestUiState

class SelfTestQuestionObserver(
    val fragment: SelfTestQuestionFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val height = value as Int
                val layoutParams = fragment.binding!!.questionStatusBar.layoutParams
                layoutParams.height = height
                fragment.binding!!.questionStatusBar.layoutParams = layoutParams
            }

            else -> {
                val state = value as SelfTestUiState
                // A state in any other stage is ignored.
                if (state.stage != SelfTestStage.QUESTION) {
                    return
                }
                val info = state.testInfo ?: return
                val questions = info.questions
                val totalQuestions = questions.size
                val currentIndex = state.currentIndex
                val currentQuestion = currentIndex + 1
                fragment.binding!!.labelView.text = "${currentQuestion}/$totalQuestions"
                // The current question counts as done, so question 3 of 8 gives 300 / 8 = 37.5,
                // which toInt truncates to 37, and the bar animates to it.
                fragment.binding!!.progressIndicator.setProgressCompat(
                    ((currentQuestion * 100f) / totalQuestions).toInt(),
                    true
                )
                // This snapshot of the answers serves both as the new selections and as the
                // right-hand side of the diff below.
                val updatedAnswers = fragment.viewModel.answers.toList()
                val adapter = fragment.adapter
                val previousQuestionIds = adapter.questions.map { question -> question.id }
                val newQuestionIds = questions.map { question -> question.id }
                val questionsChanged = previousQuestionIds != newQuestionIds
                // This copy is taken before the adapter's list is refilled in place, so it still
                // holds the old selections for the diff.
                val selectionsBefore = adapter.selectedOptions.toList()
                adapter.questions = questions
                // On a size mismatch the list is replaced; otherwise the same list object the
                // adapter already holds is cleared and refilled.
                if (adapter.selectedOptions.size != updatedAnswers.size) {
                    adapter.selectedOptions = updatedAnswers.toMutableList()
                } else {
                    adapter.selectedOptions.clear()
                    adapter.selectedOptions.addAll(updatedAnswers)
                }
                // Comparing id sequences, not question objects, means an unchanged id order keeps
                // the existing pages and only refreshes selections.
                if (questionsChanged) {
                    adapter.notifyDataSetChanged()
                } else {
                    // Only rebind pages whose selection actually changed
                    val changedIndices =
                        updatedAnswers.indices.filter { index ->
                            selectionsBefore.getOrNull(
                                index
                            ) != updatedAnswers[index]
                        }
                    // For example, old selections [0, null, 2] and answers [0, 1, 2] notify only
                    // index 1, with the payload_selection payload for a partial rebind.
                    changedIndices.forEach { index ->
                        adapter.notifyItemChanged(
                            index,
                            "payload_selection"
                        )
                    }
                }
                // A state with an unchanged index does not call setCurrentItem again.
                if (fragment.selectedIndex != currentIndex) {
                    // Animate the page change unless this is the first page shown
                    fragment.binding!!.viewPager.setCurrentItem(
                        currentIndex,
                        fragment.selectedIndex != -1
                    )
                    // The index is recorded after the move, so the next state is compared against
                    // the page now shown.
                    fragment.selectedIndex = currentIndex
                }
                // counterView is disabled and dimmed to 0.6 opacity only on the first question.
                val atStart = currentIndex == 0
                fragment.binding!!.counterView.isEnabled = !atStart
                fragment.binding!!.counterView.alpha = if (atStart) 0.6f else 1f
                // titleView is enabled only once the state holds a selected answer index, and is
                // dimmed to half opacity otherwise.
                val hasSelection = state.selectedAnswerIndex != null
                fragment.binding!!.titleView.isEnabled = hasSelection
                fragment.binding!!.titleView.alpha = if (hasSelection) 1f else 0.5f
                // The last question gives titleView a different string from the earlier questions.
                val isLastQuestion = currentIndex == totalQuestions - 1
                fragment.binding!!.titleView.text = if (isLastQuestion) {
                    fragment.getString(2131952527)
                } else {
                    fragment.getString(2131952686)
                }
            }
        }

    }


}
