/*
 * Debug screen that shows a debug-VIP flag stored in DebugConfig and saves every change to it,
 * clears the test VIP, and shows a test toast through the project helper and through the platform
 * Toast API.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.debug

import android.os.Bundle
import android.widget.Toast
import ai.dordevik.anurasdk.output.debug.DebugVipAction
import com.cyvatro.kitcommon.utils.setClickListener
import com.cyvatro.kitcommon.utils.showToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureActivityDebugBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DebugActivity : Hilt_DebugActivity() {
    @Inject
    lateinit var debugConfig: DebugConfig

    private lateinit var binding: AiMeasureActivityDebugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects debugConfig during super.onCreate, so the config may only be read after
        // this call.
        super.onCreate(savedInstanceState)
        binding = AiMeasureActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolBar.adjustStatusBarHeight()
        binding.toolBar.setTitle("Debug")
        binding.toolBar.setStatusBarColor(resources.getColor(R.color.ai_black_93))
        // The stored value is set before the listener is attached, so loading the saved state does
        // not write it back.
        binding.debugSwitch.isChecked = debugConfig.getBoolean("ai_wnsmw_key_is_debug_vip", false)
        binding.debugSwitch.setOnCheckedChangeListener { _, isChecked ->
            debugConfig.putBoolean("ai_wnsmw_key_is_debug_vip", isChecked)
        }
        binding.saveButton.setOnClickListener { }
        binding.stopButton.setOnClickListener { }
        binding.testButton.setOnClickListener { }
        // Clears the test VIP; DebugActionFunction then re-queries the user.
        binding.btClearVip.setClickListener(DebugVipAction(this, 0))
        binding.btToast.setClickListener {
            // Shows the same text as the next button, so this toast can be compared with the
            // platform toast.
            showToast("测试")
        }
        binding.btOriginToast.setClickListener {
            Toast.makeText(this, "测试", Toast.LENGTH_SHORT).show()
        }
    }
}
