/*
 * Kotlin Function1 callback that refreshes the risk items of PulseIllnessRiskListFragment. Type 0
 * receives a PulseFace and binds it directly. Any other type receives a Boolean and binds the
 * current reportData of the fragment's report view model instead. Both paths return Unit.
 */
package ai.dordevik.anurasdk.output.report;

import com.cyvatro.scanner.data.database.entity.PulseFace;
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.fragment.PulseIllnessRiskListFragment;
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.viewmodel.PulseNewReportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IllnessRiskListCallback implements Function1 {
    public final int type;
    public final PulseIllnessRiskListFragment fragment;

    public IllnessRiskListCallback(PulseIllnessRiskListFragment pulseIllnessRiskListFragment, int type) {
        this.type = type;
        this.fragment = pulseIllnessRiskListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                PulseFace face = (PulseFace) obj;
                // A null PulseFace skips binding and leaves the list as it was.
                if (face != null) {
                    this.fragment.bindRiskItems(face);
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean successful = (Boolean) obj;
                PulseNewReportViewModel pulseNewReportViewModel = (PulseNewReportViewModel) this.fragment.getReportViewModel();
                // The Boolean's value decides nothing here: the latest reportData is read again
                // and bound, or skipped while it is still null.
                PulseFace currentData = (PulseFace) pulseNewReportViewModel.reportData.getValue();
                if (currentData != null) {
                    this.fragment.bindRiskItems(currentData);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
