/*
 * Wraps each GalvelixSDK call so that its Either result has the SDK failure translated into an app
 * Failure, and its success value converted into the app's model or passed through. Data moves one
 * way in every method: arguments go to the SDK, then mapLeft runs the area handler, then map or
 * flatMap runs a mapper or model extension. The connector holds no mutable state; the injected
 * SDK, handler, dispatcher and cart mapper are its only collaborators. Lookups by a list of
 * identifiers also use the companion helpers, which reorder products to match the request and
 * report unmatched identifiers as ProductNotFound.
 */
package com.galvelix.occ.bridge.android.commerce.service

import arrow.core.Either
import arrow.core.Ior
import arrow.core.flatMap
import com.galvelix.occ.bridge.android.commerce.model.Cart
import com.galvelix.occ.bridge.android.commerce.model.CartMapper
import com.galvelix.occ.bridge.android.commerce.model.FilterContainer
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.commerce.model.SearchResult
import com.galvelix.occ.bridge.android.commerce.model.transformImage
import com.galvelix.occ.bridge.android.commerce.model.toProductEither
import com.galvelix.occ.bridge.android.commerce.model.toProductThrowing
import com.galvelix.occ.bridge.android.commerce.model.transformImagesForWishlist
import com.galvelix.occ.bridge.android.commerce.model.toSearchResultEither
import com.galvelix.occ.bridge.android.commerce.model.toSDKFilters
import com.galvelix.occ.bridge.android.commerce.model.buildSorting
import com.galvelix.occ.bridge.android.commerce.model.toCartConstraints
import com.galvelix.occ.bridge.android.commerce.toProductOnlineAvailability
import com.galvelix.occ.bridge.android.common.model.ProductOnlineAvailability
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.exception.ProductFailure
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.enums.BaseStore
import com.galvelix.sdk.models.CartConstraints
import com.galvelix.sdk.models.CartEntryId
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.Category
import com.galvelix.sdk.models.CategoryId
import com.galvelix.sdk.models.DSCategorySlider
import com.galvelix.sdk.models.DiscountItem
import com.galvelix.sdk.models.Page
import com.galvelix.sdk.models.PageSize
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.SearchSuggestion
import com.galvelix.sdk.models.Wishlist
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.invoke
import timber.log.Timber

/**
 * Adapts GalvelixSDK calls to the ShopConnector interface. Every call turns SDK errors into app
 * Failures through the area-specific handler of galvelixSDKErrorHandler. Search, category and
 * product lookups run on operationsDispatcher, while cart, wishlist, discount, availability,
 * similar-products and maintenance calls run in the caller's context.
 */
internal class OCCShopConnector(
    private val galvelixSDK: GalvelixSDK,
    private val galvelixSDKErrorHandler: GalvelixSDKErrorHandler,
    private val operationsDispatcher: CoroutineDispatcher,
    private val cartMapper: CartMapper
) : ShopConnector {

    /**
     * The SDK takes cartId first, although it is the second parameter here. mapLeft runs before
     * flatMap, so only SDK errors go through handleCartError; a Left from cartMapper.transform is
     * returned as it is.
     */
    override suspend fun addProductToCart(colorVariantCode: ProductIdentifier.ColorVariantCode, cartId: String,
                                          sku: String, quantity: Int): Either<Failure, Cart> =
            galvelixSDK.addProductToCart(
                cartId,
                colorVariantCode.id,
                sku,
                quantity
            ).mapLeft { failure ->
                galvelixSDKErrorHandler.handleCartError(failure)
            }.flatMap { cart ->
                cartMapper.transform(cart)
            }

    /**
     * transformImage runs only on a successful result; a failure skips it after going through the
     * wishlist handler.
     */
    override suspend fun addProductToWishlist(
        wishlistId: String,
        productId: String
    ): Either<Failure, Wishlist> =
        galvelixSDK.addProductToWishlist(wishlistId, productId)
            .mapLeft { failure -> galvelixSDKErrorHandler.handleWishlistError(failure) }
            .map { model -> model.transformImage() }

    /**
     * A null oldCartId is replaced with an empty string so the SDK always receives a non-null
     * argument.
     */
    override suspend fun createCart(oldCartId: String?): Either<Failure, Cart> =
            galvelixSDK.createCart(oldCartId ?: "")
                    .mapLeft { failure ->
                        galvelixSDKErrorHandler.handleCartError(failure)
                    }
                    .flatMap { cart ->
                        cartMapper.transform(cart)
                    }

    /**
     * Argument order is swapped for the SDK: cartId first, then voucherId.
     */
    override suspend fun deleteCoupon(voucherId: String, cartId: String): Either<Failure, Cart> =
            galvelixSDK.deleteCoupon(cartId, voucherId)
                    .mapLeft { failure ->
                        galvelixSDKErrorHandler.handleCartError(failure)
                    }
                    .flatMap { cart ->
                        cartMapper.transform(cart)
                    }

    override suspend fun filteredSearchForQueryFilter(
            query: String,
            filters: List<FilterContainer>,
            sorting: String,
            page: Int,
            pageSize: Int
    ): Either<Failure, SearchResult> =
            operationsDispatcher {
                // The app arguments are converted to SDK types first: filters through
                // toSDKFilters, the sorting string through buildSorting, and page and pageSize
                // wrapped as Page and PageSize, so page 2 with size 20 becomes Page(2) and
                // PageSize(20).
                galvelixSDK.getSearchForQuery(query,
                        filters.toSDKFilters(),
                        buildSorting(sorting),
                        Page(page),
                        PageSize(pageSize)
                )
                        .mapLeft { failure ->
                            galvelixSDKErrorHandler.handleSearchError(failure)
                        }
                        .flatMap { search ->
                            search.toSearchResultEither()
                        }
            }

    /**
     * Takes only the query string and follows the same error and conversion path as the filtered
     * search.
     */
    override suspend fun fullSearchForQuery(query: String): Either<Failure, SearchResult> =
            operationsDispatcher {
                galvelixSDK.getSearchForFullQuery(query)
                        .mapLeft { failure ->
                            galvelixSDKErrorHandler.handleSearchError(failure)
                        }
                        .flatMap { search ->
                            search.toSearchResultEither()
                        }
            }

    override suspend fun getAllCategories(): Either<Failure, List<Category>> =
            operationsDispatcher {
                // Only the items list of the response is returned; the rest of the response is
                // dropped.
                galvelixSDK.getCategories()
                        .mapLeft { failure ->
                            galvelixSDKErrorHandler.handleCategoryError(failure)
                        }
                        .map { response ->
                            response.items
                        }
            }

    /**
     * Same error and mapping chain as the other cart calls, so a failed cart mapping comes back as
     * its own Left.
     */
    override suspend fun getCartById(cartId: String): Either<Failure, Cart> =
            galvelixSDK.getCart(cartId)
                    .mapLeft { failure ->
                        galvelixSDKErrorHandler.handleCartError(failure)
                    }
                    .flatMap { cart ->
                        cartMapper.transform(cart)
                    }

    /**
     * Errors go through the cart handler, and toCartConstraints turns the SDK response into the
     * SDK's CartConstraints model.
     */
    override suspend fun getCartConstraints(): Either<Failure, CartConstraints> =
            galvelixSDK.getCartConstraints()
                    .mapLeft { cartFailure ->
                        galvelixSDKErrorHandler.handleCartError(cartFailure)
                    }
                    .map { model ->
                        model.toCartConstraints()
                    }

    /**
     * The map is an identity step.
     */
    override suspend fun getCategory(id: String): Either<Failure, Category> =
            operationsDispatcher {
                galvelixSDK.getCategory(id)
                        .mapLeft { failure ->
                            galvelixSDKErrorHandler.handleCategoryError(failure)
                        }
                        .map { response ->
                            response
                        }
            }

    /**
     * The map is an identity step.
     */
    override suspend fun getCategorySlider(categoryId: String): Either<Failure, DSCategorySlider> =
            operationsDispatcher {
                galvelixSDK.getCategorySlider(categoryId)
                        .mapLeft { failure ->
                            galvelixSDKErrorHandler.handleCategoryError(failure)
                        }
                        .map { response ->
                            response
                        }
            }

    /**
     * The SDK's discount list is returned unchanged on success; only the failure side is
     * translated.
     */
    override suspend fun getDiscounts(): Either<Failure, List<DiscountItem>> =
        galvelixSDK.getDiscounts()
            .mapLeft { galvelixSDKErrorHandler.handleDiscountError(it) }

    /**
     * Only the product id goes to the SDK. The sku is used only when converting the stock
     * response, so the result describes that one SKU.
     */
    override suspend fun getOnlineAvailabilityForProductId(
        productId: ProductIdentifier.ProductId,
        sku: ProductIdentifier.SKU
    ): Either<Failure, ProductOnlineAvailability> =
        galvelixSDK.getOnlineStock(productId.id)
            .mapLeft { failure -> galvelixSDKErrorHandler.handleProductError(failure) }
            .map { response -> response.toProductOnlineAvailability(sku) }

    override suspend fun getProductForId(
            productId: ProductIdentifier,
            forceRefresh: Boolean
    ): Either<Failure, Product> {
        // The log line runs before the switch to operationsDispatcher, so it is written in the
        // caller's context.
        Timber.d("Getting product for id: ${productId.id}")
        return operationsDispatcher {
            // forceRefresh is passed straight to the SDK; this connector keeps no cache of its
            // own.
            galvelixSDK.getProduct(productId.id, forceRefresh)
                    .mapLeft { failure ->
                        galvelixSDKErrorHandler.handleProductError(failure)
                    }
                    .flatMap { response ->
                        response.toProductEither()
                    }
        }
    }

    override suspend fun getProductsForCategory(categoryCode: String,
                                                filters: List<FilterContainer>,
                                                sorting: String,
                                                page: Int,
                                                pageSize: Int): Either<Failure, SearchResult> =
            operationsDispatcher {
                // Same argument conversion as the filtered query search, but keyed by category
                // code, with errors sent to the category handler.
                galvelixSDK.getProductsForCategory(categoryCode,
                        filters.toSDKFilters(),
                        buildSorting(sorting),
                        Page(page),
                        PageSize(pageSize))
                        .mapLeft { failure ->
                            galvelixSDKErrorHandler.handleCategoryError(failure)
                        }
                        .flatMap { response ->
                            response.toSearchResultEither()
                        }
            }

    /**
     * This overload takes only a category id and returns a flat product list, not a paged
     * SearchResult.
     */
    override suspend fun getProductsForCategory(
            categoryId: String
    ): Either<Failure, List<Product>> =
            operationsDispatcher {
                galvelixSDK.getProductsForCategory(categoryId)
                        .mapLeft { failure ->
                            galvelixSDKErrorHandler.handleCategoryError(failure)
                        }
                        .flatMap { response ->
                            response.toProductEither()
                        }
            }

    override suspend fun getProductsForIds(
            productIds: List<ProductId>
    ): Either<Failure, List<Product>> =
            operationsDispatcher {
                // Each SDK product is converted separately, and the list keeps the order the SDK
                // returns, not the order of productIds.
                galvelixSDK.getProducts(productIds)
                        .mapLeft { failure ->
                            galvelixSDKErrorHandler.handleProductError(failure)
                        }
                        .map { products ->
                            products.map { product -> product.toProductThrowing() }
                        }
            }

    /**
     * A failure of the whole SDK call gives Ior.Left with that single failure. Otherwise each
     * product is converted, and the successes are matched back to the requested identifiers.
     */
    override suspend fun getProductsForIdsIor(productIds: List<ProductIdentifier>): Ior<List<Failure>, List<Product>> =
        operationsDispatcher {
            galvelixSDK
                .getProducts(productIds.map { ProductId(it.id) })
                .mapLeft { failure -> galvelixSDKErrorHandler.handleProductError(failure) }
                .fold(
                    { failure ->
                        Ior.Left(listOf(failure))
                    },
                    { response ->
                        val (productFailureEithers, productSuccessEithers) = response.map { it.toProductEither() }.partition { it.isLeft() }
                        // The casts hold because partition split on isLeft. Conversion failures
                        // are prepended to the not-found failures, but only when the matching step
                        // yields Left or Both. Example: request A, B, C, and the SDK returns A,
                        // plus a B that fails conversion. Success is [A], and B and C are
                        // unmatched, so the result is Both([B's conversion failure, NotFound(B),
                        // NotFound(C)], [A]).
                        productsForIdentifiersIor(productSuccessEithers.map { (it as Either.Right).value }, productIds).mapLeft { productFailures -> productFailureEithers.map { (it as Either.Left).value } + productFailures }
                    }
                )
        }

    override suspend fun getSdkProductsForIds(
            productIds: List<ProductId>
    ): Either<Failure, List<com.galvelix.sdk.models.Product>> =
            operationsDispatcher {
                // Returns the SDK product type itself, with only the wishlist image transform
                // applied and no conversion to the app Product.
                galvelixSDK.getProducts(productIds)
                        .mapLeft { failure ->
                            galvelixSDKErrorHandler.handleProductError(failure)
                        }
                        .map { products ->
                            products.map { product ->
                                product.transformImagesForWishlist()
                            }
                        }
            }

    /**
     * The conversion is the same as in getProductsForIds, and the list keeps the SDK's order.
     */
    override suspend fun getSimilarProducts(productId: String): Either<Failure, List<Product>> =
            galvelixSDK.getSimilarProducts(productId)
                    .mapLeft { failure ->
                        galvelixSDKErrorHandler.handleProductError(failure)
                    }
                    .map { products ->
                        products.map { product -> product.toProductThrowing() }
                    }

    /**
     * Same handler and image transform as the other wishlist calls.
     */
    override suspend fun getWishlist(
        wishlistId: String
    ): Either<Failure, Wishlist> =
        galvelixSDK.getWishlist(wishlistId)
            .mapLeft { failure -> galvelixSDKErrorHandler.handleWishlistError(failure) }
            .map { model -> model.transformImage() }

    /**
     * The maintenance check has no area handler, so it goes through the general handleError; the
     * Boolean is passed through.
     */
    override suspend fun isInMaintenance(): Either<Failure, Boolean> =
            galvelixSDK.isInMaintenance()
                    .mapLeft { failure ->
                        galvelixSDKErrorHandler.handleError(failure)
                    }

    /**
     * As with deleteCoupon, the SDK receives cartId before the coupon id.
     */
    override suspend fun redeemCoupon(couponId: String, cartId: String): Either<Failure, Cart> =
            galvelixSDK.redeemCoupon(cartId, couponId)
                    .mapLeft { failure ->
                        galvelixSDKErrorHandler.handleCartError(failure)
                    }
                    .flatMap { cart ->
                        cartMapper.transform(cart)
                    }

    /**
     * The SDK takes cartId first, then the entry id.
     */
    override suspend fun removeEntryFromCart(cartEntryId: String, cartId: String): Either<Failure, Cart> =
            galvelixSDK.removeEntryFromCart(cartId, cartEntryId)
                    .mapLeft { failure ->
                        galvelixSDKErrorHandler.handleCartError(failure)
                    }
                    .flatMap { cart ->
                        cartMapper.transform(cart)
                    }

    /**
     * The SDK takes wishlistId first, then entryId; the result gets the same image transform as
     * the other wishlist calls.
     */
    override suspend fun removeEntryFromWishlist(
        wishlistId: String,
        entryId: String
    ): Either<Failure, Wishlist> =
        galvelixSDK.removeEntryFromWishlist(wishlistId, entryId)
            .mapLeft { failure -> galvelixSDKErrorHandler.handleWishlistError(failure) }
            .map { model -> model.transformImage() }

    /**
     * Unlike the other search calls, this one is not moved to operationsDispatcher. Only the
     * response's items list is returned.
     */
    override suspend fun searchSuggestionsForQuery(
            query: String,
            baseStore: BaseStore
    ): Either<Failure, List<SearchSuggestion>> =
            galvelixSDK.getSearchSuggestions(query, baseStore)
                    .mapLeft { failure ->
                        galvelixSDKErrorHandler.handleSearchError(failure)
                    }
                    .map { response ->
                        response.items
                    }

    /**
     * The whole wishlist goes to the SDK, and the returned one gets the same image transform as
     * the other wishlist calls.
     */
    override suspend fun syncWishlist(wishlist: Wishlist): Either<Failure, Wishlist> =
        galvelixSDK.syncWishlist(wishlist)
            .mapLeft { failure -> galvelixSDKErrorHandler.handleWishlistError(failure) }
            .map { model -> model.transformImage() }

    /**
     * The SDK receives cartId, cartEntryId, the color variant id, sku and quantity, in that order.
     */
    override suspend fun updateCartEntry(cartEntryId: String, colorVariantCode: ProductIdentifier.ColorVariantCode, sku: String, cartId: String,
                                         quantity: Int): Either<Failure, Cart> =
            galvelixSDK.updateEntryOnCart(
                cartId,
                cartEntryId,
                colorVariantCode.id,
                sku,
                quantity
            ).mapLeft { failure ->
                galvelixSDKErrorHandler.handleCartError(failure)
            }.flatMap { cart ->
                cartMapper.transform(cart)
            }

    /**
     * The helpers here use no connector state, so they can be called, and tested, without an
     * instance.
     */
    companion object {
        /**
         * The cast holds only for lists holding nothing but Left values; productsForIdentifiersIor
         * passes only the Left half of its partition.
         */
        private fun List<Either<ProductFailure.ProductNotFound, Product>>.failuresOf(): List<ProductFailure> =
            map { (it as Either.Left).value }

        /**
         * The cast holds only for lists holding nothing but Right values, which the Right half of
         * the partition guarantees.
         */
        private fun List<Either<ProductFailure.ProductNotFound, Product>>.productsOf(): List<Product> =
            map { (it as Either.Right).value }

        /**
         * Returns the given [products] in the order determined by [wantedProductsIdentifiers].
         * Identifiers without a matching product are skipped.
         *
         * @return [Either.Right] with the matching products
         * or [Either.Left] with [ProductFailure.ProductsNotFound] if the matching throws
         */
        fun productsForIdentifiers(products: List<Product>,
                                   wantedProductsIdentifiers: List<ProductIdentifier>
        ): Either<ProductFailure, List<Product>> =
            Either.catch {
                // The filter keeps only identifiers that have a match, so first never fails here,
                // and Either.catch mainly captures exceptions thrown by matchesId. If several
                // products match, the first wins, and a repeated identifier repeats its product.
                // Example: products [b, a] with wanted [a, c, b] gives [a, b].
                wantedProductsIdentifiers.filter { identifier ->
                    products.any { product -> product.matchesId(identifier) }
                }.map { identifier ->
                    products.first { product -> product.matchesId(identifier) }
                }
            }.mapLeft { throwable ->
                ProductFailure.ProductsNotFound(wantedProductsIdentifiers, throwable)
            }

        /**
         * Returns the given [products] in the order determined by [wantedProductsIdentifiers].
         *
         * @return [Ior.Both] iff the given [products] set contains some of the products required by [wantedProductsIdentifiers],
         * [Ior.Right] iff the given [products] set contains all the products required by [wantedProductsIdentifiers]
         * or [Ior.Left] with the identifiers that are not found in the [products] set (keeping the relative order)
         */
        fun productsForIdentifiersIor(products: List<Product>,
                                      wantedProductsIdentifiers: List<ProductIdentifier>
        ): Ior<List<ProductFailure>, List<Product>> =
            wantedProductsIdentifiers
                .map { identifier ->
                    Either.catch { products.first { product -> product.matchesId(identifier) } }.mapLeft {
                        // An identifier becomes ProductNotFound when first finds no match or
                        // matchesId throws. Example: wanted [a, b, c] against products a and c
                        // gives Both([NotFound(b)], [a, c]).
                        ProductFailure.ProductNotFound(identifier)
                    }
                }
                .partition { it.isLeft() }
                .let { (productFailureEithers, productSuccessEithers) ->
                    when {
                        // Both is tested before Left, and Right is the fallback, so an empty
                        // wanted list leaves both halves empty and yields Right(emptyList()).
                        // Non-empty wanted identifiers against an empty product list yield Left.
                        productFailureEithers.isNotEmpty() && productSuccessEithers.isNotEmpty() -> Ior.Both(productFailureEithers.failuresOf(), productSuccessEithers.productsOf())
                        productFailureEithers.isNotEmpty() -> Ior.Left(productFailureEithers.failuresOf())
                        else -> Ior.Right(productSuccessEithers.productsOf())
                    }
                }
    }
}
