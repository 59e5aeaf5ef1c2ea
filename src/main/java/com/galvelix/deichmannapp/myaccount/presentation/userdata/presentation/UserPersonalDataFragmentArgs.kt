/*
 * Holds four optional strings (salutation, first name, last name, birth date) and moves them into
 * and out of a Bundle or a SavedStateHandle. The two readers look up one fixed key per field and
 * use null when that key is absent. The two writers store every field under that same key, even
 * when its value is null. The keys are string literals repeated in all four methods, so renaming
 * one means changing it in each of them.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import androidx.navigation.NavArgs
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * As a data class, equality, hashCode and copy cover all four fields. Every field defaults to
 * null, so an instance built with no arguments is valid.
 */
data class UserPersonalDataFragmentArgs(
    val salutation: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val birthdate: String? = null,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): UserPersonalDataFragmentArgs {
            // Sets this class's class loader on the bundle before any value is read from it.
            bundle.setClassLoader(UserPersonalDataFragmentArgs::class.java.classLoader)
            val __salutation : String?
            if (bundle.containsKey("salutation")) {
                __salutation = bundle.getString("salutation")
            } else {
                __salutation = null
            }
            val __firstname : String?
            if (bundle.containsKey("firstname")) {
                __firstname = bundle.getString("firstname")
            } else {
                __firstname = null
            }
            val __lastname : String?
            if (bundle.containsKey("lastname")) {
                __lastname = bundle.getString("lastname")
            } else {
                __lastname = null
            }
            val __birthdate : String?
            if (bundle.containsKey("birthdate")) {
                __birthdate = bundle.getString("birthdate")
            } else {
                __birthdate = null
            }
            return UserPersonalDataFragmentArgs(
                    salutation = __salutation,
                    firstname = __firstname,
                    lastname = __lastname,
                    birthdate = __birthdate
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UserPersonalDataFragmentArgs {
            // contains(key) checks whether the key is present, get(key) reads its value
            val __salutation : String?
            if (savedStateHandle.contains("salutation")) {
                // Here a stored value of another type makes the String? cast throw
                // ClassCastException, whereas the Bundle path returns null for the same input.
                __salutation = savedStateHandle.get<Any?>("salutation") as String?
            } else {
                __salutation = null
            }
            val __firstname : String?
            if (savedStateHandle.contains("firstname")) {
                __firstname = savedStateHandle.get<Any?>("firstname") as String?
            } else {
                __firstname = null
            }
            val __lastname : String?
            if (savedStateHandle.contains("lastname")) {
                __lastname = savedStateHandle.get<Any?>("lastname") as String?
            } else {
                __lastname = null
            }
            val __birthdate : String?
            if (savedStateHandle.contains("birthdate")) {
                __birthdate = savedStateHandle.get<Any?>("birthdate") as String?
            } else {
                __birthdate = null
            }
            return UserPersonalDataFragmentArgs(
                    salutation = __salutation,
                    firstname = __firstname,
                    lastname = __lastname,
                    birthdate = __birthdate
            )
        }
    }

    /**
     * All four keys are written even when their values are null, so fromBundle on the result finds
     * every key and reads back an equal instance.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
            __result.putString("salutation", this.salutation)
            __result.putString("firstname", this.firstname)
            __result.putString("lastname", this.lastname)
            __result.putString("birthdate", this.birthdate)
        return __result
    }

    /**
     * Writes each field, null included, under the key fromSavedStateHandle reads, so converting
     * there and back gives an equal instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
            // stores the value (first argument) under the key (second argument)
            __result.set("salutation", this.salutation)
            __result.set("firstname", this.firstname)
            __result.set("lastname", this.lastname)
            __result.set("birthdate", this.birthdate)
        return __result
    }
}
