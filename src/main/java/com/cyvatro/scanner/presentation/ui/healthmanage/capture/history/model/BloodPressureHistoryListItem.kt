/*
 * Row types for the blood pressure history list; the single kind wraps one stored reading.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.history.model

import com.cyvatro.scanner.data.database.entity.BloodPressure

sealed class BloodPressureHistoryListItem {
    data class ContentItem(
        val bloodPressure: BloodPressure
    ) : BloodPressureHistoryListItem()

}
