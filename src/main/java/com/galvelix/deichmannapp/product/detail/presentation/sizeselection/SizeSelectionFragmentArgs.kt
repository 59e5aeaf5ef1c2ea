/*
 * Holds the single required SizeSelectionArguments navigation argument and converts it to and from
 * a Bundle or a SavedStateHandle, always under the key "sizeSelectionArguments". The writers store
 * the value as Parcelable if the type implements it, or otherwise as Serializable. The readers
 * accept either form and cast it back. Reading throws IllegalArgumentException when the key is
 * missing or its value is null, and throws UnsupportedOperationException when the type implements
 * neither interface. Each writer and its matching reader depend on the same key string, so that
 * key must change in all four methods together.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvelix.deichmannapp.product.detail.presentation.model.SizeSelectionArguments
import java.io.Serializable

data class SizeSelectionFragmentArgs(
    val sizeSelectionArguments: SizeSelectionArguments
) : NavArgs {
    /**
     * The runtime type check below decides which cast runs, so the warning about casts that cannot
     * succeed is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SizeSelectionArguments::class.java)) {
            result.putParcelable(
                "sizeSelectionArguments",
                this.sizeSelectionArguments as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(SizeSelectionArguments::class.java)) {
            result.putSerializable(
                "sizeSelectionArguments",
                this.sizeSelectionArguments as Serializable
            )
        } else {
            // Reached only when SizeSelectionArguments implements neither Parcelable nor
            // Serializable, so conversion fails instead of writing an empty Bundle.
            throw UnsupportedOperationException(
                SizeSelectionArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // The new handle holds only this one entry.
        val result = SavedStateHandle()
        // Same order as toBundle: Parcelable is preferred over Serializable.
        if (Parcelable::class.java.isAssignableFrom(SizeSelectionArguments::class.java)) {
            result.set(
                "sizeSelectionArguments",
                this.sizeSelectionArguments as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(SizeSelectionArguments::class.java)) {
            result.set(
                "sizeSelectionArguments",
                this.sizeSelectionArguments as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                SizeSelectionArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SizeSelectionFragmentArgs {
            // The class loader is set before reading so that a parcelled SizeSelectionArguments
            // can be unmarshalled with the app's classes.
            bundle.setClassLoader(SizeSelectionFragmentArgs::class.java.classLoader)
            val __sizeSelectionArguments : SizeSelectionArguments?
            if (bundle.containsKey("sizeSelectionArguments")) {
                if (Parcelable::class.java.isAssignableFrom(SizeSelectionArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(SizeSelectionArguments::class.java)) {
                    // The value is cast as nullable, so a stored null passes here and is rejected
                    // below, while a value of another type throws ClassCastException.
                    __sizeSelectionArguments =
                            bundle.get("sizeSelectionArguments") as SizeSelectionArguments?
                } else {
                    throw UnsupportedOperationException(SizeSelectionArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected separately from a missing
                // key.
                if (__sizeSelectionArguments == null) {
                    throw IllegalArgumentException("Argument \"sizeSelectionArguments\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a missing key always fails.
                throw IllegalArgumentException("Required argument \"sizeSelectionArguments\" is missing and does not have an android:defaultValue")
            }
            return SizeSelectionFragmentArgs(__sizeSelectionArguments)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SizeSelectionFragmentArgs {
            // Mirrors fromBundle, but the handle has no class loader step before reading.
            val __sizeSelectionArguments : SizeSelectionArguments?
            if (savedStateHandle.contains("sizeSelectionArguments")) {
                if (Parcelable::class.java.isAssignableFrom(SizeSelectionArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(SizeSelectionArguments::class.java)) {
                    // The value is read untyped and then cast, with the same null handling as
                    // fromBundle.
                    __sizeSelectionArguments =
                            savedStateHandle.get<Any?>("sizeSelectionArguments") as
                                    SizeSelectionArguments?
                } else {
                    throw UnsupportedOperationException(SizeSelectionArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__sizeSelectionArguments == null) {
                    throw IllegalArgumentException("Argument \"sizeSelectionArguments\" is marked as non-null but was passed a null value")
                }
            } else {
                // As in fromBundle, a missing key is an error because no default value exists.
                throw IllegalArgumentException("Required argument \"sizeSelectionArguments\" is missing and does not have an android:defaultValue")
            }
            return SizeSelectionFragmentArgs(__sizeSelectionArguments)
        }
    }
}
