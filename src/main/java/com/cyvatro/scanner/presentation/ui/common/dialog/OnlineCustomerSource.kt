/*
 * Where the customer-service dialog was opened, plus its report value; UNSPECIFIED disables
 * reporting.
 */
package com.cyvatro.scanner.presentation.ui.common.dialog

enum class OnlineCustomerSource(private val reportValue: String) {
    SOURCE_POPUP("弹窗"),
    SOURCE_INLINE("页内"),
    SOURCE_SETTINGS("设置页"),
    UNSPECIFIED("");

    fun getReportValue(): String = reportValue
}
