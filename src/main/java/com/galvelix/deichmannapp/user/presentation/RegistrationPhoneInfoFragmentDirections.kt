/*
 * Supplies the navigation actions for the registration phone-info screen: its companion object has
 * one factory per action, each returning a NavDirections. No factory does work of its own. Each
 * passes its arguments, in the same order, to the same-named function on
 * MobileNavigationDirections and returns that result. Default values are declared here, so a
 * caller that omits an argument passes this file's default on, whatever defaults the forwarded
 * function declares. No state is kept, so the factories can be called in any order.
 */
package com.galvelix.deichmannapp.user.presentation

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
 * The private constructor stops any instance being made, so callers reach the factories through
 * the class name, for example RegistrationPhoneInfoFragmentDirections.actionGlobalScanner().
 */
class RegistrationPhoneInfoFragmentDirections private constructor() {
    public companion object {
        /**
         * With no argument, isCheckout is false, so actionGlobalTandC() forwards
         * actionGlobalTandC(false).
         */
        public fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
            MobileNavigationDirections.actionGlobalTandC(isCheckout)

        /**
         * primaryUrl is nullable but has no default, so every caller must pass it, even as null.
         * The other three arguments default to null, so actionGlobalWebView(url) forwards (url,
         * null, null, null).
         */
        public fun actionGlobalWebView(
            primaryUrl: String?,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            leafletTitle: String? = null,
        ): NavDirections = MobileNavigationDirections.actionGlobalWebView(
            primaryUrl,
            fallbackUrl,
            toolbarConfig,
            leafletTitle,
        )

        /**
         * Takes the same arguments and defaults as actionGlobalWebView. The two differ only in
         * which MobileNavigationDirections action they return.
         */
        public fun actionGlobalWebViewModal(
            primaryUrl: String?,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            leafletTitle: String? = null,
        ): NavDirections = MobileNavigationDirections.actionGlobalWebViewModal(
            primaryUrl,
            fallbackUrl,
            toolbarConfig,
            leafletTitle,
        )

        /**
         * The array is forwarded without any size or content check, so an empty array reaches
         * actionCartSimpleProductList as given. title defaults to null.
         */
        public fun actionCartSimpleProductList(
            productReferences: Array<ProductReference>,
            title: String? = null,
        ): NavDirections = MobileNavigationDirections.actionCartSimpleProductList(
            productReferences,
            title,
        )

        public fun actionCheckoutNavigation(): NavDirections =
            MobileNavigationDirections.actionCheckoutNavigation()

        /**
         * forwardToLanguage defaults to false.
         */
        public fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
            MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

        public fun actionGlobalAccountDeletion(): NavDirections =
            MobileNavigationDirections.actionGlobalAccountDeletion()

        /**
         * Both values are nullable but have no defaults, so callers must supply them explicitly,
         * even as null.
         */
        public fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?):
                NavDirections = MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl,
            productSize)

        /**
         * Either argument can be left out. For example, actionGlobalAuthentication(isCheckout =
         * true) forwards (AuthenticationRedirect.None, true).
         */
        public fun actionGlobalAuthentication(
            authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
            isCheckout: Boolean = false,
        ): NavDirections = MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect,
            isCheckout)

        public fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
            MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

        public fun actionGlobalCartRedeemCoupon(): NavDirections =
            MobileNavigationDirections.actionGlobalCartRedeemCoupon()

        /**
         * selectedTabId defaults to 0 and is forwarded without any range check.
         */
        public fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections =
            MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

        public fun actionGlobalDiscountCenterViewModal(): NavDirections =
            MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

        /**
         * title may be null, but bodytext is non-null and required.
         */
        public fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections
                = MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

        /**
         * toolBarConfig is required and legalPageType falls back to LegalPageType.Unknown.
         * globalActionInformation below has this same signature but forwards to a different
         * action.
         */
        public fun actionGlobalInformationViewModal(
            toolBarConfig: ToolbarConfig,
            legalPageType: LegalPageType = LegalPageType.Unknown,
        ): NavDirections = MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig,
            legalPageType)

        public fun actionGlobalLicenses(): NavDirections =
            MobileNavigationDirections.actionGlobalLicenses()

        public fun actionGlobalMyOrdersViewModal(): NavDirections =
            MobileNavigationDirections.actionGlobalMyOrdersViewModal()

        /**
         * Both the order id and its status are required and non-null.
         */
        public fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus):
                NavDirections = MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId,
            orderStatus)

        public fun actionGlobalProductRankingInfoText(): NavDirections =
            MobileNavigationDirections.actionGlobalProductRankingInfoText()

        public fun actionGlobalScanner(): NavDirections =
            MobileNavigationDirections.actionGlobalScanner()

        public fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments):
                NavDirections = MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

        /**
         * With no arguments, this forwards (false, null).
         */
        public fun actionGlobalSizeSystemTable(
            toolbarVisible: Boolean = false,
            colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
        ): NavDirections = MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible,
            colorVariantCode)

        /**
         * Both arguments have defaults, so actionGlobalStoreSearch() forwards (null, R.id.none).
         * resultDestinationIdRes is an Int and is not checked here.
         */
        public fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
                resultDestinationIdRes: Int = R.id.none): NavDirections =
            MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

        public fun actionGlobalToMaintenance(): NavDirections =
            MobileNavigationDirections.actionGlobalToMaintenance()

        public fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments):
                NavDirections = MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

        public fun actionNotifications(): NavDirections =
            MobileNavigationDirections.actionNotifications()

        public fun actionPasswordFragment(): NavDirections =
            MobileNavigationDirections.actionPasswordFragment()

        public fun actionRegistrationCountryInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationCountryInfoFragment()

        public fun actionRegistrationEmailInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationEmailInfoFragment()

        public fun actionRegistrationLegalConsentInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

        public fun actionRegistrationPhoneInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

        /**
         * navigationIcon is an Int resource id. It defaults to R.drawable.arrow_left_icon, the
         * same default that ResetPasswordFragmentArgs uses when reading arguments.
         */
        public fun actionResetPassword(email: String? = null, navigationIcon: Int =
                R.drawable.arrow_left_icon): NavDirections = MobileNavigationDirections.actionResetPassword(email,
            navigationIcon)

        /**
         * This is the modal counterpart of actionResetPassword, with the same parameters and
         * defaults.
         */
        public fun actionResetPasswordModal(email: String? = null, navigationIcon: Int =
                R.drawable.arrow_left_icon): NavDirections =
            MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

        /**
         * All three strings are required. They are forwarded positionally as productId, variantId,
         * size, so swapping two of them at a call site would not be caught.
         */
        public fun actionSizeSelectionToNotifyMe(
            productId: String,
            variantId: String,
            size: String,
        ): NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId,
            variantId, size)

        public fun actionTrackingAndPersonalization(): NavDirections =
            MobileNavigationDirections.actionTrackingAndPersonalization()

        public fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

        public fun actionUserEmailAddress(email: String? = null): NavDirections =
            MobileNavigationDirections.actionUserEmailAddress(email)

        /**
         * All four values default to null and are forwarded positionally. Named arguments let a
         * caller set only some of them, for example only firstname.
         */
        public fun actionUserPersonalData(
            salutation: String? = null,
            firstname: String? = null,
            lastname: String? = null,
            birthdate: String? = null,
        ): NavDirections = MobileNavigationDirections.actionUserPersonalData(salutation, firstname,
            lastname, birthdate)

        /**
         * Takes the same arguments and defaults as actionGlobalInformationViewModal but returns
         * the globalActionInformation action instead.
         */
        public fun globalActionInformation(
            toolBarConfig: ToolbarConfig,
            legalPageType: LegalPageType = LegalPageType.Unknown,
        ): NavDirections = MobileNavigationDirections.globalActionInformation(toolBarConfig,
            legalPageType)
    }
}
