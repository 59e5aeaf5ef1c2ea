/*
 * Holds the store search screen's two arguments, an optional colour variant code and a destination
 * resource id, and converts them to and from a Bundle or a SavedStateHandle. On writing, the code
 * is stored as Parcelable when its type implements Parcelable, and otherwise as Serializable.
 * Reading accepts the code only if its type is one of those two. When a key is absent, reading
 * falls back to the constructor defaults, null and R.id.none. All four conversions share the keys
 * "colorVariantCode" and "resultDestinationIdRes", so a renamed key on one side silently drops
 * that value on a round trip.
 */
package com.galvelix.deichmannapp.store.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvelix.deichmannapp.R
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import java.io.Serializable

data class StoreSearchFragmentArgs(
    val colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
    val resultDestinationIdRes: Int = R.id.none
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the class, not the value, so a null code is still written under the key
        // as a null Parcelable. If the type were neither Parcelable nor Serializable, no key would
        // be written and reading would yield null.
        if (Parcelable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)) {
            result.putParcelable("colorVariantCode", this.colorVariantCode as Parcelable?)
        } else
            run {
                if (Serializable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)) {
                    result.putSerializable("colorVariantCode", this.colorVariantCode as Serializable?)
                }
            }
        result.putInt("resultDestinationIdRes", this.resultDestinationIdRes)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)) {
            result.set("colorVariantCode", this.colorVariantCode as Parcelable?)
        } else
            run {
                if (Serializable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)) {
                    result.set("colorVariantCode", this.colorVariantCode as Serializable?)
                }
            }
        result.set("resultDestinationIdRes", this.resultDestinationIdRes)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreSearchFragmentArgs {
            // Setting this loader lets the Bundle find the app's colour variant class when get
            // unparcels the value below.
            bundle.setClassLoader(StoreSearchFragmentArgs::class.java.classLoader)
            var _colorVariantCode : ProductIdentifier.ColorVariantCode? = null
            if (bundle.containsKey("colorVariantCode")) {
                if (Parcelable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)) {
                    // containsKey is also true for a stored null, so the cast has to allow null.
                    _colorVariantCode = bundle.get("colorVariantCode") as ProductIdentifier.ColorVariantCode?
                } else {
                    throw
                    UnsupportedOperationException(ProductIdentifier.ColorVariantCode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            val _resultDestinationIdRes : Int
            // Without this branch a missing key would read as 0 from getInt; falling back to
            // R.id.none keeps it equal to the constructor default.
            _resultDestinationIdRes = if (bundle.containsKey("resultDestinationIdRes")) {
                 bundle.getInt("resultDestinationIdRes")
            } else {
                 R.id.none
            }
            return StoreSearchFragmentArgs(_colorVariantCode, _resultDestinationIdRes)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                StoreSearchFragmentArgs {
            var _colorVariantCode : ProductIdentifier.ColorVariantCode? = null
            if (savedStateHandle.contains("colorVariantCode")) {
                if (Parcelable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)) {
                    // Unlike fromBundle, no class loader is set here, because the handle keeps its
                    // values as objects.
                    _colorVariantCode = savedStateHandle["colorVariantCode"]
                } else {
                    throw
                    UnsupportedOperationException(ProductIdentifier.ColorVariantCode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // Nullable because a key can be present with a stored null.
            val _resultDestinationIdRes : Int?
            _resultDestinationIdRes = if (savedStateHandle.contains("resultDestinationIdRes")) {
                savedStateHandle["resultDestinationIdRes"]
            } else {
                R.id.none
            }
            // A present-but-null destination is rejected, while an absent key yields R.id.none.
            // For example, a handle holding resultDestinationIdRes = null throws
            // IllegalArgumentException.
            if (_resultDestinationIdRes == null) {
                throw IllegalArgumentException("Argument \"resultDestinationIdRes\" of type " +
                        "reference does not support null values")
            }
            return StoreSearchFragmentArgs(_colorVariantCode, _resultDestinationIdRes)
        }
    }
}
