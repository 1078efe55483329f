/*
 * Launches a fifteen-question risk self-test for diabetes, heart or stroke and hands its full
 * definition to an activity-scoped ViewModel. A caller goes through start, which puts the
 * SelfTestType name into the intent. onCreate reads that name back and builds a SelfTestInfo
 * holding localized question titles, option labels paired with scores, and four score-range risk
 * rules. Only on a fresh creation does it publish that info as the INTRO stage, with one empty
 * answer slot per question. Beyond this setup the activity keeps no state of its own: answers and
 * uiState live in SelfTestViewModel, so they outlast configuration changes.
 */
package com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.ui.activity.BasePulseActivity
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestInfo
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestQuestion
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestRepository
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestRiskRule
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestStage
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestType
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.viewmodel.SelfTestUiState
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.viewmodel.SelfTestViewModel

/**
 * One activity serves all three tests; which test it shows depends only on the intent extra. The
 * questions and risk bands are built in code from string resources, not loaded from storage.
 * Because of that, every onCreate resolves the texts again against the current resources, even
 * when the retained ViewModel keeps an earlier copy.
 */
class SelfTestActivity() : BasePulseActivity() {
    /**
     * The ViewModel is scoped to this activity through viewModels(). It outlives configuration
     * changes, and onCreate fills it only when no retained instance is carried over.
     */
    private val viewModel: SelfTestViewModel by viewModels()

    /**
     * Builds the test definition on every call, but writes it into the ViewModel only when no
     * retained instance exists. The work is pure resource lookups and list building with no I/O,
     * so repeating it after a rotation costs little. The copy built on a repeat pass is simply
     * dropped.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // The super call comes first, as Android requires, before any view or ViewModel work in
        // this method.
        super.onCreate(savedInstanceState)
        // The layout is inflated before the initial uiState is assigned further down, so the state
        // is published only after the content view exists.
        setContentView(R.layout.activity_self_test)

        // Turns the extra back into an enum constant. A missing extra makes getStringExtra return
        // null, and the elvis operator then picks HEART. A present but unknown name is not caught:
        // SelfTestType.valueOf throws IllegalArgumentException, and the match is case-sensitive.
        // For example, "STROKE" resolves to STROKE, while "stroke" throws. start always writes
        // testType.name, so values written through start round-trip exactly.
        val type = intent.getStringExtra(EXTRA_SELF_TEST_TYPE)
            ?.let(SelfTestType::valueOf)
            ?: SelfTestType.HEART
        // The when is used as an expression over a non-null enum, so Kotlin requires it to be
        // exhaustive. Adding a SelfTestType constant stops this from compiling until a branch for
        // it exists, which guarantees info is always set. Each branch follows the same shape: a
        // title, a description, an estimated minute count, a cover drawable, fifteen questions
        // with ids 1 to 15, and four risk rules.
        val info = when (type) {
            // In the diabetes test, the highest scores per question are
            // 3,1,3,2,2,3,2,2,2,3,3,3,3,2,2, which add up to 36. The lowest possible total is 0.
            // Picking one option per question therefore gives a total from 0 to 36, and every such
            // total falls in exactly one of the contiguous ranges 0..8, 9..18, 19..28 and 29..40.
            // The top band therefore needs at least 29 points.
            SelfTestType.DIABETES -> {
                // An option's score is attached to its label, not its position, so display order
                // does not rise with risk. In question 13 the last option scores 1 while the
                // middle ones score 2 and 3, and in question 15 the first two options both score
                // 0. Question 2 has only two options, so it adds at most 1 point. Changing any
                // score can push the maximum past 40, which would leave totals outside every rule
                // range.
                SelfTestInfo(
                    type = type,
                    title = getString(R.string.gxb),
                    description = getString(R.string.gxb_wathc),
                    minutes = 3,
                    coverBackground = R.drawable.icon_pg,
                    questions = listOf(
                        SelfTestQuestion(
                            id = 1,
                            title = getString(R.string.gxb_age),
                            options = SelfTestRepository.options(
                                getString(R.string.age_lss) to 0,
                                getString(R.string.age_s4) to 1,
                                getString(R.string.age_s45) to 2,
                                getString(R.string.age_s55) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 2,
                            title = getString(R.string.lx),
                            options = SelfTestRepository.options(
                                getString(R.string.bux) to 0,
                                getString(R.string.yx) to 1
                            )
                        ),
                        SelfTestQuestion(
                            id = 3,
                            title = getString(R.string.xw_y),
                            options = SelfTestRepository.options(
                                getString(R.string.xww) to 0,
                                getString(R.string.xwdi) to 1,
                                getString(R.string.xwla) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 4,
                            title = getString(R.string.xx_s),
                            options = SelfTestRepository.options(
                                getString(R.string.xx_bj) to 0,
                                getString(R.string.xx_b) to 1,
                                getString(R.string.xx_zc) to 2
                            )
                        ),
                        SelfTestQuestion(
                            id = 5,
                            title = getString(R.string.xyl),
                            options = SelfTestRepository.options(
                                getString(R.string.xuyisx) to 0,
                                getString(R.string.ydjx) to 1,
                                getString(R.string.zdx) to 2
                            )
                        ),
                        SelfTestQuestion(
                            id = 6,
                            title = getString(R.string.tz),
                            options = SelfTestRepository.options(
                                getString(R.string.tz_bhx) to 0,
                                getString(R.string.czbhx) to 1,
                                getString(R.string.bm5bhx) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 7,
                            title = getString(R.string.txh),
                            options = SelfTestRepository.options(
                                getString(R.string.ax) to 0,
                                getString(R.string.xy) to 1,
                                getString(R.string.dbll) to 2
                            )
                        ),
                        SelfTestQuestion(
                            id = 8,
                            title = getString(R.string.qz_b),
                            options = SelfTestRepository.options(
                                getString(R.string.bx) to 0,
                                getString(R.string.cqz) to 1,
                                getString(R.string.ywll_w) to 2
                            )
                        ),
                        SelfTestQuestion(
                            id = 9,
                            title = getString(R.string.yc_bs_s2),
                            options = SelfTestRepository.options(
                                getString(R.string.yc_bx) to 0,
                                getString(R.string.yc_cqz) to 1,
                                getString(R.string.yc_ywll_w) to 2
                            )
                        ),
                        SelfTestQuestion(
                            id = 10,
                            title = getString(R.string.js),
                            options = SelfTestRepository.options(
                                getString(R.string.js_zc) to 0,
                                getString(R.string.js_cdcj) to 1,
                                getString(R.string.js_cjcl) to 2,
                                getString(R.string.diabetes_q10_a4) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 11,
                            title = getString(R.string.diabetes_q11),
                            options = SelfTestRepository.options(
                                getString(R.string.diabetes_q11_a1) to 0,
                                getString(R.string.diabetes_q11_a2) to 2,
                                getString(R.string.diabetes_q11_a3) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 12,
                            title = getString(R.string.diabetes_q12),
                            options = SelfTestRepository.options(
                                getString(R.string.diabetes_q12_a1) to 0,
                                getString(R.string.diabetes_q12_a2) to 1,
                                getString(R.string.diabetes_q12_a3) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 13,
                            title = getString(R.string.diabetes_q13),
                            options = SelfTestRepository.options(
                                getString(R.string.diabetes_q13_a1) to 0,
                                getString(R.string.diabetes_q13_a2) to 2,
                                getString(R.string.diabetes_q13_a3) to 3,
                                getString(R.string.diabetes_q13_a4) to 1
                            )
                        ),
                        SelfTestQuestion(
                            id = 14,
                            title = getString(R.string.diabetes_q14),
                            options = SelfTestRepository.options(
                                getString(R.string.diabetes_q14_a1) to 0,
                                getString(R.string.diabetes_q14_a2) to 1,
                                getString(R.string.diabetes_q14_a3) to 2
                            )
                        ),
                        SelfTestQuestion(
                            id = 15,
                            title = getString(R.string.diabetes_q15),
                            options = SelfTestRepository.options(
                                getString(R.string.diabetes_q15_a1) to 0,
                                getString(R.string.diabetes_q15_a2) to 0,
                                getString(R.string.diabetes_q15_a3) to 1,
                                getString(R.string.diabetes_q15_a4) to 2
                            )
                        )
                    ),
                    riskRules = listOf(
                        SelfTestRiskRule(
                            range = 0..8,
                            level = getString(R.string.fxdi),
                            suggestion = getString(R.string.FALSEE)
                        ),
                        SelfTestRiskRule(
                            range = 9..18,
                            level = getString(R.string.fxln),
                            suggestion = getString(R.string.FALSEE_TRIP)
                        ),
                        SelfTestRiskRule(
                            range = 19..28,
                            level = getString(R.string.fxdi_s),
                            suggestion = getString(R.string.FALSEE_TWO)
                        ),
                        SelfTestRiskRule(
                            range = 29..40,
                            level = getString(R.string.fxgao_f),
                            suggestion = getString(R.string.TRUE)
                        )
                    )
                )
            }
            // In the heart test, the highest scores per question are
            // 3,2,2,3,3,2,3,3,2,3,2,3,3,2,2, which add up to 38, the largest maximum of the three
            // tests. The range 29..40 still covers it. Question 6 ends with a 1 after a 2,
            // question 11 lists 2 before 1, and question 9 gives its first two options 0 each.
            SelfTestType.HEART -> {
                // The risk rules here are passed positionally in the order range, level,
                // suggestion, the same order the diabetes branch names explicitly. The four level
                // strings are the same resources in all three tests; only the suggestion string
                // differs per test. The ranges 0..8, 9..18, 19..28 and 29..40 are identical across
                // tests. Widening or narrowing a band in one branch therefore changes how totals
                // map to levels for that test only.
                SelfTestInfo(
                    type = type,
                    title = getString(R.string.tggg),
                    description = getString(R.string.xybpgg_f),
                    minutes = 2,
                    coverBackground = R.drawable.icon_tg,
                    questions = listOf(
                        SelfTestQuestion(
                            id = 1,
                            title = getString(R.string.bmyx),
                            options = SelfTestRepository.options(
                                getString(R.string.djyx) to 0,
                                getString(R.string.xd0) to 1,
                                getString(R.string.xd1) to 2,
                                getString(R.string.xd2) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 2,
                            title = getString(R.string.fs_w),
                            options = SelfTestRepository.options(
                                getString(R.string.xz_y) to 0,
                                getString(R.string.fs_bhx) to 1,
                                getString(R.string.bm5) to 2
                            )
                        ),
                        SelfTestQuestion(
                            id = 3,
                            title = getString(R.string.xzhx),
                            options = SelfTestRepository.options(
                                getString(R.string.xzbj) to 0,
                                getString(R.string.xzgd) to 1,
                                getString(R.string.zd10) to 2
                            )
                        ),
                        SelfTestQuestion(
                            id = 4,
                            title = getString(R.string.ys),
                            options = SelfTestRepository.options(
                                getString(R.string.ysbx) to 0,
                                getString(R.string.dcysx_b) to 1,
                                getString(R.string.ez) to 2,
                                getString(R.string.eyzw) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 5,
                            title = getString(R.string.qtb),
                            options = SelfTestRepository.options(
                                getString(R.string.qt) to 0,
                                getString(R.string.hb) to 1,
                                getString(R.string.xdt) to 2,
                                getString(R.string.zybj) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 6,
                            title = getString(R.string.xjtz),
                            options = SelfTestRepository.options(
                                getString(R.string.xjp) to 0,
                                getString(R.string.xjdd) to 1,
                                getString(R.string.xjhx) to 2,
                                getString(R.string.xjhh) to 1
                            )
                        ),
                        SelfTestQuestion(
                            id = 7,
                            title = getString(R.string.xcn),
                            options = SelfTestRepository.options(
                                getString(R.string.ncx) to 0,
                                getString(R.string.ncyx) to 2,
                                getString(R.string.ncbx) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 8,
                            title = getString(R.string.jrhy),
                            options = SelfTestRepository.options(
                                getString(R.string.jrghx) to 0,
                                getString(R.string.jrs) to 1,
                                getString(R.string.jrwg) to 2,
                                getString(R.string.fyjrghx) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 9,
                            title = getString(R.string.jjgn),
                            options = SelfTestRepository.options(
                                getString(R.string.xgx) to 0,
                                getString(R.string.bjgn) to 0,
                                getString(R.string.zcgn) to 1,
                                getString(R.string.yyb) to 2
                            )
                        ),
                        SelfTestQuestion(
                            id = 10,
                            title = getString(R.string.xg),
                            options = SelfTestRepository.options(
                                getString(R.string.xghx) to 0,
                                getString(R.string.bhx) to 1,
                                getString(R.string.fsx) to 2,
                                getString(R.string.bhxb) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 11,
                            title = getString(R.string.tw_2),
                            options = SelfTestRepository.options(
                                getString(R.string.twzc) to 0,
                                getString(R.string.yff_w) to 2,
                                getString(R.string.yff_bw) to 1
                            )
                        ),
                        SelfTestQuestion(
                            id = 12,
                            title = getString(R.string.mz),
                            options = SelfTestRepository.options(
                                getString(R.string.mzbx) to 0,
                                getString(R.string.mz5) to 1,
                                getString(R.string.mz1015) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 13,
                            title = getString(R.string.kssj),
                            options = SelfTestRepository.options(
                                getString(R.string.ksbx) to 0,
                                getString(R.string.bx3) to 1,
                                getString(R.string.bx10) to 2,
                                getString(R.string.bx30) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 14,
                            title = getString(R.string.qm),
                            options = SelfTestRepository.options(
                                getString(R.string.qmbp) to 0,
                                getString(R.string.qm1) to 1,
                                getString(R.string.qm2) to 2
                            )
                        ),
                        SelfTestQuestion(
                            id = 15,
                            title = getString(R.string.dc),
                            options = SelfTestRepository.options(
                                getString(R.string.dcxg) to 0,
                                getString(R.string.xz_w) to 1,
                                getString(R.string.rqd) to 2
                            )
                        )
                    ),
                    riskRules = listOf(
                        SelfTestRiskRule(0..8, getString(R.string.fxdi), getString(R.string.FALSEE_F)),
                        SelfTestRiskRule(9..18, getString(R.string.fxln), getString(R.string.FALSEE_M)),
                        SelfTestRiskRule(19..28, getString(R.string.fxdi_s), getString(R.string.FALSEE_H)),
                        SelfTestRiskRule(29..40, getString(R.string.fxgao_f), getString(R.string.TRUE_E))
                    )
                )
            }

            // In the stroke test, the highest scores per question are
            // 3,1,2,3,2,3,3,3,2,3,3,2,3,2,2, which add up to 37. Question 2 has two options worth
            // 0 and 1. Question 5 gives its last option 1 after a 2, and question 9 scores its
            // first two options 0. Questions 6, 11 and 13 skip the value 1 entirely, going from 0
            // straight to 2.
            SelfTestType.STROKE -> {
                // This is the longest estimate of the three tests, at four minutes. The trailing
                // comma after the last risk rule is legal Kotlin and has no effect on the list. As
                // in the other branches, the bands start at 0 and meet without gaps, so every
                // total from 0 to 37 matches one rule.
                SelfTestInfo(
                    type = type,
                    title = getString(R.string.nzhz),
                    description = getString(R.string.nzhz_w),
                    minutes = 4,
                    coverBackground = R.drawable.icon_nz,
                    questions = listOf(
                        SelfTestQuestion(
                            id = 1,
                            title = getString(R.string.bmyj),
                            options = SelfTestRepository.options(
                                getString(R.string.ayj) to 0,
                                getString(R.string.ls4) to 1,
                                getString(R.string.dc30_5) to 2,
                                getString(R.string.zb) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 2,
                            title = getString(R.string.nl),
                            options = SelfTestRepository.options(
                                getString(R.string.nl_7) to 0,
                                getString(R.string.nl40) to 1
                            )
                        ),
                        SelfTestQuestion(
                            id = 3,
                            title = getString(R.string.ty),
                            options = SelfTestRepository.options(
                                getString(R.string.ty_s) to 0,
                                getString(R.string.ty_lz) to 1,
                                getString(R.string.ld_z) to 2
                            )
                        ),
                        SelfTestQuestion(
                            id = 4,
                            title = getString(R.string.xx_x),
                            options = SelfTestRepository.options(
                                getString(R.string.xx_x_bj) to 0,
                                getString(R.string.xx_cs) to 1,
                                getString(R.string.xb) to 2,
                                getString(R.string.xuzw) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 5,
                            title = getString(R.string.xybus),
                            options = SelfTestRepository.options(
                                getString(R.string.xy_x) to 0,
                                getString(R.string.dmytx) to 1,
                                getString(R.string.zlyougu) to 2,
                                getString(R.string.jtys) to 1
                            )
                        ),
                        SelfTestQuestion(
                            id = 6,
                            title = getString(R.string.ff),
                            options = SelfTestRepository.options(
                                getString(R.string.ff_x) to 0,
                                getString(R.string.ffxsbl) to 2,
                                getString(R.string.ytfam) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 7,
                            title = getString(R.string.hp),
                            options = SelfTestRepository.options(
                                getString(R.string.hp_zc) to 0,
                                getString(R.string.hp_ws) to 1,
                                getString(R.string.hp_zy) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 8,
                            title = getString(R.string.tzlc),
                            options = SelfTestRepository.options(
                                getString(R.string.tzlcyd) to 0,
                                getString(R.string.tzlcxt) to 1,
                                getString(R.string.myhw) to 2,
                                getString(R.string.tzgd) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 9,
                            title = getString(R.string.yd),
                            options = SelfTestRepository.options(
                                getString(R.string.yd_x) to 0,
                                getString(R.string.yb) to 0,
                                getString(R.string.zzyd) to 1,
                                getString(R.string.whyd) to 2
                            )
                        ),
                        SelfTestQuestion(
                            id = 10,
                            title = getString(R.string.yjtz),
                            options = SelfTestRepository.options(
                                getString(R.string.yjxg) to 0,
                                getString(R.string.yjtz_c) to 1,
                                getString(R.string.yjcdtz) to 2,
                                getString(R.string.yjccmh) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 11,
                            title = getString(R.string.gwz),
                            options = SelfTestRepository.options(
                                getString(R.string.gwzxtl) to 0,
                                getString(R.string.gwzwxn) to 2,
                                getString(R.string.gwzwy) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 12,
                            title = getString(R.string.xg_t),
                            options = SelfTestRepository.options(
                                getString(R.string.xgx_c) to 0,
                                getString(R.string.xg_b) to 1,
                                getString(R.string.ebj) to 2
                            )
                        ),
                        SelfTestQuestion(
                            id = 13,
                            title = getString(R.string.xj),
                            options = SelfTestRepository.options(
                                getString(R.string.xj_x) to 0,
                                getString(R.string.xj6) to 2,
                                getString(R.string.xjd5050) to 3
                            )
                        ),
                        SelfTestQuestion(
                            id = 14,
                            title = getString(R.string.jybzd),
                            options = SelfTestRepository.options(
                                getString(R.string.bzdx) to 0,
                                getString(R.string.bzd_bs) to 1,
                                getString(R.string.bzd_bd) to 2
                            )
                        ),
                        SelfTestQuestion(
                            id = 15,
                            title = getString(R.string.dc_nz),
                            options = SelfTestRepository.options(
                                getString(R.string.dcxg_nz) to 0,
                                getString(R.string.dcgd) to 1,
                                getString(R.string.rq5) to 2
                            )
                        )
                    ),
                    riskRules = listOf(
                        SelfTestRiskRule(0..8, getString(R.string.fxdi), getString(R.string.FALSEE_)),
                        SelfTestRiskRule(9..18, getString(R.string.fxln), getString(R.string.FALSEE_T)),
                        SelfTestRiskRule(19..28, getString(R.string.fxdi_s), getString(R.string.FALSEE_S)),
                        SelfTestRiskRule(29..40, getString(R.string.fxgao_f), getString(R.string.TRUE_)),
                    )
                )
            }
        }

        // This branch is the only place the activity writes to the ViewModel. After process death
        // the system recreates the activity without a retained instance, so the test restarts at
        // INTRO with empty answers.
        if (lastNonConfigurationInstance == null) {
            // Creates one null slot per question, fifteen for every current test, with null
            // meaning unanswered. This must run before uiState is built on the next lines, because
            // selectedAnswerIndex is read from this list. The list size is tied to
            // info.questions.size, so adding or removing a question changes the slot count with no
            // other edit needed here.
            viewModel.answers = MutableList(info.questions.size) { null }
            // With fifteen questions the first slot is null, so selectedAnswer starts as null.
            // firstOrNull would also give null for a test with no questions, instead of throwing.
            // onCreate runs again after a configuration change while the ViewModel from
            // viewModels() is kept. In that case the answers and stage already held are left as
            // they are.
            viewModel.uiState.value = SelfTestUiState(
                testInfo = info,
                stage = SelfTestStage.INTRO,
                selectedAnswerIndex = viewModel.answers.firstOrNull()
            )
        }
    }

    /**
     * Holds the launch helper and the intent key. Keeping the key private means code outside this
     * file has to repeat the literal string if it wants to build the intent some other way.
     */
    companion object {
        /**
         * The same key is used to write the type in start and to read it in onCreate. Renaming it
         * in only one place would make every launch fall back to HEART.
         */
        private const val EXTRA_SELF_TEST_TYPE = "self_test_type"

        /**
         * Starts the activity for the given test type from an existing FragmentActivity. No result
         * is requested, and no flags are set, so the activity opens on top of the caller's task.
         */
        fun start(context: FragmentActivity, testType: SelfTestType) {
            // Sends the enum constant's name rather than its ordinal, so reordering SelfTestType
            // does not change which test opens. Renaming a constant, though, would make an older
            // name throw inside onCreate's valueOf.
            val intent = Intent(context, SelfTestActivity::class.java)
                .putExtra(EXTRA_SELF_TEST_TYPE, testType.name)
            // The launch is fire-and-forget: nothing comes back to the caller, and the chosen type
            // is known only through the extra set above.
            context.startActivity(intent)
        }
    }
}
