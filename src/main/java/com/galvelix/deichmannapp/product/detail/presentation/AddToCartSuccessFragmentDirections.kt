/*
 * Offers the app-wide navigation actions from the add-to-cart success screen. Every function
 * passes its arguments unchanged, in the same order, to the function of the same name on
 * MobileNavigationDirections, and returns the NavDirections that function builds. None adds logic
 * of its own, so what a destination receives is decided there. The only thing set here is the
 * default used when a caller leaves a parameter out. Because every call passes all parameters
 * explicitly, those defaults are what the called function receives, whatever defaults it declares
 * for the same parameters.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.presentation.model.VendorInformationArguments
import com.galvelix.deichmannapp.core.presentation.ParcelableWrapper
import com.galvelix.deichmannapp.core.presentation.ToolbarConfig
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.deichmannapp.product.detail.presentation.model.SizeSelectionArguments
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.sdk.models.OrderStatus

/**
 * With a private constructor, no instance can be made, so the functions are reached through the
 * class name, as in AddToCartSuccessFragmentDirections.actionGlobalScanner().
 */
class AddToCartSuccessFragmentDirections private constructor() {
    companion object {
        fun actionGlobalCartRedeemCoupon(): NavDirections =
                MobileNavigationDirections.actionGlobalCartRedeemCoupon()

        /**
         * Called with no arguments, this sends AuthenticationRedirect.None and isCheckout false;
         * these values, not any default of the called function, are what gets passed on.
         */
        fun actionGlobalAuthentication(
            authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
            isCheckout: Boolean = false
        ): NavDirections =
            MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

        /**
         * Takes the same two nullable strings, in the same order, that
         * AddToCartSuccessFragmentArgs holds; null values are passed through as given.
         */
        fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?): NavDirections =
                MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)

        fun actionGlobalScanner(): NavDirections =
                MobileNavigationDirections.actionGlobalScanner()

        /**
         * With no arguments, this passes a null color variant code and R.id.none as the result
         * destination id.
         */
        fun actionGlobalStoreSearch(
            colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
            resultDestinationIdRes: Int = R.id.none
        ): NavDirections =
            MobileNavigationDirections.actionGlobalStoreSearch(
                colorVariantCode,
                resultDestinationIdRes
            )

        fun actionGlobalLicenses(): NavDirections =
                MobileNavigationDirections.actionGlobalLicenses()

        fun actionGlobalToMaintenance(): NavDirections =
                MobileNavigationDirections.actionGlobalToMaintenance()

        fun actionGlobalMyOrdersViewModal(): NavDirections =
                MobileNavigationDirections.actionGlobalMyOrdersViewModal()

        fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus): NavDirections =
                MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

        /**
         * Only primaryUrl must be given, and even it may be null; the other three default to null.
         */
        fun actionGlobalWebView(
            primaryUrl: String?,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            leafletTitle: String? = null
        ): NavDirections =
                MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

        /**
         * Same four parameters and defaults as actionGlobalWebView; it differs only in the
         * function it forwards to.
         */
        fun actionGlobalWebViewModal(
            primaryUrl: String?,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            leafletTitle: String? = null
        ): NavDirections =
                MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl,
                        fallbackUrl, toolbarConfig, leafletTitle)

        fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
                MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

        /**
         * Same parameters as globalActionInformation further down, but forwarded to a different
         * function; both default legalPageType to LegalPageType.Unknown.
         */
        fun actionGlobalInformationViewModal(
            toolBarConfig: ToolbarConfig,
            legalPageType: LegalPageType = LegalPageType.Unknown
        ): NavDirections =
                MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

        fun actionGlobalProductRankingInfoText(): NavDirections =
                MobileNavigationDirections.actionGlobalProductRankingInfoText()

        fun actionGlobalVendorInformation(
            vendorInformationArguments: VendorInformationArguments
        ): NavDirections =
                MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

        /**
         * Without an argument, 0 is passed as selectedTabId.
         */
        fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections =
            MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

        fun actionGlobalSizeSelection(
            sizeSelectionArguments: SizeSelectionArguments
        ): NavDirections =
                MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

        fun actionGlobalDiscountCenterViewModal(): NavDirections =
            MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

        /**
         * Both defaults are passed explicitly: toolbarVisible false and a null colorVariantCode.
         */
        fun actionGlobalSizeSystemTable(
            toolbarVisible: Boolean = false,
            colorVariantCode: ProductIdentifier.ColorVariantCode? = null
        ): NavDirections =
            MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

        fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
                MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

        /**
         * Mirrors actionGlobalInformationViewModal in parameters and defaults; callers choose
         * between the two by name only, since the compiler cannot tell them apart by signature.
         */
        fun globalActionInformation(
            toolBarConfig: ToolbarConfig,
            legalPageType: LegalPageType = LegalPageType.Unknown
        ): NavDirections =
                MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)

        /**
         * isCheckout defaults to false, the same default actionGlobalAuthentication uses.
         */
        fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
                MobileNavigationDirections.actionGlobalTandC(isCheckout)

        fun actionGlobalAccountDeletion(): NavDirections =
            MobileNavigationDirections.actionGlobalAccountDeletion()

        fun actionRegistrationPhoneInfoFragment(): NavDirections =
                MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

        /**
         * productReferences must always be supplied, while title defaults to null.
         */
        fun actionCartSimpleProductList(
            productReferences: Array<ProductReference>,
            title: String? = null
        ): NavDirections =
                MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

        fun actionRegistrationEmailInfoFragment(): NavDirections =
                MobileNavigationDirections.actionRegistrationEmailInfoFragment()

        fun actionRegistrationCountryInfoFragment(): NavDirections =
                MobileNavigationDirections.actionRegistrationCountryInfoFragment()

        fun actionRegistrationLegalConsentInfoFragment(): NavDirections =
                MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

        fun actionPasswordFragment(): NavDirections =
                MobileNavigationDirections.actionPasswordFragment()

        fun actionTrackingAndPersonalization(): NavDirections =
                MobileNavigationDirections.actionTrackingAndPersonalization()

        /**
         * Without arguments, email is null and navigationIcon is R.drawable.arrow_left_icon, a
         * drawable resource id passed as a plain Int.
         */
        fun actionResetPassword(
            email: String? = null,
            navigationIcon: Int = R.drawable.arrow_left_icon
        ): NavDirections =
                MobileNavigationDirections.actionResetPassword(email, navigationIcon)

        /**
         * Same parameters and defaults as actionResetPassword, but forwarded to
         * actionResetPasswordModal instead.
         */
        fun actionResetPasswordModal(
            email: String? = null,
            navigationIcon: Int = R.drawable.arrow_left_icon
        ): NavDirections =
                MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

        /**
         * All three strings are required and go on in the order productId, variantId, size;
         * because they share a type, swapped arguments compile without error, so named arguments
         * are the reliable way to call this.
         */
        fun actionSizeSelectionToNotifyMe(
            productId: String,
            variantId: String,
            size: String
        ): NavDirections =
                MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)

        fun actionUserData(): NavDirections =
                MobileNavigationDirections.actionUserData()

        /**
         * email defaults to null.
         */
        fun actionUserEmailAddress(email: String? = null): NavDirections =
                MobileNavigationDirections.actionUserEmailAddress(email)

        /**
         * All four values are nullable and default to null, so a caller may set any subset by
         * name, for example only firstname and lastname, and the rest are passed as null.
         */
        fun actionUserPersonalData(
            salutation: String? = null,
            firstname: String? = null,
            lastname: String? = null,
            birthdate: String? = null
        ): NavDirections =
                MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname,
                        birthdate)

        fun actionNotifications(): NavDirections =
            MobileNavigationDirections.actionNotifications()

        fun actionCheckoutNavigation(): NavDirections =
            MobileNavigationDirections.actionCheckoutNavigation()

        /**
         * forwardToLanguage defaults to false.
         */
        fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
            MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)
    }
}
