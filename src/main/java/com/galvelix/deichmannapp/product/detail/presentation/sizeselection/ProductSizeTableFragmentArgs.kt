/*
 * Carries the size table's two arguments: whether the toolbar shows, and an optional color variant
 * code. It converts them to and from a Bundle or SavedStateHandle under the keys "toolbarVisible"
 * and "colorVariantCode". Each direction checks at runtime whether ColorVariantCode is Parcelable
 * or Serializable, either to choose how the code is stored or to reject the type. Missing keys
 * fall back to the constructor defaults, false and null.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier.ColorVariantCode
import java.io.Serializable

data class ProductSizeTableFragmentArgs(
    val toolbarVisible: Boolean = false,
    val colorVariantCode: ColorVariantCode? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("toolbarVisible", this.toolbarVisible)
        // The Parcelable check comes first, so a type implementing both is stored as a Parcelable;
        // if it implements neither, the key is left out and fromBundle later yields null.
        if (Parcelable::class.java.isAssignableFrom(ColorVariantCode::class.java)) {
            result.putParcelable("colorVariantCode", this.colorVariantCode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ColorVariantCode::class.java)) {
            result.putSerializable("colorVariantCode", this.colorVariantCode as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("toolbarVisible", this.toolbarVisible)
        if (Parcelable::class.java.isAssignableFrom(ColorVariantCode::class.java)) {
            result.set("colorVariantCode", this.colorVariantCode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ColorVariantCode::class.java)) {
            result.set("colorVariantCode", this.colorVariantCode as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductSizeTableFragmentArgs {
            var colorVariantCode: ColorVariantCode? = null
            // Setting the class loader lets the bundle unparcel the app's ColorVariantCode class
            // when it is read below.
            bundle.setClassLoader(ProductSizeTableFragmentArgs::class.java.classLoader)
            val _toolbarVisible: Boolean = if (bundle.containsKey("toolbarVisible")) {
                bundle.getBoolean("toolbarVisible")
            } else {
                false
            }
            if (bundle.containsKey("colorVariantCode")) {
                if (Parcelable::class.java.isAssignableFrom(ColorVariantCode::class.java) || Serializable::class.java.isAssignableFrom(ColorVariantCode::class.java)) {
                    // Both supported kinds are read with the same untyped get and a cast, so a
                    // value of another class under this key fails with ClassCastException.
                    colorVariantCode = bundle.get("colorVariantCode") as ColorVariantCode?
                } else {
                    throw UnsupportedOperationException("${ColorVariantCode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return ProductSizeTableFragmentArgs(_toolbarVisible, colorVariantCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductSizeTableFragmentArgs {
            var colorVariantCode: ColorVariantCode? = null
            val _toolbarVisible: Boolean? = if (savedStateHandle.contains("toolbarVisible")) {
                savedStateHandle["toolbarVisible"]
            } else {
                false
            }
            // Unlike fromBundle, a key that is present but holds null is rejected here; only an
            // absent key defaults to false.
            if (_toolbarVisible == null) {
                throw IllegalArgumentException("Argument \"toolbarVisible\" of type boolean does not support null values")
            }
            if (savedStateHandle.contains("colorVariantCode")) {
                if (Parcelable::class.java.isAssignableFrom(ColorVariantCode::class.java) || Serializable::class.java.isAssignableFrom(ColorVariantCode::class.java)) {
                    colorVariantCode = savedStateHandle["colorVariantCode"]
                } else {
                    throw UnsupportedOperationException("${ColorVariantCode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return ProductSizeTableFragmentArgs(_toolbarVisible, colorVariantCode)
        }
    }
}
