/*
 * Parses strings to numbers with a zero fallback and formats values to two decimals, as
 * percentages, or without trailing zeros. The string overloads run strToDouble first and then call
 * the Double formatters.
 */
package com.bribefen.ymd.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object NumberUtil {

    fun strToDouble(value: String?): Double {
        try {
            if (value != null && value.isNotEmpty()) {
                return java.lang.Double.parseDouble(value)
            }
        } catch (e: Exception) {
        }

        // Null, empty and unparsable input all yield 0.0.
        return 0.0
    }

    fun strToLong(value: String?): Long {
        try {
            if (value != null && value.isNotEmpty()) {
                return java.lang.Long.parseLong(value)
            }
        } catch (e: Exception) {
        }

        return 0
    }

    fun limitDoubleTwo(value: Double): String {
        val format = DecimalFormat("0.00")
        // The output always has two decimals: 3 gives 3.00 and 1.125 rounds up to 1.13.
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(value)
    }

    fun limitDoubleTwo(value: String?): String {
        return limitDoubleTwo(strToDouble(value))
    }

    fun limitDoubleTwoPenny(value: String?): String {
        // Treats the input as hundredths, so "1234" becomes 12.34.
        return limitDoubleTwo(strToDouble(value) / 100)
    }

    fun limitDoublePercent(value: String?): String {
        return limitDoublePercent(strToDouble(value))
    }

    fun limitDoublePercent(value: Double): String {

        // 0.1234 becomes 12.34%.
        return "${limitDoubleTwo(value * 100)}%"
    }

    fun stripTrailingZeros(value: Double): String {
        // valueOf uses the Double's shortest string form, so 2.50 gives 2.5 and 100.0 gives 100.
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()
    }
}
