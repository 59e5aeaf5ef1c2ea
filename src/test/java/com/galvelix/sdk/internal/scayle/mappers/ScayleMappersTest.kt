package com.galvelix.sdk.internal.scayle.mappers

import com.galvelix.library.scayle.enums.SCUserState
import com.galvelix.library.scayle.models.SCAttribute
import com.galvelix.library.scayle.models.SCAttributeValue
import com.galvelix.library.scayle.models.SCAttributes
import com.galvelix.library.scayle.models.SCCart
import com.galvelix.library.scayle.models.SCCartItem
import com.galvelix.library.scayle.models.SCCost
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
    private fun price(cents: Int, vararg reductions: Int) =
        SCPrice("EUR", cents, reductions = reductions.map { SCPriceReduction(SCPriceReductionAmount(absoluteWithTax = it)) })
    private fun ProductPrice?.amounts() = when (this) {
        is ProductPrice.Sale -> listOf(price.value, oldPrice.value)
        else -> listOf(this?.price?.value)
    }

    @Test
    fun `product price is a starting price for a range, a sale with the reductions added back, else normal`() {
        val range = SCProduct(referenceKey = "R", priceRange = SCPriceRange(price(1999), price(2999)))
        val sale = SCProduct(referenceKey = "R", wasPrice = "49,99", priceRange = SCPriceRange(price(3999, 1000), price(3999)))
        val normal = SCProduct(referenceKey = "R", priceRange = SCPriceRange(price(3999), price(3999)))

        assertTrue(range.getPrice(formatter) is ProductPrice.StartingPrice)
        assertEquals(listOf(BigDecimal("39.99"), BigDecimal("49.99")), sale.getPrice(formatter).amounts())
        assertTrue(normal.getPrice(formatter) is ProductPrice.Normal)
        assertEquals(null, SCProduct(referenceKey = "R").getPrice(formatter))
    }

    @Test
    fun `stock thresholds`() {
        assertEquals(
            listOf(StockAvailability.UNKNOWN, StockAvailability.UNKNOWN, StockAvailability.OUT_OF_STOCK,
                StockAvailability.LOW_STOCK, StockAvailability.LOW_STOCK, StockAvailability.IN_STOCK),
            listOf(null, -1, 0, 1, 5, 6).map { it.toStockAvailability() },
        )
    }

    @Test
    fun `loyalty reduction is the absolute reduction or else the product price less the loyalty price`() {
        val productPrice = ProductPrice.Sale(formatter.toPrice(BigDecimal("40.00")), formatter.toPrice(BigDecimal("50.00")))

        val given = ScayleLoyaltyPrice(1, price(4500, 700)).toLoyaltyPrice(formatter, productPrice)
        val derived = ScayleLoyaltyPrice(1, price(4500)).toLoyaltyPrice(formatter, productPrice)

        assertEquals(BigDecimal("7.00"), given.reduction.value)
        assertEquals(BigDecimal("45.00"), derived.price.value)
        assertEquals(BigDecimal("5.00"), derived.reduction.value)
    }

    @Test
    fun `cart splits quantities into single entries of one item key, drops items without product and sums discounts`() {
        val variant = SCVariant(id = 7, referenceKey = "SKU7", price = price(1000))
        val product = SCProduct(id = 42, referenceKey = "R42", variants = listOf(variant))
        val cart = SCCart(
            key = "c1",
            items = listOf(SCCartItem(key = "k1", quantity = 3, variant = variant, product = product), SCCartItem(key = "k2", variant = variant)),
            cost = SCCost("EUR", withTax = 2500, appliedReductions = listOf(SCPriceReduction(SCPriceReductionAmount(absoluteWithTax = 500)), SCPriceReduction())),
        )

        val mapped = cart.toCart("https://shop.test", CartConstraints(Price(), Price(), Price(), Price()), formatter, VendorBuilderDOS())

        assertEquals(listOf("k1", "k1", "k1"), mapped.entries.map { it.remoteId.value })
        assertEquals(3, mapped.entries.map { it.id }.distinct().size)
        assertEquals(listOf(1, 1, 1), mapped.entries.map { it.quantity })
        assertEquals("42", mapped.entries.first().product.parentId?.value)
        assertEquals(BigDecimal("5.00"), mapped.totalDiscount?.value)
        assertEquals(BigDecimal("25.00"), mapped.totalPrice.value)
    }

    @Test
    fun `expired user state keeps the user logged in with an expired session, a blank id gives none`() {
        assertEquals(
            AuthState.LoggedIn(UserId("u1"), "", sessionExpired = true, userBlocked = false),
            SCUserState.Expired("u1", false).toAuthState(),
        )
        assertEquals(null, (SCUserState.LoggedIn(" ", true).toAuthState() as AuthState.LoggedIn).userId)
    }

    @Test
    fun `sibling colour takes the first matching keyword and falls back to white`() {
        fun sibling(color: String) = SCSibling(attributes = SCAttributes(color = SCAttribute(label = "Farbe", values = listOf(SCAttributeValue(value = color)))))

        assertEquals("#ff587ae0", sibling("Dunkelblau").toColorHex())
        assertEquals("#ff2b2b2b", sibling("schwarz").toColorHex())
        assertEquals("#ffffffff", sibling("transparent").toColorHex())
        assertEquals(null, SCSibling().toColorHex())
    }
}
