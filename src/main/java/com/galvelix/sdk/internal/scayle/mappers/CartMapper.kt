package com.galvelix.sdk.internal.scayle.mappers

import com.galvelix.library.scayle.models.SCCart
import com.galvelix.library.scayle.models.SCCartItem
import com.galvelix.library.scayle.models.SCProduct
import com.galvelix.library.scayle.models.SCVariant
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.utils.convertId
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.CartConstraints
import com.galvelix.sdk.models.CartEntry
import com.galvelix.sdk.models.CartEntryId
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.SKU
import com.galvelix.sdk.models.ShopUrl
import com.galvelix.sdk.models.parseCartEntryStatus
import com.galvelix.sdk.models.toProductType

/**
 * Extension function to convert a SCCart object to a Cart object.
 *
 * This function maps various properties and attributes from the SCCart and its nested objects
 * to the Cart model. It includes mapping for cart id, items, subtotals, tax, and appliedReductions.
 * The mapping uses utility functions like PriceFormatter and VendorBuilder to format data.
 *
 * @param shopUrl The base url of the shop.
 * @param priceFormatter An instance of PriceFormatter for price formatting.
 * @param vendorBuilder An instance of VendorBuilder to identify the product vendor.
 * @return The mapped Cart object.
 */
internal fun SCCart.toCart(
    shopUrl: String,
    constraints: CartConstraints,
    priceFormatter: PriceFormatter,
    vendorBuilder: VendorBuilder,
): Cart {
    // One formatter is built from the cart's currency and passed to every entry, so all prices in
    // the cart are formatted in that single currency.
    val formatter = priceFormatter.forCurrency(currencyCode = cost.currency)

    // Items whose product or variant cannot be merged are dropped, so the entry count can be lower
    // than the item count.
    val entries = items
        .mapNotNull { item -> item.toCartEntry(shopUrl, formatter, vendorBuilder) }
        .flatMap { entry ->
            when {
                // Entries are split so each has quantity 1; for example an item with quantity 3
                // becomes three entries with fresh random ids but the same key.
                entry.quantity <= 1 -> listOf(entry)

                else -> (0 until entry.quantity).map {
                    // The copy keeps the original key, prices and row totals, so the row total of
                    // the whole item appears on each split entry.
                    entry.copy(id = CartEntryId.random(), quantity = 1)
                }
            }
        }

    // Reductions without an amount count as zero; an empty list gives a discount of zero.
    val appliedDiscounts = cost.appliedReductions.sumOf { reduction ->
        reduction.amount?.absoluteWithTax ?: 0
    }

    // Total and subtotal are both built from cost.withTax, so they always hold the
    // same value here.
    return Cart(
        id = CartId(value = key),
        entries = entries,
        totalPrice = buildPrice(value = cost.withTax, priceFormatter = formatter),
        subtotal = buildPrice(value = cost.withTax, priceFormatter = formatter),
        totalTax = buildPrice(value = cost.tax.vat.amount, priceFormatter = formatter),
        totalDiscount = buildPrice(value = appliedDiscounts, priceFormatter = formatter),
        orderLimit = constraints.orderLimit,
        orderWarning = constraints.orderWarning,
    )
}

/**
 * Extension function to convert a SCCartItem object to a CartEntry object.
 *
 * This function maps various properties and attributes from the SCCartItem and its nested objects
 * to the CartEntry model. It includes mapping for CartEntry id, key, product, quantity, status,
 * and various prices. The mapping uses utility functions like PriceFormatter and VendorBuilder to format data.
 *
 * @receiver The SCCartItem object to be converted.
 * @param priceFormatter An instance of PriceFormatter for price formatting.
 * @param vendorBuilder An instance of VendorBuilder that identifies the product vendor.
 * @return The mapped CartEntry object.
 */
private fun SCCartItem.toCartEntry(
    shopUrl: String,
    priceFormatter: PriceFormatter,
    vendorBuilder: VendorBuilder,
): CartEntry? {
    // Null when either product or variant is missing, which makes the whole entry null.
    val products = mergeProductAndVariant(
        product = product,
        variant = variant,
        shopUrl = shopUrl,
        priceFormatter = priceFormatter,
        vendorBuilder = vendorBuilder,
    )

    products ?: return null

    // Stays null when the item has no unit price, and the product price field is then left empty.
    val productPrice = prices?.unit?.toProductPrice(priceFormatter)

    // The id is random on every mapping, so it changes between calls; key carries the stable item
    // key.
    return CartEntry(
        id = CartEntryId.random(),
        remoteId = CartEntryId(value = key),
        product = products,
        quantity = quantity,
        status = parseCartEntryStatus(status = status),
        price = prices?.unit?.toPrice(priceFormatter),
        productPrice = productPrice,
        loyaltyPrice = products.loyaltyPrice,
        lowestPrice = product?.lowestPriorPrice?.toLowestPrice(priceFormatter),
        totalPrice = prices?.total?.toPrice(priceFormatter),
        totalPriceWithoutDiscount = prices?.total?.toPriceWithoutDiscount(priceFormatter),
    )
}

/**
 * Merges a SCProduct and SCVariant into a single Product object.
 *
 * This function combines the information from a SCProduct and its SCVariant to
 * create a holistic representation of a product.
 *
 * @param product The SCProduct instance to merge.
 * @param variant The SCVariant instance to merge.
 * @param priceFormatter An instance of PriceFormatter for price formatting.
 * @param vendorBuilder An instance of VendorBuilder to identify the product vendor.
 * @return The merged Product object.
 */
private fun mergeProductAndVariant(
    product: SCProduct?,
    variant: SCVariant?,
    shopUrl: String,
    priceFormatter: PriceFormatter,
    vendorBuilder: VendorBuilder,
): Product? {
    // Both product and variant are needed, because the variant gives the price and id and the
    // product gives the attributes.
    product ?: return null
    variant ?: return null

    // The non-null assertion throws when getPrice returns null for the variant, and the exception
    // is not caught here.
    val prices = variant.getPrice(priceFormatter = priceFormatter)!!
    // The loyalty price is matched to this variant by id; when nothing matches, it stays null.
    val loyaltyPrice = product.loyaltyPrices
        .find { it.variantId == variant.id }
        ?.toLoyaltyPrice(
            priceFormatter,
            productPrice = prices,
        )
    // The article code also decides the product type below.
    val articleNumber = product.attributes.getArticleCode()

    // Both id conversions are asserted non-null and throw when convertId returns null.
    return Product(
        id = ProductId(value = variant.id.convertId()!!),
        parentId = ProductId(value = product.id.convertId()!!),
        articleCode = articleNumber,
        sku = variant.referenceKey?.takeIf { it.isNotBlank() }?.let { SKU(value = it) },
        type = articleNumber?.value.toProductType(),
        name = product.displayName ?: product.attributes.getName(),
        brand = product.attributes.getBrand(),
        price = prices,
        loyaltyPrice = loyaltyPrice,
        color = product.attributes?.getColor(),
        size = product.variants
            .find { it.id == variant.id }
            ?.let { size -> size.getProductSize() },
        images = product.images.map { it.toProductImage() },
        shopUrl = ShopUrl.buildOrNull(baseUrl = shopUrl, path = product.url),
        information = product.attributes.getInformation(
            advancedAttributes = product.advancedAttributes,
        ),
        vendor = vendorBuilder.buildBySupplierId(supplierId = variant.stock?.supplierId),
    )
}
