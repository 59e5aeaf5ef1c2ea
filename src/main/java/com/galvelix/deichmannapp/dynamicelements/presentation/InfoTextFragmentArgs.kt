/*
 * Holds the info text screen's two navigation arguments and converts them to and from a Bundle and
 * a SavedStateHandle. Both directions use the same keys, "title" and "bodytext", so a value
 * written by toBundle can be read back by fromBundle, and likewise for the SavedStateHandle pair.
 * When writing, a runtime check on ParcelableWrapper's class decides whether bodytext is stored as
 * a Parcelable or a Serializable, and an exception is thrown if it is neither. When reading, both
 * keys must be present, and bodytext must also be non-null.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvelix.deichmannapp.core.presentation.ParcelableWrapper
import java.io.Serializable

/**
 * title may hold null, but its key must still be present for the from-methods to succeed.
 */
data class InfoTextFragmentArgs(
    val title: String?,
    val bodytext: ParcelableWrapper
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        // The Parcelable check comes first, so a type implementing both interfaces is always
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ParcelableWrapper::class.java)) {
            result.putParcelable("bodytext", this.bodytext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParcelableWrapper::class.java)) {
            result.putSerializable("bodytext", this.bodytext as Serializable)
        } else {
            throw UnsupportedOperationException(ParcelableWrapper::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle branch for branch, so the SavedStateHandle holds the same keys and value
     * types.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(ParcelableWrapper::class.java)) {
            result.set("bodytext", this.bodytext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParcelableWrapper::class.java)) {
            result.set("bodytext", this.bodytext as Serializable)
        } else {
            throw UnsupportedOperationException(ParcelableWrapper::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InfoTextFragmentArgs {
            // The bundle needs this class's class loader to rebuild an app-defined Parcelable when
            // the value is read.
            bundle.setClassLoader(InfoTextFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __bodytext : ParcelableWrapper?
            if (bundle.containsKey("bodytext")) {
                if (Parcelable::class.java.isAssignableFrom(ParcelableWrapper::class.java) ||
                        Serializable::class.java.isAssignableFrom(ParcelableWrapper::class.java)) {
                    // The raw value is cast to a nullable type, so a null stored under the key
                    // passes here and is rejected below; a value of another type fails the cast.
                    __bodytext = bundle.get("bodytext") as ParcelableWrapper?
                } else {
                    throw UnsupportedOperationException(ParcelableWrapper::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This explicit check is needed because the constructor takes a non-null bodytext;
                // after it, __bodytext is smart-cast to non-null.
                if (__bodytext == null) {
                    throw IllegalArgumentException("Argument \"bodytext\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bodytext\" is missing and does not have an android:defaultValue")
            }
            return InfoTextFragmentArgs(__title, __bodytext)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InfoTextFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __bodytext : ParcelableWrapper?
            if (savedStateHandle.contains("bodytext")) {
                if (Parcelable::class.java.isAssignableFrom(ParcelableWrapper::class.java) ||
                    Serializable::class.java.isAssignableFrom(ParcelableWrapper::class.java)) {
                    // The value's type is taken from the declared type ParcelableWrapper?, so a
                    // missing value comes back as null and is caught by the check below.
                    __bodytext = savedStateHandle["bodytext"]
                } else {
                    throw UnsupportedOperationException(ParcelableWrapper::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bodytext == null) {
                    throw IllegalArgumentException("Argument \"bodytext\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bodytext\" is missing and does not have an android:defaultValue")
            }
            return InfoTextFragmentArgs(__title, __bodytext)
        }
    }
}
