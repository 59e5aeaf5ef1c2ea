/*
 * Holds the tiles screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "id" and "contentPageId". Both readers apply the same rules. A
 * missing or null id throws IllegalArgumentException, a null contentPageId throws, and an absent
 * contentPageId falls back to "women". The writers always store both keys, so writing and then
 * reading gives back an equal object.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles

import androidx.navigation.NavArgs

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

/**
 * contentPageId defaults to "women" here as well as in both readers, so every construction path
 * yields the same fallback.
 */
data class AllTilesFragmentArgs(
    val id: String,
    val contentPageId: String = "women"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("contentPageId", this.contentPageId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["id"] = this.id
        result["contentPageId"] = this.contentPageId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllTilesFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any key is read.
            bundle.classLoader = AllTilesFragmentArgs::class.java.getClassLoader()
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                // __id is already assigned at this point, so this elvis only rejects a key that is
                // present but stored as null; its result is discarded.
                __id ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __contentPageId : String?
            if (bundle.containsKey("contentPageId")) {
                __contentPageId = bundle.getString("contentPageId")
                __contentPageId ?: throw IllegalArgumentException("Argument \"contentPageId\" is marked as non-null but was passed a null value.")
            } else {
                // Example: a bundle holding only "id" = "x" yields AllTilesFragmentArgs("x",
                // "women").
                __contentPageId = "women"
            }
            return AllTilesFragmentArgs(__id, __contentPageId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AllTilesFragmentArgs {
            val __id : String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                // contains is true for a key stored with a null value, so this check is separate
                // from the missing-key branch below.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __contentPageId : String?
            if (savedStateHandle.contains("contentPageId")) {
                __contentPageId = savedStateHandle["contentPageId"]
                if (__contentPageId == null) {
                    throw IllegalArgumentException("Argument \"contentPageId\" is marked as non-null but was passed a null value")
                }
            } else {
                __contentPageId = "women"
            }
            return AllTilesFragmentArgs(__id, __contentPageId)
        }
    }
}
