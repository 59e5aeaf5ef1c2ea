/*
 * Converts Scayle user data into the SDK User and its order summaries, and SDK personal
 * information back into Scayle form. Orders without a convertible id and loyalty cards without a
 * number are dropped rather than failing the whole mapping.
 */
package com.galvelix.sdk.internal.scayle.mappers

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.scayle.models.SCOrderSummary
import com.galvelix.library.scayle.models.SCUserData
import com.galvelix.library.scayle.models.ScayleLoyaltyCard
import com.galvelix.library.scayle.models.ScaylePersonalInformation
import com.galvelix.sdk.internal.extensions.findGender
import com.galvelix.sdk.internal.extensions.toScayle
import com.galvelix.sdk.internal.utils.UserNumberUtil
import com.galvelix.sdk.internal.utils.convertId
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.DigitalCard
import com.galvelix.sdk.models.DigitalCardNumber
import com.galvelix.sdk.models.DigitalCardType
import com.galvelix.sdk.models.OrderId
import com.galvelix.sdk.models.findOrderStatus
import com.galvelix.sdk.models.OrderSummary
import com.galvelix.sdk.models.PersonalInformation
import com.galvelix.sdk.models.User
import com.galvelix.sdk.models.UserId
import com.galvelix.sdk.models.WishlistId
import java.time.OffsetDateTime

internal fun SCUserData.toOrderSummaries() = orderSummaries.mapNotNull { it.toSummary() }

internal fun PersonalInformation.toPersonalInformation() = ScaylePersonalInformation(
    birthDate = birthDate,
    firstName = firstName,
    gender = gender?.toScayle(),
    lastName = lastName
)

internal fun SCUserData.toUser(acronym: Acronym?) = User(
    digitalCards = loyaltyCards.mapNotNull { it.toDigitalCart() }.distinctBy { it.number },
    number = UserNumberUtil.build(
        acronym = acronym,
        id = id?.toString(),
        publicKey = publicKey
    ),
    dateOfBirth = birthDate,
    email = email,
    firstName = firstName ?: "",
    gender = findGender(gender),
    id = referenceKey?.let { UserId(it) },
    lastName = lastName ?: "",
    phone = phone,
    wishlistId = customerData?.wishlistId?.let { WishlistId(it) },
    cartId = customerData?.cartId?.let { CartId(it) }
)

/**
 * A missing or unparsable confirmedAt yields a null orderDate instead of failing the whole
 * summary.
 */
private fun SCOrderSummary.toSummary() =
    id.convertId()?.let { orderId ->
        OrderSummary(
            id = OrderId(orderId),
            orderDate = this.confirmedAt?.runCatching {
                // A string without an offset throws, and runCatching turns that into null; with an
                // offset, toLocalDateTime keeps the wall-clock time and drops the offset, so 10:00
                // at +02:00 stays 10:00 and is not shifted to UTC.
                OffsetDateTime.parse(this).toLocalDateTime()
            }?.getOrNull(),
            status = findOrderStatus(this.status),
            itemCount = itemCount,
        )
    }

/**
 * Only the types DPLUS and DPLUS-OFFLINE map to LOYALTY; any other value, including null, maps to
 * UNKNOWN.
 */
private fun ScayleLoyaltyCard.toDigitalCart() = number?.let { cardNumber ->
    DigitalCard(
        number = DigitalCardNumber(cardNumber),
        type = when (type) {
            "DPLUS", "DPLUS-OFFLINE" -> DigitalCardType.LOYALTY
            else -> DigitalCardType.UNKNOWN
        }
    )
}
