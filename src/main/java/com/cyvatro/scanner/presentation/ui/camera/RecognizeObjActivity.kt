/*
 * Hilt activity that hosts RecognizeObjView and exposes an activity-scoped RecognizeObjModel
 * through getViewModel, which the view casts and fills from the launch intent.
 */
package com.cyvatro.scanner.presentation.ui.camera

import androidx.activity.viewModels
import androidx.lifecycle.ViewModel

import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.scanner.presentation.ui.scanner.model.RecognizeObjModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecognizeObjActivity : Hilt_RecognizeObjActivity() {

    companion object {
        const val DEFAULT_VALUE = 0

    }

    private val viewModelDelegate by viewModels<RecognizeObjModel>()

    override fun createView(): ActivityView = RecognizeObjView()
    override fun getViewModel(): ViewModel = viewModelDelegate
}
