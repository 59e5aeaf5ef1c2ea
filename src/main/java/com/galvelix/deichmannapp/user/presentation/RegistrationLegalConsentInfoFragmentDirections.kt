/*
 * Exposes the navigation actions reachable from the registration legal consent info screen as
 * functions on a companion object, each delegating to the function of the same name on
 * MobileNavigationDirections. Nothing is stored and no state is shared, since every call builds
 * its result from the arguments it is given. The defaults are declared in this file as well, so a
 * caller that omits an argument gets the value written here, and these defaults must be kept in
 * step with those in MobileNavigationDirections by hand.
 */
package com.galvelix.deichmannapp.user.presentation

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
 * The private constructor leaves the companion object as the only way to use this class from
 * outside.
 */
class RegistrationLegalConsentInfoFragmentDirections private constructor() {
  companion object {
    /**
     * title defaults to null here, so leaving it out passes an explicit null on rather than
     * relying on any default the callee declares.
     */
    public fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title: String? = null) =
        MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

    public fun actionCheckoutNavigation() = MobileNavigationDirections.actionCheckoutNavigation()

    public fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false) =
        MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

    public fun actionGlobalAccountDeletion() = MobileNavigationDirections.actionGlobalAccountDeletion()

    public fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?) =
        MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)

    /**
     * Leaving out both arguments forwards AuthenticationRedirect.None and isCheckout false.
     */
    public fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
        isCheckout: Boolean = false) = MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

    public fun actionGlobalCartEntryEdit(cartEntryId: String) =
        MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

    public fun actionGlobalCartRedeemCoupon() = MobileNavigationDirections.actionGlobalCartRedeemCoupon()

    /**
     * selectedTabId defaults to 0 and is forwarded unchanged, so the receiving side decides what 0
     * selects.
     */
    public fun actionGlobalDashboard(selectedTabId: Int = 0) = MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

    public fun actionGlobalDiscountCenterViewModal() =
        MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

    public fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper) =
        MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    /**
     * This has the same parameters and the same LegalPageType.Unknown default as
     * globalActionInformation below, but it forwards to a different function, so the two are not
     * interchangeable even though their calls look identical.
     */
    public fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType =
        LegalPageType.Unknown) = MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

    public fun actionGlobalLicenses() = MobileNavigationDirections.actionGlobalLicenses()

    public fun actionGlobalMyOrdersViewModal() = MobileNavigationDirections.actionGlobalMyOrdersViewModal()

    public fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus) =
        MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

    public fun actionGlobalProductRankingInfoText() =
        MobileNavigationDirections.actionGlobalProductRankingInfoText()

    public fun actionGlobalScanner() = MobileNavigationDirections.actionGlobalScanner()

    public fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments) =
        MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

    public fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false,
        colorVariantCode: ProductIdentifier.ColorVariantCode? = null) =
        MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

    /**
     * resultDestinationIdRes defaults to the R.id.none resource id rather than to 0.
     */
    public fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
        resultDestinationIdRes: Int = R.id.none) =
        MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

    public fun actionGlobalTandC(isCheckout: Boolean = false) = MobileNavigationDirections.actionGlobalTandC(isCheckout)

    public fun actionGlobalToMaintenance() = MobileNavigationDirections.actionGlobalToMaintenance()

    public fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments) =
        MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    /**
     * actionGlobalWebView and actionGlobalWebViewModal below have identical signatures and differ
     * only in the function they call. primaryUrl has no default but is nullable, so a null value
     * passes straight through.
     */
    public fun actionGlobalWebView(
        primaryUrl: String?,
        fallbackUrl: String? = null,
        toolbarConfig: ToolbarConfig? = null,
        leafletTitle: String? = null,
    ) = MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

    public fun actionGlobalWebViewModal(
        primaryUrl: String?,
        fallbackUrl: String? = null,
        toolbarConfig: ToolbarConfig? = null,
        leafletTitle: String? = null,
    ) = MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

    public fun actionNotifications() = MobileNavigationDirections.actionNotifications()

    public fun actionPasswordFragment() = MobileNavigationDirections.actionPasswordFragment()

    public fun actionRegistrationCountryInfoFragment() =
        MobileNavigationDirections.actionRegistrationCountryInfoFragment()

    public fun actionRegistrationEmailInfoFragment() =
        MobileNavigationDirections.actionRegistrationEmailInfoFragment()

    public fun actionRegistrationLegalConsentInfoFragment() =
        MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

    public fun actionRegistrationPhoneInfoFragment() =
        MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

    /**
     * navigationIcon is a drawable resource id that defaults to R.drawable.arrow_left_icon. The
     * modal variant below repeats this default, so changing one without the other makes the two
     * entry points behave differently.
     */
    public fun actionResetPassword(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon) =
        MobileNavigationDirections.actionResetPassword(email, navigationIcon)

    public fun actionResetPasswordModal(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon) =
        MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

    /**
     * All three identifiers are required strings with no defaults, and they are forwarded in the
     * order productId, variantId, size.
     */
    public fun actionSizeSelectionToNotifyMe(
        productId: String,
        variantId: String,
        size: String,
    ) = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)

    public fun actionTrackingAndPersonalization() =
        MobileNavigationDirections.actionTrackingAndPersonalization()

    public fun actionUserData() = MobileNavigationDirections.actionUserData()

    public fun actionUserEmailAddress(email: String? = null) =
        MobileNavigationDirections.actionUserEmailAddress(email)

    /**
     * Every field defaults to null, so a caller can pre-fill any subset of them. birthdate is
     * passed as a String, not as a date type.
     */
    public fun actionUserPersonalData(
        salutation: String? = null,
        firstname: String? = null,
        lastname: String? = null,
        birthdate: String? = null,
    ) =
        MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname, birthdate)

    /**
     * Same arguments and default as actionGlobalInformationViewModal, but a different target
     * function.
     */
    public fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown)
        = MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)
  }
}
