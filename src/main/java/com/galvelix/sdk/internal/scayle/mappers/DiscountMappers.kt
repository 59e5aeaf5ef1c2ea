/*
 * Converts Scayle discount records into SDK DiscountItem values. Only discounts whose expiration
 * text parses are kept, and they are ordered by expiration instant. Each kept record is then
 * mapped field by field, with channel, color and type strings turned into enums that fall back to
 * a default value on no match.
 */
package com.galvelix.sdk.internal.scayle.mappers

import com.galvelix.library.scayle.models.ScayleDiscount
import com.galvelix.sdk.models.DiscountItem
import com.galvelix.sdk.models.DiscountsId
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

// Accepts epoch millis, ISO offset date-times, or date-times without seconds.
private fun parseExpiration(raw: String?): OffsetDateTime? {
    if (raw.isNullOrBlank()) return null

    // A string made only of digits is read as epoch milliseconds in UTC before any date parsing is
    // tried, so "0" gives 1970-01-01T00:00Z.
    raw.toLongOrNull()?.let { epochMillis ->
        return OffsetDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneOffset.UTC)
    }

    // The return inside runCatching leaves the function on success, while a parse failure is
    // swallowed and falls through to the minute-precision pattern.
    runCatching { return OffsetDateTime.parse(raw) }

    val customFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmXXX")
    return runCatching { OffsetDateTime.parse(raw, customFormatter) }.getOrNull()
}

private fun String?.toDiscountChannel(): DiscountChannel = when (this?.lowercase()) {
    "offline" -> DiscountChannel.OFFLINE
    "online" -> DiscountChannel.ONLINE
    "omnichannel" -> DiscountChannel.OMNICHANNEL
    else -> DiscountChannel.UNKNOWN
}

/**
 * Matching here is exact and case-sensitive, unlike the lowercase matching for channel and type.
 */
private fun String?.toDiscountColor(): DiscountColor = when (this) {
    "Brand Color" -> DiscountColor.BRAND_COLOR
    "Black Week" -> DiscountColor.BLACK_WEEK
    else -> DiscountColor.DEFAULT
}

private fun String?.toDiscountType(): DiscountType = when (this?.lowercase()) {
    "generic" -> DiscountType.GENERIC
    "birthday" -> DiscountType.BIRTHDAY
    "welcome" -> DiscountType.WELCOME
    else -> DiscountType.UNKNOWN
}

/**
 * Null, blank or unparseable expirations are dropped, and the stable sort keeps input order for
 * equal instants.
 */
internal fun List<ScayleDiscount>.toDiscounts(): List<DiscountItem> =
    this.asSequence()
        .map { discount -> discount to parseExpiration(discount.expirationDate) }
        .filter { (_, parsedExpiration) -> parsedExpiration != null}
        .sortedBy { (_, parsedExpiration) -> parsedExpiration!!.toInstant() }
        .map { (discount, _) -> discount.toSdkDiscount() }
        .toList()

private fun ScayleDiscount.toSdkDiscount(): DiscountItem {
    // The expiration is parsed again and turned into local wall-clock time in the device's default
    // zone.
    val expirationDateTime = parseExpiration(expirationDate)
        ?.toInstant()
        ?.atZone(ZoneId.systemDefault())
        ?.toLocalDateTime()

    // Image URLs prefer originalSecureUrl, then secureUrl, then url, and skip assets with none as
    // well as duplicates, while conditions keep only slots whose contentType contains "paragraph".
    return DiscountItem(
        id = DiscountsId(id!!),
        title = title,
        subTitle = subTitle,
        cta = cta,
        expirationDate = expirationDateTime,
        hint = hint,
        imageURLs = image.mapNotNull { asset ->
            asset.originalSecureUrl
                ?: asset.secureUrl
                ?: asset.url
        }.distinct(),
        offlineCode = offlineCode,
        onlineCode = onlineCode,
        targetLink = targetLink,
        labelAlignment = labelAlignment,
        backgroundColor = backgroundColor.toDiscountColor(),
        displayedOn = displayedOn,
        conditionsHTML = conditionSlot.asSequence()
            .filter { slotContent -> slotContent.contentType?.contains("paragraph") == true }
            .mapNotNull { slotContent -> slotContent.content }
            .toList(),
        personalized = personalized,
        couponType = couponType.toDiscountType(),
        channel = channel.toDiscountChannel()
    )
}
