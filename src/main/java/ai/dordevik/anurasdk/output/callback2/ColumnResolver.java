/*
 * Packs column names, a result list and a count into a three-argument Kotlin function. Each call
 * passes them, with its start, end and index list, to a static AmbiguousColumnResolver method and
 * returns that method's result.
 */
package ai.dordevik.anurasdk.output.callback2;

import androidx.room.AmbiguousColumnResolver;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ColumnResolver implements Function3 {
    public final String[] columnNames;
    public final int count;
    public final List resolvedColumns;

    public ColumnResolver(String[] columnNames, ArrayList resolvedColumns, int count) {
        this.columnNames = columnNames;
        this.resolvedColumns = resolvedColumns;
        this.count = count;
    }

    @Override
    public final Object invoke(Object start, Object end, Object indices) {
        // start and end arrive boxed and are unboxed here, so a null or non-Integer argument
        // throws before the call is forwarded.
        return AmbiguousColumnResolver.l(columnNames, resolvedColumns, count, ((Integer) start).intValue(), ((Integer) end).intValue(), (List) indices);
    }
}
