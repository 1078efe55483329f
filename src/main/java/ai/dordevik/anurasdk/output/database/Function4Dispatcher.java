package ai.dordevik.anurasdk.output.database;

import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.viewmodel.RppgMeasureViewmodel;

import kotlin.jvm.functions.Function4;

/**
 * Function4 serving two unrelated callers. The selector fixes both the target type and how the
 * four arguments are cast.
 */
public final class Function4Dispatcher implements Function4 {

    // 0 = target is a SupportSQLiteQuery, otherwise an RppgMeasureViewmodel.
    public final int selector;
    public final Object target;

    public Function4Dispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int selector = this.selector;
        Object target = this.target;
        switch (selector) {
            // Selector 0 was Room's cursor factory, built on its private members; it is left to
            // the library.
            default:
                // Any other selector expects three Floats then a Long. Passing a Double or Integer
                // instead throws ClassCastException at the cast.
                return RppgMeasureViewmodel.processFrame((RppgMeasureViewmodel) target, (Float) first, (Float) second, (Float) third, (Long) fourth);
        }
    }
}
