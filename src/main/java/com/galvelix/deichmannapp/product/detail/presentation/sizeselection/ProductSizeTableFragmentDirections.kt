/*
 * Supplies the navigation targets for the product size table screen by re-exposing app-wide
 * navigation actions under this screen's own class name. Every function in the companion passes
 * its arguments, in the same order, to the function of the same name on MobileNavigationDirections
 * and returns the NavDirections it gets back. No state is kept, and the parameter defaults
 * declared here are the only logic this layer adds. Those defaults are filled in before the call
 * is forwarded.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection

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
 * The private constructor keeps the class from being instantiated from outside, so callers reach
 * the actions only through the companion, for example
 * ProductSizeTableFragmentDirections.actionGlobalScanner().
 */
class ProductSizeTableFragmentDirections private constructor() {
    companion object {
        /**
         * The array of references is passed through unchanged, and title becomes null when it is
         * omitted.
         */
        fun actionCartSimpleProductList(
            productReferences: Array<ProductReference>,
            title: String? = null
        ): NavDirections = MobileNavigationDirections.actionCartSimpleProductList(
            productReferences,
            title
        )

        fun actionCheckoutNavigation(): NavDirections = MobileNavigationDirections.actionCheckoutNavigation()

        /**
         * forwardToLanguage falls back to false, so a bare call is the same as
         * actionCountrySelectionInfo(false).
         */
        fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections = MobileNavigationDirections.actionCountrySelectionInfo(
            forwardToLanguage
        )

        fun actionGlobalAccountDeletion(): NavDirections = MobileNavigationDirections.actionGlobalAccountDeletion()

        /**
         * Neither parameter has a default, so callers must pass both values explicitly, even when
         * a value is null.
         */
        fun actionGlobalAddToCartSuccess(
            productImageUrl: String?,
            productSize: String?
        ): NavDirections = MobileNavigationDirections.actionGlobalAddToCartSuccess(
            productImageUrl,
            productSize
        )

        /**
         * When both arguments are omitted, the action is built with AuthenticationRedirect.None
         * and isCheckout = false.
         */
        fun actionGlobalAuthentication(
            authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
            isCheckout: Boolean = false
        ): NavDirections = MobileNavigationDirections.actionGlobalAuthentication(
            authenticationRedirect,
            isCheckout
        )

        fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections = MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

        fun actionGlobalCartRedeemCoupon(): NavDirections = MobileNavigationDirections.actionGlobalCartRedeemCoupon()

        /**
         * selectedTabId defaults to 0, and any Int is forwarded without a range check.
         */
        fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections = MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

        fun actionGlobalDiscountCenterViewModal(): NavDirections = MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

        /**
         * title may be null, but bodytext is required and must already be wrapped in a
         * ParcelableWrapper.
         */
        fun actionGlobalInfoText(
            title: String?,
            bodytext: ParcelableWrapper
        ): NavDirections = MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

        /**
         * This has the same parameters and defaults as globalActionInformation further down, but
         * it forwards to a different action, so an edit to one is not reflected in the other.
         */
        fun actionGlobalInformationViewModal(
            toolBarConfig: ToolbarConfig,
            legalPageType: LegalPageType = LegalPageType.Unknown
        ): NavDirections = MobileNavigationDirections.actionGlobalInformationViewModal(
            toolBarConfig,
            legalPageType
        )

        fun actionGlobalLicenses(): NavDirections = MobileNavigationDirections.actionGlobalLicenses()

        fun actionGlobalMyOrdersViewModal(): NavDirections = MobileNavigationDirections.actionGlobalMyOrdersViewModal()

        fun actionGlobalOrderDetailsViewModal(
            orderId: String,
            orderStatus: OrderStatus
        ): NavDirections = MobileNavigationDirections.actionGlobalOrderDetailsViewModal(
            orderId,
            orderStatus
        )

        fun actionGlobalProductRankingInfoText(): NavDirections = MobileNavigationDirections.actionGlobalProductRankingInfoText()

        fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

        /**
         * The whole SizeSelectionArguments object is forwarded as a single argument.
         */
        fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments): NavDirections = MobileNavigationDirections.actionGlobalSizeSelection(
            sizeSelectionArguments
        )

        /**
         * Both parameters are optional: toolbarVisible becomes false and colorVariantCode becomes
         * null when they are left out.
         */
        fun actionGlobalSizeSystemTable(
            toolbarVisible: Boolean = false,
            colorVariantCode: ProductIdentifier.ColorVariantCode? = null
        ): NavDirections = MobileNavigationDirections.actionGlobalSizeSystemTable(
            toolbarVisible,
            colorVariantCode
        )

        /**
         * resultDestinationIdRes is a resource id that defaults to R.id.none when no result
         * destination is given.
         */
        fun actionGlobalStoreSearch(
            colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
            resultDestinationIdRes: Int = R.id.none
        ): NavDirections = MobileNavigationDirections.actionGlobalStoreSearch(
            colorVariantCode,
            resultDestinationIdRes
        )

        /**
         * isCheckout defaults to false.
         */
        fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalTandC(isCheckout)

        fun actionGlobalToMaintenance(): NavDirections = MobileNavigationDirections.actionGlobalToMaintenance()

        fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments): NavDirections = MobileNavigationDirections.actionGlobalVendorInformation(
            vendorInformationArguments
        )

        /**
         * Only primaryUrl has to be supplied, and it may be null. The other three parameters
         * default to null.
         */
        fun actionGlobalWebView(
            primaryUrl: String?,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            leafletTitle: String? = null
        ): NavDirections = MobileNavigationDirections.actionGlobalWebView(
            primaryUrl,
            fallbackUrl,
            toolbarConfig,
            leafletTitle
        )

        /**
         * The parameter list matches actionGlobalWebView, but the call goes to the modal action,
         * so changing the defaults in one leaves the other as it is.
         */
        fun actionGlobalWebViewModal(
            primaryUrl: String?,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            leafletTitle: String? = null
        ): NavDirections = MobileNavigationDirections.actionGlobalWebViewModal(
            primaryUrl,
            fallbackUrl,
            toolbarConfig,
            leafletTitle
        )

        fun actionNotifications(): NavDirections = MobileNavigationDirections.actionNotifications()

        fun actionPasswordFragment(): NavDirections = MobileNavigationDirections.actionPasswordFragment()

        fun actionRegistrationCountryInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationCountryInfoFragment()

        fun actionRegistrationEmailInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationEmailInfoFragment()

        fun actionRegistrationLegalConsentInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

        fun actionRegistrationPhoneInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

        /**
         * navigationIcon is a drawable resource id that defaults to R.drawable.arrow_left_icon,
         * and email defaults to null.
         */
        fun actionResetPassword(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections = MobileNavigationDirections.actionResetPassword(
            email,
            navigationIcon
        )

        /**
         * This mirrors actionResetPassword, with the same defaults, but forwards to the modal
         * action.
         */
        fun actionResetPasswordModal(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections = MobileNavigationDirections.actionResetPasswordModal(
            email,
            navigationIcon
        )

        /**
         * All three arguments are Strings forwarded in the order productId, variantId, size, so
         * swapped arguments still compile; named arguments guard against this.
         */
        fun actionSizeSelectionToNotifyMe(productId: String, variantId: String, size: String): NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(
            productId,
            variantId,
            size
        )

        fun actionTrackingAndPersonalization(): NavDirections = MobileNavigationDirections.actionTrackingAndPersonalization()

        fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

        /**
         * email defaults to null.
         */
        fun actionUserEmailAddress(email: String? = null): NavDirections = MobileNavigationDirections.actionUserEmailAddress(email)

        /**
         * All four fields are optional Strings that default to null. For example,
         * actionUserPersonalData(firstname = "A") forwards null, "A", null, null. Positional calls
         * can mix up fields of the same type.
         */
        fun actionUserPersonalData(
            salutation: String? = null,
            firstname: String? = null,
            lastname: String? = null,
            birthdate: String? = null
        ): NavDirections = MobileNavigationDirections.actionUserPersonalData(
            salutation,
            firstname,
            lastname,
            birthdate
        )

        /**
         * This has the same signature and defaults as actionGlobalInformationViewModal, but it
         * targets globalActionInformation.
         */
        fun globalActionInformation(
            toolBarConfig: ToolbarConfig,
            legalPageType: LegalPageType = LegalPageType.Unknown
        ): NavDirections = MobileNavigationDirections.globalActionInformation(
            toolBarConfig,
            legalPageType
        )
    }
}
