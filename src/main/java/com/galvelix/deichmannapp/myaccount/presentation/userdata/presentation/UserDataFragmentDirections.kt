/*
 * Provides the navigation actions reachable from the user data screen, each returned as a
 * NavDirections object that a NavController can navigate with. Every function in the companion
 * object delegates to the function of the same name in MobileNavigationDirections and passes its
 * arguments through in the same order, so destination ids and argument bundles come from there.
 * Default values declared here are filled in before the call, so the shared action always receives
 * explicit values.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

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
 * The private constructor prevents instances, so these functions are reached only through the
 * companion object, as in UserDataFragmentDirections.actionUserData().
 */
class UserDataFragmentDirections private constructor() {
  companion object {
    /**
     * title is nullable and defaults to null, so callers may pass just the product references
     * array.
     */
    public fun actionCartSimpleProductList(productReferences: Array<ProductReference>,
        title: String? = null): NavDirections =
        MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

    public fun actionCheckoutNavigation(): NavDirections =
        MobileNavigationDirections.actionCheckoutNavigation()

    /**
     * forwardToLanguage defaults to false and is handed on unchanged.
     */
    public fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
        MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

    public fun actionGlobalAccountDeletion(): NavDirections =
        MobileNavigationDirections.actionGlobalAccountDeletion()

    /**
     * Both the image URL and the size are nullable but have no default, so callers must pass them
     * explicitly, even when they are null.
     */
    public fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?):
        NavDirections = MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl,
        productSize)

    /**
     * With no arguments, the redirect is AuthenticationRedirect.None and isCheckout is false.
     */
    public fun actionGlobalAuthentication(
        authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
        isCheckout: Boolean = false
    ): NavDirections = MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect,
        isCheckout)

    /**
     * cartEntryId has no default and must be supplied.
     */
    public fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
        MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

    public fun actionGlobalCartRedeemCoupon(): NavDirections = 
        MobileNavigationDirections.actionGlobalCartRedeemCoupon()

    /**
     * selectedTabId defaults to 0 when omitted, and any Int is passed on without a range check
     * here.
     */
    public fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections =
        MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

    public fun actionGlobalDiscountCenterViewModal(): NavDirections = 
        MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

    /**
     * bodytext must be wrapped in a ParcelableWrapper, while title may be null.
     */
    public fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
        MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    /**
     * toolBarConfig is required, and legalPageType falls back to LegalPageType.Unknown when not
     * given.
     */
    public fun actionGlobalInformationViewModal(
        toolBarConfig: ToolbarConfig,
        legalPageType: LegalPageType = LegalPageType.Unknown
    ): NavDirections = MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig,
        legalPageType)

    public fun actionGlobalLicenses(): NavDirections =
        MobileNavigationDirections.actionGlobalLicenses()

    public fun actionGlobalMyOrdersViewModal(): NavDirections = 
        MobileNavigationDirections.actionGlobalMyOrdersViewModal()

    /**
     * Both the order id and its OrderStatus are required.
     */
    public fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus):
        NavDirections = MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId,
        orderStatus)

    public fun actionGlobalProductRankingInfoText(): NavDirections = 
        MobileNavigationDirections.actionGlobalProductRankingInfoText()

    public fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

    /**
     * Takes a single SizeSelectionArguments object rather than separate values.
     */
    public fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments):
        NavDirections = MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

    /**
     * With the defaults, toolbarVisible is false and no color variant code is passed.
     */
    public fun actionGlobalSizeSystemTable(
        toolbarVisible: Boolean = false,
        colorVariantCode: ProductIdentifier.ColorVariantCode? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible,
        colorVariantCode)

    /**
     * colorVariantCode defaults to null and resultDestinationIdRes defaults to the resource id
     * R.id.none.
     */
    public fun actionGlobalStoreSearch(
        colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
        resultDestinationIdRes: Int = R.id.none
    ): NavDirections = MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode,
        resultDestinationIdRes)

    /**
     * isCheckout defaults to false.
     */
    public fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections = 
        MobileNavigationDirections.actionGlobalTandC(isCheckout)

    public fun actionGlobalToMaintenance(): NavDirections = 
        MobileNavigationDirections.actionGlobalToMaintenance()

    public fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments):
        NavDirections = MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    /**
     * Only primaryUrl has no default, yet it is nullable, so a call like actionGlobalWebView(null)
     * compiles and forwards four nulls.
     */
    public fun actionGlobalWebView(
        primaryUrl: String?,
        fallbackUrl: String? = null,
        toolbarConfig: ToolbarConfig? = null,
        leafletTitle: String? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl,
        toolbarConfig, leafletTitle)

    /**
     * Takes the same four parameters and defaults as actionGlobalWebView but delegates to the
     * modal variant of the action.
     */
    public fun actionGlobalWebViewModal(
        primaryUrl: String?,
        fallbackUrl: String? = null,
        toolbarConfig: ToolbarConfig? = null,
        leafletTitle: String? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl,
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
     * email defaults to null, and navigationIcon is a drawable resource id that defaults to
     * R.drawable.arrow_left_icon.
     */
    public fun actionResetPassword(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPassword(email, navigationIcon)

    /**
     * Takes the same parameters and defaults as actionResetPassword but delegates to the modal
     * variant.
     */
    public fun actionResetPasswordModal(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

    /**
     * All three strings are required and are passed in the order productId, variantId, size.
     */
    public fun actionSizeSelectionToNotifyMe(
        productId: String,
        variantId: String,
        size: String
    ): NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId,
        size)

    public fun actionTrackingAndPersonalization(): NavDirections = 
        MobileNavigationDirections.actionTrackingAndPersonalization()

    public fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

    /**
     * email may be omitted, and then it reaches the shared action as null.
     */
    public fun actionUserEmailAddress(email: String? = null): NavDirections =
        MobileNavigationDirections.actionUserEmailAddress(email)

    /**
     * Each of the four personal fields is an optional String that defaults to null, so callers can
     * supply any subset of them.
     */
    public fun actionUserPersonalData(
        salutation: String? = null,
        firstname: String? = null,
        lastname: String? = null,
        birthdate: String? = null
    ): NavDirections = MobileNavigationDirections.actionUserPersonalData(salutation, firstname,
        lastname, birthdate)

    /**
     * Takes the same parameters and default as actionGlobalInformationViewModal but delegates to
     * globalActionInformation instead.
     */
    public fun globalActionInformation(
        toolBarConfig: ToolbarConfig,
        legalPageType: LegalPageType = LegalPageType.Unknown
    ): NavDirections = MobileNavigationDirections.globalActionInformation(toolBarConfig,
        legalPageType)
  }
}
