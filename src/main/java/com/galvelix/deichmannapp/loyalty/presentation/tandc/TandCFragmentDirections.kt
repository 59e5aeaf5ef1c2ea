/*
 * Gathers the navigation actions reachable from the terms and conditions screen as functions on a
 * companion object; the private constructor means the class itself is never instantiated. Each
 * function forwards its arguments unchanged to the function of the same name on
 * MobileNavigationDirections and returns that NavDirections. The defaults declared here are what
 * callers get when they leave arguments out, and every value is passed on explicitly. Nothing is
 * stored between calls.
 */
package com.galvelix.deichmannapp.loyalty.presentation.tandc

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

class TandCFragmentDirections private constructor() {
    companion object {
        /**
         * Defaults to false, the same value TandCFragmentArgs uses when the key is absent.
         */
        fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
            MobileNavigationDirections.actionGlobalTandC(isCheckout)

        fun actionNotifications(): NavDirections = MobileNavigationDirections.actionNotifications()

        /**
         * The array is forwarded as given, and the title is null when omitted.
         */
        fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title: String? = null): NavDirections =
            MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

        /**
         * forwardToLanguage is false unless the caller sets it.
         */
        fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
            MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

        fun actionCheckoutNavigation(): NavDirections = MobileNavigationDirections.actionCheckoutNavigation()

        fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments): NavDirections =
            MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

        fun actionGlobalCartRedeemCoupon(): NavDirections = MobileNavigationDirections.actionGlobalCartRedeemCoupon()

        /**
         * Named arguments bind by name, so the two nullable String URLs cannot be swapped even if
         * the callee orders its parameters differently; only primaryUrl has no default.
         */
        fun actionGlobalWebView(primaryUrl: String?, fallbackUrl: String? = null, toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalWebView(primaryUrl = primaryUrl, fallbackUrl = fallbackUrl, toolbarConfig = toolbarConfig, leafletTitle = leafletTitle)

        fun actionGlobalMyOrdersViewModal(): NavDirections = MobileNavigationDirections.actionGlobalMyOrdersViewModal()

        fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus): NavDirections =
            MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

        /**
         * This is the modal counterpart of actionGlobalWebView and forwards the same four values
         * by name.
         */
        fun actionGlobalWebViewModal(primaryUrl: String?, fallbackUrl: String? = null, toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl = primaryUrl, fallbackUrl = fallbackUrl, toolbarConfig = toolbarConfig, leafletTitle = leafletTitle)

        fun actionGlobalToMaintenance(): NavDirections = MobileNavigationDirections.actionGlobalToMaintenance()

        fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

        /**
         * resultDestinationIdRes defaults to R.id.none rather than 0, and the colour variant
         * defaults to null.
         */
        fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null, resultDestinationIdRes: Int = R.id.none): NavDirections =
            MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

        /**
         * Leaving both arguments out gives AuthenticationRedirect.None with isCheckout false.
         */
        fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None, isCheckout: Boolean = false): NavDirections =
            MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

        fun actionGlobalLicenses(): NavDirections = MobileNavigationDirections.actionGlobalLicenses()

        fun actionPasswordFragment(): NavDirections = MobileNavigationDirections.actionPasswordFragment()

        /**
         * navigationIcon is a drawable resource id passed as a plain Int and defaults to
         * R.drawable.arrow_left_icon, as in the modal variant below.
         */
        fun actionResetPassword(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections =
            MobileNavigationDirections.actionResetPassword(email, navigationIcon)

        fun actionResetPasswordModal(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections =
            MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

        fun actionUserEmailAddress(email: String? = null): NavDirections =
            MobileNavigationDirections.actionUserEmailAddress(email)

        /**
         * The four nullable Strings are forwarded by position in the order salutation, firstname,
         * lastname, birthdate, so that order has to match the callee's.
         */
        fun actionUserPersonalData(salutation: String? = null, firstname: String? = null, lastname: String? = null, birthdate: String? = null): NavDirections =
            MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname, birthdate)

        fun actionTrackingAndPersonalization(): NavDirections = MobileNavigationDirections.actionTrackingAndPersonalization()

        fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

        fun actionRegistrationCountryInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationCountryInfoFragment()

        fun actionRegistrationPhoneInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

        fun actionRegistrationLegalConsentInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

        fun actionRegistrationEmailInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationEmailInfoFragment()

        fun actionGlobalDiscountCenterViewModal(): NavDirections = MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

        /**
         * selectedTabId defaults to 0 and is forwarded unchanged.
         */
        fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections =
            MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

        /**
         * Both values may be null but have no default, so every caller must pass them explicitly.
         */
        fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?): NavDirections =
            MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)

        fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
            MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

        fun actionGlobalProductRankingInfoText(): NavDirections = MobileNavigationDirections.actionGlobalProductRankingInfoText()

        fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments): NavDirections =
            MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

        /**
         * toolbarVisible defaults to false and colorVariantCode to null.
         */
        fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode: ProductIdentifier.ColorVariantCode? = null): NavDirections =
            MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

        /**
         * The body text is wrapped in ParcelableWrapper and passed through as is; the title may be
         * null.
         */
        fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
            MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

        /**
         * Like globalActionInformation below, this requires a ToolbarConfig and falls back to
         * LegalPageType.Unknown when no page type is given.
         */
        fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections =
            MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

        fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections =
            MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)

        fun actionGlobalAccountDeletion(): NavDirections = MobileNavigationDirections.actionGlobalAccountDeletion()

        /**
         * The three Strings are positional and share one type, so passing productId and variantId
         * in the wrong order still compiles.
         */
        fun actionSizeSelectionToNotifyMe(productId: String, variantId: String, size: String): NavDirections =
            MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)
    }
}
