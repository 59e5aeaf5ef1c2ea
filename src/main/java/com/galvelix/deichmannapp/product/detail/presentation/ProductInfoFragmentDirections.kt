/*
 * Lists the navigation actions available from the product info screen, and each one forwards its
 * arguments unchanged to the matching function in ProductDetailDirections. The private constructor
 * means these actions are reached only through the companion. Defaults are applied here before
 * forwarding: a null title, AuthenticationRedirect.None and isCheckout false.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.ProductDetailDirections
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductInfoPage
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier.ColorVariantCode

public class ProductInfoFragmentDirections private constructor() {
  public companion object {
    public fun actionPdpSimpleProductList(productReferences: Array<ProductReference>, title: String?
        = null): NavDirections =
        ProductDetailDirections.actionPdpSimpleProductList(productReferences, title)

    public fun actionProductDetailToAuthentication(authenticationRedirect: AuthenticationRedirect =
        AuthenticationRedirect.None, isCheckout: Boolean = false): NavDirections =
        ProductDetailDirections.actionProductDetailToAuthentication(authenticationRedirect,
        isCheckout)

    public fun actionProductDetailToProductImageGallery(selection: Int): NavDirections =
        ProductDetailDirections.actionProductDetailToProductImageGallery(selection)

    /**
     * Takes the same two values that ProductInfoFragmentArgs requires, a color variant code and an
     * info page.
     */
    public fun actionProductDetailToProductInfo(colorVariantCode: ColorVariantCode,
        productInfoPage: ProductInfoPage): NavDirections =
        ProductDetailDirections.actionProductDetailToProductInfo(colorVariantCode, productInfoPage)
  }
}
