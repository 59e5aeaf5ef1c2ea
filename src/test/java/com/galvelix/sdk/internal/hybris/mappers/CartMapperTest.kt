/*
 * Maps shop carts read with Jackson through toCartEither. The tests vary the subtotal and the
 * entry's vendor and check the resulting shipping costs, total price, and the failure when an
 * entry has no vendor.
 */
package com.galvelix.sdk.internal.hybris.mappers

import arrow.core.Either
import com.fasterxml.jackson.databind.ObjectMapper
import com.galvelix.library.hybris.eshop.commerce.models.Cart
import com.galvelix.sdk.failures.CartFailure
import com.galvelix.sdk.internal.common.utils.PriceFormatterImpl
import com.galvelix.sdk.models.CartConstraints
import com.galvelix.sdk.models.CartId
import java.math.BigDecimal
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A shop cart as the connector reads it, mapped with constraints of 4.95 shipping below a 40.00
 * threshold.
 */
class CartMapperTest {

    /**
     * Prices are built with a German locale formatter, and the same formatter is handed to the
     * mapper.
     */
    private val formatter = PriceFormatterImpl(Locale.GERMANY)
    private fun price(value: String) = formatter.toPrice(BigDecimal(value))
    private val constraints = CartConstraints(price("400"), price("300"), price("4.95"), price("40"))

    /**
     * One entry with quantity 2 and product 1234. The vendor object is added only when not null,
     * and the entry total equals the subtotal.
     */
    private fun cart(subtotal: Double, vendor: String?) = ObjectMapper().readValue(
        """{"id":"c1","subtotal":{"value":$subtotal},"entries":[{"id":"e1","quantity":2,
           "product":{"code":"1234","name":"Boot"${vendor?.let { ""","vendor":$it""" } ?: ""}},
           "basePrice":{"value":10.0},"totalPrice":{"value":$subtotal}}]}""",
        Cart::class.java,
    )

    private fun map(subtotal: Double, vendor: String?) = cart(subtotal, vendor).toCartEither(constraints, formatter)

    @Test
    fun cartWithEntriesIsMapped() {
        val cart = (map(20.0, """{"code":"v1","name":"Shop","partner":false}""") as Either.Right).value
        assertEquals(CartId("c1"), cart.id)
        assertEquals(2, cart.entries.single().quantity)
        // A vendor that is not a partner gets IfApplicable, and the total stays the subtotal:
        // 20.00.
        assertEquals(com.galvelix.sdk.models.Cart.ShippingCosts.IfApplicable, cart.shippingCosts)
        assertEquals(cart.subtotal, cart.totalPrice)
    }

    @Test
    fun partnerBelowThresholdPaysFixedShippingUnlessThresholdIsReached() {
        val partner = """{"code":"v2","name":"Partner","partner":true}"""
        val below = (map(20.0, partner) as Either.Right).value
        assertEquals(com.galvelix.sdk.models.Cart.ShippingCosts.Fixed(price("4.95")), below.shippingCosts)
        // A partner cart of 20.00 is below the 40.00 threshold, so it pays 4.95 and totals 24.95.
        // compareTo is used because BigDecimal equality also compares scale.
        assertEquals(0, BigDecimal("24.95").compareTo(below.totalPrice.value))
        val reached = (map(40.0, partner) as Either.Right).value
        // A subtotal of exactly 40.00 already reaches the threshold, so shipping is free and the
        // total stays 40.
        assertEquals(com.galvelix.sdk.models.Cart.ShippingCosts.Free, reached.shippingCosts)
        assertEquals(0, BigDecimal("40").compareTo(reached.totalPrice.value))
    }

    @Test
    fun entryWithoutVendorFailsTheCart() {
        // One entry without a vendor turns the whole cart into Left(NoVendor).
        assertEquals(Either.Left(CartFailure.NoVendor), map(20.0, null))
    }
}
