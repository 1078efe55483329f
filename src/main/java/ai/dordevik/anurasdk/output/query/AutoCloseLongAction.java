/*
 * Holds a long instead of an int and offers two AutoClosingSupportSQLiteDatabase operations. Kind
 * 0 selects one and every other kind the second, each applied to the SupportSQLiteDatabase passed
 * to invoke.
 */
package ai.dordevik.anurasdk.output.query;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class AutoCloseLongAction implements Function1 {
    public final int kind;
    public final long value;

    public AutoCloseLongAction(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object db) {
        switch (kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.I1I(value, (SupportSQLiteDatabase) db);
            // Only two branches exist here, so every nonzero kind, 1 or not, runs this call.
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.I1(value, (SupportSQLiteDatabase) db);
        }
    }
}
