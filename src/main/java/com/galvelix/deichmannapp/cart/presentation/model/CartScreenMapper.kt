/*
 * Turns a bridge cart into the content shown on the cart screen. An empty cart becomes an Empty
 * state. Otherwise, available entries are grouped under vendor headers, sold-out entries follow
 * under one header, and a fixed tail of price, loyalty, coupon and payment rows closes the list.
 * The same isRefreshing flag is passed to every entry row and disables the coupon row.
 */
package com.galvelix.deichmannapp.cart.presentation.model

import com.galvelix.occ.bridge.android.commerce.model.CartEntry
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.CartEntryStatus
import com.galvelix.sdk.models.Coupon
import com.galvelix.sdk.models.Price
import com.galvelix.sdk.models.Vendor

private fun buildAvailableProductItems(
    availableEntries: List<CartEntry>,
    isRefreshing: Boolean
): MutableList<CartScreenItem> {
    // Throws if an available entry's product has no vendor; the groups are ordered by
    // vendorComparator.
    val entriesByVendor = availableEntries.groupBy { it.product.vendor!! }.toSortedMap(vendorComparator())
    return entriesByVendor.entries.flatMapIndexed { index, (vendor, entries) ->
        buildList {
            // With three vendor groups the headers carry positions 1, 2 and 3, each with a total
            // of 3.
            add(CartScreenItem.VendorHeader.Success(vendor, entriesByVendor.size, index + 1))
            addAll(entries.map { CartScreenItem.Entry.Success(it, isRefreshing) })
        }
    }.toMutableList()
}

private fun buildCartInfoItems(
    availableEntries: List<CartEntry>,
    totalDiscounts: Price?,
    shippingCosts: Cart.ShippingCosts,
    totalPrice: Price,
    activeCoupon: Coupon?,
    isRefreshing: Boolean,
    isCouponRedemptionEnabled: Boolean,
    isLoyaltyLoginVisible: Boolean
): List<CartScreenItem> {
    // The coupon row stays disabled while the cart refreshes.
    val coupon = if (activeCoupon != null) {
        CartScreenItem.Coupon.ActiveCoupon(activeCoupon, !isRefreshing)
    } else {
        CartScreenItem.Coupon.RedeemCoupon(!isRefreshing)
    }
    // listOfNotNull drops the loyalty banner and coupon row when their flags are false; the other
    // rows always appear, in this order.
    return listOfNotNull(
        CartScreenItem.PriceOverview.Success(
            availableEntries.sumOf { it.quantity },
            totalDiscounts,
            shippingCosts,
            totalPrice
        ),

        CartScreenItem.LoyaltyInfoBanner.takeIf { isLoyaltyLoginVisible },
        coupon.takeIf { isCouponRedemptionEnabled },
        CartScreenItem.CouponInfoBanner,

        CartScreenItem.PaymentIcons
    )
}

internal fun com.galvelix.occ.bridge.android.commerce.model.Cart.toScreenContent(isRefreshing: Boolean = false, isCouponRedemptionEnabled: Boolean, isLoyaltyLoginVisible: Boolean): CartScreenContent {
    return if (isEmpty()) {
        CartScreenContent.Empty(isRefreshing, cartOrderLimit)
    } else {
        // partition puts UNAVAILABLE entries first and treats every other status as available, so
        // sold-out quantities are left out of the item count.
        val (soldOutEntries, availableEntries) = entries.orEmpty()
            .partition { it.status == CartEntryStatus.UNAVAILABLE }

        val cartItems = buildAvailableProductItems(availableEntries, isRefreshing)

        // The sold-out section comes after all vendor groups and is added only when at least one
        // entry is unavailable.
        if (soldOutEntries.isNotEmpty()) {
            cartItems.add(CartScreenItem.SoldOutHeader(soldOutEntries.size))
            cartItems.addAll(soldOutEntries.map { CartScreenItem.Entry.Success(it, isRefreshing) })
        }

        cartItems.addAll(
            buildCartInfoItems(
                availableEntries,
                totalDiscounts,
                shippingCosts,
                totalPrice,
                activeCoupon,
                isRefreshing,
                isCouponRedemptionEnabled,
                isLoyaltyLoginVisible
            )
        )

        CartScreenContent.Filled(
            screenItems = cartItems,
            priceSummary = PriceSummary(totalPrice, shippingCosts),
            isRefreshing = isRefreshing
        )
    }
}

// Non-partner vendors come first; partner vendors are ordered by name.
private fun vendorComparator(): Comparator<Vendor> = Comparator { vendor, other ->
    if (!vendor.isPartner) -1 else if (!other.isPartner) 1 else vendor.name.compareTo(other.name)
}
