/*
 * Collects the navigation actions that can be started from the cart coupon-redeem screen. Each
 * function forwards its arguments, in the same order, to the function with the same name on
 * MobileNavigationDirections and returns the NavDirections built there. The class keeps no state
 * of its own. Defaults are applied here before forwarding, so a caller that leaves out an argument
 * sends the default written in this file. A caller that needs different behaviour must pass the
 * value explicitly.
 */
package com.galvelix.deichmannapp.cart.presentation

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
 * The private constructor stops instances from being created, so the only way to use this class is
 * through its companion functions.
 */
class CartRedeemCouponFragmentDirections private constructor() {
    companion object {
        /**
         * legalPageType falls back to LegalPageType.Unknown, so a caller that has only a toolbar
         * configuration can still build this action.
         */
        fun globalActionInformation(
            toolBarConfig: ToolbarConfig,
            legalPageType: LegalPageType = LegalPageType.Unknown
        ): NavDirections =
            MobileNavigationDirections.globalActionInformation(
                toolBarConfig,
                legalPageType
            )

        /**
         * forwardToLanguage is false unless the caller passes true.
         */
        fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
            MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

        fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

        fun actionPasswordFragment(): NavDirections = MobileNavigationDirections.actionPasswordFragment()

        /**
         * When no email is given, null is forwarded rather than an empty string.
         */
        fun actionUserEmailAddress(email: String? = null): NavDirections =
            MobileNavigationDirections.actionUserEmailAddress(email)

        fun actionGlobalDiscountCenterViewModal(): NavDirections =
            MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

        fun actionNotifications(): NavDirections = MobileNavigationDirections.actionNotifications()

        /**
         * All three identifiers are required and non-null. Keep the order productId, variantId,
         * size, because they are passed on by position.
         */
        fun actionSizeSelectionToNotifyMe(
            productId: String,
            variantId: String,
            size: String
        ): NavDirections =
            MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)

        /**
         * The array reference is forwarded as it is. title defaults to null when the caller gives
         * none.
         */
        fun actionCartSimpleProductList(
            productReferences: Array<ProductReference>,
            title: String? = null
        ): NavDirections =
            MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

        fun actionRegistrationPhoneInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

        fun actionRegistrationLegalConsentInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

        fun actionRegistrationCountryInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationCountryInfoFragment()

        fun actionRegistrationEmailInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationEmailInfoFragment()

        fun actionGlobalCartRedeemCoupon(): NavDirections =
            MobileNavigationDirections.actionGlobalCartRedeemCoupon()

        /**
         * Each of the four fields defaults to null on its own. For example,
         * actionUserPersonalData(firstname = "A") forwards null, "A", null, null.
         */
        fun actionUserPersonalData(
            salutation: String? = null,
            firstname: String? = null,
            lastname: String? = null,
            birthdate: String? = null
        ): NavDirections =
            MobileNavigationDirections.actionUserPersonalData(
                salutation,
                firstname,
                lastname,
                birthdate
            )

        /**
         * title may be null, but bodytext is required and must already be wrapped in a
         * ParcelableWrapper.
         */
        fun actionGlobalInfoText(
            title: String?,
            bodytext: ParcelableWrapper
        ): NavDirections =
            MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

        /**
         * With no arguments this forwards AuthenticationRedirect.None and isCheckout = false. A
         * checkout flow has to set isCheckout explicitly.
         */
        fun actionGlobalAuthentication(
            authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
            isCheckout: Boolean = false
        ): NavDirections =
            MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

        /**
         * primaryUrl has no default, even though it is nullable, so every call must state it. The
         * fallback URL, toolbar config and leaflet title all default to null.
         */
        fun actionGlobalWebView(
            primaryUrl: String?,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            leafletTitle: String? = null
        ): NavDirections =
            MobileNavigationDirections.actionGlobalWebView(
                primaryUrl,
                fallbackUrl,
                toolbarConfig,
                leafletTitle
            )

        /**
         * The parameters and defaults match actionGlobalWebView. Only the action used on
         * MobileNavigationDirections differs.
         */
        fun actionGlobalWebViewModal(
            primaryUrl: String?,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            leafletTitle: String? = null
        ): NavDirections =
            MobileNavigationDirections.actionGlobalWebViewModal(
                primaryUrl,
                fallbackUrl,
                toolbarConfig,
                leafletTitle
            )

        fun actionGlobalLicenses(): NavDirections =
            MobileNavigationDirections.actionGlobalLicenses()

        fun actionGlobalVendorInformation(
            vendorInformationArguments: VendorInformationArguments
        ): NavDirections = MobileNavigationDirections.actionGlobalVendorInformation(
            vendorInformationArguments
        )

        fun actionCheckoutNavigation(): NavDirections =
            MobileNavigationDirections.actionCheckoutNavigation()

        fun actionGlobalMyOrdersViewModal(): NavDirections =
            MobileNavigationDirections.actionGlobalMyOrdersViewModal()

        fun actionGlobalSizeSelection(
            sizeSelectionArguments: SizeSelectionArguments
        ): NavDirections = MobileNavigationDirections.actionGlobalSizeSelection(
            sizeSelectionArguments
        )

        /**
         * isCheckout defaults to false, the same default as in actionGlobalAuthentication.
         */
        fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
            MobileNavigationDirections.actionGlobalTandC(isCheckout)

        fun actionGlobalProductRankingInfoText(): NavDirections =
            MobileNavigationDirections.actionGlobalProductRankingInfoText()

        fun actionGlobalToMaintenance(): NavDirections =
            MobileNavigationDirections.actionGlobalToMaintenance()

        /**
         * navigationIcon is a drawable resource id and defaults to R.drawable.arrow_left_icon.
         * email defaults to null.
         */
        fun actionResetPassword(
            email: String? = null,
            navigationIcon: Int = R.drawable.arrow_left_icon
        ): NavDirections =
            MobileNavigationDirections.actionResetPassword(email, navigationIcon)

        /**
         * The defaults match actionResetPassword. Only the action called on
         * MobileNavigationDirections differs.
         */
        fun actionResetPasswordModal(
            email: String? = null,
            navigationIcon: Int = R.drawable.arrow_left_icon
        ): NavDirections =
            MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

        /**
         * orderId and orderStatus have no defaults and must both be supplied.
         */
        fun actionGlobalOrderDetailsViewModal(
            orderId: String,
            orderStatus: OrderStatus
        ): NavDirections =
            MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

        /**
         * cartEntryId is required and is forwarded unchanged.
         */
        fun actionGlobalCartEntryEdit(
            cartEntryId: String
        ): NavDirections = MobileNavigationDirections.actionGlobalCartEntryEdit(
            cartEntryId
        )

        /**
         * Both values are nullable but have no defaults, so the caller must pass null explicitly
         * when a value is missing.
         */
        fun actionGlobalAddToCartSuccess(
            productImageUrl: String?,
            productSize: String?
        ): NavDirections = MobileNavigationDirections.actionGlobalAddToCartSuccess(
            productImageUrl,
            productSize
        )

        /**
         * selectedTabId is an Int and defaults to 0 when the caller gives no tab.
         */
        fun actionGlobalDashboard(
            selectedTabId: Int = 0
        ): NavDirections = MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

        fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

        /**
         * With no arguments this forwards a null colorVariantCode and the resource id R.id.none as
         * resultDestinationIdRes.
         */
        fun actionGlobalStoreSearch(
            colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
            resultDestinationIdRes: Int = R.id.none
        ): NavDirections = MobileNavigationDirections.actionGlobalStoreSearch(
            colorVariantCode,
            resultDestinationIdRes
        )

        fun actionTrackingAndPersonalization(): NavDirections =
            MobileNavigationDirections.actionTrackingAndPersonalization()

        /**
         * The parameters and defaults match globalActionInformation. Only the action called on
         * MobileNavigationDirections differs.
         */
        fun actionGlobalInformationViewModal(
            toolBarConfig: ToolbarConfig,
            legalPageType: LegalPageType = LegalPageType.Unknown
        ): NavDirections = MobileNavigationDirections.actionGlobalInformationViewModal(
            toolBarConfig,
            legalPageType
        )

        /**
         * With no arguments this forwards toolbarVisible = false and a null colorVariantCode.
         */
        fun actionGlobalSizeSystemTable(
            toolbarVisible: Boolean = false,
            colorVariantCode: ProductIdentifier.ColorVariantCode? = null
        ): NavDirections = MobileNavigationDirections.actionGlobalSizeSystemTable(
            toolbarVisible,
            colorVariantCode
        )

        /**
         * Takes no arguments and returns whatever MobileNavigationDirections builds for this
         * action.
         */
        fun actionGlobalAccountDeletion(): NavDirections =
            MobileNavigationDirections.actionGlobalAccountDeletion()
    }
}
