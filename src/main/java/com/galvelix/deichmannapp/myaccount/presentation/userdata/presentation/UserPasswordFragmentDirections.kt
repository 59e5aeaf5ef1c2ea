/*
 * Provides, for the user password screen, factory methods that build NavDirections for actions
 * shared across the navigation graph. Each method hands its arguments unchanged to the matching
 * MobileNavigationDirections function. No state is held and the methods can be called in any
 * order; a caller passes the returned NavDirections to a NavController. Default parameter values
 * repeat those on the shared factory, so omitting an argument gives the same value whether the
 * call goes through this class or through MobileNavigationDirections directly.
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
 * The private constructor stops the class from being instantiated, so every call goes through the
 * companion, as in UserPasswordFragmentDirections.actionUserData().
 */
class UserPasswordFragmentDirections private constructor() {
    companion object {
        /**
         * The title defaults to null, so a call with only the references passes null as the title.
         */
        fun actionCartSimpleProductList(
            productReferences: Array<ProductReference>,
            title: String? = null,
        ): NavDirections =
            MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

        fun actionCheckoutNavigation(): NavDirections =
            MobileNavigationDirections.actionCheckoutNavigation()

        /**
         * forwardToLanguage defaults to false; a value of true is passed through unchanged to the
         * country selection action.
         */
        fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
            MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

        fun actionGlobalAccountDeletion(): NavDirections =
            MobileNavigationDirections.actionGlobalAccountDeletion()

        fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?):
            NavDirections = MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl,
                productSize)

        /**
         * With the defaults AuthenticationRedirect.None and isCheckout false, a call with no
         * arguments requests authentication with no redirect and outside checkout.
         */
        fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect =
                com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect.None,
                isCheckout: Boolean = false): NavDirections =
            MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

        fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
            MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

        fun actionGlobalCartRedeemCoupon(): NavDirections =
            MobileNavigationDirections.actionGlobalCartRedeemCoupon()

        /**
         * selectedTabId defaults to 0 and is passed as is, with no check against the available
         * tabs.
         */
        fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections =
            MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

        fun actionGlobalDiscountCenterViewModal(): NavDirections =
            MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

        /**
         * The body text is passed wrapped in a ParcelableWrapper, while the title may be null.
         */
        fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
            MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

        /**
         * legalPageType falls back to LegalPageType.Unknown when omitted, but toolBarConfig has no
         * default and must always be supplied.
         */
        fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType =
                com.galvelix.deichmannapp.information.domain.LegalPageType.Unknown): NavDirections =
            MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig,
                legalPageType)

        fun actionGlobalLicenses(): NavDirections =
            MobileNavigationDirections.actionGlobalLicenses()

        fun actionGlobalMyOrdersViewModal(): NavDirections =
            MobileNavigationDirections.actionGlobalMyOrdersViewModal()

        /**
         * The order id and the status are both required, since neither has a default.
         */
        fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus):
            NavDirections = MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId,
                orderStatus)

        fun actionGlobalProductRankingInfoText(): NavDirections =
            MobileNavigationDirections.actionGlobalProductRankingInfoText()

        fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

        fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments): NavDirections
            = MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

        fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode:
                ProductIdentifier.ColorVariantCode? = null): NavDirections =
            MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

        /**
         * colorVariantCode defaults to null and resultDestinationIdRes to R.id.none, so a call
         * with no arguments starts a store search with no variant and that resource id as its
         * result destination.
         */
        fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
                resultDestinationIdRes: Int = R.id.none): NavDirections =
            MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

        fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
            MobileNavigationDirections.actionGlobalTandC(isCheckout)

        fun actionGlobalToMaintenance(): NavDirections =
            MobileNavigationDirections.actionGlobalToMaintenance()

        fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments):
            NavDirections = MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

        /**
         * Only primaryUrl has no default, yet it is nullable; fallbackUrl, toolbarConfig and
         * leafletTitle all default to null.
         */
        fun actionGlobalWebView(primaryUrl: String?, fallbackUrl: String? = null, toolbarConfig:
                ToolbarConfig? = null, leafletTitle: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig,
                leafletTitle)

        /**
         * Takes the same parameters and defaults as actionGlobalWebView but forwards them to the
         * modal variant of the action.
         */
        fun actionGlobalWebViewModal(primaryUrl: String?, fallbackUrl: String? = null,
                toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl,
                toolbarConfig, leafletTitle)

        fun actionNotifications(): NavDirections = MobileNavigationDirections.actionNotifications()

        fun actionPasswordFragment(): NavDirections =
            MobileNavigationDirections.actionPasswordFragment()

        fun actionRegistrationCountryInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationCountryInfoFragment()

        fun actionRegistrationEmailInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationEmailInfoFragment()

        fun actionRegistrationLegalConsentInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

        fun actionRegistrationPhoneInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

        /**
         * navigationIcon is a drawable resource id that defaults to R.drawable.arrow_left_icon,
         * and email defaults to null.
         */
        fun actionResetPassword(email: String? = null, navigationIcon: Int =
                R.drawable.arrow_left_icon): NavDirections =
            MobileNavigationDirections.actionResetPassword(email, navigationIcon)

        /**
         * Uses the same parameters and defaults as actionResetPassword but targets the modal
         * action.
         */
        fun actionResetPasswordModal(email: String? = null, navigationIcon: Int =
                R.drawable.arrow_left_icon): NavDirections =
            MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

        /**
         * All three strings are required and are passed in the order productId, variantId, size; a
         * swapped pair would not be caught, because all three share the String type.
         */
        fun actionSizeSelectionToNotifyMe(productId: String, variantId: String, size: String):
            NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId,
                variantId, size)

        fun actionTrackingAndPersonalization(): NavDirections =
            MobileNavigationDirections.actionTrackingAndPersonalization()

        fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

        fun actionUserEmailAddress(email: String? = null): NavDirections =
            MobileNavigationDirections.actionUserEmailAddress(email)

        /**
         * Every personal data field is a nullable String that defaults to null, so a caller may
         * supply any subset of them by name.
         */
        fun actionUserPersonalData(salutation: String? = null, firstname: String? = null, lastname:
                String? = null, birthdate: String? = null): NavDirections =
            MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname, birthdate)

        /**
         * Takes the same parameters and defaults as actionGlobalInformationViewModal but forwards
         * them to globalActionInformation.
         */
        fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType =
                com.galvelix.deichmannapp.information.domain.LegalPageType.Unknown): NavDirections =
            MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)
    }
}
