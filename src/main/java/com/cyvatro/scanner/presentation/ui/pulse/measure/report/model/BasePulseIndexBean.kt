/*
 * Maps one measured float per health index to the string, drawable and colour resources, warning
 * level and range text that a report shows for it. BasePulseIndexBean holds the reading and
 * declares the queries. Each nested subclass fixes one index by supplying a threshold list and
 * answers every query by comparing value against entries of that list, so editing one threshold
 * moves level, warning, status and range text together. In the shown subclasses, those whose
 * isRiskIndex is true also return -1 for title and advice and an empty range text. No state beyond
 * the constructor value is kept, so the queries can be called in any order. Only getRangeText
 * needs a Context, which it gets from KitCommManager.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.report.model

import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.scanner.R

/**
 * Each instance wraps one reading and never changes it, because value is read-only and no method
 * writes other state. Bands in the subclasses are half-open intervals closed on the lower side, so
 * a reading exactly on a cut point falls into the higher band. Every when below ends in else and
 * every branch compares value, so a NaN reading fails all branches and always takes the else
 * result.
 */
abstract class BasePulseIndexBean(val value: Float) {


    /**
     * 指数标题
     */
    abstract fun getTitleRes(): Int
    /**
     * Float.toString gives forms such as "0.05", or "1.0E-4" for very small readings. Subclasses
     * that show whole numbers or fixed decimals override this. Every class whose isRiskIndex is
     * true keeps this default.
     */
    open fun formatValue(): String = value.toString()

    /**
     * 等级标题
     */
    abstract fun getLevelRes(): Int

    /**
     * 描述文本
     */
    abstract fun getDescriptionRes(): Int

    /**
     * 建议文本
     */
    abstract fun getAdviceRes(): Int

    /**
     * 图标
     */
    abstract fun getIconRes(): Int

    /**
     * 警告状态
     */
    abstract fun getWarningType(): HealthIndexWarningType

    /**
     * 是否为风险指数
     */
    abstract fun isRiskIndex(): Boolean

    /**
     * 颜色列表
     */
    abstract fun getColorResIds(): List<Int>

    /**
     * 阈值设置
     */
    abstract fun getThresholds(): List<Float>

    /**
     * 范围文本
     */
    abstract fun getRangeText(): String

    /**
     * 状态文本
     */
    abstract fun getStatusRes(): Int


    /**
     * Three-band index: below 12 is low, from 12 up to but not including 25 is normal, and 25 or
     * more is high. Level, warning, status and range text all read only entries 1 and 2 of its
     * threshold list.
     */
    class BreathItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = R.string.bcvvitals_breath

        /**
         * toInt truncates toward zero, so 17.9 shows as "17", while getLevelRes still compares the
         * unrounded 17.9.
         */
        override fun formatValue(): String = value.toInt().toString()
        /**
         * The high check runs only after the low check fails. Examples: 11.9 gives bcvvitals_low,
         * 24.99 gives bcvvitals_normal, and 25.0 gives bcvvitals_high.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_low
                value >= getThresholds()[2] -> R.string.bcvvitals_high
                else -> R.string.bcvvitals_normal
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_breathDesc
        override fun getAdviceRes(): Int = R.string.bcvvitals_adviceBreath

        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_breath
        /**
         * NORMAL covers exactly the band where getLevelRes returns bcvvitals_normal; both the low
         * and the high band map to RISK, and this class never returns EXCEPTION. Example: 20 gives
         * NORMAL, while 10 and 30 both give RISK.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value >= getThresholds()[1] && value < getThresholds()[2] -> HealthIndexWarningType.NORMAL
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = false
        /**
         * Three colours, the same count as the three bands getLevelRes distinguishes. The trailing
         * comma is legal Kotlin and adds no entry.
         */
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_2,
            R.color.brinf_status_1,
            R.color.brinf_time_level_1,

        )

        /**
         * A fresh list is built on every call, and a single level check may call this twice. Entry
         * 1 (12) and entry 2 (25) are the cut points for every comparison in this class.
         */
        override fun getThresholds(): List<Float> = listOf(0f, 12f, 25f, 35f)
        /**
         * bcvvitals_healthRange is filled with two format arguments. toInt drops the fraction, so
         * the arguments are "12" and "25" rather than "12.0" and "25.0".
         */
        override fun getRangeText(): String {
            return KitCommManager.getContext().getString(
                R.string.bcvvitals_healthRange,
                getThresholds()[1].toInt().toString(),
                getThresholds()[2].toInt().toString()
            )
        }

        /**
         * Same cut points as getLevelRes, mapped to status strings: 11 gives brinf_low, 30 gives
         * bcvvitals_exceedNormal, and 20 gives bcvvitals_normalRange.
         */
        override fun getStatusRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.brinf_low
                value >= getThresholds()[2] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * Same three-band scheme as BreathItem, with cut points 60 and 100: below 60 is slow, 60 up to
     * 100 is normal, and 100 or more is fast.
     */
    class PulseRateItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = R.string.bcvvitals_pulseRate

        /**
         * The text is truncated but the comparisons are not. 99.99 shows "99" and is normal, while
         * 100.0 shows "100" and is fast.
         */
        override fun formatValue(): String = value.toInt().toString()
        /**
         * Example: 59.5 gives bcvvitals_slowPulse, 60 gives bcvvitals_normalPulse, and 100 gives
         * bcvvitals_fastPulse.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_slowPulse
                value >= getThresholds()[2] -> R.string.bcvvitals_fastPulse
                else -> R.string.bcvvitals_normalPulse
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_pulseRateDesc
        override fun getAdviceRes(): Int = R.string.bcvvitals_advicePulseRate
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_diseaserisk
        /**
         * Mirrors the normal band of getLevelRes: 72 gives NORMAL, while 55 and 120 both give
         * RISK. EXCEPTION is never produced here.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value >= getThresholds()[1] && value < getThresholds()[2] -> HealthIndexWarningType.NORMAL
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = false
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_2,
            R.color.brinf_status_1,
            R.color.brinf_time_level_1,

        )

        /**
         * Only entries 1 and 2 drive the comparisons in this class, so editing either one shifts
         * level, warning, status and range text together.
         */
        override fun getThresholds(): List<Float> = listOf(0f, 60f, 100f, 140f)
        /**
         * Produces the arguments "60" and "100" after truncation.
         */
        override fun getRangeText(): String {
            return KitCommManager.getContext().getString(
                R.string.bcvvitals_healthRange,
                getThresholds()[1].toInt().toString(),
                getThresholds()[2].toInt().toString()
            )
        }

        /**
         * A reading of exactly 100 already counts as bcvvitals_exceedNormal, which matches the
         * fast level from getLevelRes.
         */
        override fun getStatusRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.brinf_low
                value >= getThresholds()[2] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * Five-band index over cut points 90, 120, 130 and 140. Warning and status group those bands
     * differently from the level strings: both bands from 90 up to 130 count as normal.
     */
    class SysBloodPressureItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = R.string.bcvvitals_sysBloodPressure

        override fun formatValue(): String = value.toInt().toString()
        /**
         * Bands are half-open: 89.9 gives sysLow, 90 gives sysNormal, 120 gives
         * sysWarnLowSlightHyp, 130 gives sysWarnSlightHyp, and 140 or more gives sysWarnHyp. Each
         * branch restates the lower bound that the previous failed branch already implies.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_sysLow
                value >= getThresholds()[1] && value < getThresholds()[2] -> R.string.bcvvitals_sysNormal
                value >= getThresholds()[2] && value < getThresholds()[3] -> R.string.bcvvitals_sysWarnLowSlightHyp
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.bcvvitals_sysWarnSlightHyp
                else -> R.string.bcvvitals_sysWarnHyp
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_sysBloodPressureDesc
        override fun getAdviceRes(): Int = R.string.bcvvitals_adviceBlood
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_blood
        /**
         * A three-way split over five level bands. 90 up to 130 is NORMAL and 140 or more is
         * EXCEPTION. Both the band below 90 and the band from 130 up to 140 fall to RISK, so 135
         * and 85 both give RISK.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value >= getThresholds()[1] && value < getThresholds()[3] -> HealthIndexWarningType.NORMAL
                value >= getThresholds()[4] -> HealthIndexWarningType.EXCEPTION
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = false
        /**
         * Five colours, the same count as the level bands. The lowest and fourth bands share
         * brinf_status_2.
         */
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_2,
            R.color.brinf_status_1,
            R.color.brinf_time_level_2,
            R.color.brinf_status_2,
            R.color.brinf_time_level_1
        )

        /**
         * Six entries. getLevelRes reads indices 1 to 4, while getWarningType, getRangeText and
         * getStatusRes read indices 1, 3 and 4.
         */
        override fun getThresholds(): List<Float> = listOf(45f, 90f, 120f, 130f, 140f, 180f)
        /**
         * The normal range spans two level bands, so the arguments are "90" and "130" rather than
         * the edges of the sysNormal band alone.
         */
        override fun getRangeText(): String {
            return KitCommManager.getContext().getString(
                R.string.bcvvitals_healthRange,
                getThresholds()[1].toInt().toString(),
                getThresholds()[3].toInt().toString()
            )
        }

        /**
         * Agrees with getRangeText: below 90 gives brinf_low and 130 or more gives
         * bcvvitals_exceedNormal. So 125 stays in bcvvitals_normalRange even though getLevelRes
         * puts it in a different band than 100.
         */
        override fun getStatusRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.brinf_low
                value >= getThresholds()[3] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * Same five-band layout as SysBloodPressureItem with cut points 60, 70, 80 and 90; only the
     * strings and the threshold list differ.
     */
    class DiaBloodPressureItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = R.string.bcvvitals_diaBloodPressure

        override fun formatValue(): String = value.toInt().toString()
        /**
         * Examples: 59 gives diaLow, 65 gives diaNormal, 75 gives warnLowSlightHyp, 85 gives
         * warnSlightHyp, and 95 gives warnHyp.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_diaLow
                value >= getThresholds()[1] && value < getThresholds()[2] -> R.string.bcvvitals_diaNormal
                value >= getThresholds()[2] && value < getThresholds()[3] -> R.string.bcvvitals_warnLowSlightHyp
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.bcvvitals_warnSlightHyp
                else -> R.string.bcvvitals_warnHyp
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_diaBloodPressureDesc
        override fun getAdviceRes(): Int = R.string.bcvvitals_adviceBlood
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_blood
        /**
         * 60 up to 80 is NORMAL and 90 or more is EXCEPTION. Both 50 and 85 fall to RISK.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value >= getThresholds()[1] && value < getThresholds()[3] -> HealthIndexWarningType.NORMAL
                value >= getThresholds()[4] -> HealthIndexWarningType.EXCEPTION
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = false
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_2,
            R.color.brinf_status_1,
            R.color.brinf_time_level_2,
            R.color.brinf_status_2,
            R.color.brinf_time_level_1
        )

        /**
         * Index 3 (80) closes the normal range used by getWarningType, getRangeText and
         * getStatusRes. Index 4 (90) starts EXCEPTION.
         */
        override fun getThresholds(): List<Float> = listOf(30f, 60f, 70f, 80f, 90f, 120f)
        /**
         * Produces the arguments "60" and "80" after truncation.
         */
        override fun getRangeText(): String {
            return KitCommManager.getContext().getString(
                R.string.bcvvitals_healthRange,
                getThresholds()[1].toInt().toString(),
                getThresholds()[3].toInt().toString()
            )
        }

        /**
         * 59.9 gives brinf_low and 80 gives bcvvitals_exceedNormal. Anything between gives
         * bcvvitals_normalRange.
         */
        override fun getStatusRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.brinf_low
                value >= getThresholds()[3] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * Five-band index with fractional cut points 18.5, 25, 30 and 35. Only the band from 18.5 up
     * to 25 is normal for warning and status.
     */
    class BodyMassIndexItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = R.string.bcvvitals_bodyMassIndex

        /**
         * String.format without a Locale uses the default locale. So 22.46 shows as "22.5", or as
         * "22,5" where the locale uses a comma as decimal separator.
         */
        override fun formatValue(): String = String.format("%.1f", value)
        /**
         * Examples: 18.4 gives underWeight, 22 gives normalWeight, 26 gives overWeight, 31 gives
         * overWeightLevelOne, and 35 or more gives overWeightLevelTwo.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_underWeight
                value >= getThresholds()[1] && value < getThresholds()[2] -> R.string.bcvvitals_normalWeight
                value >= getThresholds()[2] && value < getThresholds()[3] -> R.string.bcvvitals_overWeight
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.bcvvitals_overWeightLevelOne
                else -> R.string.bcvvitals_overWeightLevelTwo
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_bodyMassIndexDesc
        override fun getAdviceRes(): Int = R.string.bcvvitals_adviceBody
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_body
        /**
         * EXCEPTION starts at index 3 (30) here, not index 4 as in the blood-pressure classes. So
         * 27 gives RISK, 30 gives EXCEPTION, and 17 gives RISK.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value >= getThresholds()[1] && value < getThresholds()[2] -> HealthIndexWarningType.NORMAL
                value >= getThresholds()[3] -> HealthIndexWarningType.EXCEPTION
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = false
        /**
         * Index 0 and index 2 share brinf_status_2, so the lowest band and the band just above
         * normal get the same colour resource.
         */
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_2,
            R.color.brinf_status_1,
            R.color.brinf_status_2,
            R.color.brinf_status_3,
            R.color.brinf_time_level_1
        )

        /**
         * The band checks assume the entries ascend. A list out of order would make some branches
         * unreachable.
         */
        override fun getThresholds(): List<Float> = listOf(10f, 18.5f, 25f, 30f, 35f, 60f)
        /**
         * Float.toString always keeps at least one decimal, so the arguments are "18.5" and
         * "25.0", not "25".
         */
        override fun getRangeText(): String {
            return KitCommManager.getContext().getString(
                R.string.bcvvitals_healthRange,
                getThresholds()[1].toString(),
                getThresholds()[2].toString()
            )
        }

        /**
         * 24.99 gives bcvvitals_normalRange and 25.0 gives bcvvitals_exceedNormal. Below 18.5
         * gives brinf_low.
         */
        override fun getStatusRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.brinf_low
                value >= getThresholds()[2] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }


    /**
     * Five-band index on cut points 6.63, 7.07, 7.95 and 8.39 with no lower limit on the normal
     * range: warning and status treat everything below 7.07 as normal.
     */
    class BodyShapeIndexItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = R.string.bcvvitals_bodyShapeIndex

        /**
         * Two-place rounding can hide a boundary. 7.066 shows as "7.07" yet still compares below
         * 7.07, so it stays NORMAL and in bcvvitals_normalRange.
         */
        override fun formatValue(): String = String.format("%.2f", value)
        /**
         * Examples: 6.5 gives betterWarnSlimHyp, 6.9 gives normalWarnSlim, 7.5 gives
         * betterAbnormal, 8.0 gives bcvvitals_half_celiac, and 8.5 gives bcvvitals_abdominal.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_betterWarnSlimHyp
                value >= getThresholds()[1] &&  value < getThresholds()[2] -> R.string.bcvvitals_normalWarnSlim
                value >= getThresholds()[2] &&  value < getThresholds()[3] -> R.string.bcvvitals_betterAbnormal
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.bcvvitals_half_celiac
                else -> R.string.bcvvitals_abdominal
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_bodyShapeIndexDesc
        override fun getAdviceRes(): Int = R.string.bcvvitals_adviceBodyShape
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_bodyshape
        /**
         * The two lowest level bands both give NORMAL. 7.5 gives RISK, and 7.95 or more gives
         * EXCEPTION.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value < getThresholds()[2] -> HealthIndexWarningType.NORMAL
                value >= getThresholds()[3] -> HealthIndexWarningType.EXCEPTION
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = false
        /**
         * The first colour is brinf_time_level_2 and the second brinf_status_1, so the two NORMAL
         * bands get different colours.
         */
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_time_level_2,
            R.color.brinf_status_1,
            R.color.brinf_status_2,
            R.color.brinf_status_3,
            R.color.brinf_time_level_1
        )

        override fun getThresholds(): List<Float> = listOf(6.19f, 6.63f, 7.07f, 7.95f, 8.39f, 8.83f)
        /**
         * The lower bound is the literal "0" rather than a list entry. The upper bound comes from
         * Float.toString, giving "0" and "7.07".
         */
        override fun getRangeText(): String {
            return KitCommManager.getContext().getString(
                R.string.bcvvitals_healthRange,
                "0",
                getThresholds()[2].toString()
            )
        }

        /**
         * There is no low branch: any value under 7.07, including zero or negatives, gives
         * bcvvitals_normalRange.
         */
        override fun getStatusRes(): Int {
            return when {
                value >= getThresholds()[2] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * Risk index: isRiskIndex is true, title and advice are -1, the range text is empty, and value
     * keeps the default Float.toString text. Levels split at 0.033, 0.0479, 0.066 and 0.132.
     */
    class StrokeRiskItem(value: Float) : BasePulseIndexBean(value) {
        /**
         * -1 is not a resource id; resolving it through Resources.getString would throw
         * Resources.NotFoundException. The same holds for every -1 returned in this file.
         */
        override fun getTitleRes(): Int = -1

        /**
         * Examples: 0.02 gives LevelOne, 0.04 gives LevelTwo, 0.05 gives LevelThree, 0.1 gives
         * LevelFour, and 0.2 gives LevelFive.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_strokeRiskLevelOne
                value >= getThresholds()[1] && value < getThresholds()[2] -> R.string.bcvvitals_strokeRiskLevelTwo
                value >= getThresholds()[2] && value < getThresholds()[3] -> R.string.bcvvitals_strokeRiskLevelThree
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.bcvvitals_strokeRiskLevelFour
                else -> R.string.bcvvitals_strokeRiskLevelFive
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_strokeRiskDesc
        override fun getAdviceRes(): Int = -1
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_risk
        /**
         * Levels one and two map to NORMAL, level three to RISK, and levels four and five to
         * EXCEPTION. So 0.05 gives RISK and 0.066 gives EXCEPTION.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value < getThresholds()[2] -> HealthIndexWarningType.NORMAL
                value >= getThresholds()[3] -> HealthIndexWarningType.EXCEPTION
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = true
        /**
         * The lowest band is NORMAL here and takes brinf_status_1, the same resource as the normal
         * band in BreathItem and the blood-pressure classes.
         */
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_1,
            R.color.brinf_time_level_2,
            R.color.brinf_status_2,
            R.color.brinf_status_3,
            R.color.brinf_time_level_1
        )

        /**
         * Level five covers everything from 0.132 upward; getLevelRes sets no upper cap, so 0.9
         * also gives LevelFive.
         */
        override fun getThresholds(): List<Float> = listOf(0f, 0.033f,0.0479f, 0.066f, 0.132f, 0.66f)
        /**
         * Empty string instead of a formatted range, as in every class here whose isRiskIndex is
         * true.
         */
        override fun getRangeText(): String = ""
        /**
         * Only two outcomes: 0.0479 or more gives bcvvitals_exceedNormal, and anything below,
         * including 0, gives bcvvitals_normalRange.
         */
        override fun getStatusRes(): Int {
            return when {
                value >= getThresholds()[2] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * Same risk layout as StrokeRiskItem on a scale from 0 to 1, with cut points 0.25, 0.45, 0.55
     * and 0.775.
     */
    class FattyLiverDiseaseRiskItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = -1

        /**
         * Examples: 0.3 gives LevelTwo, 0.5 gives LevelThree, 0.6 gives LevelFour, and 0.8 gives
         * LevelFive.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_fattyLiverRiskLevelOne
                value >= getThresholds()[1] && value < getThresholds()[2] -> R.string.bcvvitals_fattyLiverRiskLevelTwo
                value >= getThresholds()[2] && value < getThresholds()[3] -> R.string.bcvvitals_fattyLiverRiskLevelThree
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.bcvvitals_fattyLiverRiskLevelFour
                else -> R.string.bcvvitals_fattyLiverRiskLevelFive
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_fattyLiverRiskDesc
        override fun getAdviceRes(): Int = -1
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_fattyliver
        /**
         * Below 0.45 is NORMAL and 0.55 or more is EXCEPTION, so only the third level band, 0.45
         * up to 0.55, gives RISK.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value < getThresholds()[2] -> HealthIndexWarningType.NORMAL
                value >= getThresholds()[3] -> HealthIndexWarningType.EXCEPTION
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = true
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_1,
            R.color.brinf_time_level_2,
            R.color.brinf_status_2,
            R.color.brinf_status_3,
            R.color.brinf_time_level_1
        )

        /**
         * This list also appears in HypertensionRiskItem and the other metabolic risk classes.
         * Type2DiabetesRiskItem differs only at index 4.
         */
        override fun getThresholds(): List<Float> = listOf(0f, 0.25f, 0.45f, 0.55f, 0.775f, 1f)
        override fun getRangeText(): String = ""
        override fun getStatusRes(): Int {
            return when {
                // A reading of exactly 0.45 already gives bcvvitals_exceedNormal, while
                // getWarningType still calls it RISK rather than EXCEPTION.
                value >= getThresholds()[2] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * Risk index with the same structure as FattyLiverDiseaseRiskItem; its level-five band starts
     * at 0.75 instead of 0.775.
     */
    class Type2DiabetesRiskItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = -1

        /**
         * 0.76 gives LevelFive here, where the 0.775 classes would still give level four.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_type2DiabetesRiskLevelOne
                value >= getThresholds()[1] && value < getThresholds()[2] -> R.string.bcvvitals_type2DiabetesRiskLevelTwo
                value >= getThresholds()[2] && value < getThresholds()[3] -> R.string.bcvvitals_type2DiabetesRiskLevelThree
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.bcvvitals_type2DiabetesRiskLevelFour
                else -> R.string.bcvvitals_type2DiabetesRiskLevelFive
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_type2DiabetesRiskDesc
        override fun getAdviceRes(): Int = -1
        /**
         * Uses the same icon as FastingBloodGlucoseRiskItem.
         */
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_bloodglucoseisk
        /**
         * Warning reads only indices 2 and 3, so the different index 4 changes the level string
         * but not the warning.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value < getThresholds()[2] -> HealthIndexWarningType.NORMAL
                value >= getThresholds()[3] -> HealthIndexWarningType.EXCEPTION
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = true
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_1,
            R.color.brinf_time_level_2,
            R.color.brinf_status_2,
            R.color.brinf_status_3,
            R.color.brinf_time_level_1
        )

        /**
         * Index 4 is the only entry that differs from the shared 0.775 list.
         */
        override fun getThresholds(): List<Float> = listOf(0f, 0.25f, 0.45f, 0.55f, 0.75f, 1f)
        override fun getRangeText(): String = ""
        override fun getStatusRes(): Int {
            return when {
                value >= getThresholds()[2] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * Non-risk index with its own title and range text, scored on cut points 2, 3, 4 and 5.
     * Readings below 3 count as normal.
     */
    class DordevikMentalStressIndexItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = R.string.bcvvitals_dordevikMentalStressIndex

        /**
         * One-place rounding: 2.96 shows as "3.0" yet still compares below 3, so it stays NORMAL.
         */
        override fun formatValue(): String = String.format("%.1f",value)
        /**
         * Examples: 1.5 gives LevelOne, 2.5 gives LevelTwo, 3.5 gives LevelThree, 4.5 gives
         * LevelFour, and 5 or more gives LevelFive.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.brinf_dordevikMentalStressIndexLevelOne
                value >= getThresholds()[1] && value < getThresholds()[2] -> R.string.brinf_dordevikMentalStressIndexLevelTwo
                value >= getThresholds()[2] && value < getThresholds()[3] -> R.string.brinf_dordevikMentalStressIndexLevelThree
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.brinf_dordevikMentalStressIndexLevelFour
                else -> R.string.brinf_dordevikMentalStressIndexLevelFive
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_dordevikMentalStressIndexDesc
        /**
         * Shares its advice string with BodyShapeIndexItem and WaistToHeightRatioItem.
         */
        override fun getAdviceRes(): Int = R.string.bcvvitals_adviceBodyShape
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_mental
        /**
         * 2.9 gives NORMAL, 3.5 gives RISK, and 4 or more gives EXCEPTION.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value < getThresholds()[2] -> HealthIndexWarningType.NORMAL
                value >= getThresholds()[3] -> HealthIndexWarningType.EXCEPTION
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = false
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_1,
            R.color.brinf_time_level_2,
            R.color.brinf_status_2,
            R.color.brinf_status_3,
            R.color.brinf_time_level_1
        )

        /**
         * Index 0 is read here, by getRangeText, as the lower bound of the normal range; the other
         * classes start their ranges elsewhere.
         */
        override fun getThresholds(): List<Float> = listOf(1f, 2f, 3f, 4f, 5f, 5.9f)
        /**
         * Float.toString gives the arguments "1.0" and "3.0".
         */
        override fun getRangeText(): String {
            return KitCommManager.getContext().getString(
                R.string.bcvvitals_healthRange,
                getThresholds()[0].toString(),
                getThresholds()[2].toString()
            )
        }

        /**
         * There is no low branch, so readings under 1, the start of the shown range, still give
         * bcvvitals_normalRange.
         */
        override fun getStatusRes(): Int {
            return when {
                value >= getThresholds()[2] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * Five-band index on cut points 0.43, 0.53, 0.58 and 0.63. The band below 0.43 and every band
     * from 0.53 upward fall outside the normal range.
     */
    class WaistToHeightRatioItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = R.string.bcvvitals_waistToHeightRatio

        /**
         * Two-place rounding in the default locale: 0.4312 shows as "0.43".
         */
        override fun formatValue(): String = String.format("%.2f",value)
        /**
         * Examples: 0.4 gives thin, 0.5 gives warnHealth, 0.55 gives mildAbnormal, 0.6 gives
         * moderateAbnormal, and 0.7 gives severeAbnormal.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_thin
                value >= getThresholds()[1] && value < getThresholds()[2] -> R.string.bcvvitals_warnHealth
                value >= getThresholds()[2] && value < getThresholds()[3] -> R.string.bcvvitals_mildAbnormal
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.bcvvitals_moderateAbnormal
                else -> R.string.bcvvitals_severeAbnormal
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_waistToHeightRatioDesc
        override fun getAdviceRes(): Int = R.string.bcvvitals_adviceBodyShape
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_waisttoheightratio
        /**
         * 0.43 up to 0.53 is NORMAL and 0.58 or more is EXCEPTION. Both 0.4 and 0.55 give RISK.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value >= getThresholds()[1] && value < getThresholds()[2] -> HealthIndexWarningType.NORMAL
                value >= getThresholds()[3] -> HealthIndexWarningType.EXCEPTION
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = false
        /**
         * As in BodyMassIndexItem, index 0 and index 2 share brinf_status_2.
         */
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_2,
            R.color.brinf_status_1,
            R.color.brinf_status_2,
            R.color.brinf_status_3,
            R.color.brinf_time_level_1
        )

        override fun getThresholds(): List<Float> = listOf(0.25f, 0.43f, 0.53f, 0.58f, 0.63f, 0.75f)
        /**
         * Float.toString gives the arguments "0.43" and "0.53".
         */
        override fun getRangeText(): String {
            return KitCommManager.getContext().getString(
                R.string.bcvvitals_healthRange,
                getThresholds()[1].toString(),
                getThresholds()[2].toString()
            )
        }

        /**
         * 0.42 gives brinf_low, 0.53 gives bcvvitals_exceedNormal, and 0.5 gives
         * bcvvitals_normalRange.
         */
        override fun getStatusRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.brinf_low
                value >= getThresholds()[2] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * Risk index on cut points 0.05, 0.0725, 0.1 and 0.2, following the same warning and status
     * rules as StrokeRiskItem.
     */
    class CardiovascularDiseaseRiskItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = -1

        /**
         * Examples: 0.04 gives LevelOne, 0.06 gives LevelTwo, 0.08 gives LevelThree, 0.15 gives
         * LevelFour, and 0.25 gives LevelFive.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_riskLevelOne
                value >= getThresholds()[1] && value < getThresholds()[2] -> R.string.bcvvitals_riskLevelTwo
                value >= getThresholds()[2] && value < getThresholds()[3] -> R.string.bcvvitals_riskLevelThree
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.bcvvitals_riskLevelFour
                else -> R.string.bcvvitals_riskLevelFive
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_cardiovascularDiseaseRiskDesc
        override fun getAdviceRes(): Int = -1
        /**
         * Same icon as PulseRateItem and OverallMetabolicHealthRiskItem.
         */
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_diseaserisk
        /**
         * 0.07 gives NORMAL, 0.09 gives RISK, and 0.1 gives EXCEPTION.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value < getThresholds()[2] -> HealthIndexWarningType.NORMAL
                value >= getThresholds()[3] -> HealthIndexWarningType.EXCEPTION
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = true
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_1,
            R.color.brinf_time_level_2,
            R.color.brinf_status_2,
            R.color.brinf_status_3,
            R.color.brinf_time_level_1
        )

        override fun getThresholds(): List<Float> = listOf(0f, 0.05f,0.0725f, 0.1f, 0.2f, 1f)
        override fun getRangeText(): String = ""
        /**
         * A reading of exactly 0.0725 gives bcvvitals_exceedNormal.
         */
        override fun getStatusRes(): Int {
            return when {
                value >= getThresholds()[2] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * Risk index whose cut points 0.0165, 0.0239, 0.033 and 0.066 are each about half of the
     * matching StrokeRiskItem entry.
     */
    class HeartAttackRiskItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = -1

        /**
         * Examples: 0.01 gives LevelOne, 0.02 gives LevelTwo, 0.03 gives LevelThree, 0.05 gives
         * LevelFour, and 0.07 gives LevelFive.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_heartAttackRiskLevelOne
                value >= getThresholds()[1] && value < getThresholds()[2] -> R.string.bcvvitals_heartAttackRiskLevelTwo
                value >= getThresholds()[2] && value < getThresholds()[3] -> R.string.bcvvitals_heartAttackRiskLevelThree
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.bcvvitals_heartAttackRiskLevelFour
                else -> R.string.bcvvitals_heartAttackRiskLevelFive
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_heartAttackRiskDesc
        override fun getAdviceRes(): Int = -1
        /**
         * Shares this icon with CardiacWorkloadItem.
         */
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_cardiacworkload
        /**
         * 0.02 gives NORMAL, 0.03 gives RISK, and 0.04 gives EXCEPTION.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value < getThresholds()[2] -> HealthIndexWarningType.NORMAL
                value >= getThresholds()[3] -> HealthIndexWarningType.EXCEPTION
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = true
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_1,
            R.color.brinf_time_level_2,
            R.color.brinf_status_2,
            R.color.brinf_status_3,
            R.color.brinf_time_level_1
        )

        override fun getThresholds(): List<Float> = listOf(0f, 0.0165f, 0.0239f, 0.033f, 0.066f, 0.33f)
        override fun getRangeText(): String = ""
        override fun getStatusRes(): Int {
            return when {
                value >= getThresholds()[2] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * Risk index on the shared 0.25, 0.45, 0.55 and 0.775 cut points. Its icon is the one the
     * blood-pressure classes use.
     */
    class HypertensionRiskItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = -1

        /**
         * Examples: 0.2 gives LevelOne, 0.35 gives LevelTwo, 0.5 gives LevelThree, 0.7 gives
         * LevelFour, and 0.9 gives LevelFive.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_hypertensionRiskLevelOne
                value >= getThresholds()[1] && value < getThresholds()[2] -> R.string.bcvvitals_hypertensionRiskLevelTwo
                value >= getThresholds()[2] && value < getThresholds()[3] -> R.string.bcvvitals_hypertensionRiskLevelThree
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.bcvvitals_hypertensionRiskLevelFour
                else -> R.string.bcvvitals_hypertensionRiskLevelFive
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_hypertensionRiskDesc
        override fun getAdviceRes(): Int = -1
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_blood
        /**
         * 0.44 gives NORMAL, 0.5 gives RISK, and 0.55 gives EXCEPTION.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value < getThresholds()[2] -> HealthIndexWarningType.NORMAL
                value >= getThresholds()[3] -> HealthIndexWarningType.EXCEPTION
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = true
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_1,
            R.color.brinf_time_level_2,
            R.color.brinf_status_2,
            R.color.brinf_status_3,
            R.color.brinf_time_level_1
        )

        override fun getThresholds(): List<Float> = listOf(0f, 0.25f, 0.45f, 0.55f, 0.775f, 1f)
        override fun getRangeText(): String = ""
        override fun getStatusRes(): Int {
            return when {
                value >= getThresholds()[2] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * Risk index using the same threshold list and warning rules as FattyLiverDiseaseRiskItem,
     * with its own strings and icon.
     */
    class HypercholesterolemiaRiskItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = -1

        /**
         * Examples: 0.24 gives LevelOne, 0.45 gives LevelThree, and 0.775 gives LevelFive.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_hypercholesterolemiaRiskLevelOne
                value >= getThresholds()[1] && value < getThresholds()[2] -> R.string.bcvvitals_hypercholesterolemiaRiskLevelTwo
                value >= getThresholds()[2] && value < getThresholds()[3] -> R.string.bcvvitals_hypercholesterolemiaRiskLevelThree
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.bcvvitals_hypercholesterolemiaRiskLevelFour
                else -> R.string.bcvvitals_hypercholesterolemiaRiskLevelFive
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_hypercholesterolemiaRiskDesc
        override fun getAdviceRes(): Int = -1
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_hypercholesterolemia
        /**
         * Only the band from 0.45 up to 0.55 gives RISK; 0.6 gives EXCEPTION.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value < getThresholds()[2] -> HealthIndexWarningType.NORMAL
                value >= getThresholds()[3] -> HealthIndexWarningType.EXCEPTION
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = true
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_1,
            R.color.brinf_time_level_2,
            R.color.brinf_status_2,
            R.color.brinf_status_3,
            R.color.brinf_time_level_1
        )

        override fun getThresholds(): List<Float> = listOf(0f, 0.25f, 0.45f, 0.55f, 0.775f, 1f)
        override fun getRangeText(): String = ""
        override fun getStatusRes(): Int {
            return when {
                value >= getThresholds()[2] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * Risk index on the shared 0.775 threshold list; the drawable it returns is
     * bcvvitals_icon_coronaryheart.
     */
    class HypertriglyceridemiaRiskItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = -1

        /**
         * Examples: 0.1 gives LevelOne, 0.26 gives LevelTwo, and 0.56 gives LevelFour.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_hypertriglyceridemiaRiskLevelOne
                value >= getThresholds()[1] && value < getThresholds()[2] -> R.string.bcvvitals_hypertriglyceridemiaRiskLevelTwo
                value >= getThresholds()[2] && value < getThresholds()[3] -> R.string.bcvvitals_hypertriglyceridemiaRiskLevelThree
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.bcvvitals_hypertriglyceridemiaRiskLevelFour
                else -> R.string.bcvvitals_hypertriglyceridemiaRiskLevelFive
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_hypertriglyceridemiaRiskDesc
        override fun getAdviceRes(): Int = -1
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_coronaryheart
        /**
         * 0.3 gives NORMAL, 0.46 gives RISK, and 0.9 gives EXCEPTION.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value < getThresholds()[2] -> HealthIndexWarningType.NORMAL
                value >= getThresholds()[3] -> HealthIndexWarningType.EXCEPTION
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = true
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_1,
            R.color.brinf_time_level_2,
            R.color.brinf_status_2,
            R.color.brinf_status_3,
            R.color.brinf_time_level_1
        )

        override fun getThresholds(): List<Float> = listOf(0f, 0.25f, 0.45f, 0.55f, 0.775f, 1f)
        override fun getRangeText(): String = ""
        override fun getStatusRes(): Int {
            return when {
                value >= getThresholds()[2] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * Risk index on the shared 0.775 threshold list, following the same band and warning rules as
     * the other metabolic risk classes.
     */
    class HemoglobinA1cRiskItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = -1

        /**
         * Examples: 0.25 gives LevelTwo because the lower bound is inclusive, and 0.55 gives
         * LevelFour for the same reason.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_hemoglobinA1cRiskLevelOne
                value >= getThresholds()[1] && value < getThresholds()[2] -> R.string.bcvvitals_hemoglobinA1cRiskLevelTwo
                value >= getThresholds()[2] && value < getThresholds()[3] -> R.string.bcvvitals_hemoglobinA1cRiskLevelThree
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.bcvvitals_hemoglobinA1cRiskLevelFour
                else -> R.string.bcvvitals_hemoglobinA1cRiskLevelFive
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_hemoglobinA1cRiskDesc
        override fun getAdviceRes(): Int = -1
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_hemoglobina1cisk
        /**
         * 0.449 gives NORMAL and 0.55 gives EXCEPTION.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value < getThresholds()[2] -> HealthIndexWarningType.NORMAL
                value >= getThresholds()[3] -> HealthIndexWarningType.EXCEPTION
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = true
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_1,
            R.color.brinf_time_level_2,
            R.color.brinf_status_2,
            R.color.brinf_status_3,
            R.color.brinf_time_level_1
        )

        override fun getThresholds(): List<Float> = listOf(0f, 0.25f, 0.45f, 0.55f, 0.775f, 1f)
        override fun getRangeText(): String = ""
        override fun getStatusRes(): Int {
            return when {
                value >= getThresholds()[2] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * Risk index on the shared 0.775 threshold list; it uses the same icon as
     * Type2DiabetesRiskItem.
     */
    class FastingBloodGlucoseRiskItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = -1

        /**
         * Examples: 0.1 gives LevelOne, 0.5 gives LevelThree, and 1.0 gives LevelFive.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_fastingBloodGlucoseRiskLevelOne
                value >= getThresholds()[1] && value < getThresholds()[2] -> R.string.bcvvitals_fastingBloodGlucoseRiskLevelTwo
                value >= getThresholds()[2] && value < getThresholds()[3] -> R.string.bcvvitals_fastingBloodGlucoseRiskLevelThree
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.bcvvitals_fastingBloodGlucoseRiskLevelFour
                else -> R.string.bcvvitals_fastingBloodGlucoseRiskLevelFive
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_fastingBloodGlucoseRiskDesc
        override fun getAdviceRes(): Int = -1
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_bloodglucoseisk
        /**
         * 0.44 gives NORMAL, 0.5 gives RISK, and 0.55 or more gives EXCEPTION.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value < getThresholds()[2] -> HealthIndexWarningType.NORMAL
                value >= getThresholds()[3] -> HealthIndexWarningType.EXCEPTION
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = true
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_1,
            R.color.brinf_time_level_2,
            R.color.brinf_status_2,
            R.color.brinf_status_3,
            R.color.brinf_time_level_1
        )

        override fun getThresholds(): List<Float> = listOf(0f, 0.25f, 0.45f, 0.55f,0.775f, 1f)
        override fun getRangeText(): String = ""
        override fun getStatusRes(): Int {
            return when {
                value >= getThresholds()[2] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * Risk index on the shared 0.775 threshold list; it uses the same icon as PulseRateItem and
     * CardiovascularDiseaseRiskItem.
     */
    class OverallMetabolicHealthRiskItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = -1

        /**
         * Examples: 0.3 gives LevelTwo, 0.6 gives LevelFour, and 0.775 gives LevelFive.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_overallMetabolicHealthRiskLevelOne
                value >= getThresholds()[1] && value < getThresholds()[2] -> R.string.bcvvitals_overallMetabolicHealthRiskLevelTwo
                value >= getThresholds()[2] && value < getThresholds()[3] -> R.string.bcvvitals_overallMetabolicHealthRiskLevelThree
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.bcvvitals_overallMetabolicHealthRiskLevelFour
                else -> R.string.bcvvitals_overallMetabolicHealthRiskLevelFive
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_overallMetabolicHealthRiskDesc
        override fun getAdviceRes(): Int = -1
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_diseaserisk
        /**
         * 0.2 gives NORMAL, 0.5 gives RISK, and 0.7 gives EXCEPTION.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value < getThresholds()[2] -> HealthIndexWarningType.NORMAL
                value >= getThresholds()[3] -> HealthIndexWarningType.EXCEPTION
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = true
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_1,
            R.color.brinf_time_level_2,
            R.color.brinf_status_2,
            R.color.brinf_status_3,
            R.color.brinf_time_level_1
        )

        override fun getThresholds(): List<Float> = listOf(0f, 0.25f, 0.45f, 0.55f, 0.775f, 1f)
        override fun getRangeText(): String = ""
        override fun getStatusRes(): Int {
            return when {
                value >= getThresholds()[2] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * Non-risk index with its own title, on cut points 3.8, 3.9, 4.08 and 4.18. Values under 3.9
     * count as normal.
     */
    class CardiacWorkloadItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = R.string.bcvvitals_cardiacWorkload

        /**
         * One-place rounding: 3.86 shows as "3.9" yet still compares below 3.9, so it stays NORMAL
         * and in bcvvitals_normalRange.
         */
        override fun formatValue(): String = String.format("%.1f",value)
        /**
         * Examples: 3.7 gives LevelOne, 3.85 gives LevelTwo, 4.0 gives LevelThree, 4.1 gives
         * LevelFour, and 4.2 gives LevelFive.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_cardiacWorkloadLevelOne
                value >= getThresholds()[1] && value < getThresholds()[2] -> R.string.bcvvitals_cardiacWorkloadLevelTwo
                value >= getThresholds()[2] && value < getThresholds()[3] -> R.string.bcvvitals_cardiacWorkloadLevelThree
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.bcvvitals_cardiacWorkloadLevelFour
                else -> R.string.bcvvitals_cardiacWorkloadLevelFive
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_cardioWorkloadDesc
        override fun getAdviceRes(): Int = R.string.bcvvitals_adviceCardiacWorkload
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_cardiacworkload
        /**
         * 3.89 gives NORMAL, 4.0 gives RISK, and 4.08 or more gives EXCEPTION.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value < getThresholds()[2] -> HealthIndexWarningType.NORMAL
                value >= getThresholds()[3] -> HealthIndexWarningType.EXCEPTION
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = false
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_status_1,
            R.color.brinf_time_level_2,
            R.color.brinf_status_2,
            R.color.brinf_status_3,
            R.color.brinf_time_level_1
        )

        /**
         * Entries are closely spaced, so a change in the second decimal can move a reading across
         * a band.
         */
        override fun getThresholds(): List<Float> = listOf(3.71f, 3.8f,3.9f, 4.08f, 4.18f, 4.28f)
        /**
         * The lower bound is the literal "0" and the upper comes from Float.toString, giving "0"
         * and "3.9".
         */
        override fun getRangeText(): String {
            return KitCommManager.getContext().getString(
                R.string.bcvvitals_healthRange,
                "0",
                getThresholds()[2].toString()
            )
        }

        /**
         * There is no low branch: every reading under 3.9 gives bcvvitals_normalRange.
         */
        override fun getStatusRes(): Int {
            return when {
                value >= getThresholds()[2] -> R.string.bcvvitals_exceedNormal
                else -> R.string.bcvvitals_normalRange
            }
        }
    }

    /**
     * The direction is reversed compared with the other classes: low readings give EXCEPTION and
     * high readings give NORMAL. Cut points are 10.8, 16.4, 35.5 and 51.5.
     */
    class HeartRateVariabilityItem(value: Float) : BasePulseIndexBean(value) {
        override fun getTitleRes(): Int = R.string.bcvvitals_heartRateVariability

        /**
         * One-place rounding in the default locale: 35.46 shows as "35.5" but still compares below
         * 35.5, so status gives brinf_low.
         */
        override fun formatValue(): String = String.format("%.1f",value)
        /**
         * Examples: 10 gives greatlyReduced, 12 gives moderateReduced, 20 gives mildReduced, 40
         * gives normal_pd, and 60 gives good_hrv.
         */
        override fun getLevelRes(): Int {
            return when {
                value < getThresholds()[1] -> R.string.bcvvitals_greatlyReduced
                value >= getThresholds()[1] && value < getThresholds()[2] -> R.string.bcvvitals_moderateReduced
                value >= getThresholds()[2] && value < getThresholds()[3] -> R.string.bcvvitals_mildReduced
                value >= getThresholds()[3] && value < getThresholds()[4] -> R.string.bcvvitals_normal_pd
                else -> R.string.bcvvitals_good_hrv
            }
        }

        override fun getDescriptionRes(): Int = R.string.bcvvitals_heartRateVariabilityDesc
        override fun getAdviceRes(): Int = R.string.bcvvitals_adviceHeartRateVariability
        override fun getIconRes(): Int = R.drawable.bcvvitals_icon_heartratevariability
        /**
         * Below 16.4 is EXCEPTION, 35.5 or more is NORMAL, and the band from 16.4 up to 35.5 is
         * RISK, so 20 gives RISK.
         */
        override fun getWarningType(): HealthIndexWarningType {
            return when {
                value < getThresholds()[2] -> HealthIndexWarningType.EXCEPTION
                value >= getThresholds()[3] -> HealthIndexWarningType.NORMAL
                else -> HealthIndexWarningType.RISK
            }
        }

        override fun isRiskIndex(): Boolean = false
        /**
         * The colours are CardiacWorkloadItem's list in reverse order, so the highest band gets
         * brinf_status_1 and the lowest brinf_time_level_1.
         */
        override fun getColorResIds(): List<Int> = listOf(
            R.color.brinf_time_level_1,
            R.color.brinf_status_3,
            R.color.brinf_status_2,
            R.color.brinf_time_level_2,
            R.color.brinf_status_1
        )

        /**
         * Index 3 (35.5) is the single boundary that status and range text read. Warning also
         * reads index 2.
         */
        override fun getThresholds(): List<Float> = listOf(0f, 10.8f,16.4f,35.5f, 51.5f, 80f)
        /**
         * Open-ended range: the first argument is "35.5", and the second is the resolved
         * brinf_over string instead of a number, so the Context is used twice.
         */
        override fun getRangeText(): String {
            return KitCommManager.getContext().getString(
                R.string.bcvvitals_healthRange,
                getThresholds()[3].toString(),
                KitCommManager.getContext().getString(R.string.brinf_over)
            )
        }

        /**
         * Only a lower check: anything under 35.5 gives brinf_low, and any higher reading gives
         * bcvvitals_normalRange; bcvvitals_exceedNormal is never returned.
         */
        override fun getStatusRes(): Int {
            return when {
                value < getThresholds()[3] -> R.string.brinf_low
                else -> R.string.bcvvitals_normalRange
            }
        }
    }
}
