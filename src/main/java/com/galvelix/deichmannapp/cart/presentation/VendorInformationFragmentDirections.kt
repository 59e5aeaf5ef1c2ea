/*
 * Builds navigation directions for the vendor information screen by forwarding every call, with
 * the same arguments, to the matching function on MobileNavigationDirections. Each function passes
 * its parameters straight through, so a direction built here matches one built from the shared
 * navigation graph. The only logic is the default values declared on parameters, which a caller
 * may leave out. Nothing holds state, and the functions can be called in any order.
 */
package com.galvelix.deichmannapp.cart.presentation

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
 * The private constructor blocks instances, so callers reach every function through the companion,
 * as in VendorInformationFragmentDirections.actionGlobalScanner().
 */
class VendorInformationFragmentDirections private constructor() {
    companion object {
        /**
         * The product references array is passed as the same reference, and title is null when
         * left out.
         */
        fun actionCartSimpleProductList(productReferences: Array<ProductReference>,
                title: String? = null) = MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

        fun actionCheckoutNavigation() = MobileNavigationDirections.actionCheckoutNavigation()

        /**
         * Leaving out the argument passes false, so actionCountrySelectionInfo() forwards
         * actionCountrySelectionInfo(false).
         */
        fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false) =
                MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

        fun actionGlobalAccountDeletion() = MobileNavigationDirections.actionGlobalAccountDeletion()

        fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?) =
                MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)

        /**
         * With no arguments this forwards AuthenticationRedirect.None and isCheckout false, so
         * actionGlobalAuthentication() equals
         * actionGlobalAuthentication(AuthenticationRedirect.None, false).
         */
        fun actionGlobalAuthentication(
                authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
                isCheckout: Boolean = false) =
                MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

        fun actionGlobalCartEntryEdit(cartEntryId: String) = MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

        fun actionGlobalCartRedeemCoupon() = MobileNavigationDirections.actionGlobalCartRedeemCoupon()

        /**
         * selectedTabId is 0 unless the caller passes another tab id.
         */
        fun actionGlobalDashboard(selectedTabId: Int = 0) = MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

        fun actionGlobalDiscountCenterViewModal() = MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

        /**
         * Both parameters are required, although title may be null; bodytext is handed over
         * already wrapped in ParcelableWrapper.
         */
        fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper) =
                MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

        /**
         * legalPageType falls back to LegalPageType.Unknown when the caller gives only a toolbar
         * config.
         */
        fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig,
                legalPageType: LegalPageType = LegalPageType.Unknown) =
                MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

        fun actionGlobalLicenses() = MobileNavigationDirections.actionGlobalLicenses()

        fun actionGlobalMyOrdersViewModal() = MobileNavigationDirections.actionGlobalMyOrdersViewModal()

        /**
         * Neither the order id nor the status has a default, so both must be supplied.
         */
        fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus) =
                MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

        fun actionGlobalProductRankingInfoText() = MobileNavigationDirections.actionGlobalProductRankingInfoText()

        fun actionGlobalScanner() = MobileNavigationDirections.actionGlobalScanner()

        fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments) =
                MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

        /**
         * When called with no arguments, this forwards a hidden toolbar (false) and a null color
         * variant code.
         */
        fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode: ProductIdentifier.ColorVariantCode? =
                null) =
                MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

        /**
         * With no arguments, the color variant code is null and the result destination is the
         * R.id.none resource id.
         */
        fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null, resultDestinationIdRes: Int =
                R.id.none) =
                MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

        fun actionGlobalTandC(isCheckout: Boolean = false) = MobileNavigationDirections.actionGlobalTandC(isCheckout)

        fun actionGlobalToMaintenance() = MobileNavigationDirections.actionGlobalToMaintenance()

        fun actionGlobalVendorInformation(
                vendorInformationArguments: VendorInformationArguments) =
                MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

        /**
         * Only primaryUrl must be passed, and it may be null; fallbackUrl, toolbarConfig and
         * leafletTitle default to null.
         */
        fun actionGlobalWebView(primaryUrl: String?, fallbackUrl: String? = null, toolbarConfig: ToolbarConfig? =
                null, leafletTitle: String? = null) =
                MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

        /**
         * Its parameters and defaults match actionGlobalWebView, but it forwards to the modal web
         * view action instead.
         */
        fun actionGlobalWebViewModal(primaryUrl: String?, fallbackUrl: String? =
                null, toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null) =
                MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

        fun actionNotifications() = MobileNavigationDirections.actionNotifications()

        fun actionPasswordFragment() = MobileNavigationDirections.actionPasswordFragment()

        fun actionRegistrationCountryInfoFragment() =
                MobileNavigationDirections.actionRegistrationCountryInfoFragment()

        fun actionRegistrationEmailInfoFragment() = MobileNavigationDirections.actionRegistrationEmailInfoFragment()

        fun actionRegistrationLegalConsentInfoFragment() =
                MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

        fun actionRegistrationPhoneInfoFragment() = MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

        /**
         * email defaults to null and the navigation icon to R.drawable.arrow_left_icon, so
         * actionResetPassword() forwards (null, R.drawable.arrow_left_icon).
         */
        fun actionResetPassword(
                email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon) =
                MobileNavigationDirections.actionResetPassword(email, navigationIcon)

        /**
         * Its defaults match actionResetPassword, but it forwards to the modal variant.
         */
        fun actionResetPasswordModal(
                email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon) =
                MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

        /**
         * All three strings are required and are forwarded in the order productId, variantId,
         * size.
         */
        fun actionSizeSelectionToNotifyMe(productId: String, variantId: String, size: String) =
                MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)

        fun actionTrackingAndPersonalization() = MobileNavigationDirections.actionTrackingAndPersonalization()

        fun actionUserData() = MobileNavigationDirections.actionUserData()

        fun actionUserEmailAddress(email: String? = null) = MobileNavigationDirections.actionUserEmailAddress(email)

        /**
         * Each of the four personal data fields defaults to null, so callers can pass only the
         * ones they know.
         */
        fun actionUserPersonalData(salutation: String? = null, firstname: String? =
                null, lastname: String? = null, birthdate: String? = null) =
                MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname, birthdate)

        /**
         * Its signature and Unknown default match actionGlobalInformationViewModal, but it
         * forwards to MobileNavigationDirections.globalActionInformation.
         */
        fun globalActionInformation(toolBarConfig: ToolbarConfig,
                legalPageType: LegalPageType = LegalPageType.Unknown) =
                MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)
    }
}
