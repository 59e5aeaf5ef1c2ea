/*
 * Holds the reset-password screen's two arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "email" and "navigationIcon". Writing always stores both keys.
 * Reading falls back to null for email and R.drawable.arrow_left_icon for navigationIcon when a
 * key is absent, which matches the constructor defaults.
 */
package com.galvelix.deichmannapp.user.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvelix.deichmannapp.R

data class ResetPasswordFragmentArgs(
    val email: String? = null,
    val navigationIcon: Int = R.drawable.arrow_left_icon,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // email is stored even when null. fromBundle then finds the key and reads null, which is
        // the same outcome as a missing key.
        result.putString("email", this.email)
        result.putInt("navigationIcon", this.navigationIcon)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // stores the value under the given key
        result.set("email", this.email)
        result.set("navigationIcon", this.navigationIcon)
        return result
    }

    public companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        public fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
            bundle.classLoader = ResetPasswordFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                __email = null
            }
            val __navigationIcon : Int
            // The containsKey check matters because Bundle.getInt returns 0 for a missing key.
            // Without the check, the default icon would be replaced by 0.
            if (bundle.containsKey("navigationIcon")) {
                __navigationIcon = bundle.getInt("navigationIcon")
            } else {
                __navigationIcon = R.drawable.arrow_left_icon
            }
            return ResetPasswordFragmentArgs(__email, __navigationIcon)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ResetPasswordFragmentArgs {
            val __email : String?
            if (savedStateHandle.contains("email")) {
                // A key that is present but holds null yields null, the same as a missing key.
                __email = savedStateHandle["email"]
            } else {
                __email = null
            }
            // SavedStateHandle reads are nullable, so a present key holding null throws here
            // instead of using the default. For example, "navigationIcon" stored as null throws,
            // while a missing key gives arrow_left_icon.
            val __navigationIcon : Int?
            if (savedStateHandle.contains("navigationIcon")) {
                __navigationIcon = savedStateHandle["navigationIcon"]
                if (__navigationIcon == null) {
                    throw IllegalArgumentException("Argument \"navigationIcon\" of type reference does not support null values")
                }
            } else {
                __navigationIcon = R.drawable.arrow_left_icon
            }
            return ResetPasswordFragmentArgs(__email, __navigationIcon)
        }
    }
}
