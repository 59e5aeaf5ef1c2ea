/*
 * Gives the order details screen access to navigation actions that are declared on
 * MobileNavigationDirections, so code in this screen can build them through
 * OrderDetailsFragmentDirections. Every function in the companion passes its arguments, in the
 * same order, straight to the like-named MobileNavigationDirections function and returns the
 * NavDirections it gets back, with no checks, state or logic of its own. Defaults are declared on
 * these signatures too, so an argument a Kotlin caller leaves out is filled in here, from the
 * default written on this function, before the call is delegated.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders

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
 * The private constructor means no instance is ever made; all use goes through the companion
 * functions.
 */
class OrderDetailsFragmentDirections private constructor() {

    companion object{
        /**
         * The array reference is handed on as is, with no copy made here; title defaults to null.
         */
        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title: String? = null): NavDirections = MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionCheckoutNavigation(): NavDirections = MobileNavigationDirections.actionCheckoutNavigation()

        /**
         * forwardToLanguage defaults to false when the caller omits it.
         */
        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections = MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalAccountDeletion(): NavDirections = MobileNavigationDirections.actionGlobalAccountDeletion()

        /**
         * Both parameters accept null but have no default, so each call must name a value for
         * each, even if that value is null.
         */
        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?): NavDirections = MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)

        /**
         * Called with no arguments, this delegates with AuthenticationRedirect.None and isCheckout
         * set to false.
         */
        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None, isCheckout: Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections = MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalCartRedeemCoupon(): NavDirections = MobileNavigationDirections.actionGlobalCartRedeemCoupon()

        /**
         * selectedTabId defaults to 0 and is forwarded without any range check, so whatever Int
         * the caller passes reaches the delegate.
         */
        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections = MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalDiscountCenterViewModal(): NavDirections = MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

        /**
         * title may be null, but bodytext is a required ParcelableWrapper with no default.
         */
        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections = MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

        /**
         * Takes the same parameters and the same LegalPageType.Unknown default as
         * globalActionInformation at the end of this companion, but delegates to a different
         * MobileNavigationDirections function.
         */
        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections = MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalLicenses(): NavDirections = MobileNavigationDirections.actionGlobalLicenses()

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalMyOrdersViewModal(): NavDirections = MobileNavigationDirections.actionGlobalMyOrdersViewModal()

        /**
         * Takes the same two non-null values, an order id and an OrderStatus, that
         * OrderDetailsFragmentArgs carries; neither has a default.
         */
        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus): NavDirections = MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalProductRankingInfoText(): NavDirections = MobileNavigationDirections.actionGlobalProductRankingInfoText()

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments): NavDirections = MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

        /**
         * Both parameters are optional: toolbarVisible defaults to false and colorVariantCode to
         * null.
         */
        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode: ProductIdentifier.ColorVariantCode? = null): NavDirections = MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

        /**
         * With no arguments this forwards a null colorVariantCode and the resource id R.id.none,
         * not 0, as resultDestinationIdRes.
         */
        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null, resultDestinationIdRes: Int = R.id.none): NavDirections = MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalTandC(isCheckout)

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalToMaintenance(): NavDirections = MobileNavigationDirections.actionGlobalToMaintenance()

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments): NavDirections = MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

        /**
         * Only primaryUrl lacks a default, yet it is nullable, so a null URL is forwarded without
         * a check; the other three default to null.
         */
        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalWebView(primaryUrl: String?, fallbackUrl: String? = null, toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections = MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

        /**
         * Same signature and defaults as actionGlobalWebView; only the delegate it calls differs.
         */
        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionGlobalWebViewModal(primaryUrl: String?, fallbackUrl: String? = null, toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections = MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionNotifications(): NavDirections = MobileNavigationDirections.actionNotifications()

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionPasswordFragment(): NavDirections = MobileNavigationDirections.actionPasswordFragment()

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionRegistrationCountryInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationCountryInfoFragment()

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionRegistrationEmailInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationEmailInfoFragment()

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionRegistrationLegalConsentInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionRegistrationPhoneInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

        /**
         * navigationIcon is a drawable resource id defaulting to R.drawable.arrow_left_icon; email
         * defaults to null.
         */
        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionResetPassword(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections = MobileNavigationDirections.actionResetPassword(email, navigationIcon)

        /**
         * Same parameters and defaults as actionResetPassword, delegated to
         * actionResetPasswordModal instead.
         */
        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionResetPasswordModal(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections = MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

        /**
         * All three strings are required and non-null and are passed on in the order productId,
         * variantId, size, so the compiler does not catch two of them being swapped at the call
         * site.
         */
        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionSizeSelectionToNotifyMe(productId: String, variantId: String, size: String): NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionTrackingAndPersonalization(): NavDirections = MobileNavigationDirections.actionTrackingAndPersonalization()

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

        /**
         * email defaults to null when omitted.
         */
        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionUserEmailAddress(email: String? = null): NavDirections = MobileNavigationDirections.actionUserEmailAddress(email)

        /**
         * All four values are nullable and default to null, so a call with no arguments forwards
         * four nulls.
         */
        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun actionUserPersonalData(salutation: String? = null, firstname: String? = null, lastname: String? = null, birthdate: String? = null): NavDirections = MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname, birthdate)

        @Suppress("UNUSED", "unused", "RedundantSuppression")
        fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections = MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)
    }
}
