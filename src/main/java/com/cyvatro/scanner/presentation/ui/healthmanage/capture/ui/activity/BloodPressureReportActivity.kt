/*
 * Shows a blood pressure reading taken from the intent extras, with its level label, a
 * level-coloured badge, two advice lines and the measurement time, and stores the reading as a
 * database record. The level from HealthLevels.getHealthLevel selects the label, badge background
 * and advice through matching when branches. persistRecordAwait is the only save path: onCreate
 * starts it at once, and the back and save buttons call it again. A Mutex runs these calls one at
 * a time, and the saved flag, kept across recreation, turns later calls into an immediate success
 * without a second write.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.data.database.entity.BloodPressure
import com.cyvatro.scanner.databinding.ActivityBloodPressureReportBinding
import com.cyvatro.scanner.presentation.ui.healthmanage.HealthManageActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.level.HealthLevels
import com.cyvatro.scanner.presentation.ui.healthmanage.util.HealthManageSaver
import com.cyvatro.scanner.presentation.ui.healthmanage.util.checkImageView
import com.cyvatro.scanner.presentation.viewmodel.identify.main.HomeActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// 测量结果报告页，展示血压值、等级评估、建议提示，支持保存记录至数据库
class BloodPressureReportActivity : HealthManageActivity() {

    lateinit var binding: ActivityBloodPressureReportBinding

    // 防止重复保存
    private var saved = false
    /**
     * Held around the check and the write of saved, so two coroutines cannot both see false and
     * save the same reading twice.
     */
    private val saveMutex = Mutex()

    companion object {
        const val NO_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a fresh launch the bundle is null and the flag starts false; after recreation the
        // stored flag stops a second insert.
        saved = savedInstanceState?.getBoolean("state_saved") ?: false
        binding = ActivityBloodPressureReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SafeArea.spareLiveData.observe(this) { ai.dordevik.anurasdk.output.callback2.ActionDispatcher(this, 19).invoke(it) }
        binding.back.checkImageView()

        // persistRecordAwait reads the same keys with the same defaults, so a missing extra shows
        // and stores 120/80.
        val systolic = intent.getIntExtra("extra_systolic", 120)
        val diastolic = intent.getIntExtra("extra_diastolic", 80)

        val measureTime = intent.getLongExtra("extra_measure_time", System.currentTimeMillis())

        val level = HealthLevels.getHealthLevel(systolic, diastolic)
        val levelText = getLevelText(level)

        // 建议文案按等级不同
        val suggestions = when (level) {
            0 -> listOf(
                getString(2131954146),
                getString(2131954147)
            )
            1 -> listOf(
                getString(2131954148),
                getString(2131954149)
            )
            // Levels 2 and 3 share one pair of advice lines, while their label and badge still
            // differ.
            2, 3 -> listOf(
                getString(2131954142),
                getString(2131954143)
            )
            else -> listOf(
                getString(2131954144),
                getString(2131954145)
            )
        }

        // 顶部标题文字
        binding.textView7.setText(2131954150)

        // 血压数值文字
        binding.textView8.text =
            getString(2131954151, systolic, diastolic)

        // 等级文字
        binding.textView5.text = levelText
        // Levels 0 to 4 each get their own background; any other value uses the else drawable.
        binding.textView5.setBackgroundResource(
            when (level) {
                0 -> 2131232174
                1 -> 2131232175
                2 -> 2131232170
                3 -> 2131232171
                4 -> 2131232172
                else -> 2131232173
            }
        )
        binding.textView5.visibility = View.VISIBLE

        binding.standardLineView.apply {
            // Clamped only for the chart, so systolic 300 is drawn at 250 while the text above
            // still shows 300.
            this.systolic = systolic.coerceIn(0, 250)
            this.diastolic = diastolic.coerceIn(0, 200)
            // 分别计算收缩压、舒张压所在的区间序号（结果未被使用）
            val sysV = this.systolic
            val sysLevelByRange = run {
                val bounds = levelBounds
                bounds.indices.indexOfFirst { sysV <= bounds[it] }.let { if (it < 0) 5 else it }
            }
            val diaV = this.diastolic
            val diaBounds = intArrayOf(59, 89, 99, 109, 119, 200)
            val diaIdx = (0 until 6).indexOfFirst { diaV <= diaBounds[it] }.let { if (it < 0) 5 else it }
            val computedLevel = maxOf(sysLevelByRange, diaIdx)

            // Redraws the chart so it uses the values set above.
            this.invalidate()
        }

        binding.textView3.text = suggestions[0]
        binding.textView3.visibility = View.VISIBLE
        if (suggestions.size > 1) {
            binding.textView4.text = suggestions[1]
            binding.textView4.visibility = View.VISIBLE
        } else {
            binding.textView4.visibility = View.GONE
        }
        try {
            // Month and day are unpadded and the time is 24-hour with two digits each, so 9:07 in
            // the morning shows as 09:07; if formatting throws, the field is left empty.
            val sdf = SimpleDateFormat("yyyy-M-d HH:mm", Locale.getDefault())
            binding.textView6.text = sdf.format(Date(measureTime))
        } catch (e: Exception) {
            binding.textView6.text = ""
        }

        // 说明文字
        binding.textView2.text = getString(2131954152, getString(2131954154))

        // 进入页面时立即保存记录到数据库（协程不阻塞 UI）
        lifecycleScope.launch {
            // The result is ignored here; a failure already shows a toast inside
            // persistRecordAwait.
            persistRecordAwait()
        }

        // 返回 - 保存后关闭页面
        binding.back.setOnClickListener {
            finishAfterSave()
        }
        // 保存 - 保存成功后跳转
        binding.textView.setOnClickListener {
            onSave()
        }
    }

    /**
     * Also supplies the status stored in the record, so the saved status is the label text in the
     * current language.
     */
    private fun getLevelText(level: Int): String {
        return when (level) {
            0 -> getString(2131953453)
            1 -> getString(2131953454)
            2 -> getString(2131953449)
            3 -> getString(2131953450)
            4 -> getString(2131953451)
            else -> getString(2131953452)
        }
    }

    /**
     * 从 Intent 读取数据并持久化到数据库
     * 成功返回 true，失败返回 false
     */
    private suspend fun persistRecordAwait(): Boolean {
        return saveMutex.withLock {
        // Returning inside withLock still releases the lock, and callers treat an earlier save as
        // success.
        if (saved) return true

        val sys = intent.getIntExtra("extra_systolic", 120)
        val dia = intent.getIntExtra("extra_diastolic", 80)
        val measureTime = intent.getLongExtra("extra_measure_time", System.currentTimeMillis())

        val level = HealthLevels.getHealthLevel(sys, dia)
        val levelText = getLevelText(level)

        val record = BloodPressure(
            sys = sys,
            dia = dia,
            status = levelText,
            createTime = measureTime
        )

        return try {
            HealthManageSaver.saveBloodPressure(record)
            // Set only after saveBloodPressure returns without throwing, so after a failure the
            // next tap tries the write again.
            saved = true
            true
        } catch (e: Exception) {
            Toast.makeText(this@BloodPressureReportActivity, 2131954203, Toast.LENGTH_SHORT).show()
            false
        }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate so the flag survives recreation.
        outState.putBoolean("state_saved", saved)
    }

    fun finishAfterSave() {
        lifecycleScope.launch {
            persistRecordAwait()
            // Finishes whether the save worked or not; a failure only adds the error toast.
            finish()
        }
    }

    fun onSave() {
        lifecycleScope.launch {
            val saveSuccess = persistRecordAwait()
            // On failure the error toast has already been shown, and neither the success toast nor
            // navigation happens.
            if (!saveSuccess) return@launch // 保存失败，不执行后续逻辑

            // 保存成功后：toast 提示并打开 HomeActivity
            Toast.makeText(
                this@BloodPressureReportActivity,
                getString(2131954157),
                Toast.LENGTH_SHORT
            ).show()
            // Opens the home screen but does not finish this activity.
            HomeActivity.launchDetail(this@BloodPressureReportActivity, true)
        }
    }
}
