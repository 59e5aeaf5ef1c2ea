/*
 * Defines navigation actions as factory functions. Each one passes its arguments unchanged and in
 * the same order to the same-named function on MobileNavigationDirections, then returns that
 * function's NavDirections. No state is held, and the calls can be made in any order. Default
 * values are resolved here, so a caller that leaves out a parameter sends this file's default
 * onward, not whatever MobileNavigationDirections would choose.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme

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
 * The private constructor stops anyone from creating an instance. The functions are only reached
 * through the companion object, as in NotifyMeDialogFragmentDirections.actionGlobalScanner().
 */
class NotifyMeDialogFragmentDirections private constructor() {
    companion object {

        /**
         * title defaults to null, so passing only the references forwards (productReferences,
         * null).
         */
        fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title: String? = null): NavDirections =
            MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)


        fun actionCheckoutNavigation(): NavDirections = MobileNavigationDirections.actionCheckoutNavigation()


        fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
            MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)


        fun actionGlobalAccountDeletion(): NavDirections = MobileNavigationDirections.actionGlobalAccountDeletion()


        fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?): NavDirections =
            MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)


        /**
         * Calling with no arguments forwards AuthenticationRedirect.None and false. Each parameter
         * can be overridden on its own.
         */
        fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None, isCheckout: Boolean = false): NavDirections =
            MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)


        fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
            MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)


        fun actionGlobalCartRedeemCoupon(): NavDirections = MobileNavigationDirections.actionGlobalCartRedeemCoupon()


        /**
         * selectedTabId defaults to 0 and is passed on as a raw Int without any check, so
         * actionGlobalDashboard() forwards 0.
         */
        fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections =
            MobileNavigationDirections.actionGlobalDashboard(selectedTabId)


        fun actionGlobalDiscountCenterViewModal(): NavDirections = MobileNavigationDirections.actionGlobalDiscountCenterViewModal()


        /**
         * title may be null but bodytext is required, so the body text must already be wrapped in
         * a ParcelableWrapper before this call.
         */
        fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
            MobileNavigationDirections.actionGlobalInfoText(title, bodytext)


        fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections =
            MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)


        fun actionGlobalLicenses(): NavDirections = MobileNavigationDirections.actionGlobalLicenses()


        fun actionGlobalMyOrdersViewModal(): NavDirections = MobileNavigationDirections.actionGlobalMyOrdersViewModal()


        fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus): NavDirections =
            MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)


        fun actionGlobalProductRankingInfoText(): NavDirections = MobileNavigationDirections.actionGlobalProductRankingInfoText()


        fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()


        fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments): NavDirections =
            MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)


        /**
         * Both arguments are optional, so actionGlobalSizeSystemTable() forwards (false, null) and
         * no color variant is sent unless one is given.
         */
        fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode: ProductIdentifier.ColorVariantCode? = null): NavDirections =
            MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)


        /**
         * resultDestinationIdRes defaults to the R.id.none resource id, not 0, so that id is what
         * gets forwarded when the caller passes none.
         */
        fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null, resultDestinationIdRes: Int = R.id.none): NavDirections =
            MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)


        fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
            MobileNavigationDirections.actionGlobalTandC(isCheckout)


        fun actionGlobalToMaintenance(): NavDirections = MobileNavigationDirections.actionGlobalToMaintenance()


        fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments): NavDirections =
            MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)


        /**
         * Only primaryUrl has no default, yet it is nullable too; the other three default to null.
         * actionGlobalWebViewModal below takes the same parameter list and differs only in the
         * function it forwards to.
         */
        fun actionGlobalWebView(primaryUrl: String?, fallbackUrl: String? = null, toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)


        fun actionGlobalWebViewModal(primaryUrl: String?, fallbackUrl: String? = null, toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections =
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
         * email defaults to null and navigationIcon to the R.drawable.arrow_left_icon id.
         * actionResetPasswordModal shares these defaults and differs only in its target function.
         */
        fun actionResetPassword(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections =
            MobileNavigationDirections.actionResetPassword(email, navigationIcon)


        fun actionResetPasswordModal(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections =
            MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)


        /**
         * All three identifiers are required Strings, forwarded in the order productId, variantId,
         * size. Swapped arguments still compile because they share one type.
         */
        fun actionSizeSelectionToNotifyMe(productId: String, variantId: String, size: String): NavDirections =
            MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)


        fun actionTrackingAndPersonalization(): NavDirections =
            MobileNavigationDirections.actionTrackingAndPersonalization()


        fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()


        fun actionUserEmailAddress(email: String? = null): NavDirections =
            MobileNavigationDirections.actionUserEmailAddress(email)


        /**
         * All four values default to null and are plain Strings, so birthdate goes on in whatever
         * format the caller supplies. With no arguments, four nulls are forwarded.
         */
        fun actionUserPersonalData(
            salutation: String? = null,
            firstname: String? = null,
            lastname: String? = null,
            birthdate: String? = null,
        ): NavDirections = MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname, birthdate)


        /**
         * This function has the same parameters and default as actionGlobalInformationViewModal
         * but forwards to a different MobileNavigationDirections function, so picking between the
         * two picks a different action.
         */
        fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections =
            MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)
    }
}
