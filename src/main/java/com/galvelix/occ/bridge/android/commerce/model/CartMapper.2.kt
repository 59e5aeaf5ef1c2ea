package com.galvelix.occ.bridge.android.commerce.model

import com.galvelix.library.eshop.commerce.models.AddToCartEntity
import com.galvelix.library.eshop.commerce.models.CartChangeEntity
import com.galvelix.library.eshop.commerce.models.ProductItem
import com.galvelix.sdk.models.CartConstraints

/**
 * Wraps the single product id in a one-entry add-to-cart request; quantity defaults to one unit.
 */
internal fun ProductIdentifier.ProductId.toAddToCartEntity(quantity: Int = 1): AddToCartEntity {
    return AddToCartEntity().withEntries(ProductItem(id, quantity))
}

/**
 * Builds a fresh CartConstraints by copying the four fields one by one, so any field not listed
 * here is left at its default.
 */
internal fun CartConstraints.toCartConstraints(): CartConstraints {
    return CartConstraints(
        orderLimit = orderLimit,
        orderWarning = orderWarning,
        shippingCosts = shippingCosts,
        shippingCostsThreshold = shippingCostsThreshold
    )
}

/**
 * Product conversion uses the throwing variant, so one entry whose product cannot be mapped makes
 * the whole call fail.
 */
internal fun com.galvelix.sdk.models.CartEntry.toCartEntry(): CartEntry {
    return CartEntry(
        id = id,
        product = product.toProductThrowing(),
        productPrice = productPrice,
        status = status,
        quantity = quantity,
        discounts = discounts,
        price = price,
        totalPrice = totalPrice,
        lowestPrice = lowestPrice,
        totalPriceWithoutDiscount = totalPriceWithoutDiscount
    )
}

/**
 * Builds a cart change for one product; quantity defaults to one, as when adding.
 */
internal fun ProductIdentifier.ProductId.toUpdateCartEntryEntity(quantity: Int = 1): CartChangeEntity {
    return CartChangeEntity(ProductItem(id, quantity))
}
