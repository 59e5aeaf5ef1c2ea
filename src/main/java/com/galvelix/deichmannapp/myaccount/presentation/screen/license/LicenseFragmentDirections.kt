/*
 * Gives the license screen access to the app-wide navigation actions. Each companion function
 * builds its NavDirections by passing its arguments unchanged to the function of the same name in
 * MobileNavigationDirections, and adds no logic of its own. Default values declared here are
 * applied before the forward, so a caller that omits an argument gets the value written in this
 * file. The returned NavDirections is what a NavController's navigate call takes.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.license

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.presentation.model.VendorInformationArguments
import com.galvelix.deichmannapp.core.presentation.ParcelableWrapper
import com.galvelix.deichmannapp.core.presentation.ToolbarConfig
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.deichmannapp.product.detail.presentation.model.SizeSelectionArguments
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

/**
 * The private constructor means no instance is ever made; callers use only the companion
 * functions.
 */
class LicenseFragmentDirections private constructor() {
  companion object {
    fun actionCheckoutNavigation(): NavDirections =
        MobileNavigationDirections.actionCheckoutNavigation()

    fun actionCountrySelectionInfo(): NavDirections =
        MobileNavigationDirections.actionCountrySelectionInfo()

    fun actionGlobalAccountDeletion(): NavDirections =
        MobileNavigationDirections.actionGlobalAccountDeletion()

    /**
     * Both values may be null but have no default, so callers must pass them explicitly, even as
     * null.
     */
    fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?):
        NavDirections = MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl,
        productSize)

    /**
     * Omitting both arguments forwards AuthenticationRedirect.None and isCheckout false.
     */
    fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect =
        AuthenticationRedirect.None, isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

    fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
        MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

    fun actionGlobalCartRedeemCoupon(): NavDirections =
        MobileNavigationDirections.actionGlobalCartRedeemCoupon()

    /**
     * bodytext must be wrapped in a ParcelableWrapper, while title may be null.
     */
    fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
        MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    /**
     * Same parameters and default as globalActionInformation below, but each forwards to its own
     * action in MobileNavigationDirections.
     */
    fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType
        = LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

    fun actionGlobalLicenses(): NavDirections = MobileNavigationDirections.actionGlobalLicenses()

    fun actionGlobalMyAccountWebView(): NavDirections =
        MobileNavigationDirections.actionGlobalMyAccountWebView()

    fun actionGlobalProductRankingInfoText(): NavDirections =
        MobileNavigationDirections.actionGlobalProductRankingInfoText()

    fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

    /**
     * Unlike most actions here, this one and actionGlobalVendorInformation take a required
     * argument object with no default.
     */
    fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

    /**
     * toolbarVisible is false when omitted.
     */
    fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible)

    /**
     * Called with no arguments, the forward receives a null color variant code and R.id.none as
     * the result destination.
     */
    fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null, resultDestinationIdRes:
        Int = R.id.none): NavDirections =
        MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

    fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments):
        NavDirections =
        MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    /**
     * Only primaryUrl is required, and it may be null; the other three default to null.
     * actionGlobalWebViewModal takes the same arguments but forwards to a different action.
     */
    fun actionGlobalWebView(
      primaryUrl: String?,
      fallbackUrl: String? = null,
      toolbarConfig: ToolbarConfig? = null,
      leafletTitle: String? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl,
        toolbarConfig, leafletTitle)

    fun actionGlobalWebViewModal(
      primaryUrl: String?,
      fallbackUrl: String? = null,
      toolbarConfig: ToolbarConfig? = null,
      leafletTitle: String? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl,
        toolbarConfig, leafletTitle)

    fun actionRegistrationCountryInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationCountryInfoFragment()

    fun actionRegistrationEmailInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationEmailInfoFragment()

    fun actionRegistrationLegalConsentInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

    /**
     * email defaults to null and navigationIcon to R.drawable.arrow_left_icon; the modal variant
     * below has the same defaults.
     */
    fun actionResetPassword(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon):
        NavDirections = MobileNavigationDirections.actionResetPassword(email, navigationIcon)

    fun actionResetPasswordModal(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

    fun actionTrackingAndPersonalization(): NavDirections =
        MobileNavigationDirections.actionTrackingAndPersonalization()

    fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType =
        LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)
  }
}
