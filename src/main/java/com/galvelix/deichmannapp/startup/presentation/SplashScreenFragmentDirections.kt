/*
 * Builds the navigation directions used to leave the splash screen, as functions on the companion
 * object that each return a NavDirections. All but two of these functions pass their arguments
 * unchanged to the MobileNavigationDirections function of the same name, so the default values
 * declared here apply before the call is forwarded. The two splash-specific routes build their own
 * directions instead. Onboarding is an action with no arguments, and dashboard is an
 * ActionSplashScreenToDashboard that packs the chosen tab id into a Bundle. No state is kept, and
 * the functions may be called in any order.
 */
package com.galvelix.deichmannapp.startup.presentation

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
 * The private constructor means the class is never instantiated, so the companion object is the
 * only way to reach these functions.
 */
class SplashScreenFragmentDirections private constructor() {
  companion object {
    /**
     * The array reference and the optional title are passed straight through, and a null title
     * stays null rather than being replaced.
     */
    public fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title: String? = null): NavDirections = MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

    public fun actionCheckoutNavigation(): NavDirections = MobileNavigationDirections.actionCheckoutNavigation()

    public fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
        MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

    public fun actionGlobalAccountDeletion(): NavDirections = MobileNavigationDirections.actionGlobalAccountDeletion()

    public fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?): NavDirections =
        MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)

    /**
     * With no arguments this requests authentication with AuthenticationRedirect.None and
     * isCheckout false.
     */
    public fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
        isCheckout: Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

    public fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections = MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

    public fun actionGlobalCartRedeemCoupon(): NavDirections = MobileNavigationDirections.actionGlobalCartRedeemCoupon()

    /**
     * Tab id 0 is used when the caller picks no tab, and the value is forwarded without any range
     * check here.
     */
    public fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections = MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

    public fun actionGlobalDiscountCenterViewModal(): NavDirections = MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

    public fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
        MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    public fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

    public fun actionGlobalLicenses(): NavDirections = MobileNavigationDirections.actionGlobalLicenses()

    public fun actionGlobalMyOrdersViewModal(): NavDirections = MobileNavigationDirections.actionGlobalMyOrdersViewModal()

    public fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus): NavDirections =
        MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

    public fun actionGlobalProductRankingInfoText(): NavDirections = MobileNavigationDirections.actionGlobalProductRankingInfoText()

    public fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

    public fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

    public fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode: ProductIdentifier.ColorVariantCode? = null): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

    /**
     * With no arguments this passes a null variant code and the R.id.none resource id as the
     * result destination.
     */
    public fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null, resultDestinationIdRes: Int = R.id.none): NavDirections =
        MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

    public fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalTandC(isCheckout)

    public fun actionGlobalToMaintenance(): NavDirections = MobileNavigationDirections.actionGlobalToMaintenance()

    public fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments): NavDirections =
        MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    public fun actionGlobalWebView(
      primaryUrl: String?,
      fallbackUrl: String? = null,
      toolbarConfig: ToolbarConfig? = null,
      leafletTitle: String? = null,
    ): NavDirections = MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

    public fun actionGlobalWebViewModal(
      primaryUrl: String?,
      fallbackUrl: String? = null,
      toolbarConfig: ToolbarConfig? = null,
      leafletTitle: String? = null,
    ): NavDirections = MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

    public fun actionNotifications(): NavDirections = MobileNavigationDirections.actionNotifications()

    public fun actionPasswordFragment(): NavDirections = MobileNavigationDirections.actionPasswordFragment()

    public fun actionRegistrationCountryInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationCountryInfoFragment()

    public fun actionRegistrationEmailInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationEmailInfoFragment()

    public fun actionRegistrationLegalConsentInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

    public fun actionRegistrationPhoneInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

    /**
     * Both reset-password functions default the navigation icon to the left-arrow drawable
     * resource, and they differ only in which MobileNavigationDirections function they call.
     */
    public fun actionResetPassword(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPassword(email, navigationIcon)

    public fun actionResetPasswordModal(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

    public fun actionSizeSelectionToNotifyMe(
      productId: String,
      variantId: String,
      size: String,
    ): NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)

    /**
     * Unlike actionGlobalDashboard, this uses the splash screen's own
     * action_splash_screen_to_dashboard action. For example, actionSplashScreenToDashboard(2)
     * yields directions whose Bundle holds selectedTabId = 2.
     */
    public fun actionSplashScreenToDashboard(selectedTabId: Int = 0): NavDirections = ActionSplashScreenToDashboard(selectedTabId)

    /**
     * ActionOnlyNavDirections carries only the action id, so the onboarding destination receives
     * an empty argument Bundle.
     */
    public fun actionSplashScreenToOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_screen_to_onboarding)

    public fun actionTrackingAndPersonalization(): NavDirections = MobileNavigationDirections.actionTrackingAndPersonalization()

    public fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

    public fun actionUserEmailAddress(email: String? = null): NavDirections = MobileNavigationDirections.actionUserEmailAddress(email)

    public fun actionUserPersonalData(
      salutation: String? = null,
      firstname: String? = null,
      lastname: String? = null,
      birthdate: String? = null,
    ): NavDirections = MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname, birthdate)

    public fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)
  }

  /**
   * Because this is a data class, two instances with the same selectedTabId are equal and have the
   * same hash code.
   */
  public data class ActionSplashScreenToDashboard(
    public val selectedTabId: Int = 0,
  ) : NavDirections {
    /**
     * The action id is the same for every instance, so only the tab id varies between instances.
     */
    override val actionId: Int = R.id.action_splash_screen_to_dashboard

    /**
     * The getter runs on every read, so each access returns a new Bundle, and changing one
     * returned Bundle does not affect the next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination must read the value under this same key. The tab id is always written,
        // even when it is the default 0.
        result.putInt("selectedTabId", this.selectedTabId)
        return result
      }
  }
}
