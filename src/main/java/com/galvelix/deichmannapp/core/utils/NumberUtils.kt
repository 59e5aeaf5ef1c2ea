/*
 * Formats a BigDecimal with digit grouping and at most two decimals, using the default locale's
 * symbols; in an English locale, 1234.5 gives 1,234.5.
 */
package com.galvelix.deichmannapp.core.utils

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun BigDecimal.formatNumberRemoveDecimals(): String {
    val decimalFormat = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.getDefault()))
    return decimalFormat.format(this)
}
