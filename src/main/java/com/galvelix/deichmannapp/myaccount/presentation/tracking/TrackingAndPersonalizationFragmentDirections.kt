/*
 * Gives the tracking and personalization screen its navigation targets. Every function in the
 * companion object passes its arguments to the function of the same name in
 * MobileNavigationDirections and returns the NavDirections it builds. The defaults declared here
 * therefore decide what callers get when they leave an argument out. Callers never create the
 * class itself, so code uses it as TrackingAndPersonalizationFragmentDirections.actionX() and
 * hands the result to a NavController.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking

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
 * The private constructor leaves the companion object as the only way to reach these functions.
 */
public class TrackingAndPersonalizationFragmentDirections private constructor() {
  public companion object {
    /**
     * Takes no arguments, so the returned directions carry no bundle values beyond what
     * MobileNavigationDirections adds.
     */
    fun actionTrackingAndPersonalization(): NavDirections = MobileNavigationDirections.actionTrackingAndPersonalization()

    /**
     * This function is based on safeArgs in [MobileNavigationDirections]
     */
    fun globalActionInformation(
      toolBarConfig: ToolbarConfig,
      legalPageType: LegalPageType = LegalPageType.Unknown,
    ): NavDirections = MobileNavigationDirections.globalActionInformation(toolBarConfig,
        legalPageType)

    fun actionCheckoutNavigation(): NavDirections = MobileNavigationDirections.actionCheckoutNavigation()

    /**
     * Omitting forwardToLanguage sends false, so callers must pass true on purpose to get the
     * forwarding behaviour.
     */
    fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
        MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

    fun actionGlobalAccountDeletion(): NavDirections = MobileNavigationDirections.actionGlobalAccountDeletion()

    /**
     * Both values are nullable and have no default, so callers must name each one, passing null
     * where nothing applies.
     */
    fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?):
        NavDirections = MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl,
        productSize)

    /**
     * With no arguments this sends AuthenticationRedirect.None and isCheckout false; a checkout
     * flow has to set isCheckout explicitly.
     */
    fun actionGlobalAuthentication(
      authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
      isCheckout: Boolean = false,
    ): NavDirections = MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect,
        isCheckout)

    /**
     * cartEntryId is a required non-null String with no default, unlike most arguments here.
     */
    fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
        MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

    fun actionGlobalCartRedeemCoupon(): NavDirections = MobileNavigationDirections.actionGlobalCartRedeemCoupon()

    /**
     * selectedTabId defaults to 0, so a bare call passes tab index 0 and not a resource id.
     */
    fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections =
        MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

    fun actionGlobalDiscountCenterViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

    /**
     * The body text must be wrapped in ParcelableWrapper so it can go into the argument bundle;
     * only title may be null.
     */
    fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
        MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    /**
     * Takes the same arguments and defaults as globalActionInformation, but goes through the
     * ViewModal action.
     */
    fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig,
        legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

    fun actionGlobalLicenses(): NavDirections = MobileNavigationDirections.actionGlobalLicenses()

    fun actionGlobalMyOrdersViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalMyOrdersViewModal()

    /**
     * Both orderId and orderStatus are required, so a caller needs the status before it can open
     * order details.
     */
    fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus):
        NavDirections = MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId,
        orderStatus)

    fun actionGlobalProductRankingInfoText(): NavDirections =
        MobileNavigationDirections.actionGlobalProductRankingInfoText()

    fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

    /**
     * The whole size selection input travels as one SizeSelectionArguments object rather than as
     * separate values.
     */
    fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments):
        NavDirections = MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

    /**
     * The defaults send toolbarVisible false and a null colorVariantCode, so a bare call passes no
     * product variant.
     */
    fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false,
        colorVariantCode: ProductIdentifier.ColorVariantCode? = null): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

    /**
     * R.id.none is the default for resultDestinationIdRes, which keeps the argument a valid Int
     * even when no result destination is given.
     */
    fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
        resultDestinationIdRes: Int = R.id.none): NavDirections =
        MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

    fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalTandC(isCheckout)

    fun actionGlobalToMaintenance(): NavDirections = MobileNavigationDirections.actionGlobalToMaintenance()

    fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments):
        NavDirections = MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    /**
     * Only primaryUrl has no default, and even it may be null; fallbackUrl, toolbarConfig and
     * leafletTitle all default to null.
     */
    fun actionGlobalWebView(
      primaryUrl: String?,
      fallbackUrl: String? = null,
      toolbarConfig: ToolbarConfig? = null,
      leafletTitle: String? = null,
    ): NavDirections = MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl,
        toolbarConfig, leafletTitle)

    /**
     * Takes the same parameters and defaults as actionGlobalWebView, but calls the modal action in
     * MobileNavigationDirections.
     */
    fun actionGlobalWebViewModal(
      primaryUrl: String?,
      fallbackUrl: String? = null,
      toolbarConfig: ToolbarConfig? = null,
      leafletTitle: String? = null,
    ): NavDirections = MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl,
        toolbarConfig, leafletTitle)

    fun actionNotifications(): NavDirections = MobileNavigationDirections.actionNotifications()

    fun actionPasswordFragment(): NavDirections = MobileNavigationDirections.actionPasswordFragment()

    fun actionRegistrationCountryInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationCountryInfoFragment()

    fun actionRegistrationEmailInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationEmailInfoFragment()

    fun actionRegistrationLegalConsentInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

    fun actionRegistrationPhoneInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

    /**
     * navigationIcon is a drawable resource id that defaults to R.drawable.arrow_left_icon; email
     * defaults to null.
     */
    fun actionResetPassword(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): NavDirections = MobileNavigationDirections.actionResetPassword(email,
        navigationIcon)

    /**
     * Mirrors actionResetPassword, with the same defaults, but calls the modal action.
     */
    fun actionResetPasswordModal(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): NavDirections = MobileNavigationDirections.actionResetPasswordModal(email,
        navigationIcon)

    /**
     * All three identifiers are required Strings and are passed on in the same order: productId,
     * variantId, size.
     */
    fun actionSizeSelectionToNotifyMe(
      productId: String,
      variantId: String,
      size: String,
    ): NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId,
        size)

    fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

    fun actionUserEmailAddress(email: String? = null): NavDirections =
        MobileNavigationDirections.actionUserEmailAddress(email)

    /**
     * Each personal data field is optional and defaults to null, so the caller may prefill any
     * subset of them.
     */
    fun actionUserPersonalData(
      salutation: String? = null,
      firstname: String? = null,
      lastname: String? = null,
      birthdate: String? = null,
    ): NavDirections = MobileNavigationDirections.actionUserPersonalData(salutation, firstname,
        lastname, birthdate)

    /**
     * productReferences is an Array rather than a List, matching what the argument bundle takes;
     * title defaults to null.
     */
    fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title: String? =
        null): NavDirections = MobileNavigationDirections.actionCartSimpleProductList(productReferences,
        title)
  }
}
