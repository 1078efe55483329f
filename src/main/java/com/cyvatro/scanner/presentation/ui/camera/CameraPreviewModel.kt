/*
 * Shares the launch op state and the result value whose arrival ends the preview screen.
 */
package com.cyvatro.scanner.presentation.ui.camera

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CameraPreviewModel : ViewModel() {

    var imgOpState: String = ""

    val resultLiveData = MutableLiveData<Any?>()

}
