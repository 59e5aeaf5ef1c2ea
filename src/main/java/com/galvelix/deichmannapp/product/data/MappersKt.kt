/*
 * Converts products between the commerce model, the wishlist domain model and the stored wishlist
 * entity, and builds UI state for a horizontal product slider. Prices are flattened into
 * PriceEntity strings. They are rebuilt by checking which optional field is set, so write and read
 * must agree on that encoding. The slider path marks wishlisted items, indexes them, and wraps
 * them in a Success list plus a product-list element built from the same ids.
 */
package com.galvelix.deichmannapp.product.data

import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementVisibility
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListItem
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListUiState
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListUiState
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListType
import com.galvelix.deichmannapp.wishlist.domain.model.WishlistProduct
import com.galvelix.deichmannapp.wishlist.domain.model.WishlistProductPriceType
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.commerce.model.ProductRating
import com.galvelix.occ.bridge.android.commerce.model.buildProductImage
import com.galvelix.sdk.models.ProductPrice

/**
 * The caller passes in the wishlist timestamp rather than the mapper reading a clock, so the
 * mapping stays repeatable. The cover tile image URL is stored as imageUrl.
 */
internal fun Product.toWishlistProductEntity(favoriteTimestamp: Long): WishlistProductEntity =
    WishlistProductEntity(
        code = id.id,
        articleCode = articleCode?.id,
        colorVariantCode = colorVariantCode.id,
        sku = sku?.id,
        title = title,
        brand = brand,
        imageUrl = coverTileImageUrl,
        price = price.toWishlistProductEntity(),
        rating = rating?.toWishlistProductEntity(),
        isLeather = isLeather,
        wishlistTimestamp = favoriteTimestamp,
        isLowAvailability = lowAvailability
    )

/**
 * Same shape as the Product mapping, except that the image URL comes from the optional image's
 * templated URL. A missing image gives a null imageUrl.
 */
internal fun WishlistProduct.toWishlistProductEntity(favoriteTimestamp: Long): WishlistProductEntity =
    WishlistProductEntity(
        code = code.id,
        articleCode = articleCode?.id,
        colorVariantCode = colorVariantCode.id,
        sku = sku?.id,
        title = title,
        brand = brand,
        imageUrl = image?.templatedUrl,
        price = price.toWishlistProductEntity(),
        rating = rating?.toWishlistProductEntity(),
        isLeather = isLeather,
        wishlistTimestamp = favoriteTimestamp,
        isLowAvailability = lowAvailability
    )

/**
 * Stores formatted price text. A sale keeps the old price, and a starting price copies price into
 * startingPrice. Any other subtype becomes a Normal entity with the text "no price".
 */
private fun ProductPrice.toWishlistProductEntity(): PriceEntity =
    when (this) {
        is ProductPrice.Normal -> PriceEntity(
            price = price.formatted,
        )
        is ProductPrice.Sale -> PriceEntity(
            price = price.formatted,
            oldPrice = oldPrice.formatted
        )
        is ProductPrice.StartingPrice -> PriceEntity(
            price = price.formatted,
            startingPrice = price.formatted
        )
        else -> {PriceEntity("no price")}
    }

/**
 * Has no else branch, so each WishlistProductPriceType case is handled explicitly. The encoding
 * matches the ProductPrice mapper above.
 */
private fun WishlistProductPriceType.toWishlistProductEntity(): PriceEntity =
    when (this) {
        is WishlistProductPriceType.Normal -> PriceEntity(
            price = price,
        )
        is WishlistProductPriceType.Sale -> PriceEntity(
            price = price,
            oldPrice = oldPrice
        )
        is WishlistProductPriceType.StartingPrice -> PriceEntity(
            price = price,
            startingPrice = price
        )
    }

private fun ProductRating.toWishlistProductEntity(): RatingEntity =
    RatingEntity(
        average = averageRating,
        count = ratingCount
    )

/**
 * Reverses the encoding by checking which optional field is non-null. For example,
 * PriceEntity(price = "20", oldPrice = "30") reads back as Sale("20", "30").
 */
private fun PriceEntity.toPrice(): WishlistProductPriceType =
    when {
        // startingPrice is checked first, so an entity with both optional fields set reads as a
        // starting price. Its value comes from startingPrice, which the writers above set equal to
        // price.
        startingPrice != null -> WishlistProductPriceType.StartingPrice(startingPrice)
        // Reached only when startingPrice is null. An entity with neither optional field falls
        // through to Normal.
        oldPrice != null -> WishlistProductPriceType.Sale(price, oldPrice)
        else -> WishlistProductPriceType.Normal(price)
    }

private fun RatingEntity.toRating(): ProductRating =
    ProductRating(
        averageRating = average,
        ratingCount = count
    )

/**
 * Wraps each raw string back into its ProductIdentifier type and keeps the nullable ones null.
 * isOnWishlist is always true here, whatever the stored fields say. An image is built only when
 * imageUrl is present, with the title as its description.
 */
internal fun WishlistProductEntity.toWishlistProduct(): WishlistProduct =
    WishlistProduct(
        code = ProductIdentifier.ProductId(code),
        articleCode = articleCode?.let { ProductIdentifier.ArticleCode(it) },
        colorVariantCode = ProductIdentifier.ColorVariantCode(colorVariantCode),
        sku = sku?.let { ProductIdentifier.SKU(it) },
        title = title,
        brand = brand,
        price = price.toPrice(),
        image = imageUrl?.let { buildProductImage(url = it, description = title) },
        rating = rating?.toRating(),
        isLeather = isLeather,
        lowAvailability = isLowAvailability,
        isOnWishlist = true
    )

/**
 * Example: products [A, B, C] with wishlist ids ["B"] give items at indexes 0, 1 and 2 with only B
 * marked as on the wishlist. The element built from the ids receives the ids [A, B, C] and the
 * count 3.
 */
internal fun createItemListForHorizontalSlider(
    productList: List<Product>,
    wishlistProductIds: List<String>,
    allTitle: String = "",
    isLoyaltyPriceEnabled: Boolean,
    isLowestPriceEnabled: Boolean,
): DynamicElementProductListUiState {
    // The two flags are passed positionally, so their order must match the private helper's
    // parameters.
    val dynamicElementList = productListToDynamicElementList(
        productList = productList,
        wishlistProductIds = wishlistProductIds,
        isLoyaltyPriceEnabled,
        isLowestPriceEnabled
    )

    // Keeps the same order as productList, so the ids line up with the item indexes.
    val productListType = productList.map { it.id.id }

    return createDynamicElementProductListUiState(
        productListListUiState = DynamicElementProductListListUiState.Success(
            productItems = dynamicElementList
        ),
        productListType, allTitle
    )
}
/**
 * Each product is checked against the id list with a linear contains. The cost therefore grows
 * with products times wishlist ids.
 */
private fun productListToDynamicElementList(
    productList: List<Product>,
    wishlistProductIds: List<String>,
    isLoyaltyPriceEnabled: Boolean,
    isLowestPriceEnabled: Boolean
) = productList.mapIndexed { index, product ->
    createDynamicElementProductListListItem(
        product = product.copy(isOnWishlist = wishlistProductIds.contains(product.id.id)),
        index = index,
        isLoyaltyPriceEnabled = isLoyaltyPriceEnabled,
        isLowestPriceEnabled = isLowestPriceEnabled
    )
}

/**
 * Always builds a Success list state with products set to null. This path has no loading or error
 * state.
 */
private fun createDynamicElementProductListUiState(
    productListListUiState: DynamicElementProductListListUiState,
    productListType: List<String>,
    allTitle: String
) = DynamicElementProductListUiState(
    productListType = createFakeProductListType(productListType, allTitle),
    productListListUiState = productListListUiState,
    products = null
)

/**
 * Passes allTitle, the id list and the id count positionally, with APP_ONLY visibility and null
 * for the other slots. The count always equals the number of ids given.
 */
private fun createFakeProductListType(productList: List<String>, allTitle: String) =
    ProductListType.ProductList(DynamicContentFeedElement.ProductList(
        "1",
        allTitle,
        null,
        productList,
        null,
        productList.size,
        null,
        DynamicElementVisibility.APP_ONLY))

/**
 * The index from mapIndexed becomes the item's position. The second argument is always null on
 * this path.
 */
private fun createDynamicElementProductListListItem(
    product: Product,
    index: Int,
    isLoyaltyPriceEnabled: Boolean,
    isLowestPriceEnabled: Boolean
) = DynamicElementProductListListItem.Success(
    product,
    null,
    index,
    isLoyaltyPriceEnabled = isLoyaltyPriceEnabled,
    isLowestPriceEnabled = isLowestPriceEnabled
)
