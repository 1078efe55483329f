/*
 * Formats values for the pay screens. It removes a literal ".00" tail from amount strings and maps
 * member type codes to localized labels.
 */
package com.cyvatro.pay.utils

import android.content.Context

import com.cyvatro.pay.R

object PaySdkUtil {
    /**
     * 去掉无效的数量末尾.00
     */
    fun trimZeroSuffix(value: String?): String {
        if (value != null) {
            val splits = value.split(".")
            // Only the text between the first and second dot is checked, and only an exact "00" is
            // trimmed: "12.00" gives "12", but "12.50" and "12.0" are returned unchanged.
            if (splits.size > 1 && "00" == splits[1]) {
                return splits[0]
            }
            return value
        }
        return ""
    }

    /**
     * 获取类型文本
     */
    fun getMemberTypeName(type: Int, context: Context): String {
        // Codes 4 and 5 map to the lifetime and week labels. Any code not listed falls back to the
        // default label.
        return when (type) {
            0 -> context.getString(R.string.ai_measure_pay_member_type_year)
            1 -> context.getString(R.string.ai_measure_pay_member_type_quarter)
            2 -> context.getString(R.string.ai_measure_pay_member_type_month)
            3 -> context.getString(R.string.ai_measure_pay_member_type_day)
            5 -> context.getString(R.string.ai_measure_pay_member_type_week)
            4 -> context.getString(R.string.ai_measure_pay_member_type_lifetime)
            else -> context.getString(R.string.ai_measure_pay_member_type_default)
        }
    }
}
