package ai.dordevik.anurasdk.output.report

import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.fragment.PulseResultReportFragmentNew

/**
 * Runnables of [PulseResultReportFragmentNew], chosen by [kind].
 * kind 0: updateFullTabAlpha with the scroll position
 * other: scrollReportToPage with the current pager item
 */
class ReportScrollRunnable(
    private val fragment: PulseResultReportFragmentNew,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The scroll offset and pager item are read when the runnable runs, not when it is
                // posted.
                fragment.updateFullTabAlpha(fragment.binding!!.scrollView.scrollY)
            }
            else -> {
                fragment.scrollReportToPage(fragment.binding!!.reportPager.currentItem)
            }
        }
    }
}
