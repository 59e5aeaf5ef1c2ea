/*
 * Converts secondary-currency and product-tag configuration entries into database rows and fills
 * absent fields with defaults. Both mappers parse their optional start and end times through one
 * shared helper. That helper substitutes fixed early and late bounds when a time is missing or
 * malformed.
 */
package com.galvelix.sdk.internal.mappers.scayle

import com.galvelix.library.scayle.models.ScayleConfigurationClientDataProductTagValue
import com.galvelix.library.scayle.models.ScayleConfigurationClientDataSecondaryCurrency
import com.galvelix.library.scayle.models.ScayleConfigurationExchangeRate
import com.galvelix.sdk.internal.database.models.DatabaseCurrency
import com.galvelix.sdk.internal.database.models.DatabaseProductTagStyle

import java.time.LocalDateTime
import java.time.Month
import java.time.format.DateTimeFormatter

/**
 * Parses minute-precision text in the form yyyy-MM-dd'T'HH:mm. A null value or any parse exception
 * yields fallback, so malformed input never throws out of the mapper.
 */
private fun getLocalDateTime(value: String?, fallback: LocalDateTime): LocalDateTime {
    return try {
        value?.let { string ->
            LocalDateTime.parse(
                string,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")
            )
        }
    } catch (e: Exception) {
        null
    } ?: fallback
}

/**
 * Missing currency codes become empty strings, and a missing rate becomes 0.0. The rate comes from
 * the separately passed exchangeRate, not from the currency entry itself.
 */
internal fun ScayleConfigurationClientDataSecondaryCurrency.toDatabaseCurrency(exchangeRate: ScayleConfigurationExchangeRate): DatabaseCurrency {
    return DatabaseCurrency(
        source = sourceCurrency ?: "",
        target = targetCurrency ?: "",
        conversionRate = exchangeRate.value ?: 0.0,
        isEnabled = isActive,
        dateActiveSince = getLocalDateTime(timeFrom, LocalDateTime.of(2000, Month.JANUARY, 1, 0, 0)),
        dateActiveUntil = getLocalDateTime(
            timeUntil,
            LocalDateTime.of(2100, Month.DECEMBER, 31, 23, 59)
        )
    )
}

/**
 * customTextKey becomes the tag name, or an empty string if it is absent, and a missing priority
 * defaults to 0.
 */
internal fun ScayleConfigurationClientDataProductTagValue.toDatabaseProductTagStyles(): DatabaseProductTagStyle {
    return DatabaseProductTagStyle(
        scayleDBId = id,
        name = customTextKey ?: "",
        priority = priority ?: 0,
        isEnabled = enabled,
        isPromo = isPromoTag,
        color = color,
        backgroundColor = bgColor,
        borderColor = borderColor,
        hasMedia = hasMedia,
        categoryId = categoryId,
        dateActiveSince = getLocalDateTime(startDate, LocalDateTime.of(2000, Month.JANUARY, 1, 0, 0)),
        dateActiveUntil = getLocalDateTime(
            endDate,
            LocalDateTime.of(2100, Month.DECEMBER, 31, 23, 59)
        )
    )
}
