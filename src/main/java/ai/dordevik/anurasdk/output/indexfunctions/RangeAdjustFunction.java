/*
 * Clamps a float into a range. If the clamped value does not rate as the wanted warning type under
 * the held PulseIndexItemFunction, it is replaced by a value near the range edge on the
 * threshold's side, and failing that by the clamped threshold itself. The result always lies
 * inside the range, but the last fallback is returned without being checked against the warning
 * type.
 */
package ai.dordevik.anurasdk.output.indexfunctions;

import com.cyvatro.scanner.presentation.ui.pulse.measure.report.model.HealthIndexWarningType;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class RangeAdjustFunction implements Function1 {
    public final /* synthetic */ ClosedFloatingPointRange range;
    public final /* synthetic */ Function1 function;
    public final /* synthetic */ HealthIndexWarningType warningType;
    public final /* synthetic */ float threshold;
    public final /* synthetic */ float offset;

    public /* synthetic */ RangeAdjustFunction(ClosedFloatingPointRange range, PulseIndexItemFunction function, HealthIndexWarningType warningType, float threshold, float offset) {
        this.range = range;
        this.function = function;
        this.warningType = warningType;
        this.threshold = threshold;
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        float candidate;
        float input = (Float) obj;
        // Example with range 0..100, threshold 50 and offset 5: input 120 clamps to 100; on a
        // mismatch, 100 >= 50 gives 100 - 5 = 95; if 95 also mismatches, the result is 50. An
        // offset wider than the range is clamped back into it.
        float coerceIn = RangesKt.coerceIn(input, ((Number) this.range.getStart()).floatValue(), ((Number) this.range.getEndInclusive()).floatValue());
        // If the clamped value does not give the wanted warning type, try a value near the matching range edge, then the threshold
        if (this.function.invoke(coerceIn) != this.warningType) {
            if (coerceIn >= this.threshold) {
                candidate = ((Number) this.range.getEndInclusive()).floatValue() - this.offset;
            } else {
                candidate = ((Number) this.range.getStart()).floatValue() + this.offset;
            }
            coerceIn = RangesKt.coerceIn(candidate, ((Number) this.range.getStart()).floatValue(), ((Number) this.range.getEndInclusive()).floatValue());
            if (this.function.invoke(coerceIn) != this.warningType) {
                coerceIn = RangesKt.coerceIn(this.threshold, ((Number) this.range.getStart()).floatValue(), ((Number) this.range.getEndInclusive()).floatValue());
            }
        }
        return Float.valueOf(coerceIn);
    }
}
