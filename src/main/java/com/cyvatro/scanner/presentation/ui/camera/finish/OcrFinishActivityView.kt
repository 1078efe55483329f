/*
 * Builds the OCR finish screen. On create it posts an event, loads the image at
 * OcrFinishManager.currentPath into resultImage and attaches click listeners to three controls. On
 * destroy it clears that path unless the activity is only being recreated.
 */
package com.cyvatro.scanner.presentation.ui.camera.finish

import ai.dordevik.anurasdk.output.ocrfinish.OcrFinishClickListener
import android.app.Activity
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.scanner.databinding.AiMeasureActivityOcrFinishBinding
import com.cyvatro.scanner.utils.eventbus.EventEmptyMsg
import org.greenrobot.eventbus.EventBus

class OcrFinishActivityView : ActivityView() {
    var binding: AiMeasureActivityOcrFinishBinding? = null

    override fun createBinding(inflater: LayoutInflater): ViewBinding? {
        // Kept in a field so onCreate can reach the inflated views; binding stays null until this
        // runs, so later calls use safe access.
        binding = AiMeasureActivityOcrFinishBinding.inflate(inflater)
        return binding
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBus.getDefault().post(EventEmptyMsg(5))
        // Each listener gets this view and its own index, 0, 1 or 2, which tells the controls
        // apart.
        binding?.shareImage?.setOnClickListener(OcrFinishClickListener(this, 0))
        binding?.resultImage?.let {
            Glide.with(it.context)
                .load(OcrFinishManager.currentPath)
                .into(it)
        }
        binding?.messageText?.setOnClickListener(OcrFinishClickListener(this, 1))
        binding?.titleText?.setOnClickListener(OcrFinishClickListener(this, 2))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Resets the shared path on destroy, except when recreated for a configuration change, so a later screen does not show this image.
        if ((owner as? Activity)?.isChangingConfigurations != true) {
            OcrFinishManager.currentPath = ""
        }
    }
}
