package com.galvelix.deichmannapp.core.utils

import com.galvelix.sdk.models.Price
import java.math.BigDecimal
import timber.log.Timber

fun Price.isNotZero(): Boolean {
    // Stripping trailing zeros lets 0.00 compare equal to zero, which equals() alone would reject
    // because of scale.
    return value.stripTrailingZeros() != BigDecimal.ZERO.stripTrailingZeros()
}

private const val TAG = "PriceUtils"

/**
 * Adds the values and keeps the left operand's currency.
 */
operator fun Price.plus(price: Price): Price {
    // A currency mismatch is only reported; the sum keeps this price's currency.
    if (price.currency != this.currency) {
        Timber.tag(TAG).w("%s != %s", price.currency, currency)
    }
    return Price(this.value + price.value, currency)
}
