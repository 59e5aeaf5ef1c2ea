/*
 * Exposes, for the my-account web view screen, a set of navigation actions, each of which builds
 * an androidx NavDirections object by passing its arguments unchanged to the function of the same
 * name on MobileNavigationDirections. The class holds no state and cannot be instantiated, so
 * callers use the companion functions and hand the returned NavDirections to a navigation
 * controller. No function checks or transforms its input, so null values, empty strings or empty
 * arrays reach MobileNavigationDirections exactly as given. Defaults declared here are always
 * passed on explicitly, so they, and not any defaults in MobileNavigationDirections, decide what a
 * caller gets by leaving out an argument.
 */
package com.galvelix.deichmannapp.myaccount.presentation.webview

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
 * The private constructor leaves the companion object as the only way to reach these actions.
 */
class MyAccountWebViewFragmentDirections private constructor() {
  /**
   * Every function here is a one-line delegate, so adding a new action means adding a matching
   * function on MobileNavigationDirections with the same parameter order.
   */
  companion object {
    /**
     * The array is forwarded as the same reference, and a missing title arrives as null.
     */
    public fun actionCartSimpleProductList(productReferences: Array<ProductReference>,
        title: String? = null): NavDirections = MobileNavigationDirections.actionCartSimpleProductList(productReferences,
        title)

    public fun actionCheckoutNavigation(): NavDirections =
        MobileNavigationDirections.actionCheckoutNavigation()

    public fun actionCountrySelectionInfo(): NavDirections =
        MobileNavigationDirections.actionCountrySelectionInfo()

    public fun actionGlobalAccountDeletion(): NavDirections =
        MobileNavigationDirections.actionGlobalAccountDeletion()

    public fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?):
        NavDirections = MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl,
        productSize)

    /**
     * A plain call with no arguments yields AuthenticationRedirect.None with isCheckout false.
     */
    public fun actionGlobalAuthentication(
      authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
      isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect,
        isCheckout)

    public fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
        MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

    public fun actionGlobalCartRedeemCoupon(): NavDirections =
        MobileNavigationDirections.actionGlobalCartRedeemCoupon()

    /**
     * The title may be null, but bodytext has no default and must always be supplied.
     */
    public fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
        MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    /**
     * This takes the same two parameters and defaults as globalActionInformation, but it calls a
     * different function on MobileNavigationDirections, so the two are not interchangeable.
     */
    public fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig,
        legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

    public fun actionGlobalLicenses(): NavDirections =
        MobileNavigationDirections.actionGlobalLicenses()

    public fun actionGlobalMyAccountWebView(): NavDirections =
        MobileNavigationDirections.actionGlobalMyAccountWebView()

    public fun actionGlobalMyOrdersViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalMyOrdersViewModal()

    /**
     * Both the order id and its status are required, and neither is checked before forwarding.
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
     * The table is requested without a toolbar unless the caller passes true.
     */
    public fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible)

    /**
     * With no arguments, the color variant code is null and the result destination is the
     * R.id.none resource id.
     */
    public fun actionGlobalStoreSearch(
      colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
      resultDestinationIdRes: Int = R.id.none): NavDirections =
        MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

    public fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments):
        NavDirections =
        MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    /**
     * primaryUrl is nullable but has no default, so callers must pass it explicitly, even as null;
     * the other three arguments default to null.
     */
    public fun actionGlobalWebView(
      primaryUrl: String?,
      fallbackUrl: String? = null,
      toolbarConfig: ToolbarConfig? = null,
      leafletTitle: String? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl,
        toolbarConfig, leafletTitle)

    /**
     * This has the same parameters as actionGlobalWebView but resolves to the modal action on
     * MobileNavigationDirections.
     */
    public fun actionGlobalWebViewModal(
      primaryUrl: String?,
      fallbackUrl: String? = null,
      toolbarConfig: ToolbarConfig? = null,
      leafletTitle: String? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl,
        toolbarConfig, leafletTitle)

    public fun actionPasswordFragment(): NavDirections =
        MobileNavigationDirections.actionPasswordFragment()

    public fun actionRegistrationCountryInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationCountryInfoFragment()

    public fun actionRegistrationEmailInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationEmailInfoFragment()

    public fun actionRegistrationLegalConsentInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

    /**
     * The fully qualified R is the same class as the imported R, so the default icon is
     * arrow_left_icon from that class.
     */
    public fun actionResetPassword(email: String? = null, navigationIcon: Int =
        com.galvelix.deichmannapp.R.drawable.arrow_left_icon): NavDirections = MobileNavigationDirections.actionResetPassword(email,
        navigationIcon)

    /**
     * This is the modal counterpart of actionResetPassword and has the same defaults.
     */
    public fun actionResetPasswordModal(email: String? = null, navigationIcon: Int =
        com.galvelix.deichmannapp.R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

    /**
     * Unlike its neighbours, this uses a block body, but it only returns the delegated result, and
     * all three strings are required.
     */
    public fun actionSizeSelectionToNotifyMe(
      productId: String,
      variantId: String,
      size: String
    ): NavDirections {
      return MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)
    }

    public fun actionTrackingAndPersonalization(): NavDirections =
        MobileNavigationDirections.actionTrackingAndPersonalization()

    public fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

    /**
     * Omitting the email forwards null.
     */
    public fun actionUserEmailAddress(email: String? = null): NavDirections =
        MobileNavigationDirections.actionUserEmailAddress(email)

    /**
     * Each personal field defaults to null on its own, so any subset can be given by name.
     */
    public fun actionUserPersonalData(
      salutation: String? = null,
      firstname: String? = null,
      lastname: String? = null,
      birthdate: String? = null
    ): NavDirections = MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname,
        birthdate)

    /**
     * This has the same signature as actionGlobalInformationViewModal, and a caller that omits the
     * page type gets LegalPageType.Unknown.
     */
    public fun globalActionInformation(toolBarConfig: ToolbarConfig,
        legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)
  }
}
