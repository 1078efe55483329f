/*
 * Reads the scan record with the given id into the view, then initializes the view; runCatching
 * swallows any exception, so a failure leaves initView uncalled.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import androidx.lifecycle.LifecycleOwner
import com.cyvatro.scanner.data.database.DbManager

suspend fun loadScanData(view: ScanImageActivityView, entityId: Long, owner: LifecycleOwner) {
    runCatching {
        val scanDataDao = DbManager.getScanDataDao()
        view.scanData = scanDataDao.getScanDataById(entityId)
        view.initView(owner)
    }
}
