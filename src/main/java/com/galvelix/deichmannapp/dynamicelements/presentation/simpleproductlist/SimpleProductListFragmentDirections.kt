/*
 * Exposes every navigation action offered from the simple product list screen as functions on a
 * companion object; each one passes its arguments unchanged, in the same order, to the same-named
 * function on MobileNavigationDirections and returns that NavDirections. The private constructor
 * leaves the companion as the only entry point. Defaults declared here apply when a caller omits
 * an argument and are then passed on explicitly, so these values, not any defaults in
 * MobileNavigationDirections, decide what an omitted argument becomes.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist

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

class SimpleProductListFragmentDirections private constructor() {
    companion object {
        /**
         * Takes the same two values as SimpleProductListFragmentArgs, and title again defaults to
         * null.
         */
        fun actionCartSimpleProductList(
            productReferences: Array<ProductReference>,
            title: String? = null,
        ): NavDirections = MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

        fun actionCheckoutNavigation(): NavDirections = MobileNavigationDirections.actionCheckoutNavigation()

        /**
         * Omitting the flag forwards false.
         */
        fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
            MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

        fun actionGlobalAccountDeletion(): NavDirections = MobileNavigationDirections.actionGlobalAccountDeletion()

        fun actionGlobalAddToCartSuccess(
            productImageUrl: String?,
            productSize: String?,
        ): NavDirections = MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)

        /**
         * A bare call forwards AuthenticationRedirect.None and false.
         */
        fun actionGlobalAuthentication(
            authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
            isCheckout: Boolean = false,
        ): NavDirections = MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

        fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
            MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

        fun actionGlobalCartRedeemCoupon(): NavDirections = MobileNavigationDirections.actionGlobalCartRedeemCoupon()

        /**
         * Omitting the tab forwards 0; the value is not checked here.
         */
        fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections =
            MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

        fun actionGlobalDiscountCenterViewModal(): NavDirections =
            MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

        /**
         * The title may be null, but a ParcelableWrapper body must always be supplied.
         */
        fun actionGlobalInfoText(
            title: String?,
            bodytext: ParcelableWrapper,
        ): NavDirections = MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

        /**
         * Same parameters and default as globalActionInformation, but it forwards to a different
         * MobileNavigationDirections function, so the choice between the two decides which action
         * is built.
         */
        fun actionGlobalInformationViewModal(
            toolBarConfig: ToolbarConfig,
            legalPageType: LegalPageType = LegalPageType.Unknown,
        ): NavDirections =
            MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

        fun actionGlobalLicenses(): NavDirections = MobileNavigationDirections.actionGlobalLicenses()

        fun actionGlobalMyOrdersViewModal(): NavDirections = MobileNavigationDirections.actionGlobalMyOrdersViewModal()

        fun actionGlobalOrderDetailsViewModal(
            orderId: String,
            orderStatus: OrderStatus,
        ): NavDirections = MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

        fun actionGlobalProductRankingInfoText(): NavDirections =
            MobileNavigationDirections.actionGlobalProductRankingInfoText()

        fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

        fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments): NavDirections =
            MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

        /**
         * Both arguments are optional, so a bare call forwards false and a null color variant
         * code.
         */
        fun actionGlobalSizeSystemTable(
            toolbarVisible: Boolean = false,
            colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
        ): NavDirections = MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

        /**
         * Omitting the destination forwards R.id.none from this module's R class, along with a
         * null color variant code by default.
         */
        fun actionGlobalStoreSearch(
            colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
            resultDestinationIdRes: Int =
                R.id.none,
        ): NavDirections =
            MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

        fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
            MobileNavigationDirections.actionGlobalTandC(isCheckout)

        fun actionGlobalToMaintenance(): NavDirections = MobileNavigationDirections.actionGlobalToMaintenance()

        fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments): NavDirections =
            MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

        /**
         * Only primaryUrl has to be passed, though it may be null; the other three default to
         * null.
         */
        fun actionGlobalWebView(
            primaryUrl: String?,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            leafletTitle: String? = null,
        ): NavDirections =
            MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

        /**
         * Same parameters and defaults as actionGlobalWebView, but it forwards to the modal
         * variant on MobileNavigationDirections.
         */
        fun actionGlobalWebViewModal(
            primaryUrl: String?,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            leafletTitle: String? = null,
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
         * Omitting the icon forwards the arrow_left_icon drawable id; any other drawable resource
         * id can be passed instead.
         */
        fun actionResetPassword(
            email: String? = null,
            navigationIcon: Int = com.galvelix.deichmannapp.R.drawable.arrow_left_icon,
        ): NavDirections = MobileNavigationDirections.actionResetPassword(email, navigationIcon)

        /**
         * Same defaults as actionResetPassword, forwarded to the modal variant.
         */
        fun actionResetPasswordModal(
            email: String? = null,
            navigationIcon: Int = com.galvelix.deichmannapp.R.drawable.arrow_left_icon,
        ): NavDirections = MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

        /**
         * All three are plain Strings forwarded in the order productId, variantId, size, so
         * arguments passed in a different order still compile; naming them at the call site avoids
         * that.
         */
        fun actionSizeSelectionToNotifyMe(
            productId: String,
            variantId: String,
            size: String,
        ): NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)

        fun actionTrackingAndPersonalization(): NavDirections =
            MobileNavigationDirections.actionTrackingAndPersonalization()

        fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

        /**
         * Omitting the email forwards null.
         */
        fun actionUserEmailAddress(email: String? = null): NavDirections =
            MobileNavigationDirections.actionUserEmailAddress(email)

        /**
         * Every field is optional and defaults to null, so a caller may pass any subset by name.
         */
        fun actionUserPersonalData(
            salutation: String? = null,
            firstname: String? = null,
            lastname: String? = null,
            birthdate: String? = null,
        ): NavDirections = MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname, birthdate)

        /**
         * Mirror of actionGlobalInformationViewModal with the same default LegalPageType.Unknown,
         * forwarded to globalActionInformation.
         */
        fun globalActionInformation(
            toolBarConfig: ToolbarConfig,
            legalPageType: LegalPageType = LegalPageType.Unknown,
        ): NavDirections =
            MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)
    }
}
