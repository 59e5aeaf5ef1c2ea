/*
 * Exposes the navigation actions available from the my-orders screen. Each one forwards its
 * arguments unchanged to the function of the same name on MobileNavigationDirections and returns
 * the NavDirections it builds. A caller gets a NavDirections here and hands it to navigation. No
 * state is kept. The default values declared here are what the shared actions receive when a
 * caller leaves an argument out.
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
 * The private constructor leaves the companion as the only way in, so actions are called as
 * MyOrdersFragmentDirections.actionX(...) without an instance.
 */
class MyOrdersFragmentDirections private constructor() {
  companion object {
    /**
     * title defaults to null, so only the product references are required.
     */
    public fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title: String? = null): NavDirections = MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)
    public fun actionCheckoutNavigation(): NavDirections = MobileNavigationDirections.actionCheckoutNavigation()
    public fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections = MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)
    public fun actionGlobalAccountDeletion(): NavDirections = MobileNavigationDirections.actionGlobalAccountDeletion()
    /**
     * Both arguments are nullable but have no default, so callers must pass them explicitly, even
     * when they are null.
     */
    public fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?): NavDirections = MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)
    /**
     * With no arguments this passes AuthenticationRedirect.None and isCheckout false.
     */
    public fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None, isCheckout: Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)
    public fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections = MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)
    public fun actionGlobalCartRedeemCoupon(): NavDirections = MobileNavigationDirections.actionGlobalCartRedeemCoupon()
    /**
     * selectedTabId falls back to 0 when the caller names no tab.
     */
    public fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections = MobileNavigationDirections.actionGlobalDashboard(selectedTabId)
    public fun actionGlobalDiscountCenterViewModal(): NavDirections = MobileNavigationDirections.actionGlobalDiscountCenterViewModal()
    /**
     * The body travels as a ParcelableWrapper argument rather than as plain text, and title may be
     * null.
     */
    public fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
        MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    /**
     * toolBarConfig is required, while legalPageType falls back to LegalPageType.Unknown.
     * globalActionInformation below takes the same two parameters with the same default.
     */
    public fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown):
        NavDirections = MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

    public fun actionGlobalLicenses(): NavDirections = MobileNavigationDirections.actionGlobalLicenses()
    public fun actionGlobalMyOrdersViewModal(): NavDirections = MobileNavigationDirections.actionGlobalMyOrdersViewModal()
    /**
     * Both the order id and its OrderStatus are required, the same pair that
     * MyOrdersRoute.OrderDetails carries.
     */
    public fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus): NavDirections =
        MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

    public fun actionGlobalProductRankingInfoText(): NavDirections = MobileNavigationDirections.actionGlobalProductRankingInfoText()
    public fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()
    public fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

    /**
     * Called with no arguments, this gives toolbarVisible false and no colour variant code.
     */
    public fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode: ProductIdentifier.ColorVariantCode? = null): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

    /**
     * resultDestinationIdRes is a resource id that defaults to R.id.none, and colorVariantCode
     * defaults to null.
     */
    public fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null, resultDestinationIdRes: Int = R.id.none):
        NavDirections = MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

    public fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalTandC(isCheckout)
    public fun actionGlobalToMaintenance(): NavDirections = MobileNavigationDirections.actionGlobalToMaintenance()
    public fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments): NavDirections =
        MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    /**
     * Only primaryUrl must be given, and it may be null. The other three default to null.
     * actionGlobalWebViewModal below has the same parameter list and differs only in the shared
     * action it forwards to.
     */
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
    public fun actionRegistrationLegalConsentInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

    public fun actionRegistrationPhoneInfoFragment(): NavDirections = MobileNavigationDirections.actionRegistrationPhoneInfoFragment()
    /**
     * email defaults to null and navigationIcon to the arrow_left_icon drawable.
     * actionResetPasswordModal below uses the same defaults.
     */
    public fun actionResetPassword(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPassword(email, navigationIcon)

    public fun actionResetPasswordModal(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

    /**
     * All three identifiers are required strings with no defaults.
     */
    public fun actionSizeSelectionToNotifyMe(
      productId: String,
      variantId: String,
      size: String,
    ): NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)

    public fun actionTrackingAndPersonalization(): NavDirections = MobileNavigationDirections.actionTrackingAndPersonalization()
    public fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()
    public fun actionUserEmailAddress(email: String? = null): NavDirections = MobileNavigationDirections.actionUserEmailAddress(email)
    /**
     * Every personal-data field is optional and defaults to null, so the action can be built with
     * none of them set.
     */
    public
        fun actionUserPersonalData(salutation: String? = null,
        firstname: String? = null,
        lastname: String? = null,
        birthdate: String? = null): NavDirections = MobileNavigationDirections.actionUserPersonalData(salutation, firstname,
        lastname, birthdate)

    /**
     * Takes the same parameters and default as actionGlobalInformationViewModal but forwards to
     * the globalActionInformation action.
     */
    public fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown):
        NavDirections = MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)
  }
}
