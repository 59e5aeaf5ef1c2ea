/*
 * Supports product list elements in four ways: toggling a product on the local wishlist, building
 * a headline and product references for a list's "more" action, tracking and routing a product
 * tap, and rebuilding a list's items after the wishlist changes. The "more" path reads the current
 * value of a shared StateFlow map of list UI states keyed by ProductListElementId, so it reflects
 * whatever was loaded last. Navigation itself is left to the caller's doRouting callbacks. A
 * wishlist toggle updates the local wishlist first and puts the same params on WishlistQueue only
 * for logged-in users.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import com.galvelix.deichmannapp.tracking.model.TrackingLocation
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist
import com.galvelix.deichmannapp.wishlist.domain.model.ToggleProductIsOnWishlistParams
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue
import com.galvelix.occ.bridge.android.core.exception.Failure
import android.view.View
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.product.data.createItemListForHorizontalSlider
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.sdk.models.ProductId
import arrow.core.Either
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * Holds no state, so its one method behaves the same on any instance.
 */
class DynamicElementProductListHelper {

    /**
     * Returns Right with the Boolean from the local toggle, or Left with its Failure after logging
     * the throwable at info level.
     */
    suspend fun handleProductWishlistButtonClick(
        toggleProductOnLocalWishlist: ToggleProductOnLocalWishlist,
        wishlistQueue: WishlistQueue,
        productId: String,
        addToWishlist: Boolean,
        isLoggedIn: Boolean
    ): Either<Failure, Boolean> {
        // Both directions are tagged with TrackingLocation.Recommendations, whichever list the tap
        // came from.
        val params = if (addToWishlist) {
            ToggleProductIsOnWishlistParams.AddToWishlist(ProductId(productId), TrackingLocation.Recommendations)
        } else {
            ToggleProductIsOnWishlistParams.RemoveFromWishlist(ProductId(productId), TrackingLocation.Recommendations)
        }

        val result = toggleProductOnLocalWishlist.run(params)

        val returnResult = when (result) {
            is Either.Right -> Either.Right(result.value)
            is Either.Left -> {
                Timber.i(result.value.throwable)
                Either.Left(result.value)
            }
        }

        // Guests only get the local change. For a logged-in user the same params are enqueued even
        // when the local toggle returned Left.
        if (isLoggedIn) {
            wishlistQueue.enqueue(params)
        }

        return returnResult
    }

}

/**
 * Each list type yields a headline and a list of references. Only the ProductRecos branch can
 * yield null, when there is no state flow or no entry for its elementId, and in that case
 * doRouting is not called.
 */
fun generalHandleProductListMoreClick(
    productListType: ProductListType,
    productListsState: MutableStateFlow<Map<ProductListElementId, DynamicElementProductListUiState>>?,
    doRouting: (headline: String, productReferences: List<ProductReference>) -> Unit,
) {
    when (productListType) {
        is ProductListType.ProductList -> getProductListMoreData(productListType)
        is ProductListType.ProductRecos -> getProductRecoMoreData(productListType, productListsState)
        is ProductListType.ProductRecommendationsCampaign -> getProductRecommendationsCampaignMoreData(productListType)
        is ProductListType.ProductCategoryList -> getProductCategoryListMoreData(productListType.productList.id, productListType, productListsState)
    }?.let {
        doRouting(it.first, it.second)
    }
}

/**
 * Wraps each entry in ProductIdentifier.Any with a null reco slot id.
 */
fun getProductListMoreData(productListType: ProductListType.ProductList): Pair<String, List<ProductReference>> {
    return productListType.getTitle() to
            productListType.productList.productReferences.map {
                ProductReference(ProductIdentifier.Any(it), null)
            }
}

/**
 * The campaign header's productRecommendations are returned as they are, with no conversion.
 */
fun getProductRecommendationsCampaignMoreData(productListType: ProductListType.ProductRecommendationsCampaign): Pair<String, List<ProductReference>> {
    return productListType.getTitle() to productListType.recommendationsTwoLineHeader.productRecommendations
}

/**
 * Unlike the other list types, this keeps each product's recoSlotId, which is destructured from
 * the list entries, so the routed references carry their slot.
 */
fun getProductRecoMoreData(
    productRecosType: ProductListType.ProductRecos,
    productListsState: MutableStateFlow<Map<ProductListElementId, DynamicElementProductListUiState>>?,
): Pair<String, List<ProductReference>>? {
    return productListsState?.let {
        // A missing map entry or a null products list gives null, which cancels routing.
        val productList = it.value[productRecosType.elementId]
        productList?.products?.map { (product, recoSlotId) ->
            ProductReference(product.id, recoSlotId)
        }
    }?.let {
        productRecosType.getTitle() to it
    }
}

fun getProductCategoryListMoreData(
    elementId: String,
    productListType: ProductListType.ProductCategoryList,
    productListsState: MutableStateFlow<Map<ProductListElementId, DynamicElementProductListUiState>>?,
): Pair<String, List<ProductReference>> {
    // The map key is built from the elementId string the caller passes, which is productList.id.
    // Loaded Success items are preferred; any other list state falls back to the UiState's
    // products list.
    val itemsOrProducts = productListsState?.value?.get(ProductListElementId(elementId))?.let { productListUiState ->
        when (val productListListUiState = productListUiState.productListListUiState) {
            is DynamicElementProductListListUiState.Success -> {
                productListListUiState.productItems.map { productListItem ->
                    ProductReference(ProductIdentifier.Any(productListItem.product.id.id), null)
                }
            }

            else -> {
                productListUiState.products?.map { products ->
                    ProductReference(ProductIdentifier.Any(products.product.id.id), null)
                }
            }
        }
    }

    // An absent state or absent products give an empty list, so this type always produces a
    // headline and references.
    return productListType.getTitle() to (itemsOrProducts ?: listOf())
}

/**
 * Tracks ProductSelected before routing. When recoSlotId is present it is sent as the
 * recommendation slot; otherwise the recommendation field is null.
 */
fun generalHandleProductClick(
    productListItem: DynamicElementProductListListItem.Success,
    sharedElement: Pair<View, String>,
    tracking: Tracking,
    doRouting: (ProductIdentifier.ColorVariantCode, Pair<View, String>) -> Unit,
) {
    tracking.trackEvent(
        TrackingEvent.ProductSelected(
            colorVariantCode = productListItem.product.colorVariantCode,
            articleCode = productListItem.product.articleCode,
            sku = productListItem.product.sku,
            dyRecommendation = productListItem.recoSlotId?.let { recoSlotId ->
                TrackingEvent.ProductSelected.WeldeVexRecommendation(
                    slotId = recoSlotId,
                )
            },
        ),
    )
    doRouting(productListItem.product.colorVariantCode, sharedElement)
}

/**
 * Falls back from title to subtitle when the title is null or blank. For example, a title of "  "
 * with a subtitle of "New" gives "New", and if both are blank the result is an empty string.
 */
fun ProductListType.getTitle(): String =
    (title?.takeIf { it.isNotBlank() } ?: subtitle?.takeIf { it.isNotBlank() } ?: "")

// Reverts a local wishlist toggle by applying the opposite action.
private suspend fun resetLocalState(
    toggleOnLocalWishlistParams: ToggleProductIsOnWishlistParams,
    toggleProductOnLocalWishlist: ToggleProductOnLocalWishlist,
) {
    // The opposite action keeps the product id but is always tagged
    // TrackingLocation.Recommendations.
    val params = when (toggleOnLocalWishlistParams) {
        is ToggleProductIsOnWishlistParams.AddToWishlist ->
            ToggleProductIsOnWishlistParams.RemoveFromWishlist(
                productId = toggleOnLocalWishlistParams.productId,
                trackingLocation = TrackingLocation.Recommendations,
            )

        is ToggleProductIsOnWishlistParams.RemoveFromWishlist ->
            ToggleProductIsOnWishlistParams.AddToWishlist(
                productId = toggleOnLocalWishlistParams.productId,
                trackingLocation = TrackingLocation.Recommendations,
            )
    }
    when (val result = toggleProductOnLocalWishlist.run(params)) {
        is Either.Right -> Either.Right(result.value)
        is Either.Left -> {
            // Failures while reverting are logged at error level, unlike the info-level log in
            // handleProductWishlistButtonClick.
            Timber.e(result.value.throwable)
            Either.Left(result.value)
        }
    }
}

/**
 * Acts only when the current state is non-null and Success. It rebuilds the slider items from the
 * products already loaded, using the given wishlist ids and price flags. A null value or any other
 * list state leaves updateList untouched.
 */
fun updateExistingProductListOnWishlistChange(
    existingProductList: StateFlow<DynamicElementProductListUiState?>,
    wishlistProductIds: List<ProductId>,
    updateList: MutableStateFlow<in DynamicElementProductListUiState>,
    isLoyaltyPriceEnabled: Boolean,
    isLowestPriceEnabled: Boolean,
) {
    existingProductList.value?.let {
        when (val productListListUiState = it.productListListUiState) {
            is DynamicElementProductListListUiState.Success -> {
                // Wishlist ids are compared as their string values, and the result becomes
                // updateList's new value, replacing what it held before.
                val productStatusMap = createItemListForHorizontalSlider(
                    productList = productListListUiState.productItems.map { product -> product.product },
                    wishlistProductIds = wishlistProductIds.map { productId -> productId.value },
                    isLoyaltyPriceEnabled = isLoyaltyPriceEnabled,
                    isLowestPriceEnabled = isLowestPriceEnabled,
                )
                updateList.value = productStatusMap
            }

            else -> {}
        }
    }
}
