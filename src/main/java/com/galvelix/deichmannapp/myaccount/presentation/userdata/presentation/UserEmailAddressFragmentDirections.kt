/*
 * Supplies the navigation targets reachable from the user email address screen. Each companion
 * function builds nothing itself: it forwards its arguments unchanged to the same-named function
 * on MobileNavigationDirections and returns the NavDirections it gets back. NavDirections is what
 * androidx Navigation's NavController.navigate accepts. The class holds no state, so the calls can
 * be made in any order. Defaults declared here are filled in before forwarding, so an omitted
 * argument reaches MobileNavigationDirections as the value written in this file.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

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
 * The private constructor means no instance can be made, so callers use only the companion, as in
 * UserEmailAddressFragmentDirections.actionUserData().
 */
class UserEmailAddressFragmentDirections private constructor() {
    /**
     * Every member has the same shape: one expression that calls MobileNavigationDirections with
     * its parameters in the same order. Changing a destination's arguments therefore means
     * changing both signatures together.
     */
    companion object {
        /**
         * productReferences is required and title defaults to null, so
         * actionCartSimpleProductList(refs) forwards (refs, null).
         */
        fun actionCartSimpleProductList(
            productReferences: Array<ProductReference>,
            title: String? = null
        ): NavDirections =
            MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

        fun actionCheckoutNavigation(): NavDirections =
            MobileNavigationDirections.actionCheckoutNavigation()

        fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
            MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

        fun actionGlobalAccountDeletion(): NavDirections =
            MobileNavigationDirections.actionGlobalAccountDeletion()

        fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?): NavDirections =
            MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)

        /**
         * Both parameters have defaults, so actionGlobalAuthentication() forwards
         * AuthenticationRedirect.None and false.
         */
        fun actionGlobalAuthentication(
            authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
            isCheckout: Boolean = false,
        ): NavDirections =
            MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

        fun actionGlobalCartEntryEdit(
            cartEntryId: String,
        ): NavDirections =
            MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

        fun actionGlobalCartRedeemCoupon(): NavDirections =
            MobileNavigationDirections.actionGlobalCartRedeemCoupon()

        /**
         * selectedTabId defaults to 0, so actionGlobalDashboard() forwards 0; any other Int is
         * passed through without a range check here.
         */
        fun actionGlobalDashboard(selectedTabId : Int = 0): NavDirections =
            MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

        fun actionGlobalDiscountCenterViewModal(): NavDirections =
            MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

        /**
         * title may be null, while bodytext must be a ParcelableWrapper; both go through
         * unchanged.
         */
        fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
            MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

        /**
         * Only toolBarConfig is required; legalPageType falls back to LegalPageType.Unknown when
         * omitted.
         */
        fun actionGlobalInformationViewModal(
            toolBarConfig: ToolbarConfig,
            legalPageType: LegalPageType = LegalPageType.Unknown
        ): NavDirections =
            MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

        fun actionGlobalLicenses(): NavDirections = MobileNavigationDirections.actionGlobalLicenses()

        fun actionGlobalMyOrdersViewModal(): NavDirections =
            MobileNavigationDirections.actionGlobalMyOrdersViewModal()

        /**
         * Both orderId and orderStatus are required and non-null, with no defaults.
         */
        fun actionGlobalOrderDetailsViewModal(
            orderId: String,
            orderStatus: OrderStatus
        ): NavDirections =
            MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

        fun actionGlobalProductRankingInfoText(): NavDirections =
            MobileNavigationDirections.actionGlobalProductRankingInfoText()

        fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

        fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments): NavDirections =
            MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

        /**
         * With no arguments this forwards false and a null colorVariantCode.
         */
        fun actionGlobalSizeSystemTable(
            toolbarVisible: Boolean = false,
            colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
        ): NavDirections =
            MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

        /**
         * resultDestinationIdRes defaults to the resource id R.id.none, so
         * actionGlobalStoreSearch(code) forwards (code, R.id.none).
         */
        fun actionGlobalStoreSearch(
            colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
            resultDestinationIdRes: Int = R.id.none,
        ): NavDirections =
            MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

        fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
            MobileNavigationDirections.actionGlobalTandC(isCheckout)

        fun actionGlobalToMaintenance(): NavDirections =
            MobileNavigationDirections.actionGlobalToMaintenance()

        fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments): NavDirections =
            MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

        /**
         * primaryUrl has no default and must be passed, though it may be null. The other three
         * default to null, so actionGlobalWebView(url) forwards (url, null, null, null).
         */
        fun actionGlobalWebView(
            primaryUrl: String?,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            leafletTitle: String? = null
        ): NavDirections =
            MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

        /**
         * Takes the same parameters and defaults as actionGlobalWebView but forwards to
         * actionGlobalWebViewModal, so the two differ only in the target they delegate to.
         */
        fun actionGlobalWebViewModal(
            primaryUrl: String?,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            leafletTitle: String? = null
        ): NavDirections =
            MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

        fun actionNotifications(): NavDirections = MobileNavigationDirections.actionNotifications()

        fun actionPasswordFragment(): NavDirections = MobileNavigationDirections.actionPasswordFragment()

        fun actionRegistrationCountryInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationCountryInfoFragment()

        fun actionRegistrationEmailInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationEmailInfoFragment()

        fun actionRegistrationLegalConsentInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

        fun actionRegistrationPhoneInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

        /**
         * email defaults to null and navigationIcon to the drawable resource
         * R.drawable.arrow_left_icon, so actionResetPassword("x") forwards ("x",
         * R.drawable.arrow_left_icon).
         */
        fun actionResetPassword(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections =
            MobileNavigationDirections.actionResetPassword(email, navigationIcon)

        /**
         * Same parameters and defaults as actionResetPassword, forwarded to
         * actionResetPasswordModal instead.
         */
        fun actionResetPasswordModal(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections =
            MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

        /**
         * All three identifiers are required Strings passed in the order productId, variantId,
         * size; swapping two of them would still compile because they share a type.
         */
        fun actionSizeSelectionToNotifyMe(
            productId: String,
            variantId: String,
            size: String
        ): NavDirections =
            MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)

        fun actionTrackingAndPersonalization(): NavDirections =
            MobileNavigationDirections.actionTrackingAndPersonalization()

        fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

        /**
         * email is optional, so actionUserEmailAddress() forwards null.
         */
        fun actionUserEmailAddress(email: String? = null): NavDirections =
            MobileNavigationDirections.actionUserEmailAddress(email)

        /**
         * Each of the four fields defaults to null on its own, so named arguments can set any
         * subset: actionUserPersonalData(firstname = "A") forwards (null, "A", null, null).
         */
        fun actionUserPersonalData(
            salutation: String? = null,
            firstname: String? = null,
            lastname: String? = null,
            birthdate: String? = null
        ): NavDirections =
            MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname, birthdate)

        /**
         * Has the same signature and default as actionGlobalInformationViewModal but delegates to
         * globalActionInformation instead.
         */
        fun globalActionInformation(
            toolBarConfig: ToolbarConfig,
            legalPageType: LegalPageType = LegalPageType.Unknown
        ) : NavDirections = MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)
    }
}
