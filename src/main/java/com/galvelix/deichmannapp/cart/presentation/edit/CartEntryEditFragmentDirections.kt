/*
 * Gathers navigation actions defined globally in MobileNavigationDirections under
 * CartEntryEditFragmentDirections, so callers can build NavDirections from this class. Each
 * companion function forwards its arguments, unchanged and in the same order, to the function of
 * the same name on MobileNavigationDirections and returns that result. The class has a private
 * constructor and holds no state, so the companion functions are the only entry points, and call
 * order does not matter. Default parameter values are fixed in these signatures, so a caller that
 * leaves out an argument sends the default written here.
 */
package com.galvelix.deichmannapp.cart.presentation.edit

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

public class CartEntryEditFragmentDirections private constructor() {
  public companion object {
    /**
     * Requires productReferences and passes the array on without conversion; title is optional and
     * forwards null when omitted.
     */
    public fun actionCartSimpleProductList(productReferences: Array<ProductReference>,
        title: String? = null): NavDirections =
        MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)

    public fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)

    /**
     * Both parameters are optional: actionGlobalStoreSearch() with no arguments forwards null as
     * colorVariantCode and R.id.none as resultDestinationIdRes.
     */
    public fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
        resultDestinationIdRes: Int = R.id.none): NavDirections =
        MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

    public fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
        MobileNavigationDirections.actionGlobalInfoText(title, bodytext)

    public fun actionGlobalMyOrdersViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalMyOrdersViewModal()

    public fun actionGlobalDiscountCenterViewModal(): NavDirections =
        MobileNavigationDirections.actionGlobalDiscountCenterViewModal()

    public fun actionNotifications(): NavDirections = MobileNavigationDirections.actionNotifications()

    /**
     * toolBarConfig must be supplied, while legalPageType falls back to LegalPageType.Unknown when
     * left out.
     */
    public fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType:
        LegalPageType = LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)

    public fun actionGlobalCartRedeemCoupon(): NavDirections =
        MobileNavigationDirections.actionGlobalCartRedeemCoupon()

    /**
     * Only primaryUrl must be passed, and it may still be null; fallbackUrl, toolbarConfig and
     * leafletTitle each default to null.
     */
    public fun actionGlobalWebViewModal(primaryUrl: String?, fallbackUrl: String? = null, toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

    /**
     * Takes the same parameters and defaults as actionGlobalWebViewModal but forwards to
     * actionGlobalWebView instead.
     */
    public fun actionGlobalWebView(primaryUrl: String?, fallbackUrl: String? = null, toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

    /**
     * isCheckout defaults to false, so actionGlobalTandC() forwards false.
     */
    public fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalTandC(isCheckout)

    public fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
        MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)

    /**
     * selectedTabId defaults to 0, so actionGlobalDashboard() forwards 0 and
     * actionGlobalDashboard(2) forwards 2.
     */
    public fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections =
        MobileNavigationDirections.actionGlobalDashboard(selectedTabId)

    public fun actionCheckoutNavigation(): NavDirections =
        MobileNavigationDirections.actionCheckoutNavigation()

    public fun actionTrackingAndPersonalization(): NavDirections =
        MobileNavigationDirections.actionTrackingAndPersonalization()

    /**
     * All three strings are required and non-null, and they are forwarded in the order productId,
     * variantId, size.
     */
    public fun actionSizeSelectionToNotifyMe(
      productId: String,
      variantId: String,
      size: String
    ): NavDirections = MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId,
        size)

    public fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments):
        NavDirections =
        MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)

    public fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
        MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)

    /**
     * Every field is optional and nullable, so calling with no arguments forwards four nulls; a
     * caller can also set just one field, such as lastname, by name.
     */
    public fun actionUserPersonalData(
      salutation: String? = null,
      firstname: String? = null,
      lastname: String? = null,
      birthdate: String? = null,
    ): NavDirections = MobileNavigationDirections.actionUserPersonalData(salutation, firstname,
        lastname, birthdate)

    public fun actionUserEmailAddress(email: String? = null): NavDirections =
        MobileNavigationDirections.actionUserEmailAddress(email)

    public fun actionUserData(): NavDirections = MobileNavigationDirections.actionUserData()

    public fun actionGlobalAccountDeletion(): NavDirections =
        MobileNavigationDirections.actionGlobalAccountDeletion()

    /**
     * With no arguments this forwards AuthenticationRedirect.None and isCheckout false.
     */
    public fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect =
        AuthenticationRedirect.None, isCheckout: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)

    public fun actionPasswordFragment(): NavDirections =
        MobileNavigationDirections.actionPasswordFragment()

    /**
     * email defaults to null and navigationIcon to the drawable resource
     * R.drawable.arrow_left_icon; any other drawable id passed in is forwarded as given.
     */
    public fun actionResetPassword(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPassword(email, navigationIcon)

    /**
     * Same parameters and defaults as actionResetPassword, but forwards to the modal variant.
     */
    public fun actionResetPasswordModal(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): NavDirections =
        MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)

    public fun actionGlobalToMaintenance(): NavDirections =
        MobileNavigationDirections.actionGlobalToMaintenance()

    public fun actionRegistrationCountryInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationCountryInfoFragment()

    public fun actionRegistrationEmailInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationEmailInfoFragment()

    public fun actionRegistrationLegalConsentInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()

    public fun actionRegistrationPhoneInfoFragment(): NavDirections =
        MobileNavigationDirections.actionRegistrationPhoneInfoFragment()

    /**
     * Shares the parameters and the LegalPageType.Unknown default of
     * actionGlobalInformationViewModal but forwards to globalActionInformation.
     */
    public fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType =
        LegalPageType.Unknown): NavDirections =
        MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)

    /**
     * Defaults forward toolbarVisible false and a null colorVariantCode.
     */
    public fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode:
        ProductIdentifier.ColorVariantCode? = null): NavDirections =
        MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

    public fun actionGlobalScanner(): NavDirections = MobileNavigationDirections.actionGlobalScanner()

    /**
     * orderId and orderStatus have no defaults and cannot be null.
     */
    public fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus): NavDirections =
        MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)

    /**
     * Both values are nullable but have no defaults, so a caller must pass them, even when it
     * passes null.
     */
    public fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?): NavDirections =
        MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)

    public fun actionGlobalLicenses(): NavDirections = MobileNavigationDirections.actionGlobalLicenses()

    public fun actionGlobalProductRankingInfoText(): NavDirections =
        MobileNavigationDirections.actionGlobalProductRankingInfoText()
  }
}
