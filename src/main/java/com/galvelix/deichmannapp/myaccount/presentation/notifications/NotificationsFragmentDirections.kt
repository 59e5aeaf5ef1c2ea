/*
 * Exposes, for code in the notifications package, a set of navigation actions that each return an
 * androidx NavDirections, which pairs an action id with its arguments. Every function passes its
 * parameters unchanged and in the same order to the function of the same name on
 * MobileNavigationDirections, and returns that result as is. The only logic added here is the
 * Kotlin default values on some parameters. No state is kept and no call order is required. A
 * signature changed here must stay in step with its MobileNavigationDirections counterpart, or the
 * call stops compiling.
 */
package com.galvelix.deichmannapp.myaccount.presentation.notifications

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
 * The private constructor blocks instances, so callers reach the actions only through the
 * companion, as NotificationsFragmentDirections.actionX(...).
 */
class NotificationsFragmentDirections private constructor() {
  public companion object {
    /**
     * title defaults to null and is then forwarded as null. The productReferences array is handed
     * on as the same reference, with no copy made here.
     */
    public fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title: String? =
        null): NavDirections = MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

    public fun actionCheckoutNavigation(): NavDirections = MobileNavigationDirections.actionCheckoutNavigation()

    /**
     * forwardToLanguage defaults to false, so a bare call forwards the action with that flag off.
     */
    public fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
        MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

    public fun actionGlobalAccountDeletion(): NavDirections = MobileNavigationDirections.actionGlobalAccountDeletion()

    public fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?): NavDirections =
        MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)

    /**
     * With no arguments this forwards AuthenticationRedirect.None and isCheckout false. A checkout
     * flow must pass isCheckout = true explicitly.
     */
    public fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect =
        AuthenticationRedirect.None, isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

    public fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
        MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

    public fun actionGlobalCartRedeemCoupon(): NavDirections = MobileNavigationDirections.actionGlobalCartRedeemCoupon()

    /**
     * selectedTabId defaults to 0, so a bare call forwards the integer 0; pass another value to
     * choose a different tab.
     */
    public fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections =
        MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

    public fun actionGlobalDiscountCenterViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

    public fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
        MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    /**
     * toolBarConfig is required, while legalPageType falls back to LegalPageType.Unknown when
     * omitted. globalActionInformation below has the same parameters but forwards to a different
     * action.
     */
    public fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType =
        LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

    public fun actionGlobalLicenses(): NavDirections = MobileNavigationDirections.actionGlobalLicenses()

    public fun actionGlobalMyOrdersViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalMyOrdersViewModal()

    public fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus): NavDirections =
        MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

    public fun actionGlobalProductRankingInfoText(): NavDirections =
        MobileNavigationDirections.actionGlobalProductRankingInfoText()

    public fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

    public fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

    public fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode:
        ProductIdentifier.ColorVariantCode? = null): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

    /**
     * Both arguments are optional. For example, actionGlobalStoreSearch() forwards (null,
     * R.id.none).
     */
    public fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
        resultDestinationIdRes: Int = R.id.none): NavDirections =
        MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

    public fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalTandC(isCheckout)

    public fun actionGlobalToMaintenance(): NavDirections = MobileNavigationDirections.actionGlobalToMaintenance()

    public fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments): NavDirections =
        MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    /**
     * Only primaryUrl must be passed, and it may itself be null; the other three default to null.
     * actionGlobalWebViewModal has the identical parameter list and forwards to its own
     * counterpart.
     */
    public fun actionGlobalWebView(
        primaryUrl: String?,
        fallbackUrl: String? = null,
        toolbarConfig: ToolbarConfig? = null,
        leafletTitle: String? = null
    ): NavDirections =
        MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

    public fun actionGlobalWebViewModal(primaryUrl: String?, fallbackUrl: String? = null, toolbarConfig:
        ToolbarConfig? = null, leafletTitle: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

    public fun actionNotifications(): NavDirections = MobileNavigationDirections.actionNotifications()

    public fun actionPasswordFragment(): NavDirections = MobileNavigationDirections.actionPasswordFragment()

    public fun actionRegistrationCountryInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationCountryInfoFragment()

    public fun actionRegistrationEmailInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationEmailInfoFragment()

    public fun actionRegistrationLegalConsentInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

    public fun actionRegistrationPhoneInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

    /**
     * email defaults to null and navigationIcon to the drawable resource
     * R.drawable.arrow_left_icon. actionResetPasswordModal below uses the same defaults.
     */
    public fun actionResetPassword(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon):
        NavDirections = MobileNavigationDirections.actionResetPassword(email, navigationIcon)

    public fun actionResetPasswordModal(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon):
        NavDirections = MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

    /**
     * All three values are required non-null strings, forwarded by position as productId,
     * variantId and size. Swapping two of them still compiles but passes the wrong values.
     */
    public fun actionSizeSelectionToNotifyMe(
        productId: String,
        variantId: String,
        size: String
    ): NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)

    public fun actionTrackingAndPersonalization(): NavDirections =
        MobileNavigationDirections.actionTrackingAndPersonalization()

    public fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

    public fun actionUserEmailAddress(email: String? = null): NavDirections =
        MobileNavigationDirections.actionUserEmailAddress(email)

    /**
     * Each field is a nullable string that defaults to null. Named arguments help avoid mixing up
     * the four same-typed positions.
     */
    public fun actionUserPersonalData(
        salutation: String? = null,
        firstname: String? = null,
        lastname: String? = null,
        birthdate: String? = null
    ): NavDirections = MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname, birthdate)

    public fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType =
        LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)
  }
}
