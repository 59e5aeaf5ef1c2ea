/*
 * Holds the single navigation argument isCheckout and converts it to and from a Bundle and a
 * SavedStateHandle, both under the key "isCheckout". In both sources a missing key gives false. In
 * a SavedStateHandle, a key that is present but holds null is rejected with an exception instead
 * of falling back to false.
 */
package com.galvelix.deichmannapp.loyalty.presentation.tandc

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class TandCFragmentArgs(
    val isCheckout: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("isCheckout", this.isCheckout)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("isCheckout", this.isCheckout)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TandCFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = TandCFragmentArgs::class.java.classLoader
            // For a present key, getBoolean returns the stored value, so the elvis fallback when
            // building the result only matters if this value is null.
            val __isCheckout: Boolean? = if (bundle.containsKey("isCheckout")) {
                bundle.getBoolean("isCheckout")
            } else {
                false
            }
            return TandCFragmentArgs(isCheckout = __isCheckout ?: false)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TandCFragmentArgs {
            val __isCheckout: Boolean = if (savedStateHandle.contains("isCheckout")) {
                // A present key holding null throws IllegalArgumentException, while an absent key
                // quietly gives false.
                savedStateHandle.get<Boolean>("isCheckout")
                    ?: throw IllegalArgumentException("Argument \"isCheckout\" of type boolean does not support null values")
            } else {
                false
            }
            return TandCFragmentArgs(isCheckout = __isCheckout)
        }
    }
}
