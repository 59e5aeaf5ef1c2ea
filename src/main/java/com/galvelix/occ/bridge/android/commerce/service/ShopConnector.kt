/*
 * Declares the suspending contract the app uses to reach the shop backend for products, search,
 * carts, wishlists, categories, discounts and maintenance status. Every call except
 * getProductsForIdsIor returns an Either whose Left is a Failure, so callers branch on one error
 * type. Product calls mix app-level ProductIdentifier values with SDK ids and models. Cart and
 * wishlist calls take their ids explicitly, so callers must hold the current cart or wishlist id
 * between calls.
 */
package com.galvelix.occ.bridge.android.commerce.service

import arrow.core.Either
import arrow.core.Ior

import com.galvelix.occ.bridge.android.commerce.model.Cart
import com.galvelix.occ.bridge.android.commerce.model.FilterContainer
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.commerce.model.SearchResult
import com.galvelix.occ.bridge.android.common.model.ProductOnlineAvailability
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.enums.BaseStore
import com.galvelix.sdk.models.CartConstraints
import com.galvelix.sdk.models.Category
import com.galvelix.sdk.models.DSCategorySlider
import com.galvelix.sdk.models.DiscountItem
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.SearchSuggestion
import com.galvelix.sdk.models.Wishlist
import com.galvelix.sdk.models.Product as ProductSDK

@Suppress("LongMethod")
interface ShopConnector {
    /**
     * The single lookup takes an app ProductIdentifier, while the list lookups below take SDK
     * ProductId values.
     */
    suspend fun getProductForId(productId: ProductIdentifier, forceRefresh: Boolean): Either<Failure, Product>
    suspend fun getProductsForIds(productIds: List<ProductId>): Either<Failure, List<Product>>
    /**
     * Takes the same input as getProductsForIds but yields SDK Product models instead of the app's
     * Product.
     */
    suspend fun getSdkProductsForIds(productIds: List<ProductId>): Either<Failure, List<ProductSDK>>
    /**
     * Unlike the Either calls, this returns an Ior, so it can carry results and failures
     * together.
     */
    suspend fun getProductsForIdsIor(productIds: List<ProductIdentifier>): Ior<List<Failure>, List<Product>>
    /**
     * This unpaged overload takes only a category id; the overload below adds filters, a sorting
     * string and paging, and returns a SearchResult.
     */
    suspend fun getProductsForCategory(categoryId: String): Either<Failure, List<Product>>
    suspend fun getProductsForCategory(
        categoryCode: String,
        filters: List<FilterContainer>,
        sorting: String,
        page: Int,
        pageSize: Int,
    ): Either<Failure, SearchResult>

    suspend fun fullSearchForQuery(query: String): Either<Failure, SearchResult>
    /**
     * Unlike fullSearchForQuery, this takes the same filters, sorting string and paging arguments
     * as the paged category overload.
     */
    suspend fun filteredSearchForQueryFilter(
        query: String,
        filters: List<FilterContainer>,
        sorting: String,
        page: Int,
        pageSize: Int,
    ): Either<Failure, SearchResult>

    /**
     * Takes a BaseStore in addition to the query, unlike the other search calls.
     */
    suspend fun searchSuggestionsForQuery(query: String, baseStore: BaseStore): Either<Failure, List<SearchSuggestion>>
    suspend fun getOnlineAvailabilityForProductId(
        productId: ProductIdentifier.ProductId,
        sku: ProductIdentifier.SKU,
    ): Either<Failure, ProductOnlineAvailability>

    suspend fun getSimilarProducts(productId: String): Either<Failure, List<Product>>

    // Cart
    suspend fun createCart(oldCartId: String? = null): Either<Failure, Cart>
    suspend fun getCartById(cartId: String): Either<Failure, Cart>
    /**
     * Each cart mutation returns a Cart rather than Unit.
     */
    suspend fun addProductToCart(
        colorVariantCode: ProductIdentifier.ColorVariantCode,
        cartId: String,
        sku: String,
        quantity: Int,
    ): Either<Failure, Cart>

    /**
     * The argument order differs from addProductToCart, with sku before cartId here, and both are
     * Strings, so use named arguments to avoid a silent swap.
     */
    suspend fun updateCartEntry(
        cartEntryId: String,
        colorVariantCode: ProductIdentifier.ColorVariantCode,
        sku: String,
        cartId: String,
        quantity: Int,
    ): Either<Failure, Cart>

    suspend fun removeEntryFromCart(cartEntryId: String, cartId: String): Either<Failure, Cart>
    suspend fun redeemCoupon(couponId: String, cartId: String): Either<Failure, Cart>
    suspend fun deleteCoupon(voucherId: String, cartId: String): Either<Failure, Cart>
    /**
     * Takes no cart id, unlike the other cart calls.
     */
    suspend fun getCartConstraints(): Either<Failure, CartConstraints>

    // Wishlist
    suspend fun getWishlist(wishlistId: String): Either<Failure, Wishlist>
    /**
     * Takes a whole Wishlist rather than an id, and returns a Wishlist.
     */
    suspend fun syncWishlist(wishlist: Wishlist): Either<Failure, Wishlist>
    suspend fun addProductToWishlist(wishlistId: String, productId: String): Either<Failure, Wishlist>
    suspend fun removeEntryFromWishlist(wishlistId: String, entryId: String): Either<Failure, Wishlist>

    // Category
    suspend fun getCategory(id: String): Either<Failure, Category>
    suspend fun getCategorySlider(categoryId: String): Either<Failure, DSCategorySlider>
    suspend fun getAllCategories(): Either<Failure, List<Category>>

    // Other
    suspend fun isInMaintenance(): Either<Failure, Boolean>
    suspend fun getDiscounts(): Either<Failure, List<DiscountItem>>
}
