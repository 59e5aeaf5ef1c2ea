/*
 * Checks the Scayle mapping extensions that turn Scayle library models into SDK models: prices,
 * stock, loyalty prices, carts, auth states, sibling colours and orders. It also checks that SDK
 * filters map back to filter DTOs and that facets map to filters. No server is involved. Each test
 * builds models with named arguments and maps them with a German-locale formatter. Amounts are
 * given in cents, so 1999 stands for 19.99.
 */
package com.galvelix.sdk.internal.scayle.mappers

import com.galvelix.library.scayle.enums.SCFacetVisualizationType
import com.galvelix.library.scayle.enums.SCUserState
import com.galvelix.library.scayle.models.SCAppliedFee
import com.galvelix.library.scayle.models.SCAppliedFeeAmount
import com.galvelix.library.scayle.models.ScayleOrder
import com.galvelix.library.scayle.models.ScayleOrderAddress
import com.galvelix.library.scayle.models.ScayleOrderAddressRecipient
import com.galvelix.library.scayle.models.ScayleOrderAddresses
import com.galvelix.library.scayle.models.ScayleOrderItem
import com.galvelix.library.scayle.models.ScayleOrderItemProduct
import com.galvelix.library.scayle.models.ScayleOrderItemVariant
import com.galvelix.library.scayle.models.ScayleOrderPackage
import com.galvelix.library.scayle.models.ScayleOrderPackageDeliveryDate
import com.galvelix.library.scayle.models.ScayleOrderPayment
import com.galvelix.library.scayle.models.ScayleOrderShipping
import com.galvelix.sdk.models.Filter
import com.galvelix.sdk.models.FilterId
import com.galvelix.sdk.models.FilterOption
import com.galvelix.sdk.models.FilterOptionId
import com.galvelix.sdk.models.PaymentMethod
import com.galvelix.sdk.models.SliderFilterValue
import com.galvelix.library.scayle.models.SCAttribute
import com.galvelix.library.scayle.models.SCAttributeValue
import com.galvelix.library.scayle.models.SCAttributes
import com.galvelix.library.scayle.models.SCCart
import com.galvelix.library.scayle.models.SCCartItem
import com.galvelix.library.scayle.models.SCCost
import com.galvelix.library.scayle.models.SCFacet
import com.galvelix.library.scayle.models.SCFacetValue
import com.galvelix.library.scayle.models.SCPrice
import com.galvelix.library.scayle.models.SCPriceRange
import com.galvelix.library.scayle.models.SCPriceReduction
import com.galvelix.library.scayle.models.SCPriceReductionAmount
import com.galvelix.library.scayle.models.SCProduct
import com.galvelix.library.scayle.models.SCSibling
import com.galvelix.library.scayle.models.SCVariant
import com.galvelix.library.scayle.models.ScayleLoyaltyPrice
import com.galvelix.sdk.internal.common.utils.PriceFormatterImpl
import com.galvelix.sdk.internal.common.utils.VendorBuilderDOS
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.CartConstraints
import com.galvelix.sdk.models.Price
import com.galvelix.sdk.models.ProductPrice
import com.galvelix.sdk.models.StockAvailability
import com.galvelix.sdk.models.UserId
import java.math.BigDecimal
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ScayleMappersTest {

    private val formatter = PriceFormatterImpl(Locale.GERMANY)
    /**
     * Builds an EUR price from an amount in cents plus one reduction per extra argument, each
     * given as absoluteWithTax. For example, price(3999, 1000) is 39.99 with a 10.00 reduction.
     */
    private fun price(cents: Int, vararg reductions: Int) =
        SCPrice("EUR", cents, reductions = reductions.map { SCPriceReduction(SCPriceReductionAmount(absoluteWithTax = it)) })
    /**
     * Flattens a mapped price for comparison: a Sale gives [price, oldPrice], any other type gives
     * [price], and null gives [null].
     */
    private fun ProductPrice?.amounts() = when (this) {
        is ProductPrice.Sale -> listOf(price.value, oldPrice.value)
        else -> listOf(this?.price?.value)
    }

    @Test
    fun `product price is a starting price for a range, a sale with the reductions added back, else normal`() {
        // Minimum 19.99 and maximum 29.99 differ, so the result is a starting price.
        val range = SCProduct(referenceKey = "R", priceRange = SCPriceRange(price(1999), price(2999)))
        // The minimum carries a 1000-cent reduction. The expected amounts are 39.99 and 49.99,
        // that is 39.99 + 10.00 as the old price.
        val sale = SCProduct(referenceKey = "R", wasPrice = "49,99", priceRange = SCPriceRange(price(3999, 1000), price(3999)))
        val normal = SCProduct(referenceKey = "R", priceRange = SCPriceRange(price(3999), price(3999)))

        assertTrue(range.getPrice(formatter) is ProductPrice.StartingPrice)
        assertEquals(listOf(BigDecimal("39.99"), BigDecimal("49.99")), sale.getPrice(formatter).amounts())
        assertTrue(normal.getPrice(formatter) is ProductPrice.Normal)
        // A product without a price range has no price.
        assertEquals(null, SCProduct(referenceKey = "R").getPrice(formatter))
    }

    @Test
    fun `stock thresholds`() {
        // In these samples, null and negative counts are unknown, 0 is out of stock, 1 through 5
        // are low stock and 6 is in stock.
        assertEquals(
            listOf(StockAvailability.UNKNOWN, StockAvailability.UNKNOWN, StockAvailability.OUT_OF_STOCK,
                StockAvailability.LOW_STOCK, StockAvailability.LOW_STOCK, StockAvailability.IN_STOCK),
            listOf(null, -1, 0, 1, 5, 6).map { it.toStockAvailability() },
        )
    }

    @Test
    fun `loyalty reduction is the absolute reduction or else the product price less the loyalty price`() {
        // A sale at 40.00, formerly 50.00, serves as the product price for both loyalty cases.
        val productPrice = ProductPrice.Sale(formatter.toPrice(BigDecimal("40.00")), formatter.toPrice(BigDecimal("50.00")))

        // When the loyalty price carries a 7.00 reduction, that reduction is used as given.
        val given = ScayleLoyaltyPrice(1, price(4500, 700)).toLoyaltyPrice(formatter, productPrice)
        // With no reduction, the expected 5.00 equals the sale's 50.00 old price minus the 45.00
        // loyalty price.
        val derived = ScayleLoyaltyPrice(1, price(4500)).toLoyaltyPrice(formatter, productPrice)

        assertEquals(BigDecimal("7.00"), given.reduction.value)
        assertEquals(BigDecimal("45.00"), derived.price.value)
        assertEquals(BigDecimal("5.00"), derived.reduction.value)
    }

    @Test
    fun `cart splits quantities into single entries of one item key, drops items without product and sums discounts`() {
        val variant = SCVariant(id = 7, referenceKey = "SKU7", price = price(1000))
        val product = SCProduct(id = 42, referenceKey = "R42", variants = listOf(variant))
        // Item k1 has quantity 3 and a product. Item k2 has no product and is expected to
        // disappear from the result.
        val cart = SCCart(
            key = "c1",
            items = listOf(SCCartItem(key = "k1", quantity = 3, variant = variant, product = product), SCCartItem(key = "k2", variant = variant)),
            cost = SCCost("EUR", withTax = 2500, appliedReductions = listOf(SCPriceReduction(SCPriceReductionAmount(absoluteWithTax = 500)), SCPriceReduction())),
        )

        val mapped = cart.toCart("https://shop.test", CartConstraints(Price(), Price(), Price(), Price()), formatter, VendorBuilderDOS())

        // Three entries come from k1 alone. They share its remote key but get distinct local ids,
        // and each has quantity 1.
        assertEquals(listOf("k1", "k1", "k1"), mapped.entries.map { it.remoteId.value })
        assertEquals(3, mapped.entries.map { it.id }.distinct().size)
        assertEquals(listOf(1, 1, 1), mapped.entries.map { it.quantity })
        // The entry's parent id is the Scayle product id 42, written as a string.
        assertEquals("42", mapped.entries.first().product.parentId?.value)
        // The discount is 500 cents from the first reduction. The second reduction has no amount
        // and adds nothing, giving 5.00. The total 25.00 comes from withTax 2500.
        assertEquals(BigDecimal("5.00"), mapped.totalDiscount?.value)
        assertEquals(BigDecimal("25.00"), mapped.totalPrice.value)
    }

    @Test
    fun `expired user state keeps the user logged in with an expired session, a blank id gives none`() {
        // An expired state still yields LoggedIn with sessionExpired set and an empty second
        // field.
        assertEquals(
            AuthState.LoggedIn(UserId("u1"), "", sessionExpired = true, userBlocked = false),
            SCUserState.Expired("u1", false).toAuthState(),
        )
        // A blank user id maps to a null userId rather than a UserId.
        assertEquals(null, (SCUserState.LoggedIn(" ", true).toAuthState() as AuthState.LoggedIn).userId)
    }

    @Test
    fun `sibling colour takes the first matching keyword and falls back to white`() {
        // Builds a sibling whose only colour attribute value is the given text.
        fun sibling(color: String) = SCSibling(attributes = SCAttributes(color = SCAttribute(label = "Farbe", values = listOf(SCAttributeValue(value = color)))))

        assertEquals("#ff587ae0", sibling("Dunkelblau").toColorHex())
        assertEquals("#ff2b2b2b", sibling("schwarz").toColorHex())
        // A colour with no matching keyword falls back to #ffffffff. A sibling with no attributes
        // gives null.
        assertEquals("#ffffffff", sibling("transparent").toColorHex())
        assertEquals(null, SCSibling().toColorHex())
    }
    @Test
    fun `order deliveries follow package ids, empty packages drop, shipping sums the delivery cost fees`() {
        val address = ScayleOrderAddress(ScayleOrderAddressRecipient("f", "A", "B"))
        fun item(pkg: Int) = ScayleOrderItem(packageId = pkg, price = price(1000), product = ScayleOrderItemProduct(id = 9), variant = ScayleOrderItemVariant(id = 10))
        fun pkg(id: Int) = ScayleOrderPackage(deliveryDate = ScayleOrderPackageDeliveryDate("2024-03-05", "2024-03-01"), id = id)
        // The fees are 4.95 for deliveryCosts and 2.00 for another option. Only the deliveryCosts
        // fee should count as shipping.
        val fees = listOf(SCAppliedFee(SCAppliedFeeAmount(495), option = "deliveryCosts"), SCAppliedFee(SCAppliedFeeAmount(200), option = "other"))
        // Items sit in packages 2, 1 and 2, while the packages are listed as 2, 3, 1. Package 3
        // has no items.
        val order = ScayleOrder(
            id = 5, cardId = "", confirmedAt = "2024-02-28T10:15:00+01:00",
            cost = SCCost("EUR", withTax = 3495, withTaxWithMembershipDiscountWithoutServiceCosts = 3000, appliedFees = fees),
            address = ScayleOrderAddresses(address, address), items = listOf(item(2), item(1), item(2)),
            packages = listOf(pkg(2), pkg(3), pkg(1)), payments = listOf(ScayleOrderPayment("saferpay_twint"), ScayleOrderPayment("voucher")),
            shipping = ScayleOrderShipping(),
        ).toOrder(formatter, VendorBuilderDOS())

        // The deliveries come out sorted by package id. Empty package 3 is dropped, and package 2
        // holds two items.
        assertEquals(listOf("1" to 1, "2" to 2), order.deliveries.map { it.id.value to it.items.size })
        assertEquals(BigDecimal("4.95"), order.shippingCost?.value)
        // The subtotal 30.00 comes from withTaxWithMembershipDiscountWithoutServiceCosts (3000).
        // The total 34.95 comes from withTax (3495).
        assertEquals(listOf(BigDecimal("30.00"), BigDecimal("34.95")), listOf(order.subtotalPrice.value, order.totalPrice.value))
        // Of the two payments, only saferpay_twint maps to a method; the voucher does not appear.
        assertEquals(listOf(PaymentMethod.TWINT), order.payments.map { it.method })
        // The hour is 10 as written in confirmedAt with its +01:00 offset, not shifted to another
        // zone.
        assertEquals(10, order.orderDate?.hour)
    }

    @Test
    fun `only selected filters go back, container children flattened`() {
        // The price slider at 10–50, inside its 0–100 limits, counts as selected. The "full" copy
        // at 0–100 equals its limits and is not sent.
        val slider = Filter.SliderFilter(FilterId("price"), "Preis", value = SliderFilterValue(10, 50), min = 0, max = 100)
        val full = slider.copy(id = FilterId("full"), value = SliderFilterValue(0, 100))
        val options = Filter.MultiSelectionFilter(FilterId("brand"), "Marke", options = listOf(FilterOption(FilterOptionId("7"), "X", isSelected = true)))
        // The container holds a multi-selection filter with one selected option and a boolean
        // filter left at its defaults. Only the former should be sent.
        val container = Filter.Container(FilterId("c"), "C", listOf(options, Filter.BooleanFilter(FilterId("sale"), "Sale")))

        val sent = listOf(slider, full, container).toFiltersDto()

        assertEquals(listOf("price", "brand"), sent.map { it.code })
        assertEquals(10 to 50, sent[0].minValue to sent[0].maxValue)
        // The option id "7" is sent as the number 7, with its label as the code.
        assertEquals(listOf(7 to "X"), sent[1].values.map { it.id to it.code })
    }

    @Test
    fun `a price range open at one end keeps the slider's limit at that end`() {
        // A slider facet with limits 0–100 and a single value code, which encodes the selected
        // range.
        fun slider(code: String) = SCFacet(code = "prices", name = "Preis", _visualizationType = SCFacetVisualizationType.SLIDER.value,
            minValue = 0, maxValue = 100, values = listOf(SCFacetValue(code))).toFilter() as Filter.SliderFilter

        // An "undefined" end takes the slider's limit at that end: 20-undefined becomes 20–100,
        // and undefined-50 becomes 0–50.
        assertEquals(SliderFilterValue(20, 100), slider("20-undefined").value)
        assertEquals(SliderFilterValue(0, 50), slider("undefined-50").value)
    }
}
