/*
 * Provides the NavDirections objects used to navigate away from the selection screen; each one
 * pairs an action id with an argument Bundle, which the Navigation library's NavController
 * accepts. The class cannot be instantiated, so callers use only the companion functions. Two
 * actions are defined here. Splash needs no arguments and uses ActionOnlyNavDirections, while the
 * dashboard action carries a tab id through the nested data class. Every other function forwards
 * its parameters unchanged to MobileNavigationDirections, so the screen can also reach the
 * globally shared destinations.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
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
 * The private constructor leaves the companion object as the only entry point, and its functions
 * return fresh NavDirections on each call.
 */
class SelectionMainFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same selectedTabId are equal; the default of 0
   * applies whenever no tab is given.
   */
  data class ActionSelectionToDashboard(
    val selectedTabId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_selection_to_dashboard

    /**
     * The getter builds a new Bundle on every access, so changes to one returned Bundle never
     * reach the next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key has to match the name the destination reads its argument under, or the value is
        // not found there. For example, selectedTabId 2 yields a Bundle holding "selectedTabId" →
        // 2.
        result.putInt("selectedTabId", this.selectedTabId)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle, which suits a destination that
     * takes no arguments.
     */
    public fun actionSelectionToSplash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selection_to_splash)

    /**
     * This local action and actionGlobalDashboard further down take the same tab parameter but
     * resolve to different action ids.
     */
    public fun actionSelectionToDashboard(selectedTabId: Int = 0): NavDirections =
        ActionSelectionToDashboard(selectedTabId)

    /**
     * From here on, each function passes every argument explicitly to MobileNavigationDirections.
     * As a result, the defaults declared in this file are the ones callers actually get, not the
     * delegate's.
     */
    public fun actionUserEmailAddress(email: String? = null): NavDirections =
        MobileNavigationDirections.actionUserEmailAddress(email)

    public fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

    /**
     * The navigation icon is a drawable resource id and defaults to the left-arrow icon; the email
     * may be null.
     */
    public fun actionResetPasswordModal(email: String? = null,
        navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

    public fun actionResetPassword(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPassword(email, navigationIcon)

    /**
     * The product references array is required, while the title is optional.
     */
    public fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title:
        String? = null): NavDirections =
        MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

    /**
     * primaryUrl has no default even though it may be null, so callers must always pass it, even
     * as null.
     */
    public fun actionGlobalWebViewModal(primaryUrl: String?, fallbackUrl: String? = null,
        toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl, toolbarConfig,
            leafletTitle)

    public fun actionGlobalWebView(primaryUrl: String?, fallbackUrl: String? = null, toolbarConfig:
        ToolbarConfig? = null, leafletTitle: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig,
            leafletTitle)

    public fun actionCheckoutNavigation(): NavDirections =
        MobileNavigationDirections.actionCheckoutNavigation()

    public fun actionNotifications(): NavDirections = MobileNavigationDirections.actionNotifications()

    public fun actionTrackingAndPersonalization(): NavDirections =
        MobileNavigationDirections.actionTrackingAndPersonalization()

    public fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments):
        NavDirections =
        MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    public fun actionGlobalToMaintenance(): NavDirections =
        MobileNavigationDirections.actionGlobalToMaintenance()

    public fun actionGlobalAccountDeletion(): NavDirections =
        MobileNavigationDirections.actionGlobalAccountDeletion()

    public fun actionGlobalProductRankingInfoText(): NavDirections =
        MobileNavigationDirections.actionGlobalProductRankingInfoText()

    /**
     * The body text must be given as a ParcelableWrapper; only the title may be null.
     */
    public fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
        MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    public fun actionGlobalLicenses(): NavDirections =
        MobileNavigationDirections.actionGlobalLicenses()

    public fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
        MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

    /**
     * This takes the same parameters as globalActionInformation but delegates to a different
     * MobileNavigationDirections function.
     */
    public fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType:
        LegalPageType = LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

    public fun actionPasswordFragment(): NavDirections =
        MobileNavigationDirections.actionPasswordFragment()

    public fun actionRegistrationLegalConsentInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

    public fun actionRegistrationCountryInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationCountryInfoFragment()

    public fun actionRegistrationPhoneInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

    public fun actionRegistrationEmailInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationEmailInfoFragment()

    /**
     * All four personal-data fields default to null, so the call can be made with none of them.
     */
    public fun actionUserPersonalData(
      salutation: String? = null,
      firstname: String? = null,
      lastname: String? = null,
      birthdate: String? = null
    ): NavDirections =
        MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname, birthdate)

    public fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

    public fun actionGlobalMyOrdersViewModal(): NavDirections = MobileNavigationDirections.actionGlobalMyOrdersViewModal()

    /**
     * Neither the order id nor the order status has a default.
     */
    public fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus): NavDirections =
        MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

    public fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?):
        NavDirections = MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl,
        productSize)

    public fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType =
        LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)

    public fun actionGlobalDiscountCenterViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

    public fun actionGlobalCartRedeemCoupon(): NavDirections =
        MobileNavigationDirections.actionGlobalCartRedeemCoupon()

    /**
     * All three identifiers are required strings with no defaults.
     */
    public fun actionSizeSelectionToNotifyMe(
      productId: String,
      variantId: String,
      size: String
    ): NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId,
        variantId, size)

    public fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments):
        NavDirections = MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

    public fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalTandC(isCheckout)

    /**
     * Omitting both arguments gives AuthenticationRedirect.None outside of checkout.
     */
    public fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect =
        AuthenticationRedirect.None,
        isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

    public fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections =
        MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

    public fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode:
        ProductIdentifier.ColorVariantCode? = null): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

    /**
     * resultDestinationIdRes defaults to the R.id.none resource id; the colour variant defaults to
     * null.
     */
    public fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
        resultDestinationIdRes: Int = R.id.none): NavDirections =
        MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode,
        resultDestinationIdRes)

    /**
     * The cart entry id is required.
     */
    public fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
        MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)
  }
}
