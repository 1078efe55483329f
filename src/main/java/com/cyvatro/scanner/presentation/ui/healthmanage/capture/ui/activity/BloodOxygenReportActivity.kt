/*
 * Shows one blood oxygen reading as a report and stores it as a BloodOxygen record. The reading
 * arrives as intent extras from start; onCreate clamps it, derives a level from 0 to 3 with
 * levelOf, fills the tag, advice, line marker and time, and starts a save at once. finishAfterSave
 * and onSave reuse the same persistRecordAwait, whose mutex and saved flag make later calls after
 * a success return without writing. The flag is carried across recreation through
 * onSaveInstanceState.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import ai.dordevik.anurasdk.output.callback2.ActionDispatcher
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.entity.BloodOxygen
import com.cyvatro.scanner.databinding.ActivityBloodOxygenReportBinding
import com.cyvatro.scanner.presentation.ui.healthmanage.HealthManageActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.util.HealthManageSaver
import com.cyvatro.scanner.presentation.ui.healthmanage.util.checkImageView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// 血氧报告页：展示血氧值、等级与建议，并把记录保存到数据库（测量页已保存过的不再保存）
class BloodOxygenReportActivity : HealthManageActivity() {

    /**
     * Set in onCreate before anything reads it; an earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBloodOxygenReportBinding

    // 防止重复保存
    private var saved = false
    /**
     * Serialises persistRecordAwait: the save started in onCreate and a button press can overlap,
     * and without the lock both could see saved as false and insert two records.
     */
    private val saveMutex = Mutex()

    companion object {
        private const val EXTRA_VALUE_PERCENT = "extra_value_percent"
        private const val EXTRA_MEASURE_TIME = "extra_measure_time"
        private const val EXTRA_SAVED = "extra_saved"

        /**
         * Opens the report for [valuePercent] measured at [measureTimeMs]. [alreadySaved] is true
         * when the caller has stored the record itself, so this page does not store it again.
         */
        @JvmStatic
        fun start(context: Context, valuePercent: Int, measureTimeMs: Long, alreadySaved: Boolean) {
            val intent = Intent(context, BloodOxygenReportActivity::class.java).apply {
                putExtra(EXTRA_VALUE_PERCENT, valuePercent)
                putExtra(EXTRA_MEASURE_TIME, measureTimeMs)
                putExtra(EXTRA_SAVED, alreadySaved)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBloodOxygenReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SafeArea.spareLiveData.observe(this) { ActionDispatcher(this, 18).invoke(it) }
        binding.back.checkImageView()

        // A recreated page takes the flag from its saved state, so a record written before
        // rotation is not written again; a fresh page takes the caller's alreadySaved.
        saved = savedInstanceState?.getBoolean(EXTRA_SAVED) ?: intent.getBooleanExtra(EXTRA_SAVED, false)
        // Out-of-range extras are clamped, for example 105 becomes 100; a missing extra reads as
        // 0, which falls in level 3.
        val valuePercent = intent.getIntExtra(EXTRA_VALUE_PERCENT, 0).coerceIn(0, 100)
        // Without a time extra the report shows and stores the moment the page opened.
        val measureTime = intent.getLongExtra(EXTRA_MEASURE_TIME, System.currentTimeMillis())
        val level = levelOf(valuePercent)

        binding.textView5.setText(R.string.ai_measure_home_health_manage_blood_oxygen)
        binding.textView6.text = getString(R.string.blood_oxygen_unit_rounded, valuePercent.toString())
        binding.textView4.text = getLevelText(level)
        // The level index 0 to 3 picks the tag background here and the advice text below, so both
        // always agree.
        binding.textView4.setBackgroundResource(
            when (level) {
                0 -> R.drawable.shape_report_level_tag_bo_normal
                1 -> R.drawable.shape_report_level_tag_bo_mild
                2 -> R.drawable.shape_report_level_tag_bo_moderate
                else -> R.drawable.shape_report_level_tag_bo_severe
            }
        )
        binding.textView4.visibility = View.VISIBLE
        binding.standardLineView.valuePercent = valuePercent
        binding.textView3.setText(
            when (level) {
                0 -> R.string.ai_measure_health_bo_normal
                1 -> R.string.ai_measure_health_bo_mild
                2 -> R.string.ai_measure_health_bo_moderate
                else -> R.string.ai_measure_health_bo_severe
            }
        )
        binding.textView3.visibility = View.VISIBLE
        // If formatting throws, the time line is left empty rather than failing the page.
        binding.textView2.text = try {
            SimpleDateFormat("yyyy-M-d HH:mm", Locale.getDefault()).format(Date(measureTime))
        } catch (e: Exception) {
            ""
        }

        // 进入页面时立即保存
        lifecycleScope.launch {
            persistRecordAwait()
        }

        // 返回 - 保存后关闭页面
        binding.back.setOnClickListener(BloodOxygenSaveClickListener(this, 0))
        // 保存 - 保存成功后打开血氧详情
        binding.textView.setOnClickListener(BloodOxygenSaveClickListener(this, 1))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current flag, which persistRecordAwait may have set after onCreate, so a
        // recreated page does not save again.
        outState.putBoolean(EXTRA_SAVED, saved)
    }

    /** Bands as in the history list: 95 and above, 91 to 94, 80 to 90, below 80. */
    private fun levelOf(valuePercent: Int): Int = when {
        // Example: 93 fails the first test and passes the second, giving level 1; exactly 90 gives
        // 2 and 79 gives 3.
        valuePercent >= 95 -> 0
        valuePercent >= 91 -> 1
        valuePercent >= 80 -> 2
        else -> 3
    }

    private fun getLevelText(level: Int): String = when (level) {
        0 -> getString(R.string.status_normal)
        1 -> getString(R.string.status_mild_low)
        2 -> getString(R.string.status_moderate_low)
        else -> getString(R.string.status_severe_low)
    }

    /**
     * 从 Intent 读取数据并持久化到数据库；成功或已保存返回 true，失败提示并返回 false
     */
    private suspend fun persistRecordAwait(): Boolean = saveMutex.withLock {
        // Checked inside the lock, so a caller that waited behind a successful save returns true
        // without inserting.
        if (saved) return true
        // Re-reads and clamps the extras exactly as onCreate does, so the stored value matches the
        // one shown.
        val valuePercent = intent.getIntExtra(EXTRA_VALUE_PERCENT, 0).coerceIn(0, 100)
        val measureTime = intent.getLongExtra(EXTRA_MEASURE_TIME, System.currentTimeMillis())
        // status holds the same localized level text that is shown on the tag.
        val record = BloodOxygen(
            valuePercent = valuePercent,
            status = getLevelText(levelOf(valuePercent)),
            createTime = measureTime
        )
        return try {
            HealthManageSaver.saveBloodOxygen(record)
            saved = true
            true
        } catch (e: Exception) {
            // On failure saved stays false, so a later back or save press tries the save again.
            Toast.makeText(this@BloodOxygenReportActivity, 2131954203, Toast.LENGTH_SHORT).show()
            false
        }
    }

    fun finishAfterSave() {
        lifecycleScope.launch {
            persistRecordAwait()
            // The page closes whether or not the save succeeded.
            finish()
        }
    }

    fun onSave() {
        lifecycleScope.launch {
            // A failed save keeps the user on the page; persistRecordAwait has already shown the
            // failure toast.
            if (!persistRecordAwait()) return@launch
            Toast.makeText(this@BloodOxygenReportActivity, getString(2131954157), Toast.LENGTH_SHORT).show()
            // CLEAR_TOP with SINGLE_TOP reuses a detail page already in the task, removing the
            // pages above it, instead of stacking a new one.
            startActivity(Intent(this@BloodOxygenReportActivity, BloodOxygenDetailActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
            finish()
        }
    }
}
