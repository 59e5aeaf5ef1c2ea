/*
 * Holds the two required arguments of the product info screen, a color variant code and an info
 * page, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "colorVariantCode" and "productInfoPage". When writing, each value is stored as Parcelable if
 * its declared type implements Parcelable, otherwise as Serializable, and
 * UnsupportedOperationException is thrown if it implements neither. When reading, both keys must
 * be present with non-null values, otherwise IllegalArgumentException is thrown. Values written by
 * toBundle are read back by fromBundle, and values written by toSavedStateHandle by
 * fromSavedStateHandle, because each pair uses the same keys.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductInfoPage
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier.ColorVariantCode
import java.io.Serializable

data class ProductInfoFragmentArgs(
  val colorVariantCode: ColorVariantCode,
  val productInfoPage: ProductInfoPage
) : NavArgs {
  /**
   * The Parcelable check comes first, so a type that implements both interfaces is stored with
   * putParcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not on the runtime instance, so every call takes the
    // same branch.
    if (Parcelable::class.java.isAssignableFrom(ColorVariantCode::class.java)) {
      result.putParcelable("colorVariantCode", this.colorVariantCode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ColorVariantCode::class.java)) {
      result.putSerializable("colorVariantCode", this.colorVariantCode as Serializable)
    } else {
      throw UnsupportedOperationException(ColorVariantCode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // If this check throws, the bundle already holding colorVariantCode is never returned.
    if (Parcelable::class.java.isAssignableFrom(ProductInfoPage::class.java)) {
      result.putParcelable("productInfoPage", this.productInfoPage as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductInfoPage::class.java)) {
      result.putSerializable("productInfoPage", this.productInfoPage as Serializable)
    } else {
      throw UnsupportedOperationException(ProductInfoPage::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Applies the same storage choice as toBundle, writing into a new SavedStateHandle that
   * fromSavedStateHandle can read.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ColorVariantCode::class.java)) {
      result.set("colorVariantCode", this.colorVariantCode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ColorVariantCode::class.java)) {
      result.set("colorVariantCode", this.colorVariantCode as Serializable)
    } else {
      throw UnsupportedOperationException(ColorVariantCode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ProductInfoPage::class.java)) {
      result.set("productInfoPage", this.productInfoPage as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductInfoPage::class.java)) {
      result.set("productInfoPage", this.productInfoPage as Serializable)
    } else {
      throw UnsupportedOperationException(ProductInfoPage::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductInfoFragmentArgs {
      // Setting the class loader before any get lets the bundle find the app's own classes when it
      // unparcels custom types; without it, reading colorVariantCode or productInfoPage can fail.
      bundle.setClassLoader(ProductInfoFragmentArgs::class.java.classLoader)
      val __colorVariantCode : ColorVariantCode?
      if (bundle.containsKey("colorVariantCode")) {
        if (Parcelable::class.java.isAssignableFrom(ColorVariantCode::class.java) ||
            Serializable::class.java.isAssignableFrom(ColorVariantCode::class.java)) {
          // The cast is to the nullable type, so a stored null reaches the explicit check below
          // instead of failing here; a value of another type throws ClassCastException instead.
          __colorVariantCode = bundle.get("colorVariantCode") as ColorVariantCode?
        } else {
          throw UnsupportedOperationException(ColorVariantCode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported separately from a missing key, so the
        // two messages tell the cases apart.
        if (__colorVariantCode == null) {
          throw IllegalArgumentException("Argument \"colorVariantCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"colorVariantCode\" is missing and does not have an android:defaultValue")
      }
      val __productInfoPage : ProductInfoPage?
      if (bundle.containsKey("productInfoPage")) {
        if (Parcelable::class.java.isAssignableFrom(ProductInfoPage::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductInfoPage::class.java)) {
          __productInfoPage = bundle.get("productInfoPage") as ProductInfoPage?
        } else {
          throw UnsupportedOperationException(ProductInfoPage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__productInfoPage == null) {
          throw IllegalArgumentException("Argument \"productInfoPage\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productInfoPage\" is missing and does not have an android:defaultValue")
      }
      // Both locals can be passed as non-null here because every missing or null path above has
      // already thrown.
      return ProductInfoFragmentArgs(__colorVariantCode, __productInfoPage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductInfoFragmentArgs {
      val __colorVariantCode : ColorVariantCode?
      if (savedStateHandle.contains("colorVariantCode")) {
        if (Parcelable::class.java.isAssignableFrom(ColorVariantCode::class.java) ||
            Serializable::class.java.isAssignableFrom(ColorVariantCode::class.java)) {
          // get returns the stored object, or null when the key holds null, which the check below
          // rejects.
          __colorVariantCode = savedStateHandle.get<ColorVariantCode?>("colorVariantCode")
        } else {
          throw UnsupportedOperationException(ColorVariantCode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__colorVariantCode == null) {
          throw IllegalArgumentException("Argument \"colorVariantCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"colorVariantCode\" is missing and does not have an android:defaultValue")
      }
      val __productInfoPage : ProductInfoPage?
      if (savedStateHandle.contains("productInfoPage")) {
        if (Parcelable::class.java.isAssignableFrom(ProductInfoPage::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductInfoPage::class.java)) {
          __productInfoPage = savedStateHandle.get<ProductInfoPage?>("productInfoPage")
        } else {
          throw UnsupportedOperationException(ProductInfoPage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__productInfoPage == null) {
          throw IllegalArgumentException("Argument \"productInfoPage\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productInfoPage\" is missing and does not have an android:defaultValue")
      }
      return ProductInfoFragmentArgs(__colorVariantCode, __productInfoPage)
    }
  }
}
