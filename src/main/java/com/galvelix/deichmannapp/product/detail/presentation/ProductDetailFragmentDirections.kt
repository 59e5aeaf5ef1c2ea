/*
 * Exposes the navigation actions available from the product detail screen as NavDirections
 * factories, each passing its arguments unchanged to the function of the same name in
 * ProductDetailDirections. The private constructor leaves the companion functions as the only way
 * in, and the default values let callers omit the authentication redirect, the checkout flag and
 * the list title.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.ProductDetailDirections
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductInfoPage
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

class ProductDetailFragmentDirections private constructor() {
  companion object {
    fun actionProductDetailToAuthentication(authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None, isCheckout: Boolean = false): NavDirections = ProductDetailDirections.actionProductDetailToAuthentication(authenticationRedirect, isCheckout)

    /**
     * selection is forwarded as is, and nothing here checks it against the gallery's image count.
     */
    fun actionProductDetailToProductImageGallery(selection: Int): NavDirections = ProductDetailDirections.actionProductDetailToProductImageGallery(selection)

    fun actionProductDetailToProductInfo(colorVariantCode: ProductIdentifier.ColorVariantCode, productInfoPage: ProductInfoPage): NavDirections = ProductDetailDirections.actionProductDetailToProductInfo(colorVariantCode, productInfoPage)

    fun actionPdpSimpleProductList(productReferences: Array<ProductReference>, title: String? = null): NavDirections = ProductDetailDirections.actionPdpSimpleProductList(productReferences, title)
  }
}
