package com.galvelix.sdk.internal.common.utils

import com.galvelix.sdk.models.CurrencyId
import com.galvelix.sdk.models.Price

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * The price formatter implementation.
 * @param locale The locale.
 * @param symbolBefore If the currency should be displayed before the value.
 * @param numberOfFractionDigits The maximum number of digits.
 * @param currencyCode The currency code.
 * @param conversionRate The conversion rate.
 * @param secondaryCurrency The secondary currency definition.
 */
open class PriceFormatterImpl(
    val locale: Locale,
    val symbolBefore: Boolean? = null,
    val numberOfFractionDigits: Int = 2,
    val currencyCode: String? = null,
    val conversionRate: BigDecimal = BigDecimal(1.0),
    override var secondaryCurrency: SecondaryCurrency? = null
) : PriceFormatter {

    /**
     * Define the currency based on the ISO 4217 3-letter currency code, falling back to the locale's currency.
     */
    private fun defineCurrency(): Currency {
        // The locale's currency is looked up only when currencyCode is missing or unknown, so a
        // locale that Currency cannot map throws only in those cases.
        return try {
            if (currencyCode != null) Currency.getInstance(currencyCode) else Currency.getInstance(locale)
        } catch (ex: Exception) {
            Currency.getInstance(locale)
        }
    }

    /**
     * Define the formatter for a secondary currency. Null if the secondary currency is missing, if the
     * main currency is already the target currency or if the main currency is not the source currency.
     */
    private fun defineSecondaryPriceFormatter(): PriceFormatter? {
        // Local copy of the mutable property, so the null check below smart-casts.
        val secondaryCurrency = secondaryCurrency
        // If we don't want a secondary currency then leave
        if (secondaryCurrency == null) return null

        // This is the resolved code, so an invalid currencyCode is compared as the locale's
        // currency.
        val mainCurrency = defineCurrency().currencyCode

        // Make sure the main currency is not the same as the secondary currency
        // (it can be changed in the runtime)
        return if (mainCurrency != secondaryCurrency.currencyCodeTarget &&
            (mainCurrency == secondaryCurrency.currencyCodeSource)
        ) {
            // No secondaryCurrency is passed, so the secondary formatter never adds a third line.
            // Only the target rate applies. This formatter's own conversionRate is not applied to
            // the secondary price.
            PriceFormatterImpl(
                locale = locale,
                symbolBefore = symbolBefore,
                numberOfFractionDigits = numberOfFractionDigits,
                currencyCode = secondaryCurrency.currencyCodeTarget,
                conversionRate = secondaryCurrency.conversionRate
            )
        } else {
            null
        }
    }

    /**
     * The result keeps locale, symbol position, digits and secondaryCurrency, but conversionRate
     * goes back to the default of 1.
     */
    override fun forCurrency(currencyCode: String?): PriceFormatter {
        return PriceFormatterImpl(
            locale = locale,
            symbolBefore = symbolBefore,
            numberOfFractionDigits = numberOfFractionDigits,
            currencyCode = currencyCode,
            secondaryCurrency = secondaryCurrency
        )
    }

    /**
     * The digit rule tests the unconverted value, so only a zero value loses its fractional
     * digits.
     */
    override fun toPrice(value: BigDecimal): Price {
        // Apply the necessary conversion to the source amount
        val amount = value * conversionRate
        // Define the currency
        val currency = defineCurrency()
        // Define the amount formatter
        val currencyFormatter = NumberFormat.getCurrencyInstance(locale).apply {
            // When value is zero we remove the numberOfFractionDigits providing 0,- (instead of 0,00)
            maximumFractionDigits = if (value.signum() != 0) numberOfFractionDigits else 0
            setCurrency(currency)
        }
        // Define and construct the resulted price
        return Price(
            value = amount,
            currency = com.galvelix.sdk.models.Currency(CurrencyId(currency.currencyCode)),
            formatted = currencyFormatter.format(amount, locale, symbolBefore),
            formattedWithoutDecimals = currencyFormatter.formatWithoutDecimals(amount, locale, symbolBefore)
        )
    }

    /**
     * Value 10 with a secondary rate of 1.5 gives the main price on the first line and 15 in the
     * target currency on the second.
     */
    override fun toPriceWithSecondaryCurrency(value: BigDecimal): Price {
        val secondaryFormatter = defineSecondaryPriceFormatter()
        // apply the necessary conversion to the source amount
        val amount = value * conversionRate
        // define the currency
        val currency = defineCurrency()
        val currencyFormatter = NumberFormat.getCurrencyInstance(locale).apply {
            // when value is zero we remove the numberOfFractionDigits providing 0,- (instead of 0,00)
            maximumFractionDigits = if (value.signum() != 0) numberOfFractionDigits else 0
            setCurrency(currency)
        }
        // Re-formatted through toPrice with the same rules. The formatter built above is used only
        // for formattedWithoutDecimals.
        var formatted = toPrice(value).formatted

        // If secondaryFormatter is not null
        formatted = secondaryFormatter?.let {
            // Gets the raw value, not the converted amount.
            val secondaryValue = secondaryFormatter.toPrice(value).formatted
            // The secondary price goes on a second line
            "$formatted\n$secondaryValue"
        } ?: formatted

        // define and construct the resulted price
        return Price(
            value = amount,
            currency = com.galvelix.sdk.models.Currency(CurrencyId(currency.currencyCode)),
            formatted = formatted,
            formattedWithoutDecimals = currencyFormatter.formatWithoutDecimals(amount, locale, symbolBefore)
        )
    }
}
