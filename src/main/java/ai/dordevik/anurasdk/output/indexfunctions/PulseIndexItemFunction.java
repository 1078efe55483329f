/*
 * Maps a float measurement to the warning type of one pulse-report index item, with the item class
 * picked by a kind number fixed at construction. Each call builds a new item around the value and
 * returns its getWarningType result, so the rating rules live in the BasePulseIndexBean item
 * classes. RangeAdjustFunction takes an instance of this class to test candidate values against a
 * wanted warning type.
 */
package ai.dordevik.anurasdk.output.indexfunctions;

import com.cyvatro.scanner.presentation.ui.pulse.measure.report.model.BasePulseIndexBean;

import kotlin.jvm.functions.Function1;

public final class PulseIndexItemFunction implements Function1 {
    /**
     * Selects the item class: 0 to 17 map to the explicit cases, and 18 or any other value,
     * negatives included, falls through to the heart attack risk item.
     */
    public final /* synthetic */ int kind;

    public /* synthetic */ PulseIndexItemFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Float: null throws NullPointerException on unboxing, and any
        // other type throws ClassCastException.
        float floatValue = (Float) obj;
        switch (this.kind) {
            case 0:
                return new BasePulseIndexBean.SysBloodPressureItem(floatValue).getWarningType();
            case 1:
                return new BasePulseIndexBean.StrokeRiskItem(floatValue).getWarningType();
            case 2:
                return new BasePulseIndexBean.HypertensionRiskItem(floatValue).getWarningType();
            case 3:
                return new BasePulseIndexBean.Type2DiabetesRiskItem(floatValue).getWarningType();
            case 4:
                return new BasePulseIndexBean.HypercholesterolemiaRiskItem(floatValue).getWarningType();
            case 5:
                return new BasePulseIndexBean.HypertriglyceridemiaRiskItem(floatValue).getWarningType();
            case 6:
                return new BasePulseIndexBean.HemoglobinA1cRiskItem(floatValue).getWarningType();
            case 7:
                return new BasePulseIndexBean.FastingBloodGlucoseRiskItem(floatValue).getWarningType();
            case 8:
                return new BasePulseIndexBean.FattyLiverDiseaseRiskItem(floatValue).getWarningType();
            case 9:
                return new BasePulseIndexBean.OverallMetabolicHealthRiskItem(floatValue).getWarningType();
            case 10:
                return new BasePulseIndexBean.DiaBloodPressureItem(floatValue).getWarningType();
            case 11:
                return new BasePulseIndexBean.HeartRateVariabilityItem(floatValue).getWarningType();
            case 12:
                return new BasePulseIndexBean.CardiacWorkloadItem(floatValue).getWarningType();
            case 13:
                return new BasePulseIndexBean.DordevikMentalStressIndexItem(floatValue).getWarningType();
            case 14:
                return new BasePulseIndexBean.BodyMassIndexItem(floatValue).getWarningType();
            case 15:
                return new BasePulseIndexBean.WaistToHeightRatioItem(floatValue).getWarningType();
            case 16:
                return new BasePulseIndexBean.BodyShapeIndexItem(floatValue).getWarningType();
            case 17:
                return new BasePulseIndexBean.CardiovascularDiseaseRiskItem(floatValue).getWarningType();
            // Catch-all branch, so an unexpected kind still returns a warning type instead of
            // throwing.
            default:
                return new BasePulseIndexBean.HeartAttackRiskItem(floatValue).getWarningType();
        }
    }
}
