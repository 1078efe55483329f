/*
 * Builds the RecognizeObj screen after copying the launch intent's image path, source and type
 * into the model's info. The copy runs inside inflateBinding, before the layout is inflated. A
 * missing intent, a missing model or a blank image path finishes the activity.
 */
package com.cyvatro.scanner.presentation.ui.camera

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.scanner.databinding.ActivityRecognizeObjLayoutBinding
import com.cyvatro.scanner.presentation.ui.scanner.model.RecognizeObjModel

class RecognizeObjView : ActivityView() {

    /**
     * Null if the activity's ViewModel is not a RecognizeObjModel; readIntent then finishes the
     * activity through the elvis branch.
     */
    private val model: RecognizeObjModel? by lazy {
        getActivity().getViewModel() as? RecognizeObjModel
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // the crop page in the layout reads the model while the layout is inflated
        readIntent()
        val binding = ActivityRecognizeObjLayoutBinding.inflate(inflater)

        return binding
    }

    private fun readIntent() {
        val intent = getActivity().intent

        if (intent == null) {
            //闪退
            getActivity().finish()
            return
        }

        model?.run {
            val imgPath = intent?.getStringExtra("key_img_path") ?: ""
            info.imgPath = imgPath
            val from = intent?.getStringExtra("key_from") ?: ""
            info.from = from
            // -1 stands for a missing key_type extra.
            val type: Int = intent?.getIntExtra("key_type", -1) ?: -1
            info.mode = type


            // Blank covers both an absent extra and whitespace. finish only schedules the close,
            // so inflation after readIntent still runs.
            if (info.imgPath.isBlank()) {
                //闪退
                getActivity().finish()
            }
        } ?: getActivity().finish()
    }



}
