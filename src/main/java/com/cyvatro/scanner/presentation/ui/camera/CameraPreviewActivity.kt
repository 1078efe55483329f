/*
 * Hosts the camera preview screen. CameraPreviewActivityView draws it, and an activity-scoped
 * CameraPreviewModel is exposed through getViewModel. start sets
 * ScannerPreviewPageManager.currentType before launching, as the result contracts do, but it adds
 * no op-state extra and expects no result.
 */
package com.cyvatro.scanner.presentation.ui.camera

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels
import androidx.lifecycle.ViewModel

import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.base.BaseActivity
import com.cyvatro.kitcommon.log.LogHelper

class CameraPreviewActivity : BaseActivity() {

    companion object {

        const val DEFAULT_VALUE = 0

        fun start(type: Int, context: Context?) {
            // With a null context nothing happens, and currentType is also left unchanged.
            if (context != null) {
                LogHelper.i("ScannerPreviewPageManager", "setCurrentType: $type")
                ScannerPreviewPageManager.currentType = type

                val intent = Intent(context, CameraPreviewActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    private val viewModelDelegate by viewModels<CameraPreviewModel>()

    override fun createView(): ActivityView = CameraPreviewActivityView()
    override fun getViewModel(): ViewModel = viewModelDelegate
}
