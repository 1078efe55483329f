/*
 * Runs a review-reward page that moves through five states: the user rates the app, uploads a
 * screenshot for a server check, then claims the reward once it passes. `onImageSelected` shrinks
 * the picked image, encodes it and hands it to `submitOcr`, which maps the server result or error
 * to a `PageState`. Each state is saved in `SettingPreference` as its ordinal and also emitted on
 * a shared flow. Any open page collects that flow into `applyPageState`, and `onCreate` restores
 * the saved ordinal, so an upload that finishes after the page is closed still shows up next time.
 */
package com.cyvatro.scanner.presentation.ui.goodrating.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureActivityReviewRewardBinding
import com.cyvatro.scanner.presentation.ui.goodrating.api.ReviewRewardException
import com.cyvatro.scanner.presentation.ui.goodrating.api.ReviewRewardRequest
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.ui.activity.BasePulseActivity
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter
import com.cyvatro.scanner.presentation.ui.pulse.track.ReviewRewardReporter
import com.cyvatro.scanner.presentation.ui.settings.sp.SettingPreference
import com.cyvatro.scanner.presentation.ui.user.manager.HeartUserManager
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.math.max

class ReviewRewardActivity : BasePulseActivity() {

    internal lateinit var binding: AiMeasureActivityReviewRewardBinding

    /**
     * Registered as a field initializer so registration happens before the activity is started,
     * which the result API requires; a null uri (picker dismissed) is ignored by
     * `onImageSelected`.
     */
    internal val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri -> onImageSelected(uri) }

    /**
     * Makes `styleActionButtons` run at most once per page instance.
     */
    internal var initialized = false

    /**
     * Set while an image is being read and uploaded, and cleared in that coroutine's `finally`, so
     * a second pick during an upload is dropped.
     */
    internal var imageProcessing = false
    internal var claimInProgress = false

    /**
     * Ordinals are what gets saved (DEFAULT=0 to CLAIMED=4), so reordering or inserting entries
     * changes how existing saved values are read back.
     */
    enum class PageState {
        DEFAULT, UPLOAD_SUCCESS, REJECTED, PASSED, CLAIMED
    }

    companion object {
        /**
         * Lives in the companion, so it outlives any single page; with no replay, a state emitted
         * while no page is collecting is not kept here and only survives through the saved
         * preference.
         */
        private val _stateFlow = MutableSharedFlow<PageState>()
        val stateFlowView = _stateFlow.asSharedFlow()

        /**
         * Each outcome saves the state before emitting it, so a page created later reads the same
         * state that an open page is shown. `isPositive == 1` leads to PASSED and any other value
         * to REJECTED.
         */
        suspend fun submitOcr(activity: ReviewRewardActivity, dataUrl: String) {
            BaseReporter.reportEvent("event_upload_screenshot_done", null)
            try {
                val result = withContext(Dispatchers.IO) {
                    ReviewRewardRequest.submitPositiveOcr(dataUrl)
                }
                LogHelper.d("ReviewRewardActivity", "submitOcr success: $result")
                if (result.isPositive == 1) {
                    SettingPreference.setReviewRewardState(PageState.PASSED.ordinal)
                    _stateFlow.emit(PageState.PASSED)
                    BaseReporter.reportEvent("event_review_success", null)
                } else {
                    SettingPreference.setReviewRewardState(PageState.REJECTED.ordinal)
                    _stateFlow.emit(PageState.REJECTED)
                    ReviewRewardReporter.reportReviewFail("is_positive=0, reason=${result.reasonZh}")
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the generic `Exception` branch below does not
                // swallow it and turn it into DEFAULT.
                throw e
            } catch (e: ReviewRewardException) {
                ReviewRewardReporter.reportReviewFail("code=${e.code}, msg=${e.message ?: ""}")
                // Only these codes move the page to REJECTED; any other error returns the saved
                // state to DEFAULT so the screenshot can be uploaded again.
                if (e.code in listOf(9310, 9401, 9402, 9403)) {
                    SettingPreference.setReviewRewardState(PageState.REJECTED.ordinal)
                    _stateFlow.emit(PageState.REJECTED)
                } else {
                    SettingPreference.setReviewRewardState(PageState.DEFAULT.ordinal)
                    _stateFlow.emit(PageState.DEFAULT)
                }
            } catch (e: Exception) {
                ReviewRewardReporter.reportReviewFail("exception=${e.message ?: "unknown"}")
                SettingPreference.setReviewRewardState(PageState.DEFAULT.ordinal)
                _stateFlow.emit(PageState.DEFAULT)
            }
        }

        /**
         * Colours only the first occurrence of each keyword, and keywords not found are skipped.
         * For example, with full text "Get 30 days free" and keyword "30 days", characters 4 to 11
         * are coloured.
         */
        fun highlightKeywords(tv: android.widget.TextView, fullText: String, keywords: List<String>, color: Int) {
            val spannable = android.text.SpannableString(fullText)
            for (keyword in keywords) {
                val start = fullText.indexOf(keyword)
                if (start >= 0) {
                    spannable.setSpan(
                        android.text.style.ForegroundColorSpan(color),
                        start,
                        start + keyword.length,
                        android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            tv.text = spannable
        }
    }

    fun styleActionButtons() {
        if (initialized) return
        initialized = true
        // ARGB literals above 0x7FFFFFFF are Long in Kotlin, so `toInt()` is needed to get the
        // packed colour Int.
        val txtSecondary = 0xFF212121.toInt()
        binding.confirmText.setTextColor(txtSecondary)
        binding.cancelText.setTextColor(txtSecondary)
        binding.adFrame.background = getDrawable(R.drawable.af_button_subject_bg)
        binding.adFrame.isClickable = true
        binding.rewardImage.setBackgroundResource(R.drawable.af_dialog_ad_bg)
        binding.footerText.text = getString(R.string.af_qrcode_reward_ad_line1)
        binding.footerText.setTextColor(0xFFE53935.toInt())
    }

    /**
     * Shared by REJECTED, PASSED and CLAIMED; DEFAULT and UPLOAD_SUCCESS hide `bottomRow` again
     * themselves.
     */
    fun showResultViews() {
        binding.bottomRow.visibility = android.view.View.VISIBLE
        binding.taskRow.visibility = android.view.View.VISIBLE
    }

    /**
     * Only changes visibility and does not save anything; callers that need the state restored
     * later must also call `setReviewRewardState`, as `updatePageState` does.
     */
    fun applyPageState(state: PageState) {
        when (state) {
            PageState.DEFAULT -> {
                binding.adRow.visibility = android.view.View.VISIBLE
                binding.bottomRow.visibility = android.view.View.GONE
                binding.adFrame.visibility = android.view.View.VISIBLE
                binding.footerRow.visibility = android.view.View.GONE
            }
            PageState.UPLOAD_SUCCESS -> {
                binding.adRow.visibility = android.view.View.VISIBLE
                binding.bottomRow.visibility = android.view.View.GONE
                binding.adFrame.visibility = android.view.View.GONE
                binding.footerRow.visibility = android.view.View.VISIBLE

            }
            PageState.REJECTED -> {
                binding.adRow.visibility = android.view.View.GONE
                showResultViews()
                binding.buttonRow.visibility = android.view.View.VISIBLE
                binding.coinText.visibility = android.view.View.VISIBLE
                binding.bonusRow.visibility = android.view.View.GONE
                binding.shareRow.visibility = android.view.View.GONE
                binding.subtitleText.visibility = android.view.View.GONE
            }
            PageState.PASSED -> {
                binding.adRow.visibility = android.view.View.GONE
                showResultViews()
                binding.buttonRow.visibility = android.view.View.GONE
                binding.coinText.visibility = android.view.View.GONE
                binding.bonusRow.visibility = android.view.View.VISIBLE
                binding.shareRow.visibility = android.view.View.GONE
                binding.subtitleText.visibility = android.view.View.GONE
            }
            PageState.CLAIMED -> {
                binding.adRow.visibility = android.view.View.GONE
                showResultViews()
                binding.buttonRow.visibility = android.view.View.GONE
                binding.coinText.visibility = android.view.View.GONE
                binding.bonusRow.visibility = android.view.View.GONE
                binding.shareRow.visibility = android.view.View.VISIBLE
                binding.subtitleText.visibility = android.view.View.VISIBLE
            }
        }
    }

    /**
     * Once the user has been sent to the store, the upload button is styled as active.
     */
    fun refreshViews() {
        if (SettingPreference.sp.getBoolean("review_reward_gone_to_rate", false)) {
            styleActionButtons()
        }
    }

    /**
     * Shows the state and saves it, so a later page restores it.
     */
    fun updatePageState(state: PageState) {
        applyPageState(state)
        SettingPreference.setReviewRewardState(state.ordinal)
    }

    /**
     * `claimInProgress` stops repeated taps from starting parallel grant requests, and it is reset
     * in `finally` whatever the outcome.
     */
    internal fun onClaimReward() {
        if (claimInProgress) return
        claimInProgress = true
        lifecycleScope.launch {
            try {
                // Runs off the main thread; if it throws, nothing below runs, so the page and
                // saved state stay as they were.
                withContext(Dispatchers.IO) { ReviewRewardRequest.grantVip() }
                // The page becomes CLAIMED and is saved before the user refresh, so a failing
                // `fetchUser` still leaves CLAIMED saved while the error toast is shown.
                applyPageState(PageState.CLAIMED)
                SettingPreference.setReviewRewardState(PageState.CLAIMED.ordinal)
                SettingPreference.hideReviewRewardSetting()
                withContext(Dispatchers.IO) { HeartUserManager.fetchUser() }
                BaseReporter.reportEvent("event_member_issue_success", null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: ReviewRewardException) {
                BaseReporter.reportEvent(
                    "event_member_issue_fail",
                    mapOf("code" to e.code.toString(), "msg" to (e.message ?: ""))
                )
                // Codes 9310 and 9401 get their own messages; every other code falls back to the
                // generic claim error.
                val msgRes = when (e.code) {
                    9310 -> R.string.af_qrcode_reward_task4_error
                    9401 -> R.string.af_qrcode_reward_task5_error
                    else -> R.string.af_qrcode_reward_claim_error
                }
                android.widget.Toast.makeText(this@ReviewRewardActivity, getString(msgRes), android.widget.Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                BaseReporter.reportEvent(
                    "event_member_issue_fail",
                    mapOf("code" to "-1", "msg" to (e.message ?: "unknown"))
                )
                android.widget.Toast.makeText(this@ReviewRewardActivity, R.string.af_qrcode_reward_claim_error, android.widget.Toast.LENGTH_SHORT).show()
            } finally {
                claimInProgress = false
            }
        }
    }

    internal fun onImageSelected(uri: Uri?) {
        if (uri == null || imageProcessing) return
        imageProcessing = true
        // The page and saved state switch to UPLOAD_SUCCESS before the upload starts, and they
        // return to DEFAULT if the image or upload fails without a rejection.
        applyPageState(PageState.UPLOAD_SUCCESS)
        // Saved right away, so a page reopened during the upload restores UPLOAD_SUCCESS instead
        // of DEFAULT.
        SettingPreference.setReviewRewardState(PageState.UPLOAD_SUCCESS.ordinal)
        // Read on the main thread before launching, so the IO block uses this local reference.
        val resolver = contentResolver
        // The process-wide scope keeps the upload running after this activity is destroyed; its
        // result reaches any page through the shared flow and the saved state.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            try {
                val dataUrl = withContext(Dispatchers.IO) {
                    val inputStream = resolver.openInputStream(uri)
                        ?: throw IllegalStateException("Cannot open image stream")
                    val original = BitmapFactory.decodeStream(inputStream)
                    inputStream.close()
                    val maxSide = 1280
                    // Only shrinks images. For example, 4000×3000 gives scale 1280/4000 = 0.32 and
                    // a 1280×960 bitmap, while 1000×800 keeps scale 1 and the original bitmap.
                    val scale = if (original.width > maxSide || original.height > maxSide) {
                        maxSide / max(original.width, original.height).toFloat()
                    } else {
                        1f
                    }
                    val bitmap = if (scale < 1f) {
                        Bitmap.createScaledBitmap(
                            original,
                            (original.width * scale).toInt(),
                            (original.height * scale).toInt(),
                            true
                        )
                    } else {
                        original
                    }
                    try {
                        val baos = ByteArrayOutputStream()
                        // JPEG quality 85. NO_WRAP leaves out line breaks so the Base64 text fits
                        // on a single data-URL line.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos)
                        val base64 = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
                        "data:image/jpeg;base64,$base64"
                    } finally {
                        // When no scaling happened, `bitmap` is the same object as `original`, so
                        // it is recycled only once.
                        if (scale < 1f) original.recycle()
                        bitmap.recycle()
                    }
                }

                // Outcome handling (PASSED, REJECTED or DEFAULT) is left to `submitOcr`, which
                // catches its own errors.
                submitOcr(this@ReviewRewardActivity, dataUrl)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                // Image errors return the page and saved state to DEFAULT so another image can be picked
                SettingPreference.setReviewRewardState(PageState.DEFAULT.ordinal)
                _stateFlow.emit(PageState.DEFAULT)
            } finally {
                imageProcessing = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent and then bound, so `binding.root` is the same view that
        // becomes the content view.
        val themedView = layoutInflater.inflate(R.layout.ai_measure_activity_review_reward, null, false)
        binding = AiMeasureActivityReviewRewardBinding.bind(themedView)
        setContentView(themedView)

        // Insets are applied again whenever the safe-area value changes.
        SafeArea.spareLiveData.observe(this) {
            binding.root.requestApplyInsets()
        }

        // 0 close, 1 rate in the store, 2 upload (login first), 3 back to the first step after a
        // rejection, 4 claim.
        binding.closeButton.setOnClickListener(ReviewRewardClickListener(this, 0))
        binding.confirmText.setOnClickListener(ReviewRewardClickListener(this, 1))
        binding.adFrame.setOnClickListener(ReviewRewardClickListener(this, 2))
        binding.coinText.setOnClickListener(ReviewRewardClickListener(this, 3))
        binding.rewardRow.setOnClickListener(ReviewRewardClickListener(this, 4))
        // Tapping the title closes the page just like the close button does.
        binding.titleText.setOnClickListener(ReviewRewardClickListener(this, 0))

        val orange = Color.parseColor("#FFD54F")
        val red = Color.parseColor("#E53935")
        highlightKeywords(binding.heroTitle, getString(R.string.af_qrcode_first_day_reward), listOf(getString(R.string.af_qrcode_free_30_days)), orange)
        highlightKeywords(binding.resultHeroTitle, getString(R.string.af_qrcode_first_day_reward), listOf(getString(R.string.af_qrcode_free_30_days)), orange)
        highlightKeywords(binding.rule1, getString(R.string.af_qrcode_completion_desc, getString(R.string.af_qrcode_uninterrupted)), listOf(getString(R.string.af_qrcode_uninterrupted)), red)
        highlightKeywords(binding.infoText, getString(R.string.af_qrcode_task_condition, getString(R.string.af_qrcode_click_upload), getString(R.string.af_qrcode_click_claim)), listOf(getString(R.string.af_qrcode_click_upload), getString(R.string.af_qrcode_click_claim)), red)

        // Restore page state from SharedPreferences
        val savedState = SettingPreference.sp.getInt("review_reward_state", -1)
        // A missing key (-1) or an out-of-range ordinal falls back to DEFAULT.
        if (savedState in 0 until PageState.entries.size) {
            val s = PageState.entries[savedState]
            applyPageState(s)
            if (s == PageState.UPLOAD_SUCCESS || s == PageState.DEFAULT) {
                // For these two states, later `styleActionButtons` calls on this page return
                // early, including the one from `refreshViews`.
                initialized = true
            }
        } else {
            applyPageState(PageState.DEFAULT)
        }
        // Tied to this activity's lifecycle, so collection stops when the page is destroyed.
        lifecycleScope.launch {
            stateFlowView.collect { applyPageState(it) }
        }
        // Reported once each time the page is created.
        BaseReporter.reportEvent("event_positive_review_detail_page_show", null)
    }
}
