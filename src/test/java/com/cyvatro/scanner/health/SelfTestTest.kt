/*
 * Robolectric tests of the self-test flow, started from the home page's entries. startSelfTest
 * taps the entry for a test type, checks the type extra on the launch intent, and builds
 * SelfTestActivity, keeping its controller so a test can recreate it. shown returns the single
 * page currently inside SelfTestFragment, and answer picks an option the way a row tap does, then
 * advances the clock past the delay before the next question. The tests check that answers survive
 * recreation and going back, that the riskiest and the safest answers reach the matching result
 * band, and that leaving from a question finishes the activity.
 */
package com.cyvatro.scanner.health

import android.content.Intent
import android.os.Looper
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.HomeEmptyFragment
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.PulseHomeFragment
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestStage
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestType
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.activity.SelfTestActivity
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment.SelfTestFragment
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment.SelfTestIntroFragment
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment.SelfTestQuestionFragment
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment.SelfTestResultFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.main.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The self-test from the home entries, intro, 15 questions and the result. */
@RunWith(AppTestRunner::class)
class SelfTestTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Set by each startSelfTest call and used for recreate(); a second call in the same test
     * replaces it.
     */
    private lateinit var controller: ActivityController<SelfTestActivity>

    private fun startSelfTest(type: SelfTestType): SelfTestActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        val pulsePage = home.supportFragmentManager.fragments.single { it is PulseHomeFragment }
        val entries = (pulsePage.childFragmentManager.fragments.single() as HomeEmptyFragment).binding!!
        // Each test type has its own entry view on the empty home page; STROKE and any other type
        // use scrollContent.
        when (type) {
            SelfTestType.HEART -> entries.footerLayout
            SelfTestType.DIABETES -> entries.emptyStateLayout
            else -> entries.scrollContent
        }.performClick()
        val intent: Intent = shadowOf(home).nextStartedActivity
        // The launch intent names the type in the "self_test_type" extra.
        assertEquals(type.name, intent.getStringExtra("self_test_type"))
        controller = Robolectric.buildActivity(SelfTestActivity::class.java, intent).setup()
        idle()
        return controller.get()
    }

    /**
     * The page in fragment_container_view hosts exactly one child (intro, question or result);
     * single() fails if there are none or several.
     */
    private fun SelfTestActivity.shown() =
        (supportFragmentManager.findFragmentById(R.id.fragment_container_view) as SelfTestFragment)
            .childFragmentManager.fragments.single()

    /** Taps option [option] of the current question, as its row does, and waits the code's pause. */
    private fun SelfTestQuestionFragment.answer(option: Int) {
        // The current question index is read from the view model's state, so the pick goes to the
        // question on screen.
        adapter.onOptionSelected(viewModel.uiState.value!!.currentIndex, option)
        // idleFor moves the looper clock 400 ms forward, so the delayed move to the next question
        // runs; plain idle() would run only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    @Test
    fun answersGiveTheResultOfTheirScoreBand() {
        val activity = startSelfTest(SelfTestType.HEART)
        val intro = activity.shown() as SelfTestIntroFragment
        val info = intro.viewModel.uiState.value!!.testInfo!!
        // The heart test has 15 questions, and the intro title comes from the same test info.
        assertEquals(15, info.questions.size)
        assertEquals(info.title, intro.binding!!.titleText.text.toString())
        intro.binding!!.buttonText.performClick()
        idle()
        val first = activity.shown() as SelfTestQuestionFragment
        // the riskiest option of each question
        val worst = info.questions.map { q -> q.options.indices.maxBy { q.options[it].score } }
        // Question 0 gets its riskiest option and question 1 gets option 0, which leaves the flow
        // at question 2.
        first.answer(worst[0])
        first.answer(0)
        // turning the device keeps the test at its question, with the answers given
        val turned = controller.recreate().get()
        idle()
        val question = turned.shown() as SelfTestQuestionFragment
        // After the rebuild the view model still points at question 2, so progress survives the
        // configuration change.
        assertEquals(2, question.viewModel.uiState.value!!.currentIndex)
        // going back a question shows its answer kept; a new pick replaces it
        question.binding!!.titleView.performClick()
        idle()
        val back = question.viewModel.uiState.value!!
        assertEquals(1, back.currentIndex)
        assertEquals(0, back.selectedAnswerIndex)
        // The earlier answer, option 0, is kept both in the state and in the adapter's
        // selectedOptions for question 1.
        assertEquals(0, question.adapter.selectedOptions[1])
        // Answers questions 1 to 14 with their riskiest option, which replaces question 1's
        // earlier option 0.
        for (i in 1 until 15) question.answer(worst[i])
        idle()

        val state = question.viewModel.uiState.value!!
        assertEquals(SelfTestStage.RESULT, state.stage)
        // The highest possible score is the sum of each question's top option score, and the
        // result must equal it.
        val max = info.questions.sumOf { q -> q.options.maxOf { it.score } }
        assertEquals(max, state.result!!.score)
        val result = turned.shown() as SelfTestResultFragment
        // descriptionView is expected to read 0 at the highest score; the next test expects 100 at
        // the lowest.
        assertEquals("0", result.binding!!.descriptionView.text.toString())
        // The expected band is the first risk rule whose range contains the score; its level and
        // suggestion must appear on the result page.
        val band = info.riskRules.first { max in it.range }
        assertEquals(band.level, result.binding!!.subtitleView.text.toString())
        assertEquals(band.suggestion, result.binding!!.actionText.text.toString())
    }

    @Test
    fun noRiskAnswersGiveFullHealthAndLeavingEndsTheFlow() {
        val activity = startSelfTest(SelfTestType.DIABETES)
        val intro = activity.shown() as SelfTestIntroFragment
        val info = intro.viewModel.uiState.value!!.testInfo!!
        intro.binding!!.buttonText.performClick()
        idle()
        val question = activity.shown() as SelfTestQuestionFragment
        // Picks each question's lowest-scoring option.
        for (i in 0 until 15) question.answer(info.questions[i].options.indices.minBy { info.questions[i].options[it].score })
        val result = activity.shown() as SelfTestResultFragment
        assertEquals("100", result.binding!!.descriptionView.text.toString())
        // The lowest score falls in the first risk rule.
        assertEquals(info.riskRules.first().level, result.binding!!.subtitleView.text.toString())

        // A second home page and self-test are started, and controller now refers to this new
        // activity.
        val stroke = startSelfTest(SelfTestType.STROKE)
        (stroke.shown() as SelfTestIntroFragment).binding!!.buttonText.performClick()
        idle()
        val q = stroke.shown() as SelfTestQuestionFragment
        q.answer(0)
        // Tapping imageView on a question page leaves the test and finishes the activity.
        q.binding!!.imageView.performClick()
        idle()
        assertTrue(stroke.isFinishing)
    }
}
