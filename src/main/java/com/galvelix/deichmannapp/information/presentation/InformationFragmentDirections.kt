package com.galvelix.deichmannapp.information.presentation

import androidx.navigation.NavDirections as J_2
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
 * Every action delegates to MobileNavigationDirections, so argument defaults and target
 * destinations are defined there, not in this class. This holder only exposes the global actions
 * so that code in the information screen can navigate without referring to the shared graph
 * directly. The private constructor allows no instances; all access is through the companion
 * object.
 */
public class InformationFragmentDirections private constructor() {
  public companion object {
    public fun actionCartSimpleProductList(productReferences: Array<ProductReference>,
        title: String? = null): J_2 = MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

    public fun actionCheckoutNavigation(): J_2 = MobileNavigationDirections.actionCheckoutNavigation()

    public fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): J_2 =
        MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

    /**
     * The default matches the one in InformationFragmentArgs, so a caller that omits legalPageType
     * ends up with Unknown on the receiving side as well.
     */
    public fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType =
        LegalPageType.Unknown): J_2 = MobileNavigationDirections.globalActionInformation(toolBarConfig,
        legalPageType)

    public fun actionGlobalAccountDeletion(): J_2 = MobileNavigationDirections.actionGlobalAccountDeletion()

    /**
     * Both values are nullable and have no default, so callers must pass null explicitly when
     * there is no image or size.
     */
    public fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?):
        J_2 = MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl,
        productSize)

    public fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect =
        AuthenticationRedirect.None, isCheckout: Boolean = false): J_2 =
        MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

    public fun actionGlobalCartEntryEdit(cartEntryId: String): J_2 =
        MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

    public fun actionGlobalCartRedeemCoupon(): J_2 =
        MobileNavigationDirections.actionGlobalCartRedeemCoupon()

    /**
     * Zero is passed through as the selected tab id when no tab is given. Its meaning is decided
     * by the receiving destination.
     */
    public fun actionGlobalDashboard(selectedTabId: Int = 0): J_2 =
        MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

    public fun actionGlobalDiscountCenterViewModal(): J_2 =
        MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

    public fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): J_2 =
        MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    /**
     * This is the modal counterpart of globalActionInformation. It takes the same arguments and
     * the same Unknown default for legalPageType.
     */
    public fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType =
        LegalPageType.Unknown): J_2 =
        MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

    public fun actionGlobalLicenses(): J_2 = MobileNavigationDirections.actionGlobalLicenses()

    public fun actionGlobalMyOrdersViewModal(): J_2 =
        MobileNavigationDirections.actionGlobalMyOrdersViewModal()

    public fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus):
        J_2 = MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId,
        orderStatus)

    public fun actionGlobalProductRankingInfoText(): J_2 =
        MobileNavigationDirections.actionGlobalProductRankingInfoText()

    public fun actionGlobalScanner(): J_2 = MobileNavigationDirections.actionGlobalScanner()

    public fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments):
        J_2 = MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

    public fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode:
        ProductIdentifier.ColorVariantCode? = null): J_2 =
        MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

    /**
     * resultDestinationIdRes defaults to R.id.none, not 0, so that "no destination" is still a
     * valid resource id.
     */
    public fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
        resultDestinationIdRes: Int = R.id.none): J_2 =
        MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode,
        resultDestinationIdRes)

    public fun actionGlobalTandC(isCheckout: Boolean = false): J_2 =
        MobileNavigationDirections.actionGlobalTandC(isCheckout)

    public fun actionGlobalToMaintenance(): J_2 =
        MobileNavigationDirections.actionGlobalToMaintenance()

    public fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments):
        J_2 =
        MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    /**
     * primaryUrl is nullable but has no default, so it must always be supplied, even if as null.
     * The remaining arguments can be omitted.
     */
    public fun actionGlobalWebView(primaryUrl: String?, fallbackUrl: String? = null,
        toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): J_2 =
        MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig,
        leafletTitle)

    public fun actionGlobalWebViewModal(primaryUrl: String?, fallbackUrl: String? = null,
        toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): J_2 =
        MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl, toolbarConfig,
        leafletTitle)

    public fun actionNotifications(): J_2 = MobileNavigationDirections.actionNotifications()

    public fun actionPasswordFragment(): J_2 =
        MobileNavigationDirections.actionPasswordFragment()

    public fun actionRegistrationCountryInfoFragment(): J_2 =
        MobileNavigationDirections.actionRegistrationCountryInfoFragment()

    public fun actionRegistrationEmailInfoFragment(): J_2 =
        MobileNavigationDirections.actionRegistrationEmailInfoFragment()

    public fun actionRegistrationLegalConsentInfoFragment(): J_2 =
        MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

    public fun actionRegistrationPhoneInfoFragment(): J_2 =
        MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

    /**
     * The default icon is R.drawable.arrow_left_icon. Callers override it with a drawable resource
     * id, not an arbitrary Int.
     */
    public fun actionResetPassword(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): J_2 =
        MobileNavigationDirections.actionResetPassword(email, navigationIcon)

    public fun actionResetPasswordModal(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): J_2 =
        MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

    public fun actionSizeSelectionToNotifyMe(productId: String, variantId: String, size: String):
        J_2 = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId,
        size)

    public fun actionTrackingAndPersonalization(): J_2 =
        MobileNavigationDirections.actionTrackingAndPersonalization()

    public fun actionUserData(): J_2 = MobileNavigationDirections.actionUserData()

    public fun actionUserEmailAddress(email: String? = null): J_2 =
        MobileNavigationDirections.actionUserEmailAddress(email)

    /**
     * All four fields are optional and default to null, so any subset can be passed to prefill the
     * personal data screen.
     */
    public fun actionUserPersonalData(
      salutation: String? = null,
      firstname: String? = null,
      lastname: String? = null,
      birthdate: String? = null
    ): J_2 = MobileNavigationDirections.actionUserPersonalData(salutation, firstname,
        lastname, birthdate)
  }
}
