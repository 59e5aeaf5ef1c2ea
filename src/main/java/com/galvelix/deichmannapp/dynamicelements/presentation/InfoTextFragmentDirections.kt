/*
 * Exposes, through a companion object, navigation actions that each forward their arguments
 * unchanged to the same-named method on MobileNavigationDirections and return the NavDirections it
 * builds. The class holds no state of its own, and its functions may be called in any order. Each
 * wrapper passes every parameter explicitly. When a caller omits an argument, the default declared
 * here is the value that reaches MobileNavigationDirections, so changing a default here changes
 * what this screen sends, whatever MobileNavigationDirections declares.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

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
 * The private constructor means no instance can be created, so callers use the companion functions
 * on the class name, for example InfoTextFragmentDirections.actionGlobalScanner().
 */
public class InfoTextFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

    public fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus):
        NavDirections = MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId,
        orderStatus)

    public fun actionGlobalMyOrdersViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalMyOrdersViewModal()

    /**
     * Omitting both arguments forwards AuthenticationRedirect.None and false. To pass only
     * isCheckout, a caller must use a named argument, because authenticationRedirect comes first.
     */
    public fun actionGlobalAuthentication(
      authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
      isCheckout: Boolean = false,
    ): NavDirections = MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect,
        isCheckout)

    /**
     * This has the same parameter types and defaults as globalActionInformation but forwards to a
     * differently named method, so choosing between the two decides which
     * MobileNavigationDirections builder produces the result.
     */
    public fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType:
        LegalPageType = LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

    /**
     * Only primaryUrl lacks a default, yet it is nullable, so null is accepted. A call with just a
     * URL forwards that URL followed by three nulls.
     */
    public fun actionGlobalWebView(
      primaryUrl: String?,
      fallbackUrl: String? = null,
      toolbarConfig: ToolbarConfig? = null,
      leafletTitle: String? = null,
    ): NavDirections = MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl,
        toolbarConfig, leafletTitle)

    /**
     * This has the same signature and defaults as actionGlobalWebView and differs only in the
     * MobileNavigationDirections method it forwards to.
     */
    public fun actionGlobalWebViewModal(
      primaryUrl: String?,
      fallbackUrl: String? = null,
      toolbarConfig: ToolbarConfig? = null,
      leafletTitle: String? = null,
    ): NavDirections = MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl,
        toolbarConfig, leafletTitle)

    public fun actionGlobalLicenses(): NavDirections =
        MobileNavigationDirections.actionGlobalLicenses()

    public fun actionGlobalAccountDeletion(): NavDirections =
        MobileNavigationDirections.actionGlobalAccountDeletion()

    /**
     * Both parameters are nullable but have no default, so a caller must still pass each one, even
     * if only as null.
     */
    public fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?):
        NavDirections = MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl,
        productSize)

    public fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments): NavDirections =
        MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    public fun actionGlobalToMaintenance(): NavDirections =
        MobileNavigationDirections.actionGlobalToMaintenance()

    public fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalTandC(isCheckout)

    public fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
        MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

    /**
     * When these are omitted, colorVariantCode is forwarded as null and resultDestinationIdRes as
     * the Int resource id R.id.none.
     */
    public fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
        resultDestinationIdRes: Int = R.id.none): NavDirections =
        MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

    /**
     * The body is passed as a ParcelableWrapper rather than a String, while title may be null.
     * Neither parameter has a default.
     */
    public fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
        MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    public fun actionGlobalDiscountCenterViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

    public fun actionGlobalProductRankingInfoText(): NavDirections =
        MobileNavigationDirections.actionGlobalProductRankingInfoText()

    /**
     * Calling this with no argument forwards 0 for selectedTabId, and any other Int is passed on
     * unchecked.
     */
    public fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections =
        MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

    public fun actionGlobalCartRedeemCoupon(): NavDirections =
        MobileNavigationDirections.actionGlobalCartRedeemCoupon()

    /**
     * Both arguments have defaults, so actionGlobalSizeSystemTable() forwards false and null.
     * Naming colorVariantCode lets a caller set it while keeping toolbarVisible false.
     */
    public fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode:
        ProductIdentifier.ColorVariantCode? = null): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

    public fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments):
        NavDirections = MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

    public fun globalActionInformation(
      toolBarConfig: ToolbarConfig,
      legalPageType: LegalPageType = LegalPageType.Unknown,
    ): NavDirections = MobileNavigationDirections.globalActionInformation(toolBarConfig,
        legalPageType)

    /**
     * The array reference is handed on without a copy being made here, and title defaults to null.
     */
    public fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title:
        String? = null): NavDirections =
        MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

    public fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
        MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

    /**
     * navigationIcon defaults to the drawable resource R.drawable.arrow_left_icon and email to
     * null. actionResetPasswordModal below uses the same defaults but forwards to its modal
     * counterpart.
     */
    public fun actionResetPassword(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPassword(email, navigationIcon)

    public fun actionResetPasswordModal(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

    public fun actionCheckoutNavigation(): NavDirections =
        MobileNavigationDirections.actionCheckoutNavigation()

    /**
     * All three Strings are required and forwarded in the order productId, variantId, size.
     * Swapping the two ids would still compile, since both are String.
     */
    public fun actionSizeSelectionToNotifyMe(
      productId: String,
      variantId: String,
      size: String,
    ): NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId,
        size)

    public fun actionNotifications(): NavDirections =
        MobileNavigationDirections.actionNotifications()

    public fun actionTrackingAndPersonalization(): NavDirections =
        MobileNavigationDirections.actionTrackingAndPersonalization()

    public fun actionUserEmailAddress(email: String? = null): NavDirections =
        MobileNavigationDirections.actionUserEmailAddress(email)

    public fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

    /**
     * Every field defaults to null, so actionUserPersonalData() forwards four nulls. Because all
     * four are String?, positional arguments must keep the order salutation, firstname, lastname,
     * birthdate.
     */
    public fun actionUserPersonalData(
      salutation: String? = null,
      firstname: String? = null,
      lastname: String? = null,
      birthdate: String? = null,
    ): NavDirections = MobileNavigationDirections.actionUserPersonalData(salutation, firstname,
        lastname, birthdate)

    public fun actionPasswordFragment(): NavDirections =
        MobileNavigationDirections.actionPasswordFragment()

    /**
     * These registration actions take no arguments and return whatever the matching
     * MobileNavigationDirections method returns.
     */
    public fun actionRegistrationCountryInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationCountryInfoFragment()

    public fun actionRegistrationPhoneInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

    public fun actionRegistrationEmailInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationEmailInfoFragment()

    public fun actionRegistrationLegalConsentInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()
  }
}
