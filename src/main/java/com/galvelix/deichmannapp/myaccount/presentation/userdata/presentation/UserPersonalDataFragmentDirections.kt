/*
 * Offers the navigation actions reachable from the personal-data screen by forwarding each call to
 * the function of the same name on MobileNavigationDirections and returning the NavDirections it
 * yields. No argument is changed, checked or reordered on the way. Every function passes all of
 * its parameters explicitly, so the defaults declared here are the ones that take effect when a
 * caller omits an argument. Nothing is stored between calls, so the functions can be called in any
 * order.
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
 * The private constructor allows no instances, so all access goes through the companion functions
 * called on the class name.
 */
class UserPersonalDataFragmentDirections private constructor() {

    companion object {

        /**
         * The array is passed on directly, and title stays null unless a caller supplies one.
         */
        fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title: String? = null): NavDirections {
            return MobileNavigationDirections.actionCartSimpleProductList(productReferences, title)
        }

        /**
         * Functions without parameters, such as this one, only select a target and carry no
         * arguments.
         */
        fun actionCheckoutNavigation(): NavDirections {
            return MobileNavigationDirections.actionCheckoutNavigation()
        }

        /**
         * forwardToLanguage defaults to false, so a bare call passes false explicitly.
         */
        fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections {
            return MobileNavigationDirections.actionCountrySelectionInfo(forwardToLanguage)
        }

        fun actionGlobalAccountDeletion(): NavDirections {
            return MobileNavigationDirections.actionGlobalAccountDeletion()
        }

        fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?): NavDirections {
            return MobileNavigationDirections.actionGlobalAddToCartSuccess(productImageUrl, productSize)
        }

        /**
         * A bare call sends AuthenticationRedirect.None with isCheckout false. Passing only
         * isCheckout needs a named argument, because authenticationRedirect comes first.
         */
        fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None, isCheckout: Boolean = false): NavDirections {
            return MobileNavigationDirections.actionGlobalAuthentication(authenticationRedirect, isCheckout)
        }

        /**
         * cartEntryId is required and non-null.
         */
        fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections {
            return MobileNavigationDirections.actionGlobalCartEntryEdit(cartEntryId)
        }

        fun actionGlobalCartRedeemCoupon(): NavDirections {
            return MobileNavigationDirections.actionGlobalCartRedeemCoupon()
        }

        /**
         * selectedTabId defaults to 0, and no check is made here that the value matches an
         * existing tab.
         */
        fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections {
            return MobileNavigationDirections.actionGlobalDashboard(selectedTabId)
        }

        fun actionGlobalDiscountCenterViewModal(): NavDirections {
            return MobileNavigationDirections.actionGlobalDiscountCenterViewModal()
        }

        /**
         * title may be null, but bodytext is required and is passed on unchanged as a
         * ParcelableWrapper.
         */
        fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections {
            return MobileNavigationDirections.actionGlobalInfoText(title, bodytext)
        }

        /**
         * legalPageType defaults to LegalPageType.Unknown. globalActionInformation below takes the
         * same two parameters with the same default.
         */
        fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections {
            return MobileNavigationDirections.actionGlobalInformationViewModal(toolBarConfig, legalPageType)
        }

        fun actionGlobalLicenses(): NavDirections {
            return MobileNavigationDirections.actionGlobalLicenses()
        }

        fun actionGlobalMyOrdersViewModal(): NavDirections {
            return MobileNavigationDirections.actionGlobalMyOrdersViewModal()
        }

        /**
         * Both orderId and orderStatus are required and non-null.
         */
        fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus): NavDirections {
            return MobileNavigationDirections.actionGlobalOrderDetailsViewModal(orderId, orderStatus)
        }

        fun actionGlobalProductRankingInfoText(): NavDirections {
            return MobileNavigationDirections.actionGlobalProductRankingInfoText()
        }

        fun actionGlobalScanner(): NavDirections {
            return MobileNavigationDirections.actionGlobalScanner()
        }

        fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments): NavDirections {
            return MobileNavigationDirections.actionGlobalSizeSelection(sizeSelectionArguments)
        }

        /**
         * Both parameters are optional: toolbarVisible defaults to false and colorVariantCode
         * defaults to null.
         */
        fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode: ProductIdentifier.ColorVariantCode? = null): NavDirections {
            return MobileNavigationDirections.actionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)
        }

        /**
         * resultDestinationIdRes defaults to the resource id R.id.none rather than 0, so callers
         * that omit it pass that id.
         */
        fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null, resultDestinationIdRes: Int = R.id.none): NavDirections {
            return MobileNavigationDirections.actionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)
        }

        fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections {
            return MobileNavigationDirections.actionGlobalTandC(isCheckout)
        }

        fun actionGlobalToMaintenance(): NavDirections {
            return MobileNavigationDirections.actionGlobalToMaintenance()
        }

        fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments): NavDirections {
            return MobileNavigationDirections.actionGlobalVendorInformation(vendorInformationArguments)
        }

        /**
         * Only primaryUrl must be given, though it may be null. fallbackUrl, toolbarConfig and
         * leafletTitle default to null. The modal variant below has the same signature and
         * defaults and differs only in the action it forwards to.
         */
        fun actionGlobalWebView(primaryUrl: String?, fallbackUrl: String? = null, toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections {
            return MobileNavigationDirections.actionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)
        }

        fun actionGlobalWebViewModal(primaryUrl: String?, fallbackUrl: String? = null, toolbarConfig: ToolbarConfig? = null, leafletTitle: String? = null): NavDirections {
            return MobileNavigationDirections.actionGlobalWebViewModal(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)
        }

        fun actionNotifications(): NavDirections {
            return MobileNavigationDirections.actionNotifications()
        }

        fun actionPasswordFragment(): NavDirections {
            return MobileNavigationDirections.actionPasswordFragment()
        }

        fun actionRegistrationCountryInfoFragment(): NavDirections {
            return MobileNavigationDirections.actionRegistrationCountryInfoFragment()
        }

        fun actionRegistrationEmailInfoFragment(): NavDirections {
            return MobileNavigationDirections.actionRegistrationEmailInfoFragment()
        }

        fun actionRegistrationLegalConsentInfoFragment(): NavDirections {
            return MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()
        }

        fun actionRegistrationPhoneInfoFragment(): NavDirections {
            return MobileNavigationDirections.actionRegistrationPhoneInfoFragment()
        }

        /**
         * navigationIcon is a drawable resource id that defaults to R.drawable.arrow_left_icon.
         * The modal variant below uses the same defaults.
         */
        fun actionResetPassword(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections {
            return MobileNavigationDirections.actionResetPassword(email, navigationIcon)
        }

        fun actionResetPasswordModal(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon): NavDirections {
            return MobileNavigationDirections.actionResetPasswordModal(email, navigationIcon)
        }

        /**
         * All three strings are required and positional, so swapping productId, variantId and size
         * still compiles.
         */
        fun actionSizeSelectionToNotifyMe(productId: String, variantId: String, size: String): NavDirections {
            return MobileNavigationDirections.actionSizeSelectionToNotifyMe(productId, variantId, size)
        }

        fun actionTrackingAndPersonalization(): NavDirections {
            return MobileNavigationDirections.actionTrackingAndPersonalization()
        }

        fun actionUserData(): NavDirections {
            return MobileNavigationDirections.actionUserData()
        }

        /**
         * email defaults to null.
         */
        fun actionUserEmailAddress(email: String? = null): NavDirections {
            return MobileNavigationDirections.actionUserEmailAddress(email)
        }

        /**
         * The four parameters mirror UserPersonalDataFragmentArgs in name, order, type and null
         * default, and they are passed on positionally in that same order.
         */
        fun actionUserPersonalData(
            salutation: String? = null,
            firstname: String? = null,
            lastname: String? = null,
            birthdate: String? = null
        ): NavDirections {
            return MobileNavigationDirections.actionUserPersonalData(salutation, firstname, lastname, birthdate)
        }

        /**
         * Shares its parameters and its default with actionGlobalInformationViewModal, but
         * forwards to its own action.
         */
        fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType = LegalPageType.Unknown): NavDirections {
            return MobileNavigationDirections.globalActionInformation(toolBarConfig, legalPageType)
        }
    }
}
