/*
 * Forwards one report to the report function, wrapping params and value into ReportData and
 * passing key unchanged. index picks the ReporterHelper.Type: 0 gives UM, 1 gives FUN, and any
 * other value, negatives included, gives ALL.
 */
package ai.dordevik.anurasdk.output.startup

import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReportData
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.report

// Sends a report, mapping the channel index to its ReporterHelper.Type.
class ReportAction : (String, String, String, Int) -> Unit{
    override fun invoke(key: String, params:String, value: String, index: Int) {
        report(ReportData(params, value), key,
            when (index) {
                0 -> ReporterHelper.Type.UM
                1 -> ReporterHelper.Type.FUN
                else -> ReporterHelper.Type.ALL
            }
        )
    }

}
