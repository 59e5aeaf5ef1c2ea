/*
 * Exposes, for the license screen, the app-wide navigation actions as factory functions that each
 * return a NavDirections object. Every function passes its arguments unchanged, and in the same
 * order, to the function of the same name on MobileNavigationDirections. So action ids and
 * argument packing are handled there, and this class holds no state. Callers hand the returned
 * NavDirections, which carries an action id plus an arguments bundle, to the navigation library to
 * move to the target screen. Defaults are declared here and applied before forwarding, so a caller
 * that omits an argument sends the default shown in this file.
 */
package com.galvelix.deichmannapp.myaccount.presentation.license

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
 * The private constructor means the class is never instantiated; all access goes through the
 * companion object, e.g. LicenseFragmentDirections.actionGlobalLicenses().
 */
class LicenseFragmentDirections private constructor() {
    companion object {
        /**
         * An empty array is forwarded as it is; title defaults to null, so the target gets a null
         * title unless one is passed.
         */
        fun actionCartSimpleProductList(
            productReferences: Array<ProductReference>,
            title: String? = null,
            ): NavDirections = MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

        fun actionCheckoutNavigation(): NavDirections = MobileNavigationDirections.actionCheckoutNavigation()

        fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections = MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

        fun actionGlobalAccountDeletion(): NavDirections = MobileNavigationDirections.actionGlobalAccountDeletion()

        fun actionGlobalAddToCartSuccess(
            productImageUrl: String?,
            productSize: String?,
            ): NavDirections = MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)

        /**
         * With no arguments this sends AuthenticationRedirect.None and isCheckout = false; the two
         * values are passed on separately, not combined into one argument.
         */
        fun actionGlobalAuthentication(
            authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
            isCheckout: Boolean = false,
            ): NavDirections = MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect,
                isCheckout)

        fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections = MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

        fun actionGlobalCartRedeemCoupon(): NavDirections = MobileNavigationDirections.actionGlobalCartRedeemCoupon()

        /**
         * selectedTabId defaults to 0 and is forwarded as a plain Int, with no range check in this
         * class.
         */
        fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections = MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

        fun actionGlobalDiscountCenterViewModal(): NavDirections = MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

        fun actionGlobalInfoText(
            title: String?,
            bodytext: ParcelableWrapper,
            ): NavDirections = MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

        /**
         * Takes the same parameters and defaults as globalActionInformation but forwards to a
         * different MobileNavigationDirections action, so swapping the two changes which
         * destination opens.
         */
        fun actionGlobalInformationViewModal(
            toolBarConfig: ToolbarConfig,
            legalPageType: LegalPageType = LegalPageType.Unknown,
            ): NavDirections = MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig,
                legalPageType)

        fun actionGlobalLicenses(): NavDirections = MobileNavigationDirections.actionGlobalLicenses()

        fun actionGlobalMyOrdersViewModal(): NavDirections = MobileNavigationDirections.actionGlobalMyOrdersViewModal()

        fun actionGlobalOrderDetailsViewModal(
            orderId: String,
            orderStatus: OrderStatus,
            ): NavDirections = MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

        fun actionGlobalProductRankingInfoText(): NavDirections = MobileNavigationDirections.actionGlobalProductRankingInfoText()

        fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

        fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments): NavDirections = MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

        /**
         * Both arguments are optional; with none given, the call forwards toolbarVisible = false
         * and a null colour variant code.
         */
        fun actionGlobalSizeSystemTable(
            toolbarVisible: Boolean = false,
            colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
            ): NavDirections = MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible,
                colorVariantCode)

        /**
         * resultDestinationIdRes defaults to the resource id R.id.none rather than a literal, and
         * colorVariantCode defaults to null; both are forwarded in this order.
         */
        fun actionGlobalStoreSearch(
            colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
            resultDestinationIdRes: Int = R.id.none,
            ): NavDirections = MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode,
                resultDestinationIdRes)

        fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalTandC(isCheckout)

        fun actionGlobalToMaintenance(): NavDirections = MobileNavigationDirections.actionGlobalToMaintenance()

        fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments): NavDirections = MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

        /**
         * Only primaryUrl must be given, and it may itself be null; fallbackUrl, toolbarConfig and
         * leafletTitle default to null. This function shares its signature with
         * actionGlobalWebViewModal, and the two differ only in which MobileNavigationDirections
         * action they forward to.
         */
        fun actionGlobalWebView(
            primaryUrl: String?,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            leafletTitle: String? = null,
            ): NavDirections = MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl,
                toolbarConfig, leafletTitle)

        fun actionGlobalWebViewModal(
            primaryUrl: String?,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            leafletTitle: String? = null,
            ): NavDirections = MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl,
                toolbarConfig, leafletTitle)

        fun actionNotifications(): NavDirections = MobileNavigationDirections.actionNotifications()

        fun actionPasswordFragment(): NavDirections = MobileNavigationDirections.actionPasswordFragment()

        fun actionRegistrationCountryInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationCountryInfoFragment()

        fun actionRegistrationEmailInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationEmailInfoFragment()

        fun actionRegistrationLegalConsentInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

        fun actionRegistrationPhoneInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

        /**
         * navigationIcon is a drawable resource id that defaults to R.drawable.arrow_left_icon,
         * and email defaults to null; actionResetPasswordModal below uses the same defaults but
         * forwards to a different action.
         */
        fun actionResetPassword(
            email: String? = null,
            navigationIcon: Int = R.drawable.arrow_left_icon,
            ): NavDirections = MobileNavigationDirections.actionResetPassword(email, navigationIcon)

        fun actionResetPasswordModal(
            email: String? = null,
            navigationIcon: Int = R.drawable.arrow_left_icon,
            ): NavDirections = MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

        /**
         * All three strings are required and non-null, and they pass through in the order
         * productId, variantId, size. Because they share one type, swapped values at a call site
         * still compile, so callers must keep this order.
         */
        fun actionSizeSelectionToNotifyMe(
            productId: String,
            variantId: String,
            size: String,
            ): NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId,
                size)

        fun actionTrackingAndPersonalization(): NavDirections = MobileNavigationDirections.actionTrackingAndPersonalization()

        fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

        fun actionUserEmailAddress(email: String? = null): NavDirections = MobileNavigationDirections.actionUserEmailAddress(email)

        /**
         * Each of the four fields is optional and null by default, so callers can prefill any
         * subset; all are forwarded as strings, birthdate included, with no parsing here.
         */
        fun actionUserPersonalData(
            salutation: String? = null,
            firstname: String? = null,
            lastname: String? = null,
            birthdate: String? = null,
            ): NavDirections = MobileNavigationDirections.actionUserPersonalData(salutation, firstname,
                lastname, birthdate)

        fun globalActionInformation(
            toolBarConfig: ToolbarConfig,
            legalPageType: LegalPageType = LegalPageType.Unknown,
            ): NavDirections = MobileNavigationDirections.globalActionInformation(toolBarConfig,
                legalPageType)
    }
}
