/*
 * A no-argument function that builds one data access object bound to the given AppDatabase_Impl,
 * with a kind number fixed at construction choosing the DAO class. Each invoke creates a fresh
 * instance and keeps no reference to it, so any caching must happen in the caller.
 */
package ai.dordevik.anurasdk.output.daos;

import com.cyvatro.scanner.data.database.AppDatabase_Impl;
import com.cyvatro.scanner.data.database.dao.BloodOxygenDao_Impl;
import com.cyvatro.scanner.data.database.dao.BloodPressureDao_Impl;
import com.cyvatro.scanner.data.database.dao.BloodSugarDao_Impl;
import com.cyvatro.scanner.data.database.dao.DataContentDao_Impl;
import com.cyvatro.scanner.data.database.dao.PulseDao_Impl;
import com.cyvatro.scanner.data.database.dao.PulseFaceDao_Impl;
import com.cyvatro.scanner.data.database.dao.ResContentDao_Impl;
import com.cyvatro.scanner.data.database.dao.ScanDataDao_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactoryFunction implements Function0 {
    /**
     * Selects the DAO: 0 scan data, 1 data content, 2 res content, 3 pulse face, 4 pulse, 5 blood
     * oxygen, 6 blood pressure; 7 and every other value, negatives included, give blood sugar.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ AppDatabase_Impl database;

    public /* synthetic */ DaoFactoryFunction(AppDatabase_Impl appDatabase_Impl, int kind) {
        this.kind = kind;
        this.database = appDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch passes this same database to the DAO constructor, so all DAOs made by one
        // instance share it.
        AppDatabase_Impl appDatabase_Impl = this.database;
        switch (this.kind) {
            case 0: {
                int marker = AppDatabase_Impl.INIT_MARKER;
                return new ScanDataDao_Impl(appDatabase_Impl);
            }
            case 1: {
                int marker = AppDatabase_Impl.INIT_MARKER;
                return new DataContentDao_Impl(appDatabase_Impl);
            }
            case 2: {
                int marker = AppDatabase_Impl.INIT_MARKER;
                return new ResContentDao_Impl(appDatabase_Impl);
            }
            case 3: {
                int marker = AppDatabase_Impl.INIT_MARKER;
                return new PulseFaceDao_Impl(appDatabase_Impl);
            }
            case 4: {
                int marker = AppDatabase_Impl.INIT_MARKER;
                return new PulseDao_Impl(appDatabase_Impl);
            }
            case 5: {
                int marker = AppDatabase_Impl.INIT_MARKER;
                return new BloodOxygenDao_Impl(appDatabase_Impl);
            }
            case 6: {
                int marker = AppDatabase_Impl.INIT_MARKER;
                return new BloodPressureDao_Impl(appDatabase_Impl);
            }
            // This is a catch-all rather than a checked case: an out-of-range kind yields a
            // BloodSugarDao_Impl instead of failing.
            default: {
                int marker = AppDatabase_Impl.INIT_MARKER;
                return new BloodSugarDao_Impl(appDatabase_Impl);
            }
        }
    }
}
