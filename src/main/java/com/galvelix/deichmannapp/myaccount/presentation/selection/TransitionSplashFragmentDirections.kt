/*
 * Supplies the NavDirections the transition splash screen can navigate with. Only the onboarding
 * action is built here, as an ActionOnlyNavDirections holding the R.id action and no arguments.
 * Every other function forwards its arguments unchanged to the matching MobileNavigationDirections
 * function, so these global actions lead to the same targets as when reached through that shared
 * object. The defaults declared here, not those of MobileNavigationDirections, apply when a caller
 * omits an argument, because each value is passed on explicitly.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection

import androidx.navigation.ActionOnlyNavDirections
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
 * The private constructor leaves the companion object as the only way to use this class, and no
 * instance holds state.
 */
class TransitionSplashFragmentDirections private constructor() {
  companion object {
    /**
     * legalPageType falls back to LegalPageType.Unknown when omitted, while the ToolbarConfig must
     * be given.
     */
    fun globalActionInformation(toolBarConfig: ToolbarConfig,
        legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)

    fun actionGlobalAccountDeletion(): NavDirections =
        MobileNavigationDirections.actionGlobalAccountDeletion()

    fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

    /**
     * Each personal-data field is optional and defaults to null, so a call with no arguments
     * passes four nulls along.
     */
    fun actionUserPersonalData(salutation: String? = null, firstname: String? = null,
        lastname: String? = null, birthdate: String? = null): NavDirections =
        MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname, birthdate)

    fun actionUserEmailAddress(email: String? = null): NavDirections =
        MobileNavigationDirections.actionUserEmailAddress(email)

    fun actionPasswordFragment(): NavDirections = MobileNavigationDirections.actionPasswordFragment()

    fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
        MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

    fun actionTrackingAndPersonalization(): NavDirections =
        MobileNavigationDirections.actionTrackingAndPersonalization()

    /**
     * This is the only local action: it needs no arguments, so the direction carries just
     * action_transition_splash_to_onboarding and an empty argument bundle.
     */
    fun actionTransitionSplashToOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transition_splash_to_onboarding)

    /**
     * Called without arguments, this passes AuthenticationRedirect.None and isCheckout = false.
     */
    fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect =
        AuthenticationRedirect.None, isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

    /**
     * primaryUrl has no default and may be null; fallbackUrl, toolbarConfig and leafletTitle
     * default to null.
     */
    fun actionGlobalWebView(primaryUrl: String?, fallbackUrl: String? = null,
        toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig,
            leafletTitle)

    /**
     * Takes the same arguments and defaults as actionGlobalWebView but targets the modal action.
     */
    fun actionGlobalWebViewModal(primaryUrl: String?, fallbackUrl: String? = null,
        toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl, toolbarConfig,
            leafletTitle)

    fun actionGlobalLicenses(): NavDirections = MobileNavigationDirections.actionGlobalLicenses()

    /**
     * This is the modal counterpart of globalActionInformation, with the same Unknown default for
     * legalPageType.
     */
    fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig,
        legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

    fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalTandC(isCheckout)

    fun actionNotifications(): NavDirections = MobileNavigationDirections.actionNotifications()

    fun actionRegistrationEmailInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationEmailInfoFragment()

    fun actionRegistrationPhoneInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

    fun actionRegistrationCountryInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationCountryInfoFragment()

    fun actionRegistrationLegalConsentInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

    fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
        MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

    /**
     * All three identifiers are required non-null strings, and nothing here checks that they are
     * non-empty.
     */
    fun actionSizeSelectionToNotifyMe(productId: String, variantId: String, size: String):
        NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId,
            variantId, size)

    fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

    /**
     * When omitted, resultDestinationIdRes defaults to R.id.none and colorVariantCode to null.
     */
    fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null, resultDestinationIdRes:
        Int = R.id.none): NavDirections =
        MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

    fun actionGlobalToMaintenance(): NavDirections =
        MobileNavigationDirections.actionGlobalToMaintenance()

    fun actionGlobalProductRankingInfoText(): NavDirections =
        MobileNavigationDirections.actionGlobalProductRankingInfoText()

    fun actionGlobalMyOrdersViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalMyOrdersViewModal()

    fun actionGlobalDiscountCenterViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

    fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments):
        NavDirections =
        MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    fun actionCheckoutNavigation(): NavDirections = MobileNavigationDirections.actionCheckoutNavigation()

    fun actionGlobalCartRedeemCoupon(): NavDirections =
        MobileNavigationDirections.actionGlobalCartRedeemCoupon()

    /**
     * Called with no arguments, it passes toolbarVisible = false and a null colorVariantCode.
     */
    fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode:
        ProductIdentifier.ColorVariantCode? = null): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

    fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

    /**
     * Both the order id and its OrderStatus are required, and the status is passed as the enum
     * value, not as a display label.
     */
    fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus):
        NavDirections = MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId,
        orderStatus)

    fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?): NavDirections =
        MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)

    /**
     * selectedTabId defaults to 0 rather than to a resource id.
     */
    fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections =
        MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

    /**
     * The navigation icon defaults to R.drawable.arrow_left_icon and email defaults to null.
     */
    fun actionResetPassword(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon):
        NavDirections = MobileNavigationDirections.actionResetPassword(email, navigationIcon)

    /**
     * Uses the same defaults as actionResetPassword, pointed at the modal action.
     */
    fun actionResetPasswordModal(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

    /**
     * The body text is passed inside a ParcelableWrapper, while the title may be null.
     */
    fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
        MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    /**
     * Takes an Array of ProductReference rather than a List, and title defaults to null.
     */
    fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title: String? =
        null): NavDirections =
        MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)
  }
}
