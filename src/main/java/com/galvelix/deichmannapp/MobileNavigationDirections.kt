/*
 * Builds navigation requests for the app's mobile navigation graph, pairing one action resource id
 * with the arguments that action needs. Actions without arguments use the library's
 * ActionOnlyNavDirections. Each action that takes arguments has its own data class below, which
 * keeps the values as constructor properties. A caller passes the returned NavDirections to a
 * NavController, which reads actionId and then the arguments getter. That getter builds a Bundle
 * keyed by argument name, storing custom types as Parcelable or Serializable depending on which
 * interface their declared class implements.
 */
package com.galvelix.deichmannapp

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.galvelix.deichmannapp.cart.presentation.model.VendorInformationArguments
import com.galvelix.deichmannapp.core.presentation.ParcelableWrapper
import com.galvelix.deichmannapp.core.presentation.ToolbarConfig
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.deichmannapp.product.detail.presentation.model.SizeSelectionArguments
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.sdk.models.OrderStatus

import java.io.Serializable

/**
 * Holds no state and cannot be instantiated; it only groups the companion factories and the action
 * classes, so callers reach everything through MobileNavigationDirections.actionXxx(...) and never
 * create an instance.
 */
class MobileNavigationDirections private constructor() {

  /**
   * Each factory's default values repeat the defaults of the matching data class, so calling a
   * factory with no optional arguments gives an object equal to constructing that class with none.
   */
  companion object {
    /**
     * Stores the caller's array by reference, so changing its elements after this call changes
     * what the arguments getter later writes.
     */
    fun actionCartSimpleProductList(productReferences: Array<ProductReference>, title: String? =
        null): NavDirections = ActionCartSimpleProductList(productReferences, title)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so the
     * destination receives no values from the caller through this action.
     */
    fun actionCheckoutNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkout_navigation)

    /**
     * Example: actionCountrySelectionInfo() yields arguments {forwardToLanguage=false}, and
     * passing true yields {forwardToLanguage=true}; the key is written in both cases.
     */
    fun actionCountrySelectionInfo(forwardToLanguage: Boolean = false): NavDirections =
        ActionCountrySelectionInfo(forwardToLanguage)

    fun actionGlobalAccountDeletion(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_account_deletion)

    fun actionGlobalAddToCartSuccess(productImageUrl: String?, productSize: String?):
        NavDirections = ActionGlobalAddToCartSuccess(productImageUrl, productSize)

    /**
     * Both parameters have defaults, so actionGlobalAuthentication() produces
     * AuthenticationRedirect.None with isCheckout false; how the redirect is stored is decided in
     * the class's arguments getter.
     */
    fun actionGlobalAuthentication(authenticationRedirect: AuthenticationRedirect =
        AuthenticationRedirect.None, isCheckout: Boolean = false): NavDirections =
        ActionGlobalAuthentication(authenticationRedirect, isCheckout)

    fun actionGlobalCartEntryEdit(cartEntryId: String): NavDirections =
        com.galvelix.deichmannapp.MobileNavigationDirections.ActionGlobalCartEntryEdit(cartEntryId)

    fun actionGlobalCartRedeemCoupon(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_cart_redeem_coupon)

    /**
     * Example: actionGlobalDashboard(2) returns ActionGlobalDashboard(2), whose arguments hold
     * selectedTabId=2; with no argument the stored tab id is 0.
     */
    fun actionGlobalDashboard(selectedTabId: Int = 0): NavDirections =
        com.galvelix.deichmannapp.MobileNavigationDirections.ActionGlobalDashboard(selectedTabId)

    fun actionGlobalDiscountCenterViewModal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_discount_center_view_modal)

    /**
     * bodytext has no default and is not nullable; ActionGlobalInfoText.arguments throws if
     * ParcelableWrapper is neither Parcelable nor Serializable.
     */
    fun actionGlobalInfoText(title: String?, bodytext: ParcelableWrapper): NavDirections =
        ActionGlobalInfoText(title, bodytext)

    /**
     * Builds the same two arguments as globalActionInformation but under a different action id, so
     * the two differ only in which graph action the NavController follows.
     */
    fun actionGlobalInformationViewModal(toolBarConfig: ToolbarConfig, legalPageType:
        LegalPageType = LegalPageType.Unknown): NavDirections =
        ActionGlobalInformationViewModal(toolBarConfig, legalPageType)

    fun actionGlobalLicenses(): NavDirections = ActionOnlyNavDirections(R.id.action_global_licenses)

    fun actionGlobalMyAccountWebView(): NavDirections =
        ActionOnlyNavDirections(R.id.actionGlobalMyAccountWebView)

    fun actionGlobalMyOrdersViewModal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_my_orders_view_modal)

    fun actionGlobalOrderDetailsViewModal(orderId: String, orderStatus: OrderStatus):
        NavDirections = ActionGlobalOrderDetailsViewModal(orderId, orderStatus)

    fun actionGlobalProductRankingInfoText(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_product_ranking_info_text)

    fun actionGlobalScanner(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_scanner)

    fun actionGlobalSizeSelection(sizeSelectionArguments: SizeSelectionArguments): NavDirections =
        ActionGlobalSizeSelection(sizeSelectionArguments)

    /**
     * With defaults the flag is false and colorVariantCode is null; that null is still written
     * under its key whenever the code type is Parcelable or Serializable.
     */
    fun actionGlobalSizeSystemTable(toolbarVisible: Boolean = false, colorVariantCode:
        ProductIdentifier.ColorVariantCode? = null): NavDirections =
        com.galvelix.deichmannapp.MobileNavigationDirections.ActionGlobalSizeSystemTable(toolbarVisible, colorVariantCode)

    /**
     * resultDestinationIdRes defaults to the R.id.none resource id, so a caller that passes
     * nothing still gets an int entry under that key rather than a missing one.
     */
    fun actionGlobalStoreSearch(colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
        resultDestinationIdRes: Int = R.id.none): NavDirections =
        com.galvelix.deichmannapp.MobileNavigationDirections.ActionGlobalStoreSearch(colorVariantCode, resultDestinationIdRes)

    fun actionGlobalTandC(isCheckout: Boolean = false): NavDirections =
        ActionGlobalTandC(isCheckout)

    fun actionGlobalToMaintenance(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_maintenance)

    fun actionGlobalVendorInformation(vendorInformationArguments: VendorInformationArguments):
        NavDirections = ActionGlobalVendorInformation(vendorInformationArguments)

    /**
     * Only primaryUrl is required, though it may be null; the other three default to null and are
     * written as null entries, so actionGlobalWebView(url) yields a Bundle whose optional entries
     * are all null.
     */
    fun actionGlobalWebView(
        primaryUrl: String?,
        fallbackUrl: String? = null,
        toolbarConfig: ToolbarConfig? = null,
        leafletTitle: String? = null
    ): NavDirections = ActionGlobalWebView(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

    /**
     * Takes the same parameters as actionGlobalWebView and builds the same Bundle layout; only the
     * action id differs.
     */
    fun actionGlobalWebViewModal(
        primaryUrl: String?,
        fallbackUrl: String? = null,
        toolbarConfig: ToolbarConfig? = null,
        leafletTitle: String? = null
    ): NavDirections =
        ActionGlobalWebViewModal(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)

    fun actionNotifications(): NavDirections = ActionOnlyNavDirections(R.id.action_notifications)

    fun actionPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_password_fragment)

    fun actionRegistrationCountryInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registration_country_info_fragment)

    fun actionRegistrationEmailInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registration_email_info_fragment)

    fun actionRegistrationLegalConsentInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registration_legal_consent_info_fragment)

    fun actionRegistrationPhoneInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registration_phone_info_fragment)

    /**
     * navigationIcon carries a drawable resource id, defaulting to R.drawable.arrow_left_icon, and
     * is stored with putInt; a null email is stored as a null string entry.
     */
    fun actionResetPassword(email: String? = null, navigationIcon: Int = R.drawable.arrow_left_icon,
        ): NavDirections = ActionResetPassword(email, navigationIcon)

    /**
     * Mirrors actionResetPassword with the same defaults and Bundle keys, differing only in the
     * action id it targets.
     */
    fun actionResetPasswordModal(email: String? = null, navigationIcon: Int =
        R.drawable.arrow_left_icon): NavDirections = ActionResetPasswordModal(email,
        navigationIcon)

    fun actionSizeSelectionToNotifyMe(
        productId: String,
        variantId: String,
        size: String
    ): NavDirections =
        com.galvelix.deichmannapp.MobileNavigationDirections.ActionSizeSelectionToNotifyMe(productId, variantId, size)

    fun actionTrackingAndPersonalization(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tracking_and_personalization)

    fun actionUserData(): NavDirections = ActionOnlyNavDirections(R.id.action_user_data)

    /**
     * email is optional; actionUserEmailAddress() still produces a Bundle with an email key whose
     * value is null.
     */
    fun actionUserEmailAddress(email: String? = null): NavDirections =
        ActionUserEmailAddress(email)

    /**
     * All four values are optional strings passed through unchanged, so the destination gets
     * whichever the caller supplied and null for the rest.
     */
    fun actionUserPersonalData(
        salutation: String? = null,
        firstname: String? = null,
        lastname: String? = null,
        birthdate: String? = null
    ): NavDirections =
        com.galvelix.deichmannapp.MobileNavigationDirections.ActionUserPersonalData(salutation, firstname, lastname, birthdate)

    /**
     * Counterpart of actionGlobalInformationViewModal with the same argument types, defaults and
     * Bundle keys, but it targets R.id.global_action_information.
     */
    fun globalActionInformation(toolBarConfig: ToolbarConfig, legalPageType: LegalPageType =
        LegalPageType.Unknown): NavDirections = GlobalActionInformation(toolBarConfig, legalPageType)
  }

  /**
   * As a data class its equals and hashCode include productReferences, and Kotlin compares an
   * Array property by identity, so two instances built from separate arrays with equal contents
   * are not equal.
   */
  data class ActionCartSimpleProductList(
    val productReferences: Array<ProductReference>,
    val title: String? = null
  ) : NavDirections {
    /**
     * actionId is a per-instance property set to a fixed resource id, so every instance of a given
     * class reports the same id whatever its arguments.
     */
    override val actionId: Int = R.id.action_cart_simple_product_list

    /**
     * The getter runs on every read and returns a new Bundle each time, so edits to one returned
     * Bundle do not show up in later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray takes an array of Parcelable, so this call compiles only because
        // ProductReference is a Parcelable type; a null title is stored as a null string entry.
        result.putParcelableArray("productReferences", this.productReferences)
        result.putString("title", this.title)
        return result
      }
  }

  data class ActionCountrySelectionInfo(
    val forwardToLanguage: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_country_selection_info

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The boolean is always written, even when false, so the key is present in every Bundle
        // this class builds.
        result.putBoolean("forwardToLanguage", this.forwardToLanguage)
        return result
      }
  }

  data class ActionGlobalAddToCartSuccess(
    val productImageUrl: String?,
    val productSize: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_add_to_cart_success

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both values may be null; putString stores a null under each key rather than leaving the
        // key out.
        result.putString("productImageUrl", this.productImageUrl)
        result.putString("productSize", this.productSize)
        return result
      }
  }

  data class ActionGlobalAuthentication(
    val authenticationRedirect: AuthenticationRedirect = AuthenticationRedirect.None,
    val isCheckout: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_authentication

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The checks look at the declared class, not the runtime object, so the same branch is
        // taken on every read; if AuthenticationRedirect implements neither interface, no redirect
        // entry is written and only isCheckout is stored.
        if (Parcelable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
          result.putParcelable("authenticationRedirect", this.authenticationRedirect as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthenticationRedirect::class.java)) {
          result.putSerializable("authenticationRedirect",
              this.authenticationRedirect as Serializable)
        }
        result.putBoolean("isCheckout", this.isCheckout)
        return result
      }
  }

  data class ActionGlobalCartEntryEdit(
    val cartEntryId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_cart_entry_edit

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // cartEntryId is non-null, so the Bundle always holds a real string under cartEntryId.
        result.putString("cartEntryId", this.cartEntryId)
        return result
      }
  }

  data class ActionGlobalDashboard(
    val selectedTabId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_dashboard

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Written with putInt even when it is the default 0, so the key is present in every
        // Bundle.
        result.putInt("selectedTabId", this.selectedTabId)
        return result
      }
  }

  data class ActionGlobalInfoText(
    val title: String?,
    val bodytext: ParcelableWrapper
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_info_text

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        // Parcelable is tried first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ParcelableWrapper::class.java)) {
          result.putParcelable("bodytext", this.bodytext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParcelableWrapper::class.java)) {
          result.putSerializable("bodytext", this.bodytext as Serializable)
        } else {
          // A required argument whose type fits neither interface fails here; the exception is
          // raised when arguments is read, not when the object is constructed.
          throw UnsupportedOperationException(ParcelableWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionGlobalInformationViewModal(
    val toolBarConfig: ToolbarConfig,
    val legalPageType: LegalPageType = LegalPageType.Unknown
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_information_view_modal

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // legalPageType is written first and is skipped without error if its type fits neither
        // interface, whereas a ToolbarConfig that fits neither aborts the whole getter below.
        if (Parcelable::class.java.isAssignableFrom(LegalPageType::class.java)) {
          result.putParcelable("legalPageType", this.legalPageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegalPageType::class.java)) {
          result.putSerializable("legalPageType", this.legalPageType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
          // No cast is needed here because the declared type of toolBarConfig is already accepted
          // by putParcelable.
          result.putParcelable("toolBarConfig", this.toolBarConfig)
        } else if (Serializable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
          result.putSerializable("toolBarConfig", this.toolBarConfig as Serializable)
        } else {
          throw UnsupportedOperationException(ToolbarConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionGlobalOrderDetailsViewModal(
    val orderId: String,
    val orderStatus: OrderStatus
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_order_details_view_modal

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        // orderStatus is required: it is stored through whichever interface OrderStatus
        // implements, and if it implements neither the getter throws after orderId was already put
        // into a Bundle that is then discarded.
        if (Parcelable::class.java.isAssignableFrom(OrderStatus::class.java)) {
          result.putParcelable("orderStatus", this.orderStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderStatus::class.java)) {
          result.putSerializable("orderStatus", this.orderStatus as Serializable)
        } else {
          throw UnsupportedOperationException(OrderStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionGlobalSizeSelection(
    val sizeSelectionArguments: SizeSelectionArguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_size_selection

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The whole size-selection payload travels as one object under sizeSelectionArguments, so
        // fields added to SizeSelectionArguments reach the destination without changes here while
        // the type stays Parcelable or Serializable.
        if (Parcelable::class.java.isAssignableFrom(SizeSelectionArguments::class.java)) {
          result.putParcelable("sizeSelectionArguments", this.sizeSelectionArguments as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SizeSelectionArguments::class.java)) {
          result.putSerializable("sizeSelectionArguments", this.sizeSelectionArguments as
              Serializable)
        } else {
          throw UnsupportedOperationException(SizeSelectionArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionGlobalSizeSystemTable(
    val toolbarVisible: Boolean = false,
    val colorVariantCode: ProductIdentifier.ColorVariantCode? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_size_system_table

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("toolbarVisible", this.toolbarVisible)
        if (Parcelable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)
            ) {
          // The cast to Parcelable? keeps null allowed, so a null colorVariantCode becomes an
          // explicit null entry rather than a missing key.
          result.putParcelable("colorVariantCode", this.colorVariantCode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)) {
          result.putSerializable("colorVariantCode", this.colorVariantCode as Serializable?)
        }
        return result
      }
  }

  data class ActionGlobalStoreSearch(
    val colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
    val resultDestinationIdRes: Int = R.id.none
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_store_search

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)
            ) {
          // Same nullable handling as in ActionGlobalSizeSystemTable: a null colorVariantCode is
          // written as a null entry under the same key name.
          result.putParcelable("colorVariantCode", this.colorVariantCode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)) {
          result.putSerializable("colorVariantCode", this.colorVariantCode as Serializable?)
        }
        // The int is written unconditionally after the code, so it stays present even when the
        // colorVariantCode entry is skipped.
        result.putInt("resultDestinationIdRes", this.resultDestinationIdRes)
        return result
      }
  }

  data class ActionGlobalTandC(
    val isCheckout: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_tandC

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same isCheckout key name as ActionGlobalAuthentication but belongs to a
        // separate action with its own id.
        result.putBoolean("isCheckout", this.isCheckout)
        return result
      }
  }

  data class ActionGlobalVendorInformation(
    val vendorInformationArguments: VendorInformationArguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_vendor_information

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // As with ActionGlobalSizeSelection, one object travels under a single key, and a type
        // that is neither Parcelable nor Serializable raises UnsupportedOperationException when
        // arguments is read.
        if (Parcelable::class.java.isAssignableFrom(VendorInformationArguments::class.java)) {
          result.putParcelable("vendorInformationArguments", this.vendorInformationArguments as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VendorInformationArguments::class.java)
            ) {
          result.putSerializable("vendorInformationArguments",
              this.vendorInformationArguments as Serializable)
        } else {
          throw UnsupportedOperationException(VendorInformationArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionGlobalWebView(
    val primaryUrl: String?,
    val fallbackUrl: String? = null,
    val toolbarConfig: ToolbarConfig? = null,
    val leafletTitle: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_web_view

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("primaryUrl", this.primaryUrl)
        result.putString("fallbackUrl", this.fallbackUrl)
        // toolbarConfig is optional here, so a ToolbarConfig type that fits neither interface just
        // leaves the key out instead of throwing as in ActionGlobalInformationViewModal; a null
        // value is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
          result.putParcelable("toolbarConfig", this.toolbarConfig as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
          result.putSerializable("toolbarConfig", this.toolbarConfig as Serializable?)
        }
        result.putString("leafletTitle", this.leafletTitle)
        return result
      }
  }

  data class ActionGlobalWebViewModal(
    val primaryUrl: String?,
    val fallbackUrl: String? = null,
    val toolbarConfig: ToolbarConfig? = null,
    val leafletTitle: String? = null
  ) : NavDirections {
    /**
     * Same fields, keys and null handling as ActionGlobalWebView; the two classes differ only in
     * this action id.
     */
    override val actionId: Int = R.id.action_global_web_view_modal

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("primaryUrl", this.primaryUrl)
        result.putString("fallbackUrl", this.fallbackUrl)
        if (Parcelable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
          result.putParcelable("toolbarConfig", this.toolbarConfig as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
          result.putSerializable("toolbarConfig", this.toolbarConfig as Serializable?)
        }
        result.putString("leafletTitle", this.leafletTitle)
        return result
      }
  }

  data class ActionResetPassword(
    val email: String? = null,
    val navigationIcon: Int = R.drawable.arrow_left_icon
  ) : NavDirections {
    /**
     * ActionResetPassword and ActionResetPasswordModal write identical keys and values; only
     * actionId separates them.
     */
    override val actionId: Int = R.id.action_reset_password

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putInt("navigationIcon", this.navigationIcon)
        return result
      }
  }

  data class ActionResetPasswordModal(
    val email: String? = null,
    val navigationIcon: Int = R.drawable.arrow_left_icon
  ) : NavDirections {
    override val actionId: Int = R.id.action_reset_password_modal

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putInt("navigationIcon", this.navigationIcon)
        return result
      }
  }

  data class ActionSizeSelectionToNotifyMe(
    val productId: String,
    val variantId: String,
    val size: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_size_selection_to_notify_me

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // All three strings are non-null, so the Bundle always carries real values for productId,
        // variantId and size.
        result.putString("productId", this.productId)
        result.putString("variantId", this.variantId)
        result.putString("size", this.size)
        return result
      }
  }

  data class ActionUserEmailAddress(
    val email: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_user_email_address

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null email is still written, so the Bundle always contains the email key.
        result.putString("email", this.email)
        return result
      }
  }

  data class ActionUserPersonalData(
    val salutation: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val birthdate: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_user_personal_data

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each name field is written even when null, so the Bundle always has all four keys.
        result.putString("salutation", this.salutation)
        result.putString("firstname", this.firstname)
        result.putString("lastname", this.lastname)
        result.putString("birthdate", this.birthdate)
        return result
      }
  }

  data class GlobalActionInformation(
    val toolBarConfig: ToolbarConfig,
    val legalPageType: LegalPageType = LegalPageType.Unknown
  ) : NavDirections {
    override val actionId: Int = R.id.global_action_information

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same order as ActionGlobalInformationViewModal: legalPageType may be skipped silently,
        // then toolBarConfig must fit one of the two interfaces or the getter throws.
        if (Parcelable::class.java.isAssignableFrom(LegalPageType::class.java)) {
          result.putParcelable("legalPageType", this.legalPageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegalPageType::class.java)) {
          result.putSerializable("legalPageType", this.legalPageType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
          result.putParcelable("toolBarConfig", this.toolBarConfig)
        } else if (Serializable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
          result.putSerializable("toolBarConfig", this.toolBarConfig as Serializable)
        } else {
          throw UnsupportedOperationException(ToolbarConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
