/*
 * Gives the dashboard screen factory functions for app-wide navigation targets. Each one takes its
 * arguments in the same order and passes them unchanged to the function of the same name on
 * MobileNavigationDirections, then returns that NavDirections. This lets dashboard code ask for
 * global navigation through its own directions type. The only logic added at this level is the
 * default parameter values, which decide what is forwarded when a caller leaves arguments out.
 */
package com.galvelix.deichmannapp.dashboard.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.MobileNavigationDirections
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
 * The private constructor means no instance can be created, so callers reach every function
 * through the companion object.
 */
public class DashboardFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalToMaintenance(): NavDirections =
        MobileNavigationDirections.actionGlobalToMaintenance()

    public fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
        MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

    /**
     * Both parameters are nullable but have no defaults, so callers must pass null explicitly when
     * they have no image URL or size.
     */
    public fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?):
        NavDirections = MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl,
        productSize)

    public fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments):
        NavDirections = MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    /**
     * Only primaryUrl has no default. A call such as actionGlobalWebView(url) forwards url plus
     * null for fallbackUrl, toolbarConfig and leafletTitle.
     */
    public fun actionGlobalWebView(
      primaryUrl: String?,
      fallbackUrl: String? = null,
      toolbarConfig: ToolbarConfig? = null,
      leafletTitle: String? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl,
        toolbarConfig, leafletTitle)

    /**
     * Uses the same parameter list and defaults as actionGlobalWebView; only the delegated target
     * differs.
     */
    public fun actionGlobalWebViewModal(
      primaryUrl: String?,
      fallbackUrl: String? = null,
      toolbarConfig: ToolbarConfig? = null,
      leafletTitle: String? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl,
        toolbarConfig, leafletTitle)

    /**
     * toolBarConfig is required. legalPageType becomes LegalPageType.Unknown when the caller omits
     * it.
     */
    public fun globalActionInformation(toolBarConfig: ToolbarConfig,
        legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)

    /**
     * Uses the same defaults as globalActionInformation and forwards to the modal counterpart.
     */
    public fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig,
        legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

    /**
     * The body text must already be wrapped in ParcelableWrapper, while the title may be null.
     */
    public fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
        MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    public fun actionGlobalProductRankingInfoText(): NavDirections =
        MobileNavigationDirections.actionGlobalProductRankingInfoText()

    public fun actionGlobalLicenses(): NavDirections = MobileNavigationDirections.actionGlobalLicenses()

    public fun actionGlobalCartRedeemCoupon(): NavDirections =
        MobileNavigationDirections.actionGlobalCartRedeemCoupon()

    /**
     * A bare call forwards AuthenticationRedirect.None and isCheckout = false. Checkout callers
     * must set the flag themselves.
     */
    public fun actionGlobalAuthentication(
      authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
      isCheckout: Boolean = false
    ): NavDirections = MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect,
        isCheckout)

    /**
     * By default no colour variant is given and resultDestinationIdRes is the resource id
     * R.id.none, so the default is a real id value rather than zero.
     */
    public fun actionGlobalStoreSearch(
      colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
      resultDestinationIdRes: Int =
          com.galvelix.deichmannapp.R.id.none
    ): NavDirections = MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode,
        resultDestinationIdRes)

    public fun actionGlobalDiscountCenterViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

    public fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

    /**
     * If omitted, toolbarVisible is false and colorVariantCode is null.
     */
    public fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false,
        colorVariantCode: ProductIdentifier.ColorVariantCode? = null): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

    public fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

    /**
     * selectedTabId defaults to 0 and is forwarded without any check against existing tab ids.
     */
    public fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections =
        MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

    /**
     * isCheckout is false unless the caller sets it.
     */
    public fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalTandC(isCheckout)

    public fun actionCheckoutNavigation(): NavDirections =
        MobileNavigationDirections.actionCheckoutNavigation()

    /**
     * The product reference array is required and forwarded as given, while the title defaults to
     * null.
     */
    public fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title: String?
        = null): NavDirections = MobileNavigationDirections.actionCartSimpleProductList(productReferences,
        title)

    public fun actionUserEmailAddress(email: String? = null): NavDirections =
        MobileNavigationDirections.actionUserEmailAddress(email)

    public fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

    /**
     * All three identifiers are non-null and have no defaults, so each call must supply a product,
     * a variant and a size.
     */
    public fun actionSizeSelectionToNotifyMe(
      productId: String,
      variantId: String,
      size: String
    ): NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId,
        size)

    public fun actionRegistrationLegalConsentInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

    public fun actionPasswordFragment(): NavDirections = MobileNavigationDirections.actionPasswordFragment()

    /**
     * Both the order id and its OrderStatus are required.
     */
    public fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus):
        NavDirections = MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

    public fun actionGlobalMyOrdersViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalMyOrdersViewModal()

    public fun actionTrackingAndPersonalization(): NavDirections =
        MobileNavigationDirections.actionTrackingAndPersonalization()

    /**
     * forwardToLanguage is false by default.
     */
    public fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
        MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

    public fun actionNotifications(): NavDirections = MobileNavigationDirections.actionNotifications()

    public fun actionRegistrationPhoneInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

    /**
     * navigationIcon is a drawable resource id that defaults to arrow_left_icon. email defaults to
     * null.
     */
    public fun actionResetPasswordModal(email: String? = null, navigationIcon: Int =
        com.galvelix.deichmannapp.R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

    /**
     * Has the same defaults as actionResetPasswordModal, so both variants show the same icon
     * unless the caller overrides it.
     */
    public fun actionResetPassword(email: String? = null, navigationIcon: Int =
        com.galvelix.deichmannapp.R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPassword(email, navigationIcon)

    /**
     * All four fields default to null, so any subset can be passed by name. For example,
     * actionUserPersonalData(firstname = "A") forwards null for salutation, lastname and
     * birthdate.
     */
    public fun actionUserPersonalData(
      salutation: String? = null,
      firstname: String? = null,
      lastname: String? = null,
      birthdate: String? = null
    ): NavDirections = MobileNavigationDirections.actionUserPersonalData(salutation, firstname,
        lastname, birthdate)

    public fun actionRegistrationCountryInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationCountryInfoFragment()

    public fun actionRegistrationEmailInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationEmailInfoFragment()

    /**
     * Takes no arguments and forwards directly.
     */
    public fun actionGlobalAccountDeletion(): NavDirections =
        MobileNavigationDirections.actionGlobalAccountDeletion()
  }
}
