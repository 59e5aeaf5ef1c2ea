/*
 * Gives the web view screen its outgoing navigation actions by forwarding each call, argument for
 * argument, to the method of the same name on MobileNavigationDirections and returning the
 * NavDirections it builds. Nothing is stored or transformed here. The only logic added is the
 * default values on optional parameters, which apply before forwarding when a caller omits them.
 * Any change to a parameter list on MobileNavigationDirections must be matched here, or these
 * calls stop compiling.
 */
package com.galvelix.deichmannapp.core.presentation.webview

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
 * The private constructor means no instance exists; every action is reached through the companion
 * object, as in WebViewFragmentDirections.actionGlobalWebView(...).
 */
class WebViewFragmentDirections private constructor() {
  companion object {
    /**
     * Has the same parameters as globalActionInformation; the two differ only in which
     * MobileNavigationDirections method they call. legalPageType falls back to
     * LegalPageType.Unknown.
     */
    fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections {
      return MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)
    }

    /**
     * Takes the same four values, in the same order, as the WebViewFragmentArgs constructor.
     * primaryUrl must be passed but may be null, matching that class's rule that only the key is
     * required.
     */
    fun actionGlobalWebView(primaryUrl: String?, fallbackUrl: String? = null, toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections {
      return MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)
    }

    /**
     * Has identical parameters and defaults to actionGlobalWebView; only the forwarded method
     * differs, so callers choose between the two by name.
     */
    fun actionGlobalWebViewModal(primaryUrl: String?, fallbackUrl: String? = null, toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections {
      return MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)
    }

    fun actionNotifications(): NavDirections {
      return MobileNavigationDirections.actionNotifications()
    }

    fun actionGlobalLicenses(): NavDirections {
      return MobileNavigationDirections.actionGlobalLicenses()
    }

    /**
     * With no arguments this forwards AuthenticationRedirect.None and isCheckout = false.
     */
    fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None, isCheckout: Boolean = false): NavDirections {
      return MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)
    }

    /**
     * All three strings are non-null and have no defaults, so each must be supplied.
     */
    fun actionSizeSelectionToNotifyMe(productId: String, variantId: String, size: String): NavDirections {
      return MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)
    }

    fun actionUserData(): NavDirections {
      return MobileNavigationDirections.actionUserData()
    }

    fun actionUserEmailAddress(email: String? = null): NavDirections {
      return MobileNavigationDirections.actionUserEmailAddress(email)
    }

    /**
     * Each of the four fields defaults to null, so any subset can be passed by name; for example,
     * actionUserPersonalData(firstname = "Ann") forwards null, "Ann", null, null.
     */
    fun actionUserPersonalData(salutation: String? = null, firstname: String? = null, lastname: String? = null, birthdate: String? = null): NavDirections {
      return MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname, birthdate)
    }

    fun actionRegistrationCountryInfoFragment(): NavDirections {
      return MobileNavigationDirections.actionRegistrationCountryInfoFragment()
    }

    fun actionRegistrationLegalConsentInfoFragment(): NavDirections {
      return MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()
    }

    fun actionRegistrationEmailInfoFragment(): NavDirections {
      return MobileNavigationDirections.actionRegistrationEmailInfoFragment()
    }

    fun actionRegistrationPhoneInfoFragment(): NavDirections {
      return MobileNavigationDirections.actionRegistrationPhoneInfoFragment()
    }

    fun actionPasswordFragment(): NavDirections {
      return MobileNavigationDirections.actionPasswordFragment()
    }

    fun actionGlobalCartRedeemCoupon(): NavDirections {
      return MobileNavigationDirections.actionGlobalCartRedeemCoupon()
    }

    fun actionGlobalDiscountCenterViewModal(): NavDirections {
      return MobileNavigationDirections.actionGlobalDiscountCenterViewModal()
    }

    /**
     * bodytext is required and wrapped in ParcelableWrapper, while title may be null.
     */
    fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections {
      return MobileNavigationDirections.actionGlobalInfoText(title, bodytext)
    }

    fun actionGlobalProductRankingInfoText(): NavDirections {
      return MobileNavigationDirections.actionGlobalProductRankingInfoText()
    }

    /**
     * selectedTabId defaults to 0 when omitted.
     */
    fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections {
      return MobileNavigationDirections.actionGlobalDashboard(selectedTabId)
    }

    fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments): NavDirections {
      return MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)
    }

    fun actionGlobalMyOrdersViewModal(): NavDirections {
      return MobileNavigationDirections.actionGlobalMyOrdersViewModal()
    }

    /**
     * Both arguments are required and forwarded unchanged.
     */
    fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus): NavDirections {
      return MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)
    }

    fun actionGlobalAccountDeletion(): NavDirections {
      return MobileNavigationDirections.actionGlobalAccountDeletion()
    }

    fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections {
      return MobileNavigationDirections.actionGlobalTandC(isCheckout)
    }

    /**
     * Called with no arguments, this forwards toolbarVisible = false and a null colorVariantCode.
     */
    fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode: ProductIdentifier.ColorVariantCode? = null): NavDirections {
      return MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)
    }

    fun actionGlobalScanner(): NavDirections {
      return MobileNavigationDirections.actionGlobalScanner()
    }

    /**
     * resultDestinationIdRes defaults to the resource id R.id.none, and colorVariantCode defaults
     * to null.
     */
    fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null, resultDestinationIdRes: Int = R.id.none): NavDirections {
      return MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)
    }

    /**
     * Counterpart of actionGlobalInformationViewModal, with the same parameters and default.
     */
    fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections {
      return MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)
    }

    fun actionGlobalToMaintenance(): NavDirections {
      return MobileNavigationDirections.actionGlobalToMaintenance()
    }

    fun actionCheckoutNavigation(): NavDirections {
      return MobileNavigationDirections.actionCheckoutNavigation()
    }

    /**
     * Shares its parameters and defaults with actionResetPassword, including the
     * R.drawable.arrow_left_icon navigation icon; only the forwarded method differs.
     */
    fun actionResetPasswordModal(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections {
      return MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)
    }

    fun actionResetPassword(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections {
      return MobileNavigationDirections.actionResetPassword(email, navigationIcon)
    }

    /**
     * productReferences is required and passed on as the same array reference; title defaults to
     * null.
     */
    fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title: String? = null): NavDirections {
      return MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)
    }

    fun actionTrackingAndPersonalization(): NavDirections {
      return MobileNavigationDirections.actionTrackingAndPersonalization()
    }

    /**
     * forwardToLanguage defaults to false.
     */
    fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections {
      return MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)
    }

    /**
     * cartEntryId is required and non-null.
     */
    fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections {
      return MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)
    }

    /**
     * Takes one VendorInformationArguments object and forwards it unchanged.
     */
    fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments): NavDirections {
      return MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)
    }

    /**
     * Both values are nullable but have no defaults, so each must be written at the call site,
     * even when it is null.
     */
    fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?): NavDirections {
      return MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)
    }
  }
}
