/*
 * Function1 that applies one of three static AutoClosingSupportSQLiteDatabase operations to the
 * database passed to invoke. It passes along the int captured at construction, and kind selects
 * the operation; the result is returned unchanged.
 */
package ai.dordevik.anurasdk.output.query;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class AutoCloseDatabaseAction implements Function1 {
    public final int kind;
    public final int value;

    public AutoCloseDatabaseAction(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object db) {
        switch (kind) {
            case 0:
                // Each branch casts the argument to SupportSQLiteDatabase, so any other type
                // throws ClassCastException before the call.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.IIl(value, (SupportSQLiteDatabase) db);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.llI(value, (SupportSQLiteDatabase) db);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.I111(value, (SupportSQLiteDatabase) db);
        }
    }
}
