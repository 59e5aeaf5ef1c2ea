/*
 * Holds the three required string arguments of the notify-me dialog and converts them to and from
 * a Bundle or a SavedStateHandle. Both directions use the keys "productId", "variantId" and
 * "size". Both readers check the keys in that order and throw IllegalArgumentException at the
 * first one that is absent or null, so an instance is built only when all three are present. The
 * same key strings appear in every writer and reader, so a renamed key must change in all four
 * places.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme

import androidx.navigation.NavArgs
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * As a data class it compares and copies by these three values, and NavArgs lets navigation hand
 * it over as a typed destination argument.
 */
data class NotifyMeDialogFragmentArgs(
    val productId: String,
    val variantId: String,
    val size: String
) : NavArgs {
    /**
     * The keys written here are the ones fromBundle reads back, so the pair round-trips.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("variantId", this.variantId)
        result.putString("size", this.size)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productId", this.productId)
        result.set("variantId", this.variantId)
        result.set("size", this.size)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotifyMeDialogFragmentArgs {
            // The loader is set before any read, so values in the bundle are unpacked with this
            // class's loader.
            bundle.classLoader = NotifyMeDialogFragmentArgs::class.java
                .classLoader
            // containsKey tells an absent key apart from a key mapped to null, and each case gets
            // its own message. For example, a bundle with productId "p1" and no variantId fails on
            // variantId, and size is never checked.
            val productId: String?
            if (bundle.containsKey("productId")) {
                productId = bundle.getString("productId")
                if (productId == null) {
                    throw IllegalArgumentException(
                        "Argument \"productId\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"productId\" is missing and does not have an android:defaultValue"
                )
            }
            val variantId: String?
            if (bundle.containsKey("variantId")) {
                variantId = bundle.getString("variantId")
                if (variantId == null) {
                    throw IllegalArgumentException(
                        "Argument \"variantId\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"variantId\" is missing and does not have an android:defaultValue"
                )
            }
            val size: String?
            if (bundle.containsKey("size")) {
                size = bundle.getString("size")
                if (size == null) {
                    throw IllegalArgumentException(
                        "Argument \"size\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"size\" is missing and does not have an android:defaultValue"
                )
            }
            // Each value has been checked for null above, so the non-null constructor accepts
            // them.
            return NotifyMeDialogFragmentArgs(productId, variantId, size)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NotifyMeDialogFragmentArgs {
            val productId: String?
            if (savedStateHandle.contains("productId")) {
                // A value that is not a String fails the cast with ClassCastException rather than
                // the argument error.
                productId = savedStateHandle.get<Any>("productId") as String?
                if (productId == null) {
                    throw IllegalArgumentException(
                        "Argument \"productId\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"productId\" is missing and does not have an android:defaultValue"
                )
            }
            val variantId: String?
            if (savedStateHandle.contains("variantId")) {
                variantId = savedStateHandle.get<Any>("variantId") as String?
                if (variantId == null) {
                    throw IllegalArgumentException(
                        "Argument \"variantId\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"variantId\" is missing and does not have an android:defaultValue"
                )
            }
            val size: String?
            if (savedStateHandle.contains("size")) {
                size = savedStateHandle.get<Any>("size") as String?
                if (size == null) {
                    throw IllegalArgumentException(
                        "Argument \"size\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"size\" is missing and does not have an android:defaultValue"
                )
            }
            // Reached only when all three keys held non-null strings, matching the Bundle path.
            return NotifyMeDialogFragmentArgs(productId, variantId, size)
        }
    }
}
