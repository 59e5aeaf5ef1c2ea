/*
 * Carries the three navigation arguments for the product detail screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same string keys. colorVariantCode is required on
 * both read paths. A missing key or a null value throws IllegalArgumentException, while
 * baseCategoryCode and transitionName become null when their keys are absent. Writing with
 * toBundle or toSavedStateHandle and reading back with the matching from method gives an equal
 * instance, since the keys match and the data class compares its three strings.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductDetailFragmentArgs(
  val colorVariantCode: String,
  val baseCategoryCode: String? = null,
  val transitionName: String? = null
) : NavArgs {
  @Suppress("CyclomaticComplexMethod")
  fun toBundle(): Bundle {
    // Nullable fields are written even when null, so all three keys are always present in the
    // result, and reading them back gives null either way.
    val result = Bundle()
    result.putString("colorVariantCode", this.colorVariantCode)
    result.putString("baseCategoryCode", this.baseCategoryCode)
    result.putString("transitionName", this.transitionName)
    return result
  }

  @Suppress("CyclomaticComplexMethod")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("colorVariantCode", this.colorVariantCode)
    result.set("baseCategoryCode", this.baseCategoryCode)
    result.set("transitionName", this.transitionName)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("CyclomaticComplexMethod")
    fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
      // Points the bundle at this class's class loader before any key is read from it.
      bundle.classLoader = ProductDetailFragmentArgs::class.java.classLoader
      // Two separate failures are kept apart here. An absent key throws the missing-argument
      // error, and a key present with a null value throws the non-null error.
      val hasColorVariantCode: Boolean = bundle.containsKey("colorVariantCode")
      val colorVariantCode: String?
      if (hasColorVariantCode) {
        colorVariantCode = bundle.getString("colorVariantCode")
        if (colorVariantCode == null) {
          throw IllegalArgumentException("Argument \"colorVariantCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"colorVariantCode\" is missing and does not have an android:defaultValue")
      }
      // Optional keys fall back to null when absent. For example, a bundle holding only
      // colorVariantCode gives baseCategoryCode = null and transitionName = null.
      return ProductDetailFragmentArgs(
        colorVariantCode = colorVariantCode,
        baseCategoryCode = if (bundle.containsKey("baseCategoryCode")) bundle.getString("baseCategoryCode") else null,
        transitionName = if (bundle.containsKey("transitionName")) bundle.getString("transitionName") else null
      )
    }

    @JvmStatic
    @Suppress("CyclomaticComplexMethod")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailFragmentArgs {
      // Mirrors fromBundle key by key against the handle, with the same two errors for
      // colorVariantCode and the same null fallbacks for the optional keys.
      val hasColorVariantCode: Boolean = savedStateHandle.contains("colorVariantCode")
      val colorVariantCode: String?
      if (hasColorVariantCode) {
        colorVariantCode = savedStateHandle.get<String?>("colorVariantCode")
        if (colorVariantCode == null) {
          throw IllegalArgumentException("Argument \"colorVariantCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"colorVariantCode\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailFragmentArgs(
        colorVariantCode = colorVariantCode,
        baseCategoryCode = if (savedStateHandle.contains("baseCategoryCode")) savedStateHandle.get<String?>("baseCategoryCode") else null,
        transitionName = if (savedStateHandle.contains("transitionName")) savedStateHandle.get<String?>("transitionName") else null
      )
    }
  }
}
