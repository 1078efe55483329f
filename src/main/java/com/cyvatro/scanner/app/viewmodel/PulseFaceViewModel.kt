/*
 * Holds the health-scan result the screens display and keeps it in step with the database, the
 * cached last result in preferences and the user's membership state. The constructor seeds the
 * current result from the cache, or from randomly generated values that it also writes back to the
 * cache. It then starts collectors on the record table, today's valid-record count and the user
 * flow, and each of them leads back to one shared reload routine. Scan results enter through three
 * add methods that insert a row and then ask for that reload. The companion builds indicator lists
 * and holds the random jitter used for rppg records.
 */
package com.cyvatro.scanner.app.viewmodel

import ai.dordevik.anurasdk.core.result.MeasurementResults
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyvatro.kitcommon.log.LogHelper
import com.google.gson.Gson
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.PulseFace
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.sp.PulsePreferences
import com.cyvatro.scanner.presentation.ui.pulse.measure.model.MeasureEvent
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.model.BasePulseIndexBean
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.model.HealthIndexWarningType
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.aiscan.VideoOcrResult
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter
import com.cyvatro.scanner.presentation.ui.pulse.track.MeasureReporter
import com.cyvatro.scanner.presentation.ui.user.manager.HeartUserManager
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Its observable state is kept in LiveData and StateFlow fields, and the background loaders write
 * to them with postValue or value assignment from IO coroutines started in viewModelScope.
 */
class PulseFaceViewModel(app: Application) : AndroidViewModel(app) {

    // 当前展示的测量结果
    val pulseFaceLiveData: MutableLiveData<PulseFace>

    /**
     * This block must run before any field below that reads pulseFaceLiveData, because Kotlin runs
     * property initializers and init blocks in the order they appear.
     */
    init {
        // 先用 SP 缓存值初始化 LiveData，避免首次出现空页面；没有缓存时生成一组模拟值并写入 SP
        var face = PulsePreferences.getLastMeasuredPulse()
        // This branch is taken only when the cache has no last result, for example on a first
        // launch. Score, pulse, breath, pressures and HRV are then drawn at random, and the other
        // metrics use the fixed values written here.
        if (face == null) {
            face = PulseFace(
                score = Random.nextInt(60, 65).toFloat(),
                pulse = Random.nextInt(60, 100).toFloat(),
                breath = Random.nextInt(12, 25).toFloat(),
                sys = Random.nextInt(90, 130).toFloat(),
                dia = Random.nextInt(60, 80).toFloat(),
                hrv = Random.nextInt(10, 35).toFloat(),
                cardiacWorkload = 3.9f,
                mentalStressIndex = 4.0f,
                bmi = 21.0f,
                waistToHeightRatio = 0.46f,
                bodyShapeIndex = 7.57f,
                cardiovascularDiseaseRisk = 0.0f,
                heartAttackRisk = 0.0f,
                strokeRisk = 0.0f,
                hypertensionRisk = 0.02f,
                type2DiabetesRisk = 0.07f,
                hypercholesterolemiaRisk = 0.13f,
                hypertriglyceridemiaRisk = 0.16f,
                hemoglobinA1cRisk = 0.11f,
                fastingBloodGlucoseRisk = 0.17f,
                fattyLiverDiseaseRisk = 0.13f,
                overallMetabolicHealthRisk = 0.1f,
                createTime = System.currentTimeMillis()
            )
            // A failed Gson serialization is only printed. The LiveData below still receives the
            // generated record, so the page is not empty in either case.
            try {
                val json = Gson().toJson(face)
                PulsePreferences.getSharedPreferences().edit().putString("key_last_measured_pulse", json).apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // 异常/风险/正常指标数量，三者合计 32
            val exceptionCount = Random.nextInt(6, 9)
            val riskCount = Random.nextInt(13, 15)
            PulsePreferences.getSharedPreferences().edit().putInt("key_last_measured_pulse_exception_count", exceptionCount).apply()
            PulsePreferences.getSharedPreferences().edit().putInt("key_last_measured_pulse_risk_count", riskCount).apply()
            PulsePreferences.getSharedPreferences().edit().putInt("key_last_measured_pulse_normal_count", 32 - exceptionCount - riskCount).apply()
        }
        // The field is declared without an initializer, so this assignment in init is what makes
        // it non-null before any observer or collector reads it.
        pulseFaceLiveData = MutableLiveData(face)
    }

    // Events of a measurement, posted by the measure screens (e.g. the front camera scan finished)
    val measureEvents = MutableLiveData<MeasureEvent>()

    // 测量结果列表 LiveData
    val pulseIndexLiveData = MutableLiveData<List<PulseFace>>(emptyList())

    // 是否有当天有效测量记录
    val hasValidPulseFace = MutableStateFlow(false)

    // 刷新事件通道
    private val refreshChannel = Channel<Unit>(Channel.CONFLATED)

    init {
        refreshChannel.receiveAsFlow()
    }

    // 当前会员状态 LiveData（VIP 或会员拥有查看报告权限）
    val membershipLiveData = MutableLiveData(isVipOrMember())

    /**
     * Three collectors are started here and they run for the life of viewModelScope. The first two
     * read from the database on the IO dispatcher, and the third follows the user flow on the
     * scope's default dispatcher.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // 监听数据库变化
            DbManager.pulseFaceFlow
                .collect {
                    // The emitted value is ignored. Each emission only triggers a full reload, so
                    // pulseFaceLiveData and pulseIndexLiveData are rebuilt from whatever the table
                    // holds at that moment.
                    loadPulseFaceDataInternal()
                }
        }
        // Flow 监听当天有效测量记录，确保 hasValidPulseFace 响应式更新
        viewModelScope.launch(Dispatchers.IO) {
            // distinctUntilChanged makes only a change in the count reach the flag. A count going
            // from 2 to 3 emits nothing, while a change from 0 to 1 sets it to true.
            DbManager.getPulseFaceDao().getTodayValidCountFlow()
                .distinctUntilChanged()
                .collect { count ->
                    hasValidPulseFace.value = count > 0
                }
        }
        // 监听 HeartUserManager.user 变化,当会员状态发生变化时 更新会员状态
        viewModelScope.launch {
            // Every emission of the user flow, including the first, calls refreshMemberStatus.
            // That call moves the work onto IO and reloads data even when membership has not
            // changed.
            HeartUserManager.user.collect {
                refreshMemberStatus()
            }
        }
    }

    /**
     * Membership is read again through isVipOrMember, and the value is posted only when it differs
     * from the current one. The reload always follows, because which source is displayed depends
     * on membership.
     */
    fun refreshMemberStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            // 刷新 VIP/会员状态，并重新加载数据
            val isVip = isVipOrMember()
            if (membershipLiveData.value != isVip) {
                membershipLiveData.postValue(isVip)
            }
            loadPulseFaceDataInternal()
        }
    }

    /**
     * 将测量结果添加到数据库
     */
    fun addMeasureResultsToDb(measureResults: MeasurementResults): Job {
        // The returned Job covers the insert and the launch of the reload. The reload itself runs
        // as a separate viewModelScope coroutine, so joining this Job does not ensure that the
        // LiveData already holds the new row.
        return viewModelScope.launch(Dispatchers.IO) {
            // Records built here have trial = false. For such records the reload's membership
            // check decides whether the database rows or the cached result are shown.
            val pulseFace = PulseFace.fromMeasureResults(
                measureResults,
                false
            ) // 转换为 PulseFace 实体（trial = false，保存到数据库）
            DbManager.addPulseFace(pulseFace)
            loadPulseFaceData()
        }
    }

    /**
     * 加载 PulseFace 数据
     * 主要功能：从数据库获取数据并更新到 LiveData
     */
    fun loadPulseFaceData() {
        // This is the public way to request a reload. Every add method calls it after inserting,
        // and each call starts its own IO coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            loadPulseFaceDataInternal()
        }
    }

    /**
     * 内部方法：加载数据（供 Flow 和手动触发共用）
     *
     * 加载逻辑：
     * 1. 从数据库获取测量记录
     * 2. 第一条记录为 trial 时直接使用 DB 数据
     * 3. 否则 VIP/会员优先使用 DB 数据，DB 为空或非会员时显示 SP 缓存的上次测量值
     */
    private suspend fun loadPulseFaceDataInternal() {
        // Element 0 of the list is treated as the current result. When the first row is a trial
        // row, it and the full list are shown whether or not the user is a member.
        val pulseFaceList = DbManager.getAllPulseFace()
        if (pulseFaceList.isNotEmpty() && pulseFaceList[0].trial) {
            pulseFaceLiveData.postValue(pulseFaceList[0])
            pulseIndexLiveData.postValue(pulseFaceList)
        } else {
            val isVip = isVipOrMember()
            // For a non-trial first row, or an empty table, membership is checked at the time of
            // loading and not read from membershipLiveData.
            if (isVip) {
                // A member with rows sees row 0 and the whole list. A member with an empty table
                // gets the cached result, and pulseIndexLiveData keeps its previous list.
                if (pulseFaceList.isNotEmpty()) {
                    pulseFaceLiveData.postValue(pulseFaceList[0])
                    pulseIndexLiveData.postValue(pulseFaceList)
                } else {
                    // If the cache is empty as well, whatever getLastMeasuredPulse returns is
                    // posted to pulseFaceLiveData, and that may be null.
                    pulseFaceLiveData.postValue(PulsePreferences.getLastMeasuredPulse())
                }
            } else {
                //如果不是会员只提示最新一条
                pulseFaceLiveData.postValue(PulsePreferences.getLastMeasuredPulse())
            }
        }
    }

    /**
     * 使用 rppg 实时结果保存到数据库
     *
     * 健康分数模拟规则：
     * 1. 以 base（DB 今日有效数据或历史数据）的 score 为基准
     * 2. 在基础上随机上下浮动一点，例如 [-5%, +5%]（即 baseScore * 0.95 ~ baseScore * 1.05）
     * 3. 最终分数限制在合理范围内（0-100）
     */
    fun addRppgDataToDb(heartRate: Float, breathRate: Float) {
        // Record building and the insert run on IO. A failure inside, such as no base record being
        // found, is not caught in this method.
        viewModelScope.launch(Dispatchers.IO) {
            addRppgDataToDbInternal(heartRate, breathRate)
        }
    }

    /**
     * 内部方法：添加 rppg 数据到数据库
     *
     * **注意**：以 DB 中今日有效记录或最近一条记录为基础生成结果。
     *
     * @param heartRate 心率值（bpm），由 rppg 算法实时计算得到
     * @param breathRate 呼吸率值（bpm），由 rppg 算法实时计算得到
     */
    private suspend fun addRppgDataToDbInternal(heartRate: Float, breathRate: Float) {
        // 获取基础数据
        val base = DbManager.getLatestValidPulseFaceToday()
            ?: DbManager.getLatestPulseFace()
            ?: PulsePreferences.getLastMeasuredPulse()
            ?: throw IllegalStateException("未找到历史测量数据，无法生成 rppg 测量结果")
        // 实时数据无效时使用 base 中的值
        val rpppgHr = if (heartRate > 0) heartRate else base.pulse
        // The base record is today's latest valid row, else the latest row, else the cached
        // result, and without any of them an IllegalStateException is thrown. A rate of zero or
        // below falls back to the base value, so a heartRate of 0 with a base pulse of 72 stores a
        // pulse of 72.
        val rpppgBr = if (breathRate > 0) breathRate else base.breath
        val createdTime = System.currentTimeMillis()
        // The reference values always come from the base record, so the report below can compare
        // the raw live rates with the record they are measured against.
        val referHeartRate = base.pulse
        val referRespRate = base.breath
        val referCreatedTime = base.createTime
        LogHelper.d("PulseFaceViewModel", "base = $base")
        // The raw heartRate and breathRate are reported here, including zeros, and not the
        // substituted values that are stored.
        BaseReporter.reportEvent(
            "event_rppg_measure_finish",
            mapOf(
                "heart_rate" to "$heartRate",
                "respiration_rate" to "$breathRate",
                "reference_heart_rate" to "$referHeartRate",
                "reference_respiration_rate" to "$referRespRate",
                "createdTime" to "$createdTime",
                "reference_createdTime" to "$referCreatedTime",
            )
        )
        // 生成随机分数（在基础分数基础上浮动 ±5%）
        val baseScore = base.score
        // The score jitters by up to 5% of the base and is then rounded and clamped. A base of 80
        // gives a variation of 4, an offset drawn from [-4, 4) such as 2.7, and a score of 83. A
        // base of 0 skips the draw, because nextDouble needs its lower bound to be below its upper
        // bound.
        val scoreVariation = baseScore * 0.05f
        val randomOffset =
            if (scoreVariation != 0f) Random.nextDouble(-scoreVariation.toDouble(), scoreVariation.toDouble()).toFloat() else 0f
        val rppgScore = (baseScore + randomOffset).roundToInt().coerceIn(0, 100).toFloat()

        // Each metric's threshold list comes from an item built on the base value. Each candidate
        // value is checked with a new item of the same type, so a jittered value is kept only if
        // its warning type stays the same.
        val rppgSys = adjustValue(this, base.sys, 0.06f, BasePulseIndexBean.SysBloodPressureItem(base.sys).getThresholds(), f = { v -> BasePulseIndexBean.SysBloodPressureItem(v).getWarningType() })
        val rppgDia = adjustValue(this, base.dia, 0.06f, BasePulseIndexBean.DiaBloodPressureItem(base.dia).getThresholds(), f = { v -> BasePulseIndexBean.DiaBloodPressureItem(v).getWarningType() })
        val rppgHrv = adjustValue(this, base.hrv, 0.06f, BasePulseIndexBean.HeartRateVariabilityItem(base.hrv).getThresholds(), f = { v -> BasePulseIndexBean.HeartRateVariabilityItem(v).getWarningType() })
        val rppgCardiacWorkload = adjustValue(this, base.cardiacWorkload, 0.2f, BasePulseIndexBean.CardiacWorkloadItem(base.cardiacWorkload).getThresholds(), f = { v -> BasePulseIndexBean.CardiacWorkloadItem(v).getWarningType() })
        val rppgMentalStressIndex = adjustValue(this, base.mentalStressIndex, 0.15f, BasePulseIndexBean.DordevikMentalStressIndexItem(base.mentalStressIndex).getThresholds(), f = { v -> BasePulseIndexBean.DordevikMentalStressIndexItem(v).getWarningType() })
        val rppgBmi = adjustValue(this, base.bmi, 0.01f, BasePulseIndexBean.BodyMassIndexItem(base.bmi).getThresholds(), f = { v -> BasePulseIndexBean.BodyMassIndexItem(v).getWarningType() })
        val rppgWthr = adjustValue(this, base.waistToHeightRatio, 0.01f, BasePulseIndexBean.WaistToHeightRatioItem(base.waistToHeightRatio).getThresholds(), f = { v -> BasePulseIndexBean.WaistToHeightRatioItem(v).getWarningType() })
        val rppgBsi = adjustValue(this, base.bodyShapeIndex, 0.10f, BasePulseIndexBean.BodyShapeIndexItem(base.bodyShapeIndex).getThresholds(), f = { v -> BasePulseIndexBean.BodyShapeIndexItem(v).getWarningType() })
        // From here on the metrics are risk values with inverse = true. For these adjustValue
        // ignores the rate argument and shifts by at most 0.03 in absolute terms, with the result
        // clamped to 0..1.
        val rppgCvd = adjustValue(this, base.cardiovascularDiseaseRisk, 0.10f, BasePulseIndexBean.CardiovascularDiseaseRiskItem(base.cardiovascularDiseaseRisk).getThresholds(), inverse = true, f = { v -> BasePulseIndexBean.CardiovascularDiseaseRiskItem(v).getWarningType() })
        val rppgHeart = adjustValue(this, base.heartAttackRisk, 0.15f, BasePulseIndexBean.HeartAttackRiskItem(base.heartAttackRisk).getThresholds(), inverse = true, f = { v -> BasePulseIndexBean.HeartAttackRiskItem(v).getWarningType() })
        val rppgStroke = adjustValue(this, base.strokeRisk, 0.12f, BasePulseIndexBean.StrokeRiskItem(base.strokeRisk).getThresholds(), inverse = true, f = { v -> BasePulseIndexBean.StrokeRiskItem(v).getWarningType() })
        val rppgHpt = adjustValue(this, base.hypertensionRisk, 0.10f, BasePulseIndexBean.HypertensionRiskItem(base.hypertensionRisk).getThresholds(), inverse = true, f = { v -> BasePulseIndexBean.HypertensionRiskItem(v).getWarningType() })
        val rppgT2d = adjustValue(this, base.type2DiabetesRisk, 0.10f, BasePulseIndexBean.Type2DiabetesRiskItem(base.type2DiabetesRisk).getThresholds(), inverse = true, f = { v -> BasePulseIndexBean.Type2DiabetesRiskItem(v).getWarningType() })
        val rppgDc = adjustValue(this, base.hypercholesterolemiaRisk, 0.10f, BasePulseIndexBean.HypercholesterolemiaRiskItem(base.hypercholesterolemiaRisk).getThresholds(), inverse = true, f = { v -> BasePulseIndexBean.HypercholesterolemiaRiskItem(v).getWarningType() })
        val rppgDtg = adjustValue(this, base.hypertriglyceridemiaRisk, 0.10f, BasePulseIndexBean.HypertriglyceridemiaRiskItem(base.hypertriglyceridemiaRisk).getThresholds(), inverse = true, f = { v -> BasePulseIndexBean.HypertriglyceridemiaRiskItem(v).getWarningType() })
        val rppgHba1c = adjustValue(this, base.hemoglobinA1cRisk, 0.10f, BasePulseIndexBean.HemoglobinA1cRiskItem(base.hemoglobinA1cRisk).getThresholds(), inverse = true, f = { v -> BasePulseIndexBean.HemoglobinA1cRiskItem(v).getWarningType() })
        val rppgMfbg = adjustValue(this, base.fastingBloodGlucoseRisk, 0.10f, BasePulseIndexBean.FastingBloodGlucoseRiskItem(base.fastingBloodGlucoseRisk).getThresholds(), inverse = true, f = { v -> BasePulseIndexBean.FastingBloodGlucoseRiskItem(v).getWarningType() })
        val rppgFld = adjustValue(this, base.fattyLiverDiseaseRisk, 0.10f, BasePulseIndexBean.FattyLiverDiseaseRiskItem(base.fattyLiverDiseaseRisk).getThresholds(), inverse = true, f = { v -> BasePulseIndexBean.FattyLiverDiseaseRiskItem(v).getWarningType() })
        val rppgOmhr = adjustValue(this, base.overallMetabolicHealthRisk, 0.10f, BasePulseIndexBean.OverallMetabolicHealthRiskItem(base.overallMetabolicHealthRisk).getThresholds(), inverse = true, f = { v -> BasePulseIndexBean.OverallMetabolicHealthRiskItem(v).getWarningType() })

        // 创建 rppg 测量结果并保存
        val rppgPulseFace = PulseFace(
            score = rppgScore,
            pulse = rpppgHr,
            breath = rpppgBr,
            sys = rppgSys,
            dia = rppgDia,
            hrv = rppgHrv,
            cardiacWorkload = rppgCardiacWorkload,
            mentalStressIndex = rppgMentalStressIndex,
            bmi = rppgBmi,
            waistToHeightRatio = rppgWthr,
            bodyShapeIndex = rppgBsi,
            cardiovascularDiseaseRisk = rppgCvd,
            heartAttackRisk = rppgHeart,
            strokeRisk = rppgStroke,
            hypertensionRisk = rppgHpt,
            type2DiabetesRisk = rppgT2d,
            hypercholesterolemiaRisk = rppgDc,
            hypertriglyceridemiaRisk = rppgDtg,
            hemoglobinA1cRisk = rppgHba1c,
            fastingBloodGlucoseRisk = rppgMfbg,
            fattyLiverDiseaseRisk = rppgFld,
            overallMetabolicHealthRisk = rppgOmhr,
            createTime = createdTime,
            trial = true,
            valid = false,
            measureType = "rppg"
        )
        // The row is saved with trial = true, valid = false and measureType "rppg". When it comes
        // first in the list, the reload shows it whatever the user's membership.
        DbManager.addPulseFace(rppgPulseFace)
        // 通知 UI 刷新
        loadPulseFaceData()
    }

    /**
     * 使用 AI 扫描结果保存到数据库
     *
     * 直接使用 OCR 识别值生成 measureType = "ai_scan" 的记录；
     * DB 今日有效数据或历史数据作为参考，与模型结果一起上报。
     *
     * @param heartRate 心率值（bpm），由 rppg 算法计算
     * @param breathRate 呼吸率值（bpm），由 rppg 算法计算
     * @param ocr AI 扫描 OCR 识别结果
     * @param objectKey 上报时附带的对象 key
     */
    fun addRppgWithOcrDataToDb(heartRate: Float, breathRate: Float, ocr: VideoOcrResult, objectKey: String) {
        // The public order is (heartRate, breathRate, ocr, objectKey), but the internal method
        // takes (heartRate, ocr, breath, objectKey). The arguments are reordered here to match.
        viewModelScope.launch(Dispatchers.IO) {
            addRppgWithOcrDataToDbInternal(heartRate, ocr, breathRate, objectKey)
        }
    }

    /**
     * This variant applies no random jitter. It stores the OCR values as they are, except for the
     * fallbacks, the ratio and the risk scaling, and it reports a comparison only when a reference
     * row exists.
     */
    private suspend fun addRppgWithOcrDataToDbInternal(heartRate: Float, ocr: VideoOcrResult, breath: Float, objectKey: String) {
        val createdTime = System.currentTimeMillis()
        // A positive rppg rate wins. Otherwise the OCR rate is converted to Float, so a heartRate
        // of 0 with an OCR value of 75 stores 75.
        val pulseBpm = if (heartRate > 0) heartRate else ocr.hrBpm.toFloat()
        val breathBpm = if (breath > 0) breath else ocr.brBpm.toFloat()
        // 直接用 OCR 返回值，不做浮动；风险概率按 100 缩放为比例
        val waistToHeightRatio = if (ocr.height > 0) (ocr.waistCircum / ocr.height).toFloat() else 0f
        // Risk probabilities arrive as percentages and are stored as fractions, so an OCR value of
        // 13 becomes 0.13, the same scale the rppg path clamps to 0..1.
        val rppgPulseFace = PulseFace(
            score = ocr.healthScore.toFloat(),
            pulse = pulseBpm,
            breath = breathBpm,
            sys = ocr.bpSystolic.toFloat(),
            dia = ocr.bpDiastolic.toFloat(),
            hrv = ocr.hrvSdnn.toFloat(),
            cardiacWorkload = ocr.bpRpp.toFloat(),
            mentalStressIndex = ocr.msi.toFloat(),
            bmi = ocr.bmiCalc.toFloat(),
            waistToHeightRatio = waistToHeightRatio,
            bodyShapeIndex = ocr.absi.toFloat(),
            cardiovascularDiseaseRisk = (ocr.bpCvd / 100.0).toFloat(),
            heartAttackRisk = (ocr.bpHeartAttack / 100.0).toFloat(),
            strokeRisk = (ocr.bpStroke / 100.0).toFloat(),
            hypertensionRisk = (ocr.hptRiskProb / 100.0).toFloat(),
            type2DiabetesRisk = (ocr.dbtRiskProb / 100.0).toFloat(),
            hypercholesterolemiaRisk = (ocr.hdltcRiskProb / 100.0).toFloat(),
            hypertriglyceridemiaRisk = (ocr.tgRiskProb / 100.0).toFloat(),
            hemoglobinA1cRisk = (ocr.hba1cRiskProb / 100.0).toFloat(),
            fastingBloodGlucoseRisk = (ocr.mfbgRiskProb / 100.0).toFloat(),
            fattyLiverDiseaseRisk = (ocr.fldRiskProb / 100.0).toFloat(),
            overallMetabolicHealthRisk = (ocr.overallMetabolicRiskProb / 100.0).toFloat(),
            createTime = createdTime,
            trial = true,
            valid = false,
            measureType = "ai_scan"
        )
        LogHelper.d("PulseFaceViewModel", "addRppgWithOcrDataToDb: pulse=$pulseBpm, breath=$breathBpm, sys=${rppgPulseFace.sys}, dia=${rppgPulseFace.dia}, score=${rppgPulseFace.score}")
        // Unlike the rppg path, this has no fallback to the cache and nothing throws. With no row
        // in the database the report is skipped, but the record is still saved.
        val refer = DbManager.getLatestValidPulseFaceToday() ?: DbManager.getLatestPulseFace()
        // 将参考记录转换为 VideoOcrResult（风险概率还原为百分比），便于与模型结果对比上报
        val referOcr = refer?.let {
            // The arguments are positional, so the order of this list must match the order of the
            // VideoOcrResult constructor. Risks are multiplied by 100 to return to percentages, so
            // 0.13 becomes 13.0.
            VideoOcrResult(
                it.score.toDouble(),
                it.pulse.toDouble(),
                it.breath.toDouble(),
                it.sys.toDouble(),
                it.dia.toDouble(),
                it.hrv.toDouble(),
                it.mentalStressIndex.toDouble(),
                it.bodyShapeIndex.toDouble(),
                it.waistToHeightRatio.toDouble(),
                it.bmi.toDouble(),
                it.overallMetabolicHealthRisk * 100.0,
                it.strokeRisk * 100.0,
                it.heartAttackRisk * 100.0,
                it.cardiovascularDiseaseRisk * 100.0,
                it.cardiacWorkload.toDouble(),
                it.hypercholesterolemiaRisk * 100.0,
                it.hypertriglyceridemiaRisk * 100.0,
                it.fastingBloodGlucoseRisk * 100.0,
                it.type2DiabetesRisk * 100.0,
                it.hypertensionRisk * 100.0,
                it.hemoglobinA1cRisk * 100.0,
                it.fattyLiverDiseaseRisk * 100.0
            )
        }
        if (referOcr != null) {
            // measurementId is read from the rebuilt object and replaced by an empty string when
            // it is null.
            val measureId = referOcr.measurementId ?: ""
            val referCreateTime = refer?.createTime ?: 0L
            // toMetricsJson is called inside the scope of a MeasureReporter instance. The returned
            // object then receives the model record's creation time and the object key passed in.
            val modelOcrJson = with(MeasureReporter()) { ocr.toMetricsJson() }.apply {
                put("CREATE_TIME", createdTime.toString())
                put("OBJECT_KEY", objectKey)
            }
            val referOcrJson = with(MeasureReporter()) { referOcr.toMetricsJson() }.apply {
                put("CREATE_TIME", referCreateTime.toString())
                put("MEASUREMENT_ID", measureId)
            }
            // One event carries both JSON strings, so the model result and the reference can be
            // compared side by side in a single report.
            BaseReporter.reportEvent(
                "event_model_measure_result",
                mapOf(
                    "model" to modelOcrJson.toString(),
                    "reference" to referOcrJson.toString(),
                )
            )
        }
        // The reference is looked up before this insert. Because of that, getLatestPulseFace
        // cannot return the row being added as its own reference.
        DbManager.addPulseFace(rppgPulseFace)
        // 通知 UI 刷新
        loadPulseFaceData()
    }

    /**
     * These members are static helpers for building indicator lists, jittering values and checking
     * membership.
     */
    companion object {
        /**
         * 在当前值所在的阈值区间内随机浮动指标值
         *
         * @param model 当前 ViewModel
         * @param value 当前值（如血压、风险概率等）
         * @param floatVariationRate 固定波动系数，0.05 表示浮动范围为 value*（0.95~1.05）
         * @param thresholds 各级阈值列表（从低到高）
         * @param inverse 是否为反转指标（如风险概率等"越小越好"的指标），默认为 false
         * @param f 根据指标值计算预警等级
         * @return 调整后的模拟值
         */
        fun adjustValue(model: PulseFaceViewModel, value: Float, floatVariationRate: Float, thresholds: List<Float>, inverse: Boolean = false, f: (Float) -> HealthIndexWarningType): Float {
            // 找出当前值所在的阈值区间
            val range: ClosedFloatingPointRange<Float> = when {
                // The threshold interval holding the value is chosen here, with thresholds in
                // ascending order. For [90, 120, 140], a value of 85 gives (-inf, 90], 125 gives
                // [120, 140], and 150 gives [140, +inf). An empty list gives value..value.
                thresholds.isNotEmpty() && value < thresholds.first() -> {
                    Float.NEGATIVE_INFINITY..thresholds.first()
                }
                thresholds.isNotEmpty() -> run {
                    // Only the pairs of neighbouring thresholds are scanned. A value equal to the
                    // last threshold or above it falls through to the open upper interval.
                    val index = thresholds.size - 1
                    for (i in 0 until index) {
                        if (value >= thresholds[i] && value < thresholds[i + 1]) {
                            return@run thresholds[i]..thresholds[i + 1]
                        }
                    }
                    // 超出所有阈值上限，取最后一个区间
                    thresholds.last()..Float.POSITIVE_INFINITY
                }
                else -> value..value
            }
            // 当前值对应的预警等级
            val riskType = f.invoke(value)
            // The margin is one thousandth of the interval width, held between 0.0001 and 0.001.
            // [120, 140] gives 0.02, which is capped to 0.001, so candidates stay at or below
            // 139.999. An infinite width also gives 0.001.
            val rangeSize = (range.endInclusive - range.start) / 1000f
            val minRangeSize = rangeSize.coerceAtLeast(0.0001f)
            val maxRangeSize = minRangeSize.coerceAtMost(0.001f)
            // 浮动后的值限制在当前区间内，且预警等级不变，否则保留原值
            val f1: (Float) -> Float = { candidate ->
                val bounded = candidate.coerceIn(range.start, maxOf(range.start, range.endInclusive - maxRangeSize))
                if (f.invoke(bounded) == riskType) bounded else value
            }
            // Risk values move by up to 0.03 in either direction and are clamped to 0..1. For
            // example, 0.13 may become 0.15, but the candidate is replaced by the original value
            // if its warning type differs. A risk of 0 can only stay the same or rise.
            if (inverse) {
                val nextDouble = Random.nextDouble(-0.03, 0.03).toFloat()
                val fl = (value + nextDouble).coerceIn(0f, 1f)
                return f1.invoke(fl)
            } else {
                // A value or rate of zero or below is returned unchanged, so a zero metric never
                // changes in this branch.
                if (value <= 0f || floatVariationRate <= 0f) return value
                // The offset is proportional to the value. A systolic value of 120 with rate 0.06
                // allows ±7.2: 124.5 is kept, while 113 is raised to the interval start of 120 and
                // then checked for warning type.
                val randomRange = floatVariationRate * value
                val randomOffset = if (randomRange != 0f) Random.nextDouble(-randomRange.toDouble(), randomRange.toDouble()).toFloat() else 0f
                val fl = value + randomOffset
                return f1.invoke(fl)
            }
        }

        /**
         * 风险指标列表（共11项）
         */
        fun riskItems(pulseFace: PulseFace): ArrayList<BasePulseIndexBean> {
            // This gives the 11 risk items in a fixed order, each built from one field of the
            // record, for consumers that walk the list by position.
            return arrayListOf<BasePulseIndexBean>().apply {
                add(BasePulseIndexBean.CardiovascularDiseaseRiskItem(pulseFace.cardiovascularDiseaseRisk))
                add(BasePulseIndexBean.HeartAttackRiskItem(pulseFace.heartAttackRisk))
                add(BasePulseIndexBean.StrokeRiskItem(pulseFace.strokeRisk))
                add(BasePulseIndexBean.HypertensionRiskItem(pulseFace.hypertensionRisk))
                add(BasePulseIndexBean.Type2DiabetesRiskItem(pulseFace.type2DiabetesRisk))
                add(BasePulseIndexBean.HypercholesterolemiaRiskItem(pulseFace.hypercholesterolemiaRisk))
                add(BasePulseIndexBean.HypertriglyceridemiaRiskItem(pulseFace.hypertriglyceridemiaRisk))
                add(BasePulseIndexBean.HemoglobinA1cRiskItem(pulseFace.hemoglobinA1cRisk))
                add(BasePulseIndexBean.FastingBloodGlucoseRiskItem(pulseFace.fastingBloodGlucoseRisk))
                add(BasePulseIndexBean.FattyLiverDiseaseRiskItem(pulseFace.fattyLiverDiseaseRisk))
                add(BasePulseIndexBean.OverallMetabolicHealthRiskItem(pulseFace.overallMetabolicHealthRisk))
            }
        }

        /**
         * 体征指标列表（共10项）
         *   PulseRateItem            脉率
         *   BreathItem               呼吸
         *   SysBloodPressureItem     收缩压
         *   DiaBloodPressureItem     舒张压
         *   HeartRateVariabilityItem HRV
         *   CardiacWorkloadItem      心脏负荷
         *   DordevikMentalStressIndexItem 精神压力
         *   BodyMassIndexItem        BMI
         *   WaistToHeightRatioItem   腰高比
         *   BodyShapeIndexItem       体型指数
         */
        fun vitalItems(pulseFace: PulseFace): ArrayList<BasePulseIndexBean> {
            // This gives the 10 vital items. Unlike adjustValue, pulse and breath are included
            // here.
            return arrayListOf<BasePulseIndexBean>().apply {
                add(BasePulseIndexBean.PulseRateItem(pulseFace.pulse))
                add(BasePulseIndexBean.BreathItem(pulseFace.breath))
                add(BasePulseIndexBean.SysBloodPressureItem(pulseFace.sys))
                add(BasePulseIndexBean.DiaBloodPressureItem(pulseFace.dia))
                add(BasePulseIndexBean.HeartRateVariabilityItem(pulseFace.hrv))
                add(BasePulseIndexBean.CardiacWorkloadItem(pulseFace.cardiacWorkload))
                add(BasePulseIndexBean.DordevikMentalStressIndexItem(pulseFace.mentalStressIndex))
                add(BasePulseIndexBean.BodyMassIndexItem(pulseFace.bmi))
                add(BasePulseIndexBean.WaistToHeightRatioItem(pulseFace.waistToHeightRatio))
                add(BasePulseIndexBean.BodyShapeIndexItem(pulseFace.bodyShapeIndex))
            }
        }

        /**
         * 所有指标列表（共21项 = 体征10 + 风险11）
         */
        fun allItems(pulseFace: PulseFace): ArrayList<BasePulseIndexBean> {
            // The 21 items follow the order vitals first, then risks, so risk items begin at index
            // 10.
            return arrayListOf<BasePulseIndexBean>().apply {
                addAll(vitalItems(pulseFace))
                addAll(riskItems(pulseFace))
            }
        }

        /** 是否有会员权限（VIP 或会员）拥有查看结果权限 */
        fun isVipOrMember(): Boolean {
            // Either source grants access. PayHelper is checked first and short-circuits the
            // check, and nothing is cached, so every call reads the current state again.
            return PayHelper.isVipActive() || HeartUserManager.isMembershipActive()
        }
    }
}
