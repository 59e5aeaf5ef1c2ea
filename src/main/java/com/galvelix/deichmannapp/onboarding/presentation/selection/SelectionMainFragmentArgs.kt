/*
 * Carries the single forwardToLanguage flag for the selection destination and converts it to and
 * from a Bundle or a SavedStateHandle under the key "forwardToLanguage". When the key is absent,
 * both decoders fall back to false, which matches the constructor default.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectionMainFragmentArgs(val forwardToLanguage: Boolean = false) : NavArgs {
    /**
     * The key is always written, so fromBundle reads the stored value instead of using its
     * default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("forwardToLanguage", this.forwardToLanguage)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("forwardToLanguage", this.forwardToLanguage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectionMainFragmentArgs {
            bundle.classLoader = SelectionMainFragmentArgs::class.java.classLoader
            val __forwardToLanguage : Boolean
            // The explicit containsKey check makes the false fallback visible, and it applies only
            // when the key is missing.
            if (bundle.containsKey("forwardToLanguage")) {
                __forwardToLanguage = bundle.getBoolean("forwardToLanguage")
            } else {
                __forwardToLanguage = false
            }
            return SelectionMainFragmentArgs(__forwardToLanguage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectionMainFragmentArgs {
            val __forwardToLanguage : Boolean?
            if (savedStateHandle.contains("forwardToLanguage")) {
                __forwardToLanguage = savedStateHandle["forwardToLanguage"]
                // A SavedStateHandle can hold an explicit null under the key. This is rejected
                // with IllegalArgumentException rather than treated as false.
                if (__forwardToLanguage == null) {
                    throw IllegalArgumentException("Argument \"forwardToLanguage\" of type boolean does not support null values")
                }
            } else {
                // A missing key decodes to false, the same as in fromBundle.
                __forwardToLanguage = false
            }
            return SelectionMainFragmentArgs(__forwardToLanguage)
        }
    }
}
