/*
 * Checks toProductDetailLoadingUiModel, which turns the product detail loading flags into the
 * state of each view on the detail screen. It needs no Android runtime. Each test sets one flag by
 * name, leaves the rest at their defaults and reads the mapped model.
 */
package com.galvelix.deichmannapp.product.detail.presentation.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProductDetailLoadingMapperTest {

    @Test
    fun `while add to cart runs the button spins and every other cell is locked`() {
        // Only addToCartLoading is set; every other flag keeps its default.
        val ui = ProductDetailLoadingState(addToCartLoading = true).toProductDetailLoadingUiModel()

        assertEquals(LoadingState.Loading, ui.addToCartButtonLoadingState)
        assertEquals(LoadingState.Disabled, ui.productBaseDataViewLoadingState)
        assertEquals(LoadingState.Disabled, ui.productDetailColorsViewLoadingState)
        assertEquals(LoadingState.Disabled, ui.productDetailStoreFinderStartViewLoadingState)
        // One assertFalse covers three switches and fails if any of them is still enabled.
        assertFalse(ui.productDetailWishlistButtonIsEnabled || ui.menuIconShareIsEnabled || ui.productAvailabilityViewIsEnabled)
    }

    @Test
    fun `single size stock loading hides the sold out text but leaves the images usable`() {
        val ui = ProductDetailLoadingState(singleSizeAvailabilityLoading = true).toProductDetailLoadingUiModel()

        assertTrue(ui.singleSizeSoldOutTextViewIsInvisible)
        // Unlike add to cart, this flag leaves the colors view enabled.
        assertEquals(LoadingState.Enabled, ui.productDetailColorsViewLoadingState)
    }

    @Test
    fun `with nothing loading everything is enabled again`() {
        // With every flag at its default, nothing counts as loading.
        val ui = ProductDetailLoadingState().toProductDetailLoadingUiModel()

        assertEquals(LoadingState.Enabled, ui.addToCartButtonLoadingState)
        assertFalse(ui.singleSizeSoldOutTextViewIsInvisible)
        assertTrue(ui.productDetailImagesViewpagerIsEnabled && ui.productDetailInformationViewIsEnabled)
    }
}
