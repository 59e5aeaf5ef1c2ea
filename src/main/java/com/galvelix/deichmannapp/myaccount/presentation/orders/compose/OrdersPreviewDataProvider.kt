/*
 * Builds one fixed set of sample order models in a singleton. The set holds addresses, a payment,
 * a regular delivery, a partner delivery built from one shared item template, and a summary. All
 * of these are combined into order in the init block. Kotlin runs an object's property
 * initializers and init blocks top to bottom on first access, so order can only be assembled after
 * every property it reads has been set.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import com.galvelix.library.core.enums.Gender
import com.galvelix.sdk.models.Address
import com.galvelix.sdk.models.ArticleCode
import com.galvelix.sdk.models.Asset
import com.galvelix.sdk.models.Brand
import com.galvelix.sdk.models.BrandId
import com.galvelix.sdk.models.Delivery
import com.galvelix.sdk.models.DeliveryDate
import com.galvelix.sdk.models.DeliveryId
import com.galvelix.sdk.models.DeliveryItem
import com.galvelix.sdk.models.DeliveryStatus
import com.galvelix.sdk.models.Order
import com.galvelix.sdk.models.OrderId
import com.galvelix.sdk.models.OrderStatus
import com.galvelix.sdk.models.OrderSummary
import com.galvelix.sdk.models.Payment
import com.galvelix.sdk.models.PaymentMethod
import com.galvelix.sdk.models.Price
import com.galvelix.sdk.models.ProductColor
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.ProductPrice
import com.galvelix.sdk.models.ProductSize
import com.galvelix.sdk.models.Size
import com.galvelix.sdk.models.SizeSystemCode
import com.galvelix.sdk.models.Vendor
import com.galvelix.sdk.models.VendorId
import java.time.LocalDateTime
import java.time.OffsetDateTime

object OrdersPreviewDataProvider {

    /**
     * Has no initializer, so the init block must assign it exactly once; the compiler rejects a
     * second assignment or any path that leaves it unset.
     */
    val order: Order

    val payment = listOf(Payment(method = PaymentMethod.CASH_ON_DELIVERY))
    /**
     * Shipping and billing addresses carry identical field values; only the address subtype
     * differs between them.
     */
    val shippingAddress = Address.Shipping(
        gender = Gender.FEMALE,
        title = "Dr.",
        firstName = "Erika",
        lastName = "Beispiel",
        streetName = "Musterstraße",
        streetNumber = "15",
        city = "Berlin",
        zipCode = "12053"
    )
    val billingAddress = Address.Billing(
        gender = Gender.FEMALE,
        title = "Dr.",
        firstName = "Erika",
        lastName = "Beispiel",
        streetName = "Musterstraße",
        streetNumber = "15",
        city = "Berlin",
        zipCode = "12053"
    )

    /**
     * Template item used by both deliveries; the partner delivery takes a copy of it with only the
     * vendor replaced.
     */
    val deliveryItem = DeliveryItem(
        productId = ProductId("id"),
        variantId = ProductId("id"),
        articleCode = ArticleCode("articleCode"),
        name = "Name",
        brand = Brand(
            id = BrandId("id"),
            name = "Brand"
        ),
        color = ProductColor(
            name = "Black",
        ),
        size = ProductSize(
            value = Size(
                code = SizeSystemCode.EU,
                name = "40"
            )
        ),
        price = ProductPrice.Sale(
            Price(formatted = "39,00 $"),
            Price(formatted = "39,00 $")
        ),
        image = Asset.Image("url", false),
        vendor = Vendor(
            id = VendorId("1"),
            isPartner = false,
            name = "Galvelix"
        )
    )

    val delivery = Delivery(
        id = DeliveryId("1"),
        vendor = Vendor(
            id = VendorId("1"),
            isPartner = false,
            name = "Galvelix"
        ),
        carrier = "DHL_DE",
        deliveryDate = DeliveryDate(null, null),
        status = DeliveryStatus.UNKNOWN,
        items = listOf(deliveryItem),
    )

    /**
     * The vendor here has a null id and isPartner set to true, and the copied item gets the same
     * vendor, so the delivery and its item agree.
     */
    val partnerDelivery = Delivery(
        id = DeliveryId("2"),
        vendor = Vendor(
            id = null,
            isPartner = true,
            name = "adidas"
        ),
        carrier = "DHL_DE",
        deliveryDate = DeliveryDate(null, null),
        status = DeliveryStatus.UNKNOWN,
        items = listOf(
            deliveryItem.copy(
                vendor = Vendor(
                    id = null,
                    isPartner = true,
                    name = "adidas"
                ),
            )
        ),
    )

    /**
     * toLocalDateTime keeps the wall-clock time 15:13:14 and drops the +02:00 offset, with no
     * conversion to the device's time zone.
     */
    val orderDate: LocalDateTime = OffsetDateTime.parse("2025-03-09T15:13:14+02:00").toLocalDateTime()

    /**
     * itemCount is a fixed value, not counted from the deliveries placed in order.
     */
    val orderSummary = OrderSummary(
        id = OrderId("orderId"),
        orderDate = orderDate,
        itemCount = 10,
        status = OrderStatus.ORDER_OPEN
    )

    /**
     * Runs after every property above is set, because object initialization follows source order;
     * placed higher, it would read those properties before assignment.
     */
    init {
        order = Order(
            id = OrderId("orderId"),
            orderDate = orderSummary.orderDate,
            subtotalPrice = Price(formatted = "39,00 $"),
            totalPrice = Price(formatted = "39,00 $"),
            shippingCost = Price(formatted = "39,00 $"),
            shippingAddress = shippingAddress,
            billingAddress = billingAddress,
            deliveries = listOf(delivery, partnerDelivery),
            payments = payment,
            canGenerateReturnLabel = true,
        )
    }
}
