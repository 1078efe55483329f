/*
 * Sets up the preview screen and turns the model's result into the activity result. On create it
 * makes the status-bar icons light and copies the op-state extra into the model. It then observes
 * resultLiveData: a String finishes with RESULT_OK and the path, and anything else finishes with
 * RESULT_CANCELED. onDestroy clears the result only when the activity is really going away.
 */
package com.cyvatro.scanner.presentation.ui.camera

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater

import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.databinding.AiMeasureActivityCameraPreviewLayoutBinding

class CameraPreviewActivityView : ActivityView() {

    /**
     * Set by inflateBinding; stays null until then, so onCreate's inset setup depends on inflation
     * running first.
     */
    private var binding: AiMeasureActivityCameraPreviewLayoutBinding? = null

    /**
     * Resolved lazily, after the activity exists. It is null if the activity's ViewModel is not a
     * CameraPreviewModel, and then every model call below does nothing.
     */
    private val model: CameraPreviewModel? by lazy {
        getActivity().getViewModel() as? CameraPreviewModel
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val binding =
            AiMeasureActivityCameraPreviewLayoutBinding.inflate(inflater).also { this.binding = it }
        return binding
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        binding?.root?.let {

            val controller =
                WindowCompat.getInsetsController(getActivity().window, it)
            controller.isAppearanceLightStatusBars = false
        }


        // A missing extra, as when the screen is launched through CameraPreviewActivity.start,
        // stores an empty state.
        model?.imgOpState = getActivity().intent?.getStringExtra("key_op_img_state") ?: ""
        model?.resultLiveData?.observe(getActivity(), Observer {

            // Any String, even an empty one, counts as success; null or a value of another type
            // cancels.
            if (it != null && it is String) {
                LogHelper.i("ScannerPreviewPageManager", "本地文件返回的路径：${it}")
                getActivity().setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("key_new_img_path", it)
                })
            } else {
                LogHelper.i(
                    "ScannerPreviewPageManager",
                    "数据没有的时候，返回的空数据${(it == null)}"
                )
                getActivity().setResult(Activity.RESULT_CANCELED, null)
            }
            // Runs after setResult so the chosen result is the one delivered to the caller.
            getActivity().finish()
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {

        // On a configuration change the ViewModel keeps its value, so the recreated view's
        // observer receives the pending result again.
        if (!getActivity().isChangingConfigurations) {
            model?.resultLiveData?.value = null
        }
        super.onDestroy(owner)

    }


}
