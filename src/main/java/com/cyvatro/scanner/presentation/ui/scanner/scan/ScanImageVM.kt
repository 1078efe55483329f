/*
 * ViewModel holding a single canScan LiveData flag, which starts as true.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

@Deprecated("not used")
class ScanImageVM : ViewModel() {
    val canScan: MutableLiveData<Boolean> = MutableLiveData(true)
}
