/*
 * Exposes navigation actions for this screen's package. Each action builds a NavDirections by
 * passing its arguments unchanged to the matching function on MobileNavigationDirections, so every
 * destination here is one of that graph's shared actions. The constructor is private, so callers
 * use the companion functions directly, for example
 * MyAccountDeletionFragmentDirections.actionGlobalScanner(). The defaults declared here are what
 * the destination receives whenever a caller leaves an argument out. No function keeps state, and
 * they can be called in any order.
 */
package com.galvelix.deichmannapp.myaccount.presentation.deletion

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

class MyAccountDeletionFragmentDirections private constructor() {
  companion object {
    /**
     * title defaults to null, so passing only the product references forwards null for the title.
     */
    public fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title: String? = null): NavDirections = MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

    public fun actionCheckoutNavigation(): NavDirections = MobileNavigationDirections.actionCheckoutNavigation()

    /**
     * Leaving out forwardToLanguage forwards false.
     */
    public fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections = MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

    public fun actionGlobalAccountDeletion(): NavDirections = MobileNavigationDirections.actionGlobalAccountDeletion()

    /**
     * Both values are nullable but have no default, so callers must pass them, even if only as
     * null.
     */
    public fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?): NavDirections = MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)

    /**
     * A call with no arguments forwards AuthenticationRedirect.None and isCheckout false;
     * actionGlobalTandC uses the same false default for its checkout flag.
     */
    public fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None, isCheckout: Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

    public fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections = MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

    public fun actionGlobalCartRedeemCoupon(): NavDirections = MobileNavigationDirections.actionGlobalCartRedeemCoupon()

    /**
     * A call with no argument forwards tab id 0; any other Int is passed through unchecked here.
     */
    public fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections = MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

    public fun actionGlobalDiscountCenterViewModal(): NavDirections = MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

    public fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections = MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    /**
     * Takes the same parameters and default as globalActionInformation at the end of this object;
     * the two differ only in which MobileNavigationDirections action they call. legalPageType
     * falls back to LegalPageType.Unknown.
     */
    public fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections = MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

    public fun actionGlobalLicenses(): NavDirections = MobileNavigationDirections.actionGlobalLicenses()

    public fun actionGlobalMyOrdersViewModal(): NavDirections = MobileNavigationDirections.actionGlobalMyOrdersViewModal()

    public fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus): NavDirections = MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

    public fun actionGlobalProductRankingInfoText(): NavDirections = MobileNavigationDirections.actionGlobalProductRankingInfoText()

    public fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

    public fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments):
        NavDirections = MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

    /**
     * Both arguments are optional: toolbarVisible defaults to false and colorVariantCode to null.
     */
    public fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode: ProductIdentifier.ColorVariantCode? = null):
        NavDirections = MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible,
        colorVariantCode)

    /**
     * resultDestinationIdRes defaults to the resource id R.id.none, so a plain call still forwards
     * an Int id rather than nothing; colorVariantCode may be null.
     */
    public fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
        resultDestinationIdRes: Int = R.id.none): NavDirections =
        MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode,
            resultDestinationIdRes)

    public fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalTandC(isCheckout)

    public fun actionGlobalToMaintenance(): NavDirections =
        MobileNavigationDirections.actionGlobalToMaintenance()

    public fun actionGlobalVendorInformation(vendorInformationArguments:
        VendorInformationArguments): NavDirections =
        MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    /**
     * Only primaryUrl has no default, yet it is nullable; fallbackUrl, toolbarConfig and
     * leafletTitle default to null. actionGlobalWebViewModal below takes the same parameter list
     * and differs only in the action it delegates to.
     */
    public fun actionGlobalWebView(primaryUrl: String?, fallbackUrl: String? = null,
        toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections
        = MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig,
        leafletTitle)

    public fun actionGlobalWebViewModal(primaryUrl: String?, fallbackUrl: String? = null,
        toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections
        = MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl,
        toolbarConfig, leafletTitle)

    public fun actionNotifications(): NavDirections =
        MobileNavigationDirections.actionNotifications()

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
     * navigationIcon is a drawable resource id defaulting to R.drawable.arrow_left_icon. The modal
     * variant below has the same two defaults, so switching between them keeps the same icon
     * unless the caller passes one.
     */
    public fun actionResetPassword(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPassword(email, navigationIcon)

    public fun actionResetPasswordModal(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

    /**
     * All three strings are required and passed in the order productId, variantId, size; because
     * they share a type, the compiler cannot catch swapped arguments.
     */
    public fun actionSizeSelectionToNotifyMe(productId: String, variantId: String,
        size: String): NavDirections =
        MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)

    public fun actionTrackingAndPersonalization(): NavDirections =
        MobileNavigationDirections.actionTrackingAndPersonalization()

    public fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

    public fun actionUserEmailAddress(email: String? = null): NavDirections =
        MobileNavigationDirections.actionUserEmailAddress(email)

    /**
     * Every field defaults to null, so any subset can be passed by name; for example,
     * actionUserPersonalData(firstname = "A") forwards null for the other three.
     */
    public fun actionUserPersonalData(salutation: String? = null, firstname: String? = null,
        lastname: String? = null, birthdate: String? = null): NavDirections =
        MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname, birthdate)

    /**
     * Same parameters and default as actionGlobalInformationViewModal.
     */
    public fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections = MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)
  }
}
