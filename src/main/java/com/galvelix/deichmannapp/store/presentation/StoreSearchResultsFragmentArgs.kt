/*
 * Carries the six navigation arguments of the store search results screen and converts them to and
 * from a Bundle or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle
 * write each field. fromBundle and fromSavedStateHandle read each key back and fall back to the
 * constructor defaults when a key is absent, so an empty container yields the default arguments.
 * How the colour variant code is stored depends on whether its class implements Parcelable or
 * Serializable.
 */
package com.galvelix.deichmannapp.store.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvelix.deichmannapp.R
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import java.io.Serializable

/**
 * The defaults are 0f for both coordinates, null for the name and colour code, false for
 * searchView and R.id.none for the destination. The same values are repeated as fallbacks in both
 * companion readers, so changing a default means changing it in all three places.
 */
data class StoreSearchResultsFragmentArgs(
    val latitude: Float = 0f,
    val longitude: Float = 0f,
    val locationName: String? = null,
    val searchView: Boolean = false,
    val colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
    val resultDestinationIdRes: Int = R.id.none
) : NavArgs {
    /**
     * The suppression covers the casts of colorVariantCode to Parcelable? or Serializable? below,
     * which the compiler cannot prove for the declared type.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putFloat("latitude", this.latitude)
        result.putFloat("longitude", this.longitude)
        result.putString("locationName", this.locationName)
        result.putBoolean("searchView", this.searchView)
        // The check is on the class, not on the value, so every call takes the same branch. A null
        // colorVariantCode is still written under its key as a null entry. If the class implements
        // neither interface, nothing is written for it, and fromBundle then returns null.
        if (Parcelable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)) {
            result.putParcelable("colorVariantCode", this.colorVariantCode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)) {
            result.putSerializable("colorVariantCode", this.colorVariantCode as Serializable?)
        }
        result.putInt("resultDestinationIdRes", this.resultDestinationIdRes)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("latitude", this.latitude)
        result.set("longitude", this.longitude)
        result.set("locationName", this.locationName)
        result.set("searchView", this.searchView)
        if (Parcelable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)) {
            // SavedStateHandle.set takes the value without a cast in the Parcelable branch, while
            // the Serializable branch casts it first.
            result.set("colorVariantCode", this.colorVariantCode)
        } else if (Serializable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)) {
            result.set("colorVariantCode", this.colorVariantCode as Serializable?)
        }
        result.set("resultDestinationIdRes", this.resultDestinationIdRes)
        return result
    }

    companion object {
        /**
         * @param[bundle] containing this Arg's data
         * @return Args which contains data from the Bundle
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreSearchResultsFragmentArgs {
            val __fromBundleOut_latitude: Float
            val __fromBundleOut_longitude: Float
            val __fromBundleOut_locationName: String?
            val __fromBundleOut_searchView: Boolean
            val __fromBundleOut_colorVariantCode: ProductIdentifier.ColorVariantCode?
            val __fromBundleOut_resultDestinationIdRes: Int
            // The class loader is set before any read so that the Bundle can unparcel app classes
            // such as the colour variant code, which the default loader may not find.
            bundle.classLoader = StoreSearchResultsFragmentArgs::class.java.classLoader
            // Each primitive falls back to its constructor default when its key is missing. For
            // example, a Bundle holding only latitude 52.5f yields latitude 52.5f, longitude 0f,
            // searchView false and resultDestinationIdRes R.id.none.
            __fromBundleOut_latitude = if (bundle.containsKey("latitude")) bundle.getFloat("latitude") else 0f
            __fromBundleOut_longitude = if (bundle.containsKey("longitude")) bundle.getFloat("longitude") else 0f
            __fromBundleOut_locationName = if (bundle.containsKey("locationName")) bundle.getString("locationName") else null
            __fromBundleOut_searchView = if (bundle.containsKey("searchView")) bundle.getBoolean("searchView") else false
            // An absent key gives null. A present key throws UnsupportedOperationException if the
            // class is neither Parcelable nor Serializable. Otherwise the value is read with the
            // untyped Bundle getter and cast, so a value of another type under this key fails with
            // ClassCastException.
            if (bundle.containsKey("colorVariantCode")) {
                if (Parcelable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java) || Serializable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)) {
                    __fromBundleOut_colorVariantCode =
                        bundle["colorVariantCode"] as ProductIdentifier.ColorVariantCode?
                } else {
                    throw UnsupportedOperationException("${ProductIdentifier.ColorVariantCode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fromBundleOut_colorVariantCode = null
            }
            __fromBundleOut_resultDestinationIdRes = if (bundle.containsKey("resultDestinationIdRes")) bundle.getInt("resultDestinationIdRes") else R.id.none
            return StoreSearchResultsFragmentArgs(
                latitude = __fromBundleOut_latitude,
                longitude = __fromBundleOut_longitude,
                locationName = __fromBundleOut_locationName,
                searchView = __fromBundleOut_searchView,
                colorVariantCode = __fromBundleOut_colorVariantCode,
                resultDestinationIdRes = __fromBundleOut_resultDestinationIdRes
            )
        }

        /**
         * @param[savedStateHandle] handle containing this Arg's data
         * @return Args which contains data from the SavedStateHandle
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoreSearchResultsFragmentArgs {
            val __fromSavedStateHandleOut_latitude: Float
            val __fromSavedStateHandleOut_longitude: Float
            val __fromSavedStateHandleOut_locationName: String?
            val __fromSavedStateHandleOut_searchView: Boolean
            val __fromSavedStateHandleOut_colorVariantCode: ProductIdentifier.ColorVariantCode?
            val __fromSavedStateHandleOut_resultDestinationIdRes: Int
            // Unlike fromBundle, a key that is present but holds null throws
            // IllegalArgumentException for the non-nullable fields latitude, longitude, searchView
            // and resultDestinationIdRes. Only a missing key falls back to the default.
            __fromSavedStateHandleOut_latitude = if (savedStateHandle.contains("latitude")) {
                savedStateHandle.get<Float?>("latitude") ?: throw IllegalArgumentException("Argument \"latitude\" of type float does not support null values")
            } else {
                0f
            }
            __fromSavedStateHandleOut_longitude = if (savedStateHandle.contains("longitude")) {
                savedStateHandle.get<Float?>("longitude") ?: throw IllegalArgumentException("Argument \"longitude\" of type float does not support null values")
            } else {
                0f
            }
            // locationName is nullable, so a stored null passes through unchanged instead of
            // throwing.
            __fromSavedStateHandleOut_locationName = if (savedStateHandle.contains("locationName")) {
                savedStateHandle.get<String?>("locationName")
            } else {
                null
            }
            __fromSavedStateHandleOut_searchView = if (savedStateHandle.contains("searchView")) {
                savedStateHandle.get<Boolean?>("searchView") ?: throw IllegalArgumentException("Argument \"searchView\" of type boolean does not support null values")
            } else {
                false
            }
            // This is the same class-level check as in fromBundle. An absent key gives null, and a
            // present key with an unsupported class throws before anything is read.
            if (savedStateHandle.contains("colorVariantCode")) {
                if (Parcelable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java) || Serializable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)) {
                    __fromSavedStateHandleOut_colorVariantCode =
                        savedStateHandle.get<ProductIdentifier.ColorVariantCode?>("colorVariantCode")
                } else {
                    throw UnsupportedOperationException("${ProductIdentifier.ColorVariantCode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fromSavedStateHandleOut_colorVariantCode = null
            }
            // The destination is stored as a plain Int resource id. A missing key gives R.id.none,
            // the same default the constructor uses.
            __fromSavedStateHandleOut_resultDestinationIdRes = if (savedStateHandle.contains("resultDestinationIdRes")) {
                savedStateHandle.get<Int?>("resultDestinationIdRes") ?: throw IllegalArgumentException("Argument \"resultDestinationIdRes\" of type reference does not support null values")
            } else {
                R.id.none
            }
            return StoreSearchResultsFragmentArgs(
                latitude = __fromSavedStateHandleOut_latitude,
                longitude = __fromSavedStateHandleOut_longitude,
                locationName = __fromSavedStateHandleOut_locationName,
                searchView = __fromSavedStateHandleOut_searchView,
                colorVariantCode = __fromSavedStateHandleOut_colorVariantCode,
                resultDestinationIdRes = __fromSavedStateHandleOut_resultDestinationIdRes
            )
        }
    }
}
