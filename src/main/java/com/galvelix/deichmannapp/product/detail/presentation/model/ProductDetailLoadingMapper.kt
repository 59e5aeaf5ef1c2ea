/*
 * Turns the four flags of ProductDetailLoadingState into per-view states for the product detail
 * screen. While any flag is set, the image pager, share, wishlist, information and availability
 * views are disabled, and the other views show Loading or Disabled from their own flags. When no
 * flag is set, every view is Enabled and the sold-out text is not hidden.
 */
package com.galvelix.deichmannapp.product.detail.presentation.model

/**
 * Maps a [ProductDetailLoadingState] instance to a [ProductDetailLoadingUiModel] instance.
 *
 * @receiver state containing loading state information
 * @return the transformed [ProductDetailLoadingUiModel] instance
 */
internal fun ProductDetailLoadingState.toProductDetailLoadingUiModel(): ProductDetailLoadingUiModel {
    with(this) {
        if (isLoading()) {
            return ProductDetailLoadingUiModel(
                productBaseDataViewLoadingState = mapLoadingState(productDetailsLoading),
                productDetailColorsViewLoadingState = when {
                    // Product details loading takes priority for the colors view. Once details are
                    // done, add-to-cart or location loading disables it. For example, if only
                    // singleSizeAvailabilityLoading is set, the colors view stays Enabled.
                    productDetailsLoading -> LoadingState.Loading
                    else -> when {
                        addToCartLoading || locationLoading -> LoadingState.Disabled
                        else -> LoadingState.Enabled
                    }
                },
                singleSizeSoldOutTextViewIsInvisible = productDetailsLoading || singleSizeAvailabilityLoading,
                productDetailStoreFinderStartViewLoadingState = mapLoadingState(locationLoading),
                addToCartButtonLoadingState = mapLoadingState(addToCartLoading),
                productDetailImagesViewpagerIsEnabled = false,
                menuIconShareIsEnabled = false,
                productDetailWishlistButtonIsEnabled = false,
                productDetailInformationViewIsEnabled = false,
                productAvailabilityViewIsEnabled = false
            )
        } else {
            // No operation is running, so every state is fixed to its interactive value, whatever
            // the individual flags hold.
            return ProductDetailLoadingUiModel(
                productBaseDataViewLoadingState = LoadingState.Enabled,
                productDetailColorsViewLoadingState = LoadingState.Enabled,
                singleSizeSoldOutTextViewIsInvisible = false,
                productDetailStoreFinderStartViewLoadingState = LoadingState.Enabled,
                addToCartButtonLoadingState = LoadingState.Enabled,
                productDetailImagesViewpagerIsEnabled = true,
                menuIconShareIsEnabled = true,
                productDetailWishlistButtonIsEnabled = true,
                productDetailInformationViewIsEnabled = true,
                productAvailabilityViewIsEnabled = true
            )
        }
    }
}

/**
 * This never returns Enabled, because it is only called while some flag is set. A view whose own
 * flag is clear is Disabled while another operation runs.
 */
private fun mapLoadingState(cellLoading: Boolean): LoadingState =
    if (cellLoading) LoadingState.Loading else LoadingState.Disabled
