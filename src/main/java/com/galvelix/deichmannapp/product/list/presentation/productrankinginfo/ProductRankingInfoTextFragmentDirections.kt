/*
 * Exposes the app-wide navigation actions to the product ranking info text screen by forwarding
 * every call, with its arguments in the same order, to the matching function of
 * MobileNavigationDirections and returning that result unchanged. The class holds no state, and no
 * call depends on an earlier one. Default values are declared here, so a caller that omits an
 * argument gets the default written in this file. A new or changed global action needs a matching
 * forwarder added here.
 */
package com.galvelix.deichmannapp.product.list.presentation.productrankinginfo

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
 * The private constructor blocks instances, so callers reach the actions only through the
 * companion object, as in ProductRankingInfoTextFragmentDirections.actionGlobalScanner().
 */
class ProductRankingInfoTextFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAccountDeletion() = MobileNavigationDirections.actionGlobalAccountDeletion()

        fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?) =
            MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)

        /**
         * Calling with no arguments forwards AuthenticationRedirect.None and false, so the plain
         * entry is the non-checkout flow with no redirect.
         */
        fun actionGlobalAuthentication(
            authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
            isCheckout: Boolean = false,
        ) = MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

        fun actionUserEmailAddress(email: String? = null) =
            MobileNavigationDirections.actionUserEmailAddress(email)

        fun actionUserData() = MobileNavigationDirections.actionUserData()

        /**
         * This and globalActionInformation take the same two parameters with the same defaults but
         * forward to different delegate functions, so the choice between them is made by function
         * name, not by arguments.
         */
        fun actionGlobalInformationViewModal(
            toolBarConfig: ToolbarConfig,
            legalPageType: LegalPageType = LegalPageType.Unknown,
        ) =
            MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

        fun actionGlobalDiscountCenterViewModal() = MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

        fun actionGlobalMyOrdersViewModal() = MobileNavigationDirections.actionGlobalMyOrdersViewModal()

        fun globalActionInformation(
            toolBarConfig: ToolbarConfig,
            legalPageType: LegalPageType = LegalPageType.Unknown,
        ) = MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)

        /**
         * The parameter list matches actionGlobalWebView below. Only primaryUrl has no default,
         * and it is nullable. For example, actionGlobalWebViewModal("u") forwards "u", null, null,
         * null.
         */
        fun actionGlobalWebViewModal(
            primaryUrl: String?,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            leafletTitle: String? = null,
        ) = MobileNavigationDirections.actionGlobalWebViewModal(
            primaryUrl,
            fallbackUrl,
            toolbarConfig,
            leafletTitle
        )

        fun actionGlobalWebView(
            primaryUrl: String?,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            leafletTitle: String? = null,
        ) = MobileNavigationDirections.actionGlobalWebView(
            primaryUrl,
            fallbackUrl,
            toolbarConfig,
            leafletTitle
        )

        fun actionRegistrationCountryInfoFragment() = MobileNavigationDirections.actionRegistrationCountryInfoFragment()

        fun actionRegistrationEmailInfoFragment() = MobileNavigationDirections.actionRegistrationEmailInfoFragment()

        fun actionRegistrationPhoneInfoFragment() = MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

        fun actionRegistrationLegalConsentInfoFragment() =
            MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

        /**
         * Both arguments are required, and the order id is passed as a plain String.
         */
        fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus) =
            MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

        /**
         * With no arguments this forwards null and R.id.none, a resource id rather than a literal
         * number.
         */
        fun actionGlobalStoreSearch(
            colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
            resultDestinationIdRes: Int = R.id.none,
        ) = MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

        fun actionGlobalScanner() = MobileNavigationDirections.actionGlobalScanner()

        fun actionPasswordFragment() = MobileNavigationDirections.actionPasswordFragment()

        /**
         * navigationIcon is a drawable resource id that defaults to R.drawable.arrow_left_icon.
         * The modal variant below uses the same defaults.
         */
        fun actionResetPassword(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon) =
            MobileNavigationDirections.actionResetPassword(email, navigationIcon)

        fun actionResetPasswordModal(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon) =
            MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

        fun actionGlobalTandC(isCheckout: Boolean = false) =
            MobileNavigationDirections.actionGlobalTandC(isCheckout)

        fun actionGlobalProductRankingInfoText() =
            MobileNavigationDirections.actionGlobalProductRankingInfoText()

        fun actionCheckoutNavigation() =
            MobileNavigationDirections.actionCheckoutNavigation()

        fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false) =
            MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

        fun actionNotifications() =
            MobileNavigationDirections.actionNotifications()

        /**
         * All four fields default to null, so actionUserPersonalData() forwards four nulls, and
         * named arguments can set any subset.
         */
        fun actionUserPersonalData(salutation: String? = null, firstname: String? = null, lastname: String? = null, birthdate: String? = null) =
            MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname, birthdate)

        fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments) =
            MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

        fun actionGlobalLicenses() = MobileNavigationDirections.actionGlobalLicenses()

        fun actionGlobalToMaintenance() = MobileNavigationDirections.actionGlobalToMaintenance()

        fun actionGlobalCartRedeemCoupon() = MobileNavigationDirections.actionGlobalCartRedeemCoupon()

        fun actionGlobalCartEntryEdit(cartEntryId: String) = MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

        fun actionGlobalSizeSystemTable(
            toolbarVisible: Boolean = false,
            colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
        ) = MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

        fun actionTrackingAndPersonalization() =
            MobileNavigationDirections.actionTrackingAndPersonalization()

        fun actionSizeSelectionToNotifyMe(productId: String, variantId: String, size: String) =
            MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)

        /**
         * The array is handed to the delegate as it stands, and title defaults to null.
         */
        fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title: String? = null) =
            MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

        fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments) =
            MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

        /**
         * With no argument this forwards tab id 0.
         */
        fun actionGlobalDashboard(selectedTabId: Int = 0) =
            MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

        /**
         * The body text must come wrapped in ParcelableWrapper, while title may be null. Neither
         * has a default.
         */
        fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper) =
            MobileNavigationDirections.actionGlobalInfoText(title, bodytext)
    }
}
