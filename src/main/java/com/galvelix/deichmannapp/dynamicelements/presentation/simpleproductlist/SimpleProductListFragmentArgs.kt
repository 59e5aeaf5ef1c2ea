/*
 * Carries the arguments for the simple product list screen, a required array of product references
 * and an optional title, and converts them to and from a Bundle or a SavedStateHandle. Both
 * directions use the keys "productReferences" and "title", so values written by toBundle or
 * toSavedStateHandle come back through fromBundle or fromSavedStateHandle. Reading throws
 * IllegalArgumentException when the references key is missing or holds null, while a missing title
 * just becomes null.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference

data class SimpleProductListFragmentArgs(
    val productReferences: Array<ProductReference>,
    val title: String? = null,
) : NavArgs {
    /**
     * A null title is still written, so "title" is present in the bundle and reads back as null.
     */
    fun toBundle(): Bundle =
        Bundle().apply {
            putParcelableArray("productReferences", productReferences)
            putString("title", title)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            this["productReferences"] = productReferences
            this["title"] = title
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleProductListFragmentArgs) return false

        if (productReferences != other.productReferences) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-based combination over the array's contents, e.g. a null title adds 0,
        // giving 31 × the array's content hash.
        var result = productReferences.contentHashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SimpleProductListFragmentArgs(" +
            "productReferences=${productReferences.contentToString()}" +
            ", title=$title" +
            ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SimpleProductListFragmentArgs {
            // Set before any read so the stored parcelables can be unmarshalled as
            // ProductReference.
            bundle.classLoader = SimpleProductListFragmentArgs::class.java.classLoader
            val __productReferences =
                if (bundle.containsKey("productReferences")) {
                    // Each element is cast individually, so an element of another Parcelable type
                    // fails with ClassCastException; a null array passes through here and is
                    // rejected when the object is built.
                    bundle.getParcelableArray("productReferences")?.map { it as ProductReference }?.toTypedArray()
                } else {
                    throw IllegalArgumentException("Required argument \"productReferences\" is missing and does not have an android:defaultValue")
                }
            val __title: String?
            if (bundle.containsKey("title")) {
                // A present key whose value is null also yields a null title.
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            return SimpleProductListFragmentArgs(
                productReferences = __productReferences ?: throw IllegalArgumentException("Argument \"productReferences\" is marked as non-null but was passed a null value."),
                title = __title,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SimpleProductListFragmentArgs {
            val __productReferences: Array<ProductReference>?
            if (savedStateHandle.contains("productReferences")) {
                __productReferences =
                    savedStateHandle.get<Array<Parcelable>>("productReferences")?.map { it as ProductReference }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"productReferences\" is missing and does not have an android:defaultValue")
            }
            val __title: String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                __title = null
            }
            return SimpleProductListFragmentArgs(
                productReferences = __productReferences ?: throw IllegalArgumentException("Argument \"productReferences\" is marked as non-null but was passed a null value"),
                title = __title,
            )
        }
    }
}
