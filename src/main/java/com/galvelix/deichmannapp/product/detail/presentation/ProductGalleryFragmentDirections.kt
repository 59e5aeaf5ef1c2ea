/*
 * Lists the navigation actions available from the gallery screen. Each one passes its arguments
 * unchanged to the matching ProductDetailDirections action and returns that NavDirections, so
 * these routes are built the same way as the detail graph's. The private constructor means only
 * the companion functions are used.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.ProductDetailDirections
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductInfoPage
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

class ProductGalleryFragmentDirections private constructor() {
  companion object {
    /**
     * When title is omitted it is null; the references go on as an array.
     */
    fun actionPdpSimpleProductList(productReferences: Array<ProductReference>,
        title: String? = null): NavDirections =
        ProductDetailDirections.actionPdpSimpleProductList(productReferences, title)

    /**
     * Calling this with no arguments passes AuthenticationRedirect.None and isCheckout false.
     */
    fun actionProductDetailToAuthentication(
      authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
      isCheckout: Boolean = false,
    ): NavDirections = ProductDetailDirections.actionProductDetailToAuthentication(
        authenticationRedirect, isCheckout)

    fun actionProductDetailToProductImageGallery(selection: Int): NavDirections =
        ProductDetailDirections.actionProductDetailToProductImageGallery(selection)

    fun actionProductDetailToProductInfo(colorVariantCode: ProductIdentifier.ColorVariantCode,
        productInfoPage: ProductInfoPage): NavDirections =
        ProductDetailDirections.actionProductDetailToProductInfo(colorVariantCode, productInfoPage)
  }
}
