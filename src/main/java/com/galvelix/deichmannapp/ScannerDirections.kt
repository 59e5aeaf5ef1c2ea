/*
 * Turns navigation choices on the scanner screen into NavDirections. Only the product-detail
 * action carries an argument, a ColorVariantCode placed in the Bundle, while the info and
 * onboarding actions carry none.
 */
package com.galvelix.deichmannapp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier.ColorVariantCode
import java.io.Serializable

class ScannerDirections private constructor() {
  companion object {
    /**
     * Wraps the given code unchanged; nothing here checks its value.
     */
    fun actionScannerToScanProductDetail(colorVariantCode: ColorVariantCode):
        NavDirections = ActionScannerToScanProductDetail(colorVariantCode)

    fun actionScannerToScannerInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanner_to_scanner_info)

    fun actionScannerToScannerOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanner_to_scanner_onboarding)
  }

  data class ActionScannerToScanProductDetail(
    val colorVariantCode: ColorVariantCode
  ) : NavDirections {
    override val actionId: Int = R.id.action_scanner_to_scan_product_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class, not the runtime object. Parcelable wins if both
        // apply, and if neither applies the exception fires only when arguments is read, not when
        // the object is built.
        if (Parcelable::class.java.isAssignableFrom(ColorVariantCode::class.java)) {
          result.putParcelable("colorVariantCode", this.colorVariantCode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ColorVariantCode::class.java)) {
          result.putSerializable("colorVariantCode", this.colorVariantCode as Serializable)
        } else {
          throw UnsupportedOperationException(ColorVariantCode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
