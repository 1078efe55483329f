/*
 * Kotlin Function1 callback that fills the primary index list of PulsePrimaryIndexListFragment.
 * With type 0 the argument is a PulseFace and is populated directly. Any other type takes a
 * Boolean and populates from the reportData now held by the fragment's view model. Unit is
 * returned in both cases.
 */
package ai.dordevik.anurasdk.output.report;

import com.cyvatro.scanner.data.database.entity.PulseFace;
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.fragment.PulsePrimaryIndexListFragment;
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.viewmodel.PulseNewReportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrimaryIndexListCallback implements Function1 {
    public final int type;
    public final PulsePrimaryIndexListFragment fragment;

    public PrimaryIndexListCallback(PulsePrimaryIndexListFragment pulsePrimaryIndexListFragment, int type) {
        this.type = type;
        this.fragment = pulsePrimaryIndexListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                PulseFace face = (PulseFace) obj;
                if (face != null) {
                    // A null PulseFace is skipped, so the indexes shown stay unchanged.
                    this.fragment.populateIndexes(face);
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean successful = (Boolean) obj;
                PulseNewReportViewModel pulseNewReportViewModel = (PulseNewReportViewModel) this.fragment.getViewModel();
                // Whatever Boolean arrived, the view model's current reportData is used; a null
                // value means nothing is populated.
                PulseFace currentData = (PulseFace) pulseNewReportViewModel.reportData.getValue();
                if (currentData != null) {
                    this.fragment.populateIndexes(currentData);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
