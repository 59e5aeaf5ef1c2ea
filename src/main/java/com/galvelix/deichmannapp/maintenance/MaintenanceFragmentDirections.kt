/*
 * Gives the maintenance screen its navigation directions, each call returning a fresh
 * NavDirections value and storing nothing. Every function but the last forwards its arguments
 * unchanged to the function of the same name on MobileNavigationDirections, so the shared global
 * actions are reachable from here under the same names. Only maintenanceToOnboarding builds its
 * own directions, from an action id with no arguments.
 */
package com.galvelix.deichmannapp.maintenance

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
 * The private constructor stops instances from being made, so the companion functions are the only
 * way in; they are called on the class name, as in
 * MaintenanceFragmentDirections.actionGlobalScanner().
 */
class MaintenanceFragmentDirections private constructor() {
  companion object {
    /**
     * Default values on this and the other forwarding functions are declared here, so a caller who
     * omits title gets null from this default, whatever MobileNavigationDirections declares for
     * its own.
     */
    public fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title: String? = null): NavDirections = MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)
    public fun actionCheckoutNavigation(): NavDirections = MobileNavigationDirections.actionCheckoutNavigation()
    /**
     * Leaving out forwardToLanguage passes false on to the shared action.
     */
    public fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections = MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)
    public fun actionGlobalAccountDeletion(): NavDirections = MobileNavigationDirections.actionGlobalAccountDeletion()
    public fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?):
        NavDirections = MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl,
        productSize)

    /**
     * With no arguments, the authentication action receives AuthenticationRedirect.None and
     * isCheckout false; both are forwarded as given.
     */
    public fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect =
        AuthenticationRedirect.None, isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

    public fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
        MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

    public fun actionGlobalCartRedeemCoupon(): NavDirections =
        MobileNavigationDirections.actionGlobalCartRedeemCoupon()

    /**
     * selectedTabId defaults to 0 and is passed through without any check that it matches a tab.
     */
    public fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections =
        MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

    public fun actionGlobalDiscountCenterViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

    /**
     * The body text travels inside a ParcelableWrapper while the title may be null; both go
     * through unchanged.
     */
    public fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
        MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    /**
     * legalPageType falls back to LegalPageType.Unknown when omitted; toolBarConfig has no default
     * and must always be supplied.
     */
    public fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType:
        LegalPageType = LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

    public fun actionGlobalLicenses(): NavDirections =
        MobileNavigationDirections.actionGlobalLicenses()

    public fun actionGlobalMyOrdersViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalMyOrdersViewModal()

    /**
     * Both orderId and orderStatus are required, so the order details action can't be built
     * without a status.
     */
    public fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus):
        NavDirections = MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId,
        orderStatus)

    public fun actionGlobalProductRankingInfoText(): NavDirections =
        MobileNavigationDirections.actionGlobalProductRankingInfoText()

    public fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

    public fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments):
        NavDirections = MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

    /**
     * Both arguments are optional: the table is requested with toolbarVisible false and no colour
     * variant unless they are given.
     */
    public fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false,
        colorVariantCode: ProductIdentifier.ColorVariantCode? = null): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

    /**
     * resultDestinationIdRes defaults to R.id.none, so unless a destination id is passed, the
     * store search is opened without a specific one to deliver its result to.
     */
    public fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
        resultDestinationIdRes: Int = R.id.none): NavDirections =
        MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

    public fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalTandC(isCheckout)

    public fun actionGlobalToMaintenance(): NavDirections =
        MobileNavigationDirections.actionGlobalToMaintenance()

    public fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments):
        NavDirections = MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    /**
     * Only primaryUrl is required, and it may still be null; the other three default to null.
     * actionGlobalWebViewModal below takes the same four values and differs only in the action it
     * forwards to.
     */
    public fun actionGlobalWebView(
      primaryUrl: String?,
      fallbackUrl: String? = null,
      toolbarConfig: ToolbarConfig? = null,
      leafletTitle: String? = null,
    ): NavDirections = MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl,
        toolbarConfig, leafletTitle)

    public fun actionGlobalWebViewModal(
      primaryUrl: String?,
      fallbackUrl: String? = null,
      toolbarConfig: ToolbarConfig? = null,
      leafletTitle: String? = null,
    ): NavDirections = MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl,
        toolbarConfig, leafletTitle)

    public fun actionNotifications(): NavDirections = MobileNavigationDirections.actionNotifications()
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
     * navigationIcon is a drawable resource id defaulting to R.drawable.arrow_left_icon; the modal
     * variant below declares the same defaults, so a change to one should be weighed against the
     * other.
     */
    public fun actionResetPassword(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): NavDirections = MobileNavigationDirections.actionResetPassword(email,
        navigationIcon)

    public fun actionResetPasswordModal(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): NavDirections = MobileNavigationDirections.actionResetPasswordModal(email,
        navigationIcon)

    /**
     * All three strings are required and are forwarded in the order productId, variantId, size;
     * swapping two of them would still compile, since they share a type.
     */
    public fun actionSizeSelectionToNotifyMe(
      productId: String,
      variantId: String,
      size: String,
    ): NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId,
        variantId, size)

    public fun actionTrackingAndPersonalization():
      NavDirections = MobileNavigationDirections.actionTrackingAndPersonalization()

    public fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()
    public fun actionUserEmailAddress(email: String? = null): NavDirections =
        MobileNavigationDirections.actionUserEmailAddress(email)

    /**
     * Every field is optional and defaults to null, so the personal data action can be requested
     * empty or prefilled with any subset.
     */
    public fun actionUserPersonalData(
      salutation: String? = null,
      firstname: String? = null,
      lastname: String? = null,
      birthdate: String? = null,
    ): NavDirections = MobileNavigationDirections.actionUserPersonalData(salutation, firstname,
        lastname, birthdate)

    /**
     * Takes the same two parameters and default as actionGlobalInformationViewModal but forwards
     * to a different shared action, globalActionInformation.
     */
    public fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections = MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)

    /**
     * The only direction not taken from MobileNavigationDirections: it wraps
     * R.id.maintenance_to_onboarding in an ActionOnlyNavDirections, which carries the action id
     * and no arguments.
     */
    public fun maintenanceToOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.maintenance_to_onboarding)
  }
}
