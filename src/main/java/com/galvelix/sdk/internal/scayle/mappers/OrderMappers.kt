/*
 * Maps a Scayle order and its return label into SDK models. toOrder chooses one price formatter
 * from the order currency, falling back to the cost currency, and passes it to the price, shipping
 * and delivery mappers so all order amounts share it. Deliveries are built per package from the
 * items that point to that package. Payments keep only recognized method keys.
 */
package com.galvelix.sdk.internal.scayle.mappers

import com.galvelix.library.scayle.models.SCCost
import com.galvelix.library.scayle.models.ScayleOrder
import com.galvelix.library.scayle.models.ScayleOrderAddress
import com.galvelix.library.scayle.models.ScayleOrderItem
import com.galvelix.library.scayle.models.ScayleOrderPackageDeliveryDate
import com.galvelix.library.scayle.models.ScayleOrderPayment
import com.galvelix.library.scayle.models.ScayleOrderReturnLabel
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.extensions.findGender
import com.galvelix.sdk.internal.utils.convertId
import com.galvelix.sdk.models.Address
import com.galvelix.sdk.models.Delivery
import com.galvelix.sdk.models.DeliveryDate
import com.galvelix.sdk.models.DeliveryId
import com.galvelix.sdk.models.DeliveryItem
import com.galvelix.sdk.models.findDeliveryStatus
import com.galvelix.sdk.models.Order
import com.galvelix.sdk.models.OrderId
import com.galvelix.sdk.models.OrderReturnLabel
import com.galvelix.sdk.models.Payment
import com.galvelix.sdk.models.PaymentMethod
import com.galvelix.sdk.models.Price
import com.galvelix.sdk.models.ProductId
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * The order id must convert: if convertId yields null, the !! throws a NullPointerException and no
 * order is returned.
 */
internal fun ScayleOrder.toOrder(
    priceFormatter: PriceFormatter,
    vendorBuilder: VendorBuilder
): Order {
    // Any exception while parsing confirmedAt leaves orderDate null instead of failing the whole
    // mapping. On success the offset is dropped and the local time is kept.
    val confirmedDate = try {
        OffsetDateTime.parse(confirmedAt).toLocalDateTime()
    } catch (e: Exception) {
        null
    }

    // The order currency wins, otherwise the cost currency is used. The secondary currency is set
    // to null on this formatter before any price is built from it.
    val priceFormatterByCurrency = priceFormatter.forCurrency(currency ?: cost.currency).apply {
        secondaryCurrency = null
    }

    return Order(
        id = id.convertId()?.let { OrderId(it) }!!,
        orderDate = confirmedDate,
        subtotalPrice = buildPrice(
            value = cost.withTaxWithMembershipDiscountWithoutServiceCosts,
            priceFormatter = priceFormatterByCurrency
        ),
        totalPrice = buildPrice(
            value = cost.withTax,
            priceFormatter = priceFormatterByCurrency
        ),
        shippingCost = calculateShippingCost(
            cost = cost,
            priceFormatter = priceFormatterByCurrency
        ),
        shippingAddress = address.shipping.toShippingAddress(),
        billingAddress = address.billing.toBillingAddress(),
        deliveries = mergeDeliveries(
            priceFormatter = priceFormatterByCurrency,
            vendorBuilder = vendorBuilder
        ),
        payments = payments.mapNotNull { it.toPayment() },
        hasReturnableSupplierItem = hasReturnableSupplierItem,
        isInReturnLabelTimeframe = isInReturnLabelTimeframe,
        canGenerateReturnLabel = canGenerateReturnLabel
    )
}

internal fun ScayleOrderReturnLabel.toOrderReturnLabel(): OrderReturnLabel {
    // Only the first label of each type is used. A missing data block, list or label leaves the
    // matching result fields null.
    val returnLabel = data?.labels?.firstOrNull { it?.labelType == "RETURN_LABEL" }
    val qrLabel = data?.labels?.firstOrNull { it?.labelType == "QR_LABEL" }

    // Arguments are positional, so their order must match the OrderReturnLabel constructor's
    // parameter order.
    return OrderReturnLabel(
        statusCode,
        message,
        data?.fulfillmentCarrierId,
        data?.trackingId,
        returnLabel?.fileBase64,
        returnLabel?.fileUrl,
        qrLabel?.fileBase64,
        qrLabel?.fileUrl
    )
}

private fun calculateShippingCost(
    cost: SCCost,
    priceFormatter: PriceFormatter
): Price? {
    // Only fees with option deliveryCosts count, and a fee without an amount adds 0. For example,
    // fees of 490 and 300 cents sum to 790, shown as 7.90.
    val amount = cost
        .appliedFees
        .filter { it.option == "deliveryCosts" }
        .sumOf { it.amount?.withTax ?: 0 }

    // A sum of zero or less gives null, so an order without delivery fees has no shipping cost
    // rather than a 0.00 price.
    return if (amount > 0) {
        buildPrice(amount, priceFormatter)
    } else {
        null
    }
}

private fun ScayleOrder.mergeDeliveries(
    priceFormatter: PriceFormatter,
    vendorBuilder: VendorBuilder
): List<Delivery> {
    // There is one delivery per package, in ascending package id order. Each package scans all
    // items, so the work grows with packages times items.
    return packages
        .sortedBy { it.id }
        .mapNotNull { sop ->
            val soi = items.filter { it.packageId == sop.id }
            // Supplier ids of the package's items, with missing ones skipped, are passed to the
            // vendor builder to pick the delivery vendor.
            val vendors = soi.mapNotNull { it.variant.stock?.supplierId }

            // A package with no items is dropped, so there can be fewer deliveries than packages.
            if (soi.isEmpty()) return@mapNotNull null

            return@mapNotNull Delivery(
                id = sop.id.toString().let { DeliveryId(it) },
                vendor = vendorBuilder.getVendor(vendors),
                carrier = sop.carrierKey,
                deliveryDate = sop.deliveryDate.toDeliveryDate(),
                status = findDeliveryStatus(sop.deliveryStatus),
                items = soi.map { it.toDeliveryItem(priceFormatter, vendorBuilder) }
            )
        }
}

/**
 * Shares its field mapping with toShippingAddress, including the empty title; only the Address
 * subtype differs.
 */
private fun ScayleOrderAddress.toBillingAddress(): Address.Billing =
    Address.Billing(
        gender = findGender(recipient.gender),
        title = "",
        firstName = recipient.firstName,
        lastName = recipient.lastName,
        streetName = street,
        streetNumber = houseNumber,
        city = city,
        zipCode = zipCode,
    )

private fun ScayleOrderPayment.toPayment(): Payment? {
    // Keys must match exactly. Any other key gives null, and toOrder drops that payment, so the
    // payment list can be empty.
    val paymentMethod = when (key) {
        "paypal_instant" -> PaymentMethod.PAYPAL
        "standard_cod" -> PaymentMethod.CASH_ON_DELIVERY
        "saferpay_creditcard_mastercard" -> PaymentMethod.MASTERCARD
        "saferpay_creditcard_visa" -> PaymentMethod.VISA
        "saferpay_twint" -> PaymentMethod.TWINT
        else -> null
    }

    return paymentMethod?.let { Payment(it) }
}

private fun ScayleOrderAddress.toShippingAddress(): Address.Shipping =
    Address.Shipping(
        gender = findGender(recipient.gender),
        title = "",
        firstName = recipient.firstName,
        lastName = recipient.lastName,
        streetName = street,
        streetNumber = houseNumber,
        city = city,
        zipCode = zipCode,
    )

// Dates that cannot be parsed are left empty
private fun ScayleOrderPackageDeliveryDate.toDeliveryDate(): DeliveryDate {
    // Both bounds are parsed independently with a year-month-day pattern, so one can be set while
    // the other is null.
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    val minimumDate = try {
        LocalDate.parse(minimum, formatter)
    } catch (e: Exception) {
        null
    }

    val maximumDate = try {
        LocalDate.parse(maximum, formatter)
    } catch (e: Exception) {
        null
    }

    return DeliveryDate(minimumDate, maximumDate)
}

/**
 * Item prices keep the order formatter because overrideCurrencyByProduct is false, and a price is
 * null when toProductPrice fails. A missing name becomes an empty string, and only the first
 * product image is used.
 */
private fun ScayleOrderItem.toDeliveryItem(
    priceFormatter: PriceFormatter,
    vendorBuilder: VendorBuilder
): DeliveryItem =
    DeliveryItem(
        productId = product.id.toString().let { ProductId(it) },
        variantId = variant.id.toString().let { ProductId(it) },
        articleCode = product.attributes.getArticleCode(),
        name = product.attributes?.let { it.getName() } ?: "",
        brand = product.attributes?.let { it.getBrand() },
        color = product.attributes?.let { it.getColor() },
        size = variant.attributes?.let { it.getSize() },
        price = price.toProductPrice(priceFormatter, overrideCurrencyByProduct = false),
        image = product.images.firstOrNull()?.let { it.toProductImage() },
        vendor = vendorBuilder.buildBySupplierId(supplierId = variant.stock?.supplierId)
    )
