/*
 * Gates entry to the front-camera measurement screen on build flavor, remaining measurement count
 * and VIP state, and makes sure the measurement config is loaded before FrontCameraMeasureFragment
 * is shown. preloadConfigThenProceed loads the config behind a dialog when provider is 1 and count
 * remains, then calls start, which launches the activity or falls back to a toast or the pay flow.
 * onCreate repeats the config check, so a launch through start alone still loads the config before
 * adding the fragment, and closes the activity if loading fails. onDestroy dismisses and clears
 * the dialog the activity holds.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.BuildConfig
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.common.dialog.MeasureConfigLoadingDialog
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.FrontCameraMeasureFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.ui.activity.BasePulseActivity
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.helper.RealMeasureConfigLoader
import kotlinx.coroutines.launch

/**
 * 前置摄像头测量页
 *
 * 需要时先加载测量配置，就绪后加载 [FrontCameraMeasureFragment]
 */
class FrontCameraMeasureActivity : BasePulseActivity() {

    companion object {
        val cameraPermissions =
            arrayOf(Manifest.permission.CAMERA)

        @JvmStatic
        fun start(context: Context, fromGuide: Boolean) {
            // The huawei flavor skips the count check; otherwise remainCount must be positive.
            // With a count of 0, a VIP user only sees the "count 0" toast, while a non-VIP user is
            // sent to runIfVipOrPay.
            if (BuildConfig.FLAVOR == "huawei" || MeasureLimitManager.remainCount > 0) {
                val intent = Intent(context, FrontCameraMeasureActivity::class.java).apply {
                    putExtra("from_guide_key", fromGuide)
                }
                context.startActivity(intent)
            } else if (PayHelper.isVipActive()) {
                Toast.makeText(context, R.string.tips_rel_count_0, Toast.LENGTH_SHORT).show()
            } else {
                PayHelper.runIfVipOrPay(context, null)
            }
        }

        /** 仅 provider=1 且剩余次数>0 时先加载测量配置（带进度）；其它场景直接进入。 */
        @JvmStatic
        fun preloadConfigThenProceed(context: Context) {

            val provider = MeasureLimitManager.provider
            // Any of these means no preload here, e.g. provider 2 with 5 remaining goes straight
            // to start.
            if (BuildConfig.FLAVOR == "huawei" || provider != 1 || MeasureLimitManager.remainCount <= 0) {
                start(context, false)
                return
            }

            // After the check above, provider is 1 and count is positive here, so only hasConfig
            // decides this branch.
            if (provider == 1 && MeasureLimitManager.remainCount > 0 && RealMeasureConfigLoader.hasConfig()) {
                start(context, false)
                return
            }

            // The dialog and lifecycleScope need a FragmentActivity; any other context, such as an
            // application context, goes to start without preloading and leaves the load to
            // onCreate.
            val activity = context as? FragmentActivity
            if (activity == null) {
                start(context, false)
                return
            }

            val loadingDialog = MeasureConfigLoadingDialog(activity)
            loadingDialog.show()
            activity.lifecycleScope.launch {
                // runCatching turns a thrown load into false, and hasConfig is also required, so a
                // load that returns without a config still counts as failure.
                val config = runCatching { RealMeasureConfigLoader.loadIfNeeded() }.isSuccess
                        && RealMeasureConfigLoader.hasConfig()
                loadingDialog.dismiss()

                // Provider and count are read again after the load; if config is no longer needed,
                // start runs even when loading failed.
                val provider = MeasureLimitManager.provider
                val needConfig = BuildConfig.FLAVOR != "huawei" && provider == 1 && MeasureLimitManager.remainCount > 0
                if (!needConfig || config) {
                    start(context, false)
                } else {
                    Toast.makeText(context, R.string.tips_measure_config_failed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    var fromGuide = false
    private var loadingDialog: MeasureConfigLoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        fromGuide = intent.getBooleanExtra("from_guide_key", false)
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_pulse_real_front_camera)

        // When recreation restores the fragment through the FragmentManager, neither the config
        // load nor the fragment is repeated.
        if (savedInstanceState != null && supportFragmentManager.findFragmentById(R.id.content_fragment) != null) return

        // Unlike the companion checks, this one does not test the flavor, so a huawei build with
        // provider 1, count left and no config also loads here.
        if (MeasureLimitManager.provider == 1 && MeasureLimitManager.remainCount > 0 && !RealMeasureConfigLoader.hasConfig()) {
            // 需要加载测量配置：显示加载弹层，完成后再加载 Fragment
            if (loadingDialog == null) {
                loadingDialog = MeasureConfigLoadingDialog(this)
            }
            loadingDialog?.show()
            lifecycleScope.launch {
                val configReady = runCatching {
                    RealMeasureConfigLoader.loadIfNeeded()
                }.isSuccess && RealMeasureConfigLoader.hasConfig()
                loadingDialog?.dismiss()
                loadingDialog = null
                if (!configReady) {
                    Toast.makeText(
                        this@FrontCameraMeasureActivity,
                        R.string.tips_measure_config_failed,
                        Toast.LENGTH_SHORT
                    ).show()
                    // On failure the activity closes without adding the fragment, after the toast
                    // is shown.
                    finish()
                    return@launch
                }
                // Checked again because the fragment may have been added while the load was
                // suspended.
                if (supportFragmentManager.findFragmentById(R.id.content_fragment) == null) {
                    // The coroutine can resume after the state is saved, where commit would throw
                    // IllegalStateException, so commitAllowingStateLoss is used.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.content_fragment, FrontCameraMeasureFragment()).commitAllowingStateLoss()
                }
            }
        } else {
            // 无需加载配置：直接加载 Fragment
            if (supportFragmentManager.findFragmentById(R.id.content_fragment) == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content_fragment, FrontCameraMeasureFragment()).commit()
            }
        }
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity window if it is destroyed
        // while the load is still running.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }
}
