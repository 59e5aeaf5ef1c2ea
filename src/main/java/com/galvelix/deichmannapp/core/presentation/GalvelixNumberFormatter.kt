/*
 * Formats prices as whole-number currency strings for the shop locale and builds a new formatter
 * on every call.
 */
package com.galvelix.deichmannapp.core.presentation

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import java.text.NumberFormat
import kotlin.math.roundToInt

class GalvelixNumberFormatter(
    private val localeProvider: LocaleProvider
) {
    fun formatCurrencyAsInteger(price: Int): String = getIntegerCurrencyFormatter().format(price)

    /**
     * Floats are rounded first, so 12.5f becomes 13 before formatting.
     */
    fun formatCurrencyAsInteger(price: Float): String = getIntegerCurrencyFormatter().format(price.roundToInt())

    private fun getCurrencyFormatter() = NumberFormat.getCurrencyInstance(localeProvider.getShopLocale())
    private fun getIntegerCurrencyFormatter() = getCurrencyFormatter().apply { maximumFractionDigits = 0 }
}
