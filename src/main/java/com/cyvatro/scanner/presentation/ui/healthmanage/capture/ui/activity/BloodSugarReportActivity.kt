/*
 * Shows a blood sugar reading passed in through intent extras and stores it as one BloodSugar
 * record. onCreate reads the mg/dL value, the mmol value and the measurement time, derives a level
 * from HealthLevels, fills the texts, badge and line view from it, and starts a save at once. The
 * back button and the save button both go through persistRecordAwait. A mutex and the saved flag
 * keep that path from writing the record again after a success, and the flag survives recreation
 * through the instance state.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity

import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.data.database.entity.BloodSugar
import com.cyvatro.scanner.databinding.ActivityBloodSugarReportBinding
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

/**
 * 血糖测量结果页。
 */
class BloodSugarReportActivity : HealthManageActivity() {

    lateinit var binding: ActivityBloodSugarReportBinding
    /**
     * Becomes true only after a successful write, and persistRecordAwait reads it to skip any
     * later write.
     */
    private var saved = false
    /**
     * Serializes the save started in onCreate with saves from either button, so two calls cannot
     * both see saved as false.
     */
    private val saveMutex = Mutex()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity keeps its saved state, so the save launched again below does not
        // write a duplicate.
        saved = savedInstanceState?.getBoolean("state_saved") ?: false
        binding = ActivityBloodSugarReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.checkImageView()

        // 根据安全区域调整顶部留白
        SafeArea.topInset.observe(this) { top ->
            binding.space.updateLayoutParams { height = top }
        }

        val mgdl = intent.getIntExtra("extra_value_mgdl", 86)
        // When no mmol extra is given it is derived from mg/dL. For the default 86 this is 86 / 18
        // ≈ 4.78, which shows as "4.8".
        val mmol = intent.getFloatExtra("extra_value_mmol", mgdl / 18f)
        val measureTime = intent.getLongExtra("extra_measure_time", System.currentTimeMillis())
        // Levels 0, 1 and 2 each select their own advice, title and badge background. Any other
        // value falls to the else branches.
        val levelType = HealthLevels.getBloodSugarLevel(mgdl)
        val levelTitle = levelTitle(levelType)
        val advices = when (levelType) {
            0 -> listOf(getString(2131954116), getString(2131954117))
            1 -> listOf(getString(2131954119), getString(2131954120))
            2 -> listOf(getString(2131954121), getString(2131954122))
            else -> listOf(getString(2131954113), getString(2131954114))
        }

        binding.textView7.setText(2131954127)
        binding.textView8.setText(getString(2131954129, String.format("%.1f", mmol)))
        binding.textView5.setText(levelTitle)
        binding.textView5.setBackgroundResource(
            when (levelType) {
                0 -> 2131232177
                1 -> 2131232178
                2 -> 2131232179
                else -> 2131232176
            }
        )
        binding.textView5.isVisible = true
        binding.standardLineView.bloodSugarMgDl = mgdl
        binding.textView3.setText(advices[0])
        binding.textView3.isVisible = true
        if (advices.size > 1) {
            binding.textView4.setText(advices[1])
            binding.textView4.isVisible = true
        } else {
            binding.textView4.isVisible = false
        }
        // If formatting throws, the time label is left empty.
        binding.textView6.text = try {
            SimpleDateFormat("yyyy-M-d HH:mm", Locale.getDefault()).format(Date(measureTime))
        } catch (e: Exception) {
            ""
        }
        binding.textView2.setText(getString(2131954152, getString(2131954153)))

        // The reading is stored as soon as the page opens, without waiting for a button.
        lifecycleScope.launch {
            persistRecordAwait()
        }
        binding.back.setOnClickListener { finishAfterSave() }
        binding.textView.setOnClickListener { onSave() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("state_saved", saved)
    }

    /**
     * 保存血糖记录后关闭测量结果页。
     */
    fun finishAfterSave() {
        // finish runs whether or not the write succeeded. A failed write only shows the error
        // toast.
        lifecycleScope.launch {
            persistRecordAwait()
            finish()
        }
    }

    /**
     * 手动保存血糖记录并返回首页。
     */
    fun onSave() {
        lifecycleScope.launch {
            // On a failed write the user stays on this page, and no success toast or navigation
            // happens.
            if (!persistRecordAwait()) {
                return@launch
            }
            Toast.makeText(this@BloodSugarReportActivity, getString(2131954157), Toast.LENGTH_SHORT).show()
            HomeActivity.launchDetail(this@BloodSugarReportActivity, isBloodPressure = false)
        }
    }

    /**
     * 写入血糖记录；已保存过则直接返回 true，写入失败时提示并返回 false。
     */
    private suspend fun persistRecordAwait(): Boolean {
        // The early return true leaves the whole function, and withLock still releases the mutex.
        return saveMutex.withLock {
        if (saved) {
            return true
        }
        val mgdl = intent.getIntExtra("extra_value_mgdl", 86)
        val mmol = intent.getFloatExtra("extra_value_mmol", mgdl / 18f)
        // Without the time extra, the current time is read again here, so the stored time can
        // differ from the one shown.
        val measureTime = intent.getLongExtra("extra_measure_time", System.currentTimeMillis())
        val record = BloodSugar(
            createTime = measureTime,
            valueMgDl = mgdl,
            valueMmol = mmol,
            status = levelTitle(HealthLevels.getBloodSugarLevel(mgdl)),
        )
        return try {
            HealthManageSaver.saveBloodSugar(record)
            // The flag is set only after saveBloodSugar returns. A throwing save leaves it false,
            // so a later call tries again.
            saved = true
            true
        } catch (e: Exception) {
            Toast.makeText(this, 2131954203, Toast.LENGTH_SHORT).show()
            false
        }
        }
    }

    /**
     * The same title is shown in the badge and stored as the record's status.
     */
    private fun levelTitle(level: Int): String = when (level) {
        0 -> getString(2131954124)
        1 -> getString(2131954125)
        2 -> getString(2131954126)
        else -> getString(2131954123)
    }
}
