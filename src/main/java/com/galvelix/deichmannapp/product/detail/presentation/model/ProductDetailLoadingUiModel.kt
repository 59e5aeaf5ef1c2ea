/*
 * Bundles the loading states and the enabled or invisible flags for each part of the product
 * detail screen into one immutable value, so the whole loading appearance is set from a single
 * object.
 */
package com.galvelix.deichmannapp.product.detail.presentation.model

data class ProductDetailLoadingUiModel(
    val productBaseDataViewLoadingState: LoadingState,
    val productDetailColorsViewLoadingState: LoadingState,
    val singleSizeSoldOutTextViewIsInvisible: Boolean,
    val productDetailStoreFinderStartViewLoadingState: LoadingState,
    val addToCartButtonLoadingState: LoadingState,
    val productDetailImagesViewpagerIsEnabled: Boolean,
    val menuIconShareIsEnabled: Boolean,
    val productDetailWishlistButtonIsEnabled: Boolean,
    val productDetailInformationViewIsEnabled: Boolean,
    val productAvailabilityViewIsEnabled: Boolean
)
