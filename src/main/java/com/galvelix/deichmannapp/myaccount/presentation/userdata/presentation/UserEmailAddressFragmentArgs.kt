/*
 * Holds the optional email argument for the email address screen and round-trips it through a
 * Bundle or a SavedStateHandle under the key "email". Both readers return null when the key is
 * absent, so toBundle followed by fromBundle gives back an equal object.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserEmailAddressFragmentArgs(
    val email: String? = null
): NavArgs {
    /**
     * A null email is still written, so the key exists and fromBundle reads it back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserEmailAddressFragmentArgs {
            bundle.classLoader = UserEmailAddressFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                __email = null
            }
            return UserEmailAddressFragmentArgs(__email)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UserEmailAddressFragmentArgs {
            val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
            } else {
                __email = null
            }
            return UserEmailAddressFragmentArgs(__email)
        }
    }
}
