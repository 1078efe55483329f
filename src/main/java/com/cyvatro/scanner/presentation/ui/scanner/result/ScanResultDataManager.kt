/*
 * Process-wide slot for one nullable ScanDataEntity, kept in a companion object; null until
 * assigned.
 */
package com.cyvatro.scanner.presentation.ui.scanner.result

import com.cyvatro.scanner.data.database.entity.ScanDataEntity

abstract class ScanResultDataManager {

    companion object {

        var scanData: ScanDataEntity? = null
    }
}
