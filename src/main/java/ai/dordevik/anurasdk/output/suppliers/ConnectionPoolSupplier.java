/*
 * Defers a ConnectionPoolImpl call until invoked, then passes the captured SQLiteDriver and path
 * to one of three static ConnectionPoolImpl methods picked by kind. invoke returns that method's
 * result.
 */
package ai.dordevik.anurasdk.output.suppliers;

import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.sqlite.SQLiteDriver;

import kotlin.jvm.functions.Function0;

public final class ConnectionPoolSupplier implements Function0 {
    public final int kind;
    public final SQLiteDriver driver;
    public final String path;

    public ConnectionPoolSupplier(SQLiteDriver driver, String path, int kind) {
        this.kind = kind;
        this.driver = driver;
        this.path = path;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ConnectionPoolImpl.l(driver, path);
            case 1:
                return ConnectionPoolImpl.I1(driver, path);
            // Any kind outside 0 and 1 takes this branch; driver and path are passed as given,
            // null included.
            default:
                return ConnectionPoolImpl.Il(driver, path);
        }
    }
}
