/*
 * Builds one object per call from the index fixed at construction, so one class can stand in for
 * many lazy providers. invoke branches on index and returns results of unrelated types as Any, so
 * a caller must know which type its index yields and cast it. Most branches construct a fresh
 * object on every call and nothing is cached here, while indexes 1, 10 and 11 go through
 * DbManager, the app context or PulsePreferences. Several listed indexes, and any index outside 0
 * to 28, return Unit.
 */
package ai.dordevik.anurasdk.output.daos

import android.graphics.Path
import android.graphics.Rect

import androidx.room.Room

import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.scanner.data.database.AppDatabase
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.DatabaseCallback
import com.cyvatro.scanner.presentation.ui.common.widget.BlackWhiteTransformation
import com.cyvatro.scanner.presentation.ui.common.widget.ScannerWaterMarkDrawable
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.history.ui.adapter.BloodPressureHistoryAdapter
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.adapter.BloodOxygenHistoryAdapter
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.adapter.BloodSugarHistoryAdapter
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.adapter.HeartRateHistoryAdapter
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.sp.PulsePreferences
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.Requester

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

// Lazy value providers, chosen by index.
class ProviderFactory(val index:Int) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                // Builds a new Room database file "scanner.db" on every call;
                // allowMainThreadQueries stops Room from throwing when queries run on the main
                // thread.
                val db = Room.databaseBuilder(
                    KitCommManager.getContext(),
                    AppDatabase::class.java, "scanner.db"
                ).allowMainThreadQueries()
                // The callback and migrations are added to the builder before build(); anything
                // set after build() would not reach this database.
                db.addCallback(DatabaseCallback())
                // 添加数据库迁移策略
                db.addMigrations(
                    DbManager.MIGRATION_1_2,
                    DbManager.MIGRATION_2_3,
                    DbManager.MIGRATION_3_4,
                    DbManager.MIGRATION_4_5
                )
                return db.build()
            }
            1 -> {
                // Reads the DAO from DbManager's database, not from the instance index 0 builds.
                return DbManager.getDatabase().getPulseFaceDao()
            }
            2 -> {
                return Unit
            }
            3 -> {
                // Indexes 3 and 4 both give a new BloodOxygenHistoryAdapter, so their callers
                // never share an adapter.
                return BloodOxygenHistoryAdapter()
            }
            4 -> {
                return BloodOxygenHistoryAdapter()
            }
            5 -> {
                return BloodPressureHistoryAdapter()
            }
            6 -> {
                return BloodPressureHistoryAdapter()
            }
            7 -> {
                return BloodSugarHistoryAdapter()
            }
            8 -> {
                return HeartRateHistoryAdapter()
            }
            9 -> {
                return HeartRateHistoryAdapter()
            }
            10 -> {
                // Mode 0 is Context.MODE_PRIVATE, so the "pulse_sp" file is readable only by this
                // app.
                return KitCommManager.getContext().getSharedPreferences("pulse_sp", 0)
            }
            11 -> {
                // Each call returns a new Editor; changes reach storage only after the caller runs
                // apply() or commit() on it.
                return PulsePreferences.getSharedPreferences().edit()
            }
            12 -> {
                return Gson()
            }
            13 -> {
                // Short connect timeout and common headers: a request that gets no connection
                // within 10 s fails, while reads and writes get 30 s each.
                val builder = OkHttpClient.Builder()
                builder.addInterceptor(Requester.CommonHeadersInterceptor())
                builder.connectTimeout(10, TimeUnit.SECONDS)
                builder.readTimeout(30, TimeUnit.SECONDS)
                builder.writeTimeout(30, TimeUnit.SECONDS)
                return builder.build()
            }
            14 -> {
                // No header interceptor here, and the longest limits: 30 s to connect, 60 s to
                // read and 180 s to write.
                val builder = OkHttpClient.Builder()
                builder.connectTimeout(30, TimeUnit.SECONDS)
                builder.readTimeout(60, TimeUnit.SECONDS)
                builder.writeTimeout(180, TimeUnit.SECONDS)
                return builder.build()
            }
            15 -> {
                // Same headers and 10 s connect as index 13, but reads may take 60 s.
                val builder = OkHttpClient.Builder()
                builder.addInterceptor(Requester.CommonHeadersInterceptor())
                builder.connectTimeout(10, TimeUnit.SECONDS)
                builder.readTimeout(60, TimeUnit.SECONDS)
                builder.writeTimeout(30, TimeUnit.SECONDS)
                return builder.build()
            }
            16 -> {
                return Path()
            }
            17 -> {
                return Unit
            }
            18 -> {
                return Unit
            }
            19 -> {
                // Indexes 19, 23 and 27 each build new RequestOptions with a new black-and-white
                // bitmap transform.
                return RequestOptions.bitmapTransform(BlackWhiteTransformation())
            }
            20 -> {
                return Unit
            }
            21 -> {
                return Unit
            }
            22 -> {
                return Unit
            }
            23 -> {
                return RequestOptions.bitmapTransform(BlackWhiteTransformation())
            }
            24 -> {
                return Unit
            }
            25 -> {
                return Unit
            }
            26 -> {
                return Unit
            }
            27 -> {
                return RequestOptions.bitmapTransform(BlackWhiteTransformation())
            }
            28 -> {
                // The watermark drawable gets fixed bounds from (0, 0) to (2480, 3507), not bounds
                // from a view.
                return ScannerWaterMarkDrawable(Rect(0, 0, 2480, 3507))
            }
        }
        return Unit
    }
}
