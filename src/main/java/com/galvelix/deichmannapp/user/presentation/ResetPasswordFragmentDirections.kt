/*
 * Exposes, for the reset-password screen, a set of navigation directions that each forward their
 * arguments unchanged to the matching MobileNavigationDirections function and return the
 * NavDirections it builds. The defaults declared here are what callers get when they leave out an
 * argument. Those defaults are always passed on explicitly, so any default on the
 * MobileNavigationDirections side is never used through this path. No state is kept, and the class
 * is reached only through its companion object.
 */
package com.galvelix.deichmannapp.user.presentation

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
 * The private constructor means no instance can be created, so every call goes through the
 * companion, as in ResetPasswordFragmentDirections.actionResetPassword().
 */
class ResetPasswordFragmentDirections private constructor() {
  companion object {
    /**
     * Calling this with no arguments forwards actionResetPassword(null,
     * R.drawable.arrow_left_icon); a null email is passed on as null.
     */
    public fun actionResetPassword(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPassword(email, navigationIcon)

    /**
     * Takes the same arguments as globalActionInformation below, and likewise passes
     * LegalPageType.Unknown when no page type is given.
     */
    public fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig,
        legalPageType: LegalPageType = LegalPageType.Unknown):
        NavDirections = MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig,
        legalPageType)

    public fun globalActionInformation(toolBarConfig: ToolbarConfig,
        legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)

    public fun actionRegistrationLegalConsentInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

    /**
     * All three identifiers are required non-null strings and are forwarded in the same order;
     * nothing here checks that they are non-empty.
     */
    public fun actionSizeSelectionToNotifyMe(productId: String, variantId: String, size: String):
        NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId,
        size)

    /**
     * A plain call forwards forwardToLanguage = false.
     */
    public fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false):
        NavDirections = MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

    public fun actionGlobalToMaintenance(): NavDirections =
        MobileNavigationDirections.actionGlobalToMaintenance()

    public fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments):
        NavDirections =
        MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    public fun actionPasswordFragment(): NavDirections = MobileNavigationDirections.actionPasswordFragment()

    public fun actionGlobalAccountDeletion(): NavDirections =
        MobileNavigationDirections.actionGlobalAccountDeletion()

    public fun actionTrackingAndPersonalization(): NavDirections =
        MobileNavigationDirections.actionTrackingAndPersonalization()

    public fun actionNotifications(): NavDirections = MobileNavigationDirections.actionNotifications()

    public fun actionRegistrationPhoneInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

    public fun actionGlobalLicenses(): NavDirections = MobileNavigationDirections.actionGlobalLicenses()

    public fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

    public fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments):
        NavDirections = MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

    /**
     * Has the same arguments and defaults as actionResetPassword, including the left-arrow
     * drawable, but forwards to the modal variant of the action.
     */
    public fun actionResetPasswordModal(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): NavDirections = MobileNavigationDirections.actionResetPasswordModal(email,
        navigationIcon)

    /**
     * isCheckout is false when omitted.
     */
    public fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalTandC(isCheckout)

    public fun actionGlobalCartRedeemCoupon(): NavDirections =
        MobileNavigationDirections.actionGlobalCartRedeemCoupon()

    public fun actionCheckoutNavigation(): NavDirections =
        MobileNavigationDirections.actionCheckoutNavigation()

    public fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
        MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

    /**
     * Only primaryUrl has no default, though it may still be null; fallbackUrl, toolbarConfig and
     * leafletTitle default to null and are forwarded in that order.
     */
    public fun actionGlobalWebViewModal(primaryUrl: String?,
        fallbackUrl: String? = null, toolbarConfig: ToolbarConfig? = null,
        leafletTitle: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl, toolbarConfig,
        leafletTitle)

    /**
     * Has the same signature and defaults as actionGlobalWebViewModal, but forwards to the
     * non-modal web view action.
     */
    public fun actionGlobalWebView(primaryUrl: String?,
        fallbackUrl: String? = null, toolbarConfig: ToolbarConfig? = null,
        leafletTitle: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig,
        leafletTitle)

    public fun actionGlobalDiscountCenterViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

    public fun actionGlobalMyOrdersViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalMyOrdersViewModal()

    /**
     * Each field defaults to null, so callers can pass only what they know; for example,
     * actionUserPersonalData(firstname = "A") forwards (null, "A", null, null).
     */
    public fun actionUserPersonalData(
      salutation: String? = null,
      firstname: String? = null,
      lastname: String? = null,
      birthdate: String? = null,
    ): NavDirections = MobileNavigationDirections.actionUserPersonalData(salutation, firstname,
        lastname, birthdate)

    /**
     * The product references array is forwarded as given; title defaults to null.
     */
    public fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title: String?
        = null): NavDirections = MobileNavigationDirections.actionCartSimpleProductList(productReferences,
        title)

    /**
     * Both values are required parameters but may be null; they are forwarded unchanged.
     */
    public fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?): NavDirections =
        MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)

    public fun actionUserEmailAddress(email: String? = null): NavDirections =
        MobileNavigationDirections.actionUserEmailAddress(email)

    /**
     * The title may be null, while the body text must be supplied as a ParcelableWrapper.
     */
    public fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
        MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    /**
     * Forwards selectedTabId = 0 when no tab id is given.
     */
    public fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections =
        MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

    public fun actionGlobalProductRankingInfoText(): NavDirections =
        MobileNavigationDirections.actionGlobalProductRankingInfoText()

    public fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

    /**
     * toolbarVisible defaults to false and colorVariantCode defaults to null.
     */
    public fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode:
        ProductIdentifier.ColorVariantCode? = null): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

    public fun actionRegistrationCountryInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationCountryInfoFragment()

    public fun actionRegistrationEmailInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationEmailInfoFragment()

    /**
     * Neither orderId nor orderStatus has a default, so both must be supplied.
     */
    public fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus):
        NavDirections = MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId,
        orderStatus)

    /**
     * When no result destination is given, R.id.none is forwarded as resultDestinationIdRes, and
     * colorVariantCode defaults to null.
     */
    public fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
        resultDestinationIdRes: Int = R.id.none): NavDirections =
        MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

    /**
     * With no arguments, this forwards AuthenticationRedirect.None and isCheckout = false.
     */
    public fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect =
        AuthenticationRedirect.None, isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)
  }
}
