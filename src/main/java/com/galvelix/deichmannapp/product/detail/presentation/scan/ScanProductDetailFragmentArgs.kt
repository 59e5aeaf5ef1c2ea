/*
 * Holds the single required navigation argument, a ColorVariantCode, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "colorVariantCode". The writers store the value as
 * Parcelable or Serializable, depending on which of these the ColorVariantCode class implements.
 * The readers accept the value only if the key is present and its value is non-null, and throw
 * IllegalArgumentException otherwise. Writers and readers must keep using the same key string to
 * round-trip.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier.ColorVariantCode
import java.io.Serializable

data class ScanProductDetailFragmentArgs(
    val colorVariantCode: ColorVariantCode,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the class, not on the instance. Parcelable is tried first, so a class
        // that implements both is stored as Parcelable; a class that implements neither throws
        // UnsupportedOperationException.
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

    /**
     * Uses the same key and branch order as toBundle, so fromSavedStateHandle reads back exactly
     * what this writes.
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
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScanProductDetailFragmentArgs {
            // The Bundle needs this class loader to unmarshal app-defined Parcelable classes such
            // as ColorVariantCode.
            bundle.classLoader = ScanProductDetailFragmentArgs::class.java.classLoader
            val __colorVariantCode : ColorVariantCode?
            if (bundle.containsKey("colorVariantCode")) {
                if (Parcelable::class.java.isAssignableFrom(ColorVariantCode::class.java) ||
                        Serializable::class.java.isAssignableFrom(ColorVariantCode::class.java)) {
                    // The stored value is cast to a nullable ColorVariantCode. A value of any
                    // other type under this key fails the cast with ClassCastException.
                    __colorVariantCode = bundle.get("colorVariantCode") as ColorVariantCode?
                } else {
                    throw UnsupportedOperationException(ColorVariantCode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // which is handled at the outer else.
                if (__colorVariantCode == null) {
                    throw IllegalArgumentException("Argument \"colorVariantCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"colorVariantCode\" is missing and does not have an android:defaultValue")
            }
            return ScanProductDetailFragmentArgs(__colorVariantCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ScanProductDetailFragmentArgs {
            val __colorVariantCode : ColorVariantCode?
            if (savedStateHandle.contains("colorVariantCode")) {
                if (Parcelable::class.java.isAssignableFrom(ColorVariantCode::class.java) ||
                        Serializable::class.java.isAssignableFrom(ColorVariantCode::class.java)) {
                    // Reads the value as Any and then casts it, the same way as the Bundle path.
                    __colorVariantCode = savedStateHandle.get<Any>("colorVariantCode") as ColorVariantCode?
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
            return ScanProductDetailFragmentArgs(__colorVariantCode)
        }
    }
}
