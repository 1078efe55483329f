/*
 * Supplies SQLiteDatabase with cursors built by FrameworkSQLiteDatabase. newCursor forwards the
 * stored target and the four arguments the framework passes (database, cursor driver, edit table
 * and query) to FrameworkSQLiteDatabase.I1 for selector 0 or to FrameworkSQLiteDatabase.l
 * otherwise, and returns that method's Cursor.
 */
package ai.dordevik.anurasdk.output.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {

    // 0 = target is a SupportSQLiteQuery, otherwise a Function4.
    public final int selector;
    public final Object target;

    public CursorFactoryAdapter(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        int selector = this.selector;
        Object target = this.target;
        // Every selector other than 0, such as 1, takes the Function4 path; a target that does not
        // match fails with ClassCastException at query time.
        switch (selector) {
            case 0:
                return FrameworkSQLiteDatabase.I1((SupportSQLiteQuery) target, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
            default:
                return FrameworkSQLiteDatabase.l((Function4) target, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
        }
    }
}
