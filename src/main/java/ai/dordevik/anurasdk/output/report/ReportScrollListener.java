/*
 * Forwards scroll changes of a view to PulseResultReportFragmentNew, passing only the new vertical
 * offset for the fragment's full tab alpha.
 */
package ai.dordevik.anurasdk.output.report;

import android.view.View;

import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.fragment.PulseResultReportFragmentNew;

public final class ReportScrollListener implements View.OnScrollChangeListener {
    public final PulseResultReportFragmentNew fragment;

    public ReportScrollListener(PulseResultReportFragmentNew pulseResultReportFragmentNew) {
        this.fragment = pulseResultReportFragmentNew;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        // Following the listener's parameter order (scrollX, scrollY, oldScrollX, oldScrollY), i2
        // is the new scrollY.
        this.fragment.updateFullTabAlpha(i2);
    }
}
