/*
 * Maps an InStoreOrder onto the BitaCloud request models. toRequest builds the order sent by
 * executeOrder, and toLog builds the record that logOrder sends once the order has succeeded. Both
 * functions branch on whether the order is S2H or S2S. That choice sets the order type, the
 * ship-to flags and which store id is sent as external. toRequest upper-cases the country code and
 * notification type with Locale.ROOT and sends missing address parts as empty strings.
 */
@file:JvmName("ExecuteOmnichannelOrderActionKt")

package com.galvelix.sdk.internal.actions

import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Gender
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestLogOrder
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestLogOrderItem
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestOrder
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestOrderAddress
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestOrderCompanyIdentifier
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestOrderNotification
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestOrderPosition
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestOrderStoreIdentifier
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestOrderStoreIdentifierExternal
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestOrderStoreIdentifierInternal
import com.galvelix.sdk.models.InStoreOrder

import java.math.BigDecimal
import java.util.Locale

internal fun InStoreOrder.toRequest(country: Country): BitaCloudRequestOrder {
    // Locale.ROOT keeps the upper-casing the same on any device locale.
    val countryCode = country.code.uppercase(Locale.ROOT)
    // The order id is a random whole number from 0 to Int.MAX_VALUE - 1, so ids rarely repeat.
    val random = (Math.random() * Int.MAX_VALUE).toInt()
    // This value is sent as shipToHome, so it is true only for S2H orders. shippingDesired is true
    // only for S2S orders, so exactly one of the two flags is set.
    val serverEmailEnabled = this is InStoreOrder.S2H
    // This when has no else branch, so it compiles only while S2H and S2S are the only subtypes. A
    // new subtype must also be handled in externalId and in toLog.
    val orderTypeId = when (this) {
        is InStoreOrder.S2H -> 3
        is InStoreOrder.S2S -> 2
    }
    val shippingDesired = this is InStoreOrder.S2S
    val actualTill = till
    val notificationType = this.notificationType.name.uppercase(Locale.ROOT)

    // Every gender other than MALE, whatever its value, is sent as MRS.
    val gender = when (address.gender) {
        Gender.MALE -> "MR"
        else -> "MRS"
    }

    // Null address parts become empty strings, while first and last name are passed through
    // unchanged.
    val bitaCloudAddress = BitaCloudRequestOrderAddress(
        salutationId = gender,
        firstName = address.firstName,
        lastName = address.lastName,
        country = country.code.uppercase(Locale.ROOT),
        additionalInfo = address.additional ?: "",
        street = address.streetName ?: "",
        houseNumber = address.streetNumber ?: "",
        city = address.city ?: "",
        postalCode = address.zipCode ?: ""
    )

    val bitaCloudNotification = BitaCloudRequestOrderNotification(mail = mail, phone = phone)

    // Both the company identifier and the internal store identifier use homeStoreId.
    val bitaCloudInternalStoreIdentifier = BitaCloudRequestOrderCompanyIdentifier(
        acronym = "acronym.name",
        companyId = 0,
        storeId = homeStoreId.asInt()
    )

    val bitaCloudStoreIdentifier = BitaCloudRequestOrderStoreIdentifierInternal(
        acronym = "acronym.name",
        storeId = homeStoreId.asInt()
    )

    // For example, an S2S order from home store 12 to store 34 sends internal 12 and external 34.
    // An S2H order sends its home store in both places.
    val externalId = when (this) {
        is InStoreOrder.S2H -> homeStoreId.asInt()
        is InStoreOrder.S2S -> storeId.asInt()
    }

    val bitaCloudExternalStoreIdentifier = BitaCloudRequestOrderStoreIdentifierExternal(
        acronym = "",
        storeId = externalId
    )

    val storeIdentifier = BitaCloudRequestOrderStoreIdentifier(
        internal = bitaCloudStoreIdentifier,
        external = bitaCloudExternalStoreIdentifier
    )

    // Each item becomes one position with its SKU and size or colour.
    val positions = items.map { BitaCloudRequestOrderPosition(uid = it.sku.value, size = it.sizeOrColor) }

    return BitaCloudRequestOrder(
        address = bitaCloudAddress,
        transactionId = random,
        orderType = orderTypeId,
        companyIdentifier = bitaCloudInternalStoreIdentifier,
        storeIdentifier = storeIdentifier,
        positions = positions,
        notification = bitaCloudNotification,
        notificationType = notificationType,
        shipToHome = serverEmailEnabled,
        shipToStore = shippingDesired,
        tillNumber = actualTill,
        countryCode = countryCode,
        languageCode = ""
    )
}

/**
 * totalPrice adds each item's price once, with BigDecimal. Prices 19.99 and 5.01 give "25.00", and
 * an empty item list gives "0".
 */
internal fun InStoreOrder.toLog(swVersion: String, osVersion: String): BitaCloudRequestLogOrder =
    BitaCloudRequestLogOrder(
        0,
        storeId = homeStoreId.value,
        totalPrice = items.fold(BigDecimal.ZERO) { acc, item -> acc.add(item.price.value) }.toString(),
        orderType = when (this) {
            is InStoreOrder.S2H -> "S2H"
            is InStoreOrder.S2S -> "S2S"
        },
        swVersion = swVersion,
        osVersion = osVersion,
        items = items.map {
            // Item quantity is sent only in this log record, not in the order positions.
            BitaCloudRequestLogOrderItem(
                articleCode = it.articleCode.value,
                variantId = it.id.value,
                sizeOrColor = it.sizeOrColor,
                quantity = it.quantity
            )
        }
    )
