/*
 * Provides the navigation actions for the registration country info screen. Each function forwards
 * its arguments, unchanged and in the same order, to the function of the same name on
 * MobileNavigationDirections. The class holds no state. Callers reach it only through the
 * companion functions. Where a caller leaves out an argument, the defaults declared here are what
 * MobileNavigationDirections receives.
 */
package com.galvelix.deichmannapp.user.presentation

import androidx.navigation.NavDirections
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.presentation.model.VendorInformationArguments
import com.galvelix.deichmannapp.core.presentation.ParcelableWrapper
import com.galvelix.deichmannapp.core.presentation.ToolbarConfig
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.deichmannapp.product.detail.presentation.model.SizeSelectionArguments
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier.ColorVariantCode
import com.galvelix.sdk.models.OrderStatus

/**
 * The private constructor means the class is never instantiated, so the companion object is the
 * only entry point.
 */
class RegistrationCountryInfoFragmentDirections private constructor() {
    companion object {
        /**
         * The toolbar config must always be supplied; when no page type is given,
         * LegalPageType.Unknown is forwarded.
         */
        fun globalActionInformation(
            toolBarConfig: ToolbarConfig,
            legalPageType: LegalPageType = LegalPageType.Unknown
        ) = MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)

        fun actionTrackingAndPersonalization() = MobileNavigationDirections.actionTrackingAndPersonalization()

        fun actionPasswordFragment() = MobileNavigationDirections.actionPasswordFragment()

        /**
         * A call with no arguments forwards false for forwardToLanguage.
         */
        fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false) =
            MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

        fun actionNotifications() = MobileNavigationDirections.actionNotifications()

        /**
         * All three parameters are Strings, so swapping productId, variantId and size still
         * compiles; pass them by name or strictly in the declared order.
         */
        fun actionSizeSelectionToNotifyMe(productId: String, variantId: String, size: String) =
            MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)

        /**
         * Every field is nullable and defaults to null, so a call with no arguments forwards four
         * nulls; because the four share one type, named arguments keep each value in its intended
         * slot.
         */
        fun actionUserPersonalData(
            salutation: String? = null, firstname: String? = null,
            lastname: String? = null, birthdate: String? = null
        ) =
            MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname, birthdate)

        fun actionUserData() = MobileNavigationDirections.actionUserData()

        /**
         * With no arguments, this forwards a null email and R.drawable.arrow_left_icon as the
         * navigation icon; the modal variant below takes the same defaults and differs only in the
         * function it calls.
         */
        fun actionResetPassword(
            email: String? = null,
            @DrawableRes navigationIcon: Int = R.drawable.arrow_left_icon
        ) = MobileNavigationDirections.actionResetPassword(email, navigationIcon)

        fun actionResetPasswordModal(
            email: String? = null,
            @DrawableRes navigationIcon: Int = R.drawable.arrow_left_icon
        ) = MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

        fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments) =
            MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

        fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments) =
            MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

        fun actionCheckoutNavigation() =
            MobileNavigationDirections.actionCheckoutNavigation()

        fun actionGlobalScanner() =
            MobileNavigationDirections.actionGlobalScanner()

        /**
         * selectedTabId is annotated as an id resource but defaults to 0, and that 0 is forwarded
         * unchanged when no tab is given.
         */
        fun actionGlobalDashboard(@IdRes selectedTabId: Int = 0) =
            MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

        /**
         * primaryUrl is nullable but has no default, so every caller must pass it, even as null;
         * the other three default to null. The declared NavDirections return type fixes the result
         * type here, whereas several other functions infer theirs from the forwarded call.
         */
        fun actionGlobalWebView(
            primaryUrl: String?,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            leafletTitle: String? = null
        ): NavDirections =
            MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

        /**
         * Takes the same parameters and defaults as actionGlobalWebView and differs only in the
         * target function.
         */
        fun actionGlobalWebViewModal(
            primaryUrl: String?,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null,
            leafletTitle: String? = null
        ): NavDirections =
            MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

        fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?) =
            MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)

        fun actionGlobalCartRedeemCoupon(): NavDirections =
            MobileNavigationDirections.actionGlobalCartRedeemCoupon()

        /**
         * A call with no arguments forwards AuthenticationRedirect.None and isCheckout set to
         * false.
         */
        fun actionGlobalAuthentication(
            authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
            isCheckout: Boolean = false
        ) =
            MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

        fun actionGlobalCartEntryEdit(cartEntryId: String) =
            MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

        fun actionGlobalToMaintenance(): NavDirections =
            MobileNavigationDirections.actionGlobalToMaintenance()

        fun actionGlobalAccountDeletion() =
            MobileNavigationDirections.actionGlobalAccountDeletion()

        /**
         * Has the same parameters and default as globalActionInformation, so the toolbar config is
         * again required.
         */
        fun actionGlobalInformationViewModal(
            toolBarConfig: ToolbarConfig,
            legalPageType: LegalPageType = LegalPageType.Unknown
        ) = MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

        fun actionGlobalMyOrdersViewModal() = MobileNavigationDirections.actionGlobalMyOrdersViewModal()

        fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus) =
            MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

        fun actionGlobalProductRankingInfoText() =
            MobileNavigationDirections.actionGlobalProductRankingInfoText()

        fun actionGlobalLicenses() =
            MobileNavigationDirections.actionGlobalLicenses()

        /**
         * The product references are taken as an Array rather than a List; the title defaults to
         * null.
         */
        fun actionCartSimpleProductList(
            productReferences: Array<ProductReference>,
            title: String? = null
        ) = MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

        fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper) =
            MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

        fun actionGlobalTandC(isCheckout: Boolean = false) =
            MobileNavigationDirections.actionGlobalTandC(isCheckout)

        fun actionGlobalDiscountCenterViewModal() =
            MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

        /**
         * Both arguments are optional: colorVariantCode defaults to null and the result
         * destination defaults to R.id.none.
         */
        fun actionGlobalStoreSearch(
            colorVariantCode: ColorVariantCode? = null,
            @IdRes resultDestinationIdRes: Int = R.id.none
        ) = MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

        /**
         * The parameter order differs from actionGlobalStoreSearch: toolbarVisible comes first,
         * then colorVariantCode, with defaults of false and null.
         */
        fun actionGlobalSizeSystemTable(
            toolbarVisible: Boolean = false,
            colorVariantCode: ColorVariantCode? = null
        ) = MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

        fun actionUserEmailAddress(email: String? = null) =
            MobileNavigationDirections.actionUserEmailAddress(email)

        /**
         * The four registration info actions below take no arguments and declare NavDirections as
         * their return type.
         */
        fun actionRegistrationCountryInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationCountryInfoFragment()

        fun actionRegistrationEmailInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationEmailInfoFragment()

        fun actionRegistrationLegalConsentInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

        fun actionRegistrationPhoneInfoFragment(): NavDirections =
            MobileNavigationDirections.actionRegistrationPhoneInfoFragment()
    }
}
