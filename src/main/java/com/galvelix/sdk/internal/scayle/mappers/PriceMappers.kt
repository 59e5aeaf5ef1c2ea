/*
 * Turns Scayle cent amounts into formatted Price values and derives product, sale, lowest-prior
 * and loyalty prices from them. Most amounts pass through buildPrice, which scales cents to two
 * decimals and hands the result to a PriceFormatter. Several mappers first switch the formatter to
 * the price's own currency through forCurrency.
 */
package com.galvelix.sdk.internal.scayle.mappers

import com.galvelix.library.scayle.enums.SCCurrency
import com.galvelix.library.scayle.models.SCPrice
import com.galvelix.library.scayle.models.ScayleLowestPriorPrice
import com.galvelix.library.scayle.models.ScayleLoyaltyPrice
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.PriceFormatterImpl
import com.galvelix.sdk.models.Currency
import com.galvelix.sdk.models.CurrencyId
import com.galvelix.sdk.models.LoyaltyPrice
import com.galvelix.sdk.models.Price
import com.galvelix.sdk.models.ProductPrice
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

// Amounts are given in cents
internal fun buildPrice(value: Int, priceFormatter: PriceFormatter): Price {
    // Dividing whole cents by 100 at scale 2 is always exact, so the rounding mode never changes a
    // value: 1999 becomes 19.99 and -250 becomes -2.50.
    val formattedValue =
        BigDecimal.valueOf(value.toLong()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_EVEN)

    return priceFormatter.toPriceWithSecondaryCurrency(formattedValue)
}

// Amounts are given in cents, formatted in the given currency with the default locale
internal fun Int.buildPrice(currency: SCCurrency): Price =
    buildPrice(this, PriceFormatterImpl(Locale.getDefault(), currencyCode = currency.name))

/**
 * Without this JVM name, the extension would compile to the same static signature as the top-level
 * buildPrice(Int, PriceFormatter), and the two would clash.
 */
@JvmName("buildPriceOf")
internal fun Int.buildPrice(priceFormatter: PriceFormatter): Price = buildPrice(this, priceFormatter)

internal fun SCCurrency.toCurrency() =
    Currency(
        id = name.let { CurrencyId(value = it) },
        symbol = symbol
    )

/**
 * A price is built when either field is present. With only the relative difference set, the amount
 * is 0, giving 0.00.
 */
internal fun ScayleLowestPriorPrice.toLowestPrice(priceFormatter: PriceFormatter): Price? {
    return if (this.withTax != null || this.relativeDifferenceToPrice != null) {
        buildPrice(
            value = this.withTax ?: 0,
            priceFormatter = priceFormatter
        )
    } else {
        null
    }
}

internal fun ScayleLoyaltyPrice.toLoyaltyPrice(priceFormatter: PriceFormatter, productPrice: ProductPrice): LoyaltyPrice {
    val normalPrice = this.price.toPrice(priceFormatter)

    // When the first loyalty reduction has an absolute amount, that amount is the reduction.
    // Otherwise the reduction is derived from the regular product price.
    if(this.price.reductions.getOrNull(0)?.amount?.absoluteWithTax != null) {
        return LoyaltyPrice.Normal(
            price = normalPrice,
            reduction = buildPrice(
                value = this.price.reductions.getOrNull(0)!!.amount!!.absoluteWithTax,
                priceFormatter = priceFormatter
            )
        ) }
    else {
        // Sale is compared against its old price and the other kinds against their current price.
        // For example, an old price of 50.00 and a loyalty price of 40.00 give a reduction of
        // 10.00.
        val oldPrice = when (productPrice) {
            is ProductPrice.StartingPrice -> productPrice.price.value
            is ProductPrice.Sale -> productPrice.oldPrice.value
            is ProductPrice.Normal -> productPrice.price.value
        }

        return LoyaltyPrice.Normal(
            price = normalPrice,
            reduction = priceFormatter.toPrice(
            oldPrice.subtract(normalPrice.value)
            )
        )
    }
}

/**
 * A null receiver gives an amount of 0.
 */
internal fun SCPrice?.toPrice(priceFormatter: PriceFormatter): Price {
    val priceFormatterByPriceCurrency = priceFormatter.forCurrency(currencyCode = this?.currency)

    return buildPrice(
        value = this?.withTax ?: 0,
        priceFormatter = priceFormatterByPriceCurrency
    )
}

internal fun SCPrice?.toPriceWithoutDiscount(priceFormatter: PriceFormatter): Price {
    val priceFormatterByPriceCurrency = priceFormatter.forCurrency(currencyCode = this?.currency)

    // Adds reduction amounts back on top of the paid price, with missing amounts counting as 0.
    // For example, 3990 with a 1000 reduction gives 49.90.
    return buildPrice(
        value = (this?.withTax ?: 0) + (this?.reductions?.sumOf { it.amount?.absoluteWithTax ?: 0 } ?: 0),
        priceFormatter = priceFormatterByPriceCurrency
    )
}

internal fun SCPrice?.toProductPrice(priceFormatter: PriceFormatter, overrideCurrencyByProduct: Boolean = true): ProductPrice? {
    // Null input gives null, and any exception while building the price also gives null.
    this ?: return null

        try {
            val priceFormatterByPriceCurrency = if(overrideCurrencyByProduct) priceFormatter.forCurrency(currencyCode = this.currency) else priceFormatter

            // Only whether wasPrice is non-blank matters; its text is not used. The old price is
            // rebuilt as withTax plus all absolute reductions, so 2990 plus 1000 gives 39.90.
            return if (!wasPrice.isNullOrBlank()) {
                ProductPrice.Sale(
                    price = buildPrice(
                        value = withTax,
                        priceFormatter = priceFormatterByPriceCurrency
                    ),
                    oldPrice = buildPrice(
                        value = withTax + reductions.sumOf { it.amount?.absoluteWithTax ?: 0 },
                        priceFormatter = priceFormatterByPriceCurrency
                    )
                )
            } else {
                ProductPrice.Normal(
                    price = buildPrice(
                        value = withTax,
                        priceFormatter = priceFormatterByPriceCurrency
                    )
                )
            }
        } catch (e: Exception) {
            return null
        }
}
