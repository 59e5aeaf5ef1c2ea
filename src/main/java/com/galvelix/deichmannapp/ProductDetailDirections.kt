/*
 * Builds typed NavDirections for the actions that leave product detail. Each data class pairs an
 * action id with its arguments and packs them into a new Bundle every time arguments is read. The
 * string keys used there are the names a receiving destination must read back. The companion
 * factories are the call path: they take the values, apply the same defaults as the constructors
 * and return the plain NavDirections interface.
 */
package com.galvelix.deichmannapp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductInfoPage
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import java.io.Serializable

class ProductDetailDirections private constructor() {

    /**
     * Kotlin data classes compare array properties by identity, so equals and hashCode here treat
     * two actions with equal-content productReferences arrays as different.
     */
    data class ActionPdpSimpleProductList(
        val productReferences: Array<ProductReference>,
        val title: String? = null
    ) : NavDirections {

        override val actionId = R.id.action_pdp_simple_product_list

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This call only compiles because ProductReference is Parcelable. A null title is
                // still stored under its key.
                result.putParcelableArray("productReferences", productReferences)
                result.putString("title", title)
                return result
            }

    }

    data class ActionProductDetailToAuthentication(
        val authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
        val isCheckout: Boolean = false
    ) : NavDirections {

        override val actionId = R.id.action_product_detail_to_authentication

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type is checked at run time, Parcelable before Serializable, so a type that
                // is both is stored as Parcelable. Unlike ActionProductDetailToProductInfo, a type
                // that matches neither is skipped silently and nothing is stored under the key.
                if (Parcelable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
                    result.putParcelable("authenticationRedirect", this.authenticationRedirect as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
                    result.putSerializable("authenticationRedirect", this.authenticationRedirect)
                }
                // isCheckout is always written and defaults to false, so the receiver can read it
                // without checking whether the key exists.
                result.putBoolean("isCheckout", isCheckout)
                return result
            }

    }

    data class ActionProductDetailToProductImageGallery(val selection: Int) : NavDirections {

        override val actionId = R.id.action_product_detail_to_product_image_gallery

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // selection is stored exactly as given; no range check against the gallery happens
                // here.
                result.putInt("selection", selection)
                return result
            }

    }

    data class ActionProductDetailToProductInfo(
        val colorVariantCode: ProductIdentifier.ColorVariantCode,
        val productInfoPage: ProductInfoPage
    ) : NavDirections {

        override val actionId = R.id.action_product_detail_to_product_info

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If neither interface matches, the exception is thrown when arguments is read,
                // which is normally when navigation is attempted, not when the action is
                // constructed.
                if (Parcelable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)) {
                    result.putParcelable("colorVariantCode", this.colorVariantCode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)) {
                    result.putSerializable("colorVariantCode", this.colorVariantCode as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ProductIdentifier.ColorVariantCode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // This check only runs once colorVariantCode has been stored, so a failure on the
                // first argument stops the method before productInfoPage is looked at.
                if (Parcelable::class.java.isAssignableFrom(ProductInfoPage::class.java)) {
                    result.putParcelable("productInfoPage", this.productInfoPage as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductInfoPage::class.java)) {
                    result.putSerializable("productInfoPage", this.productInfoPage as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ProductInfoPage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

    }

    /**
     * The factories hide the concrete data classes behind NavDirections; the default values repeat
     * those on the constructors.
     */
    companion object {

        fun actionPdpSimpleProductList(
            productReferences: Array<ProductReference>,
            title: String? = null
        ): NavDirections = ActionPdpSimpleProductList(productReferences = productReferences, title = title)

        /**
         * Called with no arguments, it returns AuthenticationRedirect.None with isCheckout false.
         */
        fun actionProductDetailToAuthentication(authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None, isCheckout: Boolean = false): NavDirections =
            ActionProductDetailToAuthentication(authenticationRedirect = authenticationRedirect, isCheckout = isCheckout)

        fun actionProductDetailToProductImageGallery(selection: Int): NavDirections = ActionProductDetailToProductImageGallery(selection)

        fun actionProductDetailToProductInfo(
            colorVariantCode: ProductIdentifier.ColorVariantCode,
            productInfoPage: ProductInfoPage
        ): NavDirections =
            ActionProductDetailToProductInfo(colorVariantCode = colorVariantCode, productInfoPage = productInfoPage)

    }

}
