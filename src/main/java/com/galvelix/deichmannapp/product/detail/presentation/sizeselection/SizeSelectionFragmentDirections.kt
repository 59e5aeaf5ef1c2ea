/*
 * Exposes the navigation actions for the size selection screen. Each function passes its
 * arguments, in the same order, to the function of the same name on MobileNavigationDirections and
 * returns that result unchanged. No state is kept and no call order is needed, since each function
 * depends only on its own parameters. Kotlin resolves default parameter values here, at the call
 * into this object, and then passes them on explicitly. So changing a default in
 * MobileNavigationDirections does not change what these functions send.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection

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
 * The private constructor prevents any instance, so callers go through the companion, as in
 * SizeSelectionFragmentDirections.actionGlobalScanner().
 */
class SizeSelectionFragmentDirections private constructor() {
  companion object {
    /**
     * title is optional, and omitting it sends null alongside the productReferences array.
     */
    fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title: String? = null) = MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

    fun actionCheckoutNavigation() = MobileNavigationDirections.actionCheckoutNavigation()

    /**
     * A call with no argument sends false for forwardToLanguage.
     */
    fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false) = MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

    fun actionGlobalAccountDeletion() = MobileNavigationDirections.actionGlobalAccountDeletion()

    fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?) = MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)

    /**
     * With no arguments this sends AuthenticationRedirect.None and false. Setting only isCheckout
     * needs a named argument because it is the second parameter.
     */
    fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None, isCheckout: Boolean = false) = MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

    fun actionGlobalCartEntryEdit(cartEntryId: String) = MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

    fun actionGlobalCartRedeemCoupon() = MobileNavigationDirections.actionGlobalCartRedeemCoupon()

    /**
     * selectedTabId defaults to 0, so actionGlobalDashboard() sends 0.
     */
    fun actionGlobalDashboard(selectedTabId: Int = 0) = MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

    fun actionGlobalDiscountCenterViewModal() = MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

    fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper) = MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    /**
     * legalPageType falls back to LegalPageType.Unknown, while toolBarConfig must always be
     * supplied.
     */
    fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown) = MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

    fun actionGlobalLicenses() = MobileNavigationDirections.actionGlobalLicenses()

    fun actionGlobalMyOrdersViewModal() = MobileNavigationDirections.actionGlobalMyOrdersViewModal()

    fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus) =
        MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

    fun actionGlobalProductRankingInfoText() = MobileNavigationDirections.actionGlobalProductRankingInfoText()

    fun actionGlobalScanner() = MobileNavigationDirections.actionGlobalScanner()

    fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments) = MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

    /**
     * Both parameters are optional, so actionGlobalSizeSystemTable() sends false and null.
     */
    fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode: ProductIdentifier.ColorVariantCode? = null) =
        MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

    /**
     * When omitted, resultDestinationIdRes defaults to the resource id R.id.none, not 0.
     */
    fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null, resultDestinationIdRes: Int = R.id.none) =
        MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

    fun actionGlobalTandC(isCheckout: Boolean = false) = MobileNavigationDirections.actionGlobalTandC(isCheckout)

    fun actionGlobalToMaintenance() = MobileNavigationDirections.actionGlobalToMaintenance()

    fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments) =
        MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    /**
     * primaryUrl has no default, yet it is nullable, so a caller may still pass null for it. The
     * other three parameters send null when omitted.
     */
    fun actionGlobalWebView(primaryUrl: String?, fallbackUrl: String? = null, toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null) =
        MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

    /**
     * Takes the same parameters and defaults as actionGlobalWebView but passes them to
     * actionGlobalWebViewModal instead.
     */
    fun actionGlobalWebViewModal(primaryUrl: String?, fallbackUrl: String? = null, toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null) =
        MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

    fun actionNotifications() = MobileNavigationDirections.actionNotifications()

    fun actionPasswordFragment() = MobileNavigationDirections.actionPasswordFragment()

    fun actionRegistrationCountryInfoFragment() = MobileNavigationDirections.actionRegistrationCountryInfoFragment()

    fun actionRegistrationEmailInfoFragment() = MobileNavigationDirections.actionRegistrationEmailInfoFragment()

    fun actionRegistrationLegalConsentInfoFragment() = MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

    fun actionRegistrationPhoneInfoFragment() = MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

    /**
     * navigationIcon defaults to the drawable resource R.drawable.arrow_left_icon, and email sends
     * null when omitted.
     */
    fun actionResetPassword(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon) =
        MobileNavigationDirections.actionResetPassword(email, navigationIcon)

    /**
     * Same parameters and defaults as actionResetPassword, passed to actionResetPasswordModal.
     */
    fun actionResetPasswordModal(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon) =
        MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

    /**
     * All three are required Strings passed in the order productId, variantId, size. Because the
     * types match, a swapped positional argument still compiles, so named arguments at the call
     * site keep the order checkable.
     */
    fun actionSizeSelectionToNotifyMe(productId: String, variantId: String, size: String) =
        MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)

    fun actionTrackingAndPersonalization() = MobileNavigationDirections.actionTrackingAndPersonalization()

    fun actionUserData() = MobileNavigationDirections.actionUserData()

    fun actionUserEmailAddress(email: String? = null) = MobileNavigationDirections.actionUserEmailAddress(email)

    /**
     * Each of the four fields defaults to null, so callers can prefill any subset. For example,
     * actionUserPersonalData(firstname = "A") sends null, "A", null, null.
     */
    fun actionUserPersonalData(salutation: String? = null, firstname: String? = null, lastname: String? = null, birthdate: String? = null) =
        MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname, birthdate)

    /**
     * Same parameters and default as actionGlobalInformationViewModal, but the call goes to
     * globalActionInformation.
     */
    fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown) =
        MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)
  }
}
