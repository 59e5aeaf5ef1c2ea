@file:JvmName("PriceFormatterKt")

package com.galvelix.sdk.internal.common.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/**
 * Zero const.
 */
internal val zero = BigDecimal(0)

/**
 * Format the value. Unless the result is kept as is, this will remove the original currency symbol and
 * place it after the value.
 * @param value The value to format.
 * @param symbolBefore A null value will return the result as is (loaded from the locale) \n
 *                     A true value will return the result as is when it already starts with the symbol \n
 *                     Otherwise the symbol is placed after the value \n
 */
internal fun NumberFormat.format(value: BigDecimal, locale: Locale, symbolBefore: Boolean?): String {
    // Uses the receiver's current digits, currency and rounding. formatWithoutDecimals changes
    // these, so call this one first on a shared instance.
    var formattedValue = format(value)

    // Without a currency the locale output is returned unchanged, whatever symbolBefore is.
    val currencySymbol = currency?.getSymbol(locale) ?: return formattedValue
    // when symbolBefore is null we return the default system format
    symbolBefore ?: return formattedValue
    // symbolBefore is true and the currencySymbol is already before the formattedValue
    if (symbolBefore && formattedValue.startsWith(currencySymbol)) {
        // If true is passed but the locale puts the symbol after the number, execution falls
        // through and the symbol still ends up after the value. True never moves it to the front.
        return formattedValue
    }
    // make sure the currency symbol is removed
    formattedValue = formattedValue.replace(currencySymbol, "").trim()
    // apply the currency symbol after the value
    formattedValue = "$formattedValue $currencySymbol"

    return formattedValue
}

/**
 * Format the value without cents/decimals. Unless the result is kept as is, this will remove the original
 * currency symbol and place it after the value.
 * @param value The value to format.
 * @param symbolBefore A null value will return the result as is (loaded from the locale) \n
 *                     A true value will return the result as is when it already starts with the symbol \n
 *                     Otherwise the symbol is placed after the value \n
 */
internal fun NumberFormat.formatWithoutDecimals(value: BigDecimal, locale: Locale, symbolBefore: Boolean?): String {
    // Mutates the receiver: it keeps 0 digits and DOWN rounding afterwards. DOWN truncates toward
    // zero, so 19.99 gives 19 and -19.99 gives -19.
    maximumFractionDigits = 0
    roundingMode = RoundingMode.DOWN
    var formattedValue = format(value)
    val currencySymbol = currency?.getSymbol(locale) ?: return formattedValue
    // when symbolBefore is null we return the default system format
    symbolBefore ?: return formattedValue
    // symbolBefore is true and the currencySymbol is already before the formattedValue
    if (symbolBefore && formattedValue.startsWith(currencySymbol)) {
        return formattedValue
    }
    // make sure the currency symbol is removed
    formattedValue = formattedValue.replace(currencySymbol, "").trim()
    // apply the currency symbol after the value
    formattedValue = "$formattedValue $currencySymbol"

    return formattedValue
}
