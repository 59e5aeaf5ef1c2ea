/*
 * Gives navigation from the information screen a set of NavDirections factories. Each one forwards
 * its parameters unchanged to the MobileNavigationDirections method of the same name and returns
 * that call's result. No state is kept and no call order is needed. A default written on a
 * parameter here is applied before forwarding, so a caller who omits that parameter sends this
 * value on.
 */
package com.galvelix.deichmannapp.information.presentation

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

public class InformationFragmentDirections private constructor() {
  public companion object {
    /**
     * The title defaults to null, so actionCartSimpleProductList(refs) forwards (refs, null).
     */
    public fun actionCartSimpleProductList(productReferences: Array<ProductReference>,
        title: String? = null): NavDirections = MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

    public fun actionCheckoutNavigation(): NavDirections = MobileNavigationDirections.actionCheckoutNavigation()

    public fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
        MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

    /**
     * Takes the same two values as InformationFragmentArgs, with the same Unknown default for
     * legalPageType. actionGlobalInformationViewModal below accepts the identical pair.
     */
    public fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType =
        LegalPageType.Unknown): NavDirections = MobileNavigationDirections.globalActionInformation(toolBarConfig,
        legalPageType)

    public fun actionGlobalAccountDeletion(): NavDirections = MobileNavigationDirections.actionGlobalAccountDeletion()

    public fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?):
        NavDirections = MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl,
        productSize)

    /**
     * With no arguments this forwards (AuthenticationRedirect.None, false).
     */
    public fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect =
        AuthenticationRedirect.None, isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

    public fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
        MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

    public fun actionGlobalCartRedeemCoupon(): NavDirections =
        MobileNavigationDirections.actionGlobalCartRedeemCoupon()

    /**
     * selectedTabId defaults to 0 and is passed on as a plain Int, with no range check here.
     */
    public fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections =
        MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

    public fun actionGlobalDiscountCenterViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

    /**
     * title may be null, but bodytext is required and must already be wrapped in a
     * ParcelableWrapper.
     */
    public fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
        MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    public fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType =
        LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

    public fun actionGlobalLicenses(): NavDirections = MobileNavigationDirections.actionGlobalLicenses()

    public fun actionGlobalMyOrdersViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalMyOrdersViewModal()

    /**
     * Neither orderId nor orderStatus has a default, and both are non-null.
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
     * Both parameters are optional, so calling with no arguments forwards (false, null).
     */
    public fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode:
        ProductIdentifier.ColorVariantCode? = null): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

    /**
     * resultDestinationIdRes defaults to the R.id.none resource id rather than a literal number.
     * Omitting both arguments forwards (null, R.id.none).
     */
    public fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
        resultDestinationIdRes: Int = R.id.none): NavDirections =
        MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode,
        resultDestinationIdRes)

    public fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalTandC(isCheckout)

    public fun actionGlobalToMaintenance(): NavDirections =
        MobileNavigationDirections.actionGlobalToMaintenance()

    public fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments):
        NavDirections =
        MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    /**
     * Only primaryUrl lacks a default, yet it may be null. Omitting the rest forwards nulls for
     * fallbackUrl, toolbarConfig and leafletTitle. actionGlobalWebViewModal below has the same
     * parameters and defaults.
     */
    public fun actionGlobalWebView(primaryUrl: String?, fallbackUrl: String? = null,
        toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig,
        leafletTitle)

    public fun actionGlobalWebViewModal(primaryUrl: String?, fallbackUrl: String? = null,
        toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl, toolbarConfig,
        leafletTitle)

    public fun actionNotifications(): NavDirections = MobileNavigationDirections.actionNotifications()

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
     * navigationIcon defaults to the R.drawable.arrow_left_icon drawable id.
     * actionResetPasswordModal has the same defaults, so the two differ only in the
     * MobileNavigationDirections method they call.
     */
    public fun actionResetPassword(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPassword(email, navigationIcon)

    public fun actionResetPasswordModal(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

    /**
     * All three strings are required and non-null, and they are forwarded in the order productId,
     * variantId, size.
     */
    public fun actionSizeSelectionToNotifyMe(productId: String, variantId: String, size: String):
        NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId,
        size)

    public fun actionTrackingAndPersonalization(): NavDirections =
        MobileNavigationDirections.actionTrackingAndPersonalization()

    public fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

    public fun actionUserEmailAddress(email: String? = null): NavDirections =
        MobileNavigationDirections.actionUserEmailAddress(email)

    /**
     * Every field is optional and nullable, so actionUserPersonalData() forwards four nulls. Named
     * arguments keep the four same-typed strings from being swapped.
     */
    public fun actionUserPersonalData(
      salutation: String? = null,
      firstname: String? = null,
      lastname: String? = null,
      birthdate: String? = null
    ): NavDirections = MobileNavigationDirections.actionUserPersonalData(salutation, firstname,
        lastname, birthdate)
  }
}
