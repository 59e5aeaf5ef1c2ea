/*
 * Carries the navigation arguments for the category list screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write
 * every field, and fromBundle and fromSavedStateHandle read them back, so a key name changed in
 * one method must change in all four. On reading, categoryCode, categoryName and categoryId are
 * required and raise IllegalArgumentException when absent, and the two strings also when null.
 * baseCategoryCode, isBaseStore and category fall back to null, false and null when their keys are
 * missing. The category object is stored as Parcelable or Serializable, chosen by which interface
 * the Category class implements.
 */
package com.galvelix.deichmannapp.categories.presentation

import androidx.navigation.NavArgs
import androidx.lifecycle.SavedStateHandle
import com.galvelix.sdk.models.Category
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * The constructor defaults match what the readers below return for missing optional keys, so a
 * round trip through either container keeps the same values.
 */
data class CategoryListFragmentArgs(
    val categoryCode: String,
    val categoryName: String,
    val categoryId: Int,
    val baseCategoryCode: String? = null,
    val isBaseStore: Boolean = false,
    val category: Category? = null
) : NavArgs {
    /**
     * baseCategoryCode is put even when null, so after this call the key is present and fromBundle
     * reads it back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("categoryCode", this.categoryCode)
        result.putString("baseCategoryCode", this.baseCategoryCode)
        result.putString("categoryName", this.categoryName)
        result.putInt("categoryId", this.categoryId)
        result.putBoolean("isBaseStore", this.isBaseStore)
        // The test is on the Category class, not on the instance, so every call takes the same
        // branch; a null category is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
            result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
            result.putSerializable("category", this.category as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle; set takes the object directly, so the Parcelable
     * branch needs no cast.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("categoryCode", this.categoryCode)
        result.set("baseCategoryCode", this.baseCategoryCode)
        result.set("categoryName", this.categoryName)
        result.set("categoryId", this.categoryId)
        result.set("isBaseStore", this.isBaseStore)
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
            result.set("category", this.category)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
            result.set("category", this.category as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryListFragmentArgs {
            val category: Category?
            bundle.setClassLoader(CategoryListFragmentArgs::class.java.classLoader)
            // Checks run in a fixed order (categoryCode, then categoryName, then categoryId), so
            // only the first missing or null argument is reported.
            if (!bundle.containsKey("categoryCode")) {
                throw IllegalArgumentException("Required argument \"categoryCode\" is missing and does not have an android:defaultValue")
            } else {
                val categoryCode = bundle.getString("categoryCode")
                if (categoryCode == null) {
                    throw IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value.")
                } else {
                    // An absent key and a stored null both give null here.
                    val baseCategoryCode = if (bundle.containsKey("baseCategoryCode")) bundle.getString("baseCategoryCode") else null
                    if (!bundle.containsKey("categoryName")) {
                        throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
                    } else {
                        val string = bundle.getString("categoryName")
                        if (string == null) {
                            throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
                        } else if (!bundle.containsKey("categoryId")) {
                            throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
                        } else {
                            // Only the presence of the key is checked; getInt returns its default
                            // of 0 if the stored value is not an Int.
                            val categoryId = bundle.getInt("categoryId")
                            // A missing isBaseStore reads as false, the same as the constructor
                            // default.
                            val isBaseStore = bundle.containsKey("isBaseStore") && bundle.getBoolean("isBaseStore")
                            if (!bundle.containsKey("category")) {
                                category = null
                            } else {
                                // A Category class that is neither Parcelable nor Serializable
                                // cannot be read back, so the mere presence of the key raises
                                // UnsupportedOperationException.
                                if (!Parcelable::class.java.isAssignableFrom(Category::class.java) && !Serializable::class.java.isAssignableFrom(Category::class.java)) {
                                    throw UnsupportedOperationException(Category::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }
                                // get returns an untyped value; the cast throws ClassCastException
                                // if something other than a Category was stored.
                                category = bundle.get("category") as Category?
                            }
                            return CategoryListFragmentArgs(categoryCode, string, categoryId, baseCategoryCode, isBaseStore, category)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CategoryListFragmentArgs {
            val category: Category?
            if (!savedStateHandle.contains("categoryCode")) {
                throw IllegalArgumentException("Required argument \"categoryCode\" is missing and does not have an android:defaultValue")
            } else {
                // Values come back untyped and are cast, so a wrong type under a key throws
                // ClassCastException instead of IllegalArgumentException.
                val categoryCode = savedStateHandle.get<Any>("categoryCode") as String?
                if (categoryCode == null) {
                    throw IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value")
                } else {
                    val baseCategoryCode = if (savedStateHandle.contains("baseCategoryCode")) savedStateHandle.get<Any>("baseCategoryCode") as String? else null
                    if (!savedStateHandle.contains("categoryName")) {
                        throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
                    } else {
                        val string = savedStateHandle.get<Any>("categoryName") as String?
                        if (string == null) {
                            throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value")
                        } else if (!savedStateHandle.contains("categoryId")) {
                            throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
                        } else {
                            // Unlike fromBundle, a present but null categoryId is rejected: the
                            // cast to Int? lets the elvis operator catch the null.
                            val categoryId = savedStateHandle.get<Any>("categoryId") as Int?
                                ?: throw IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values")
                            // Absent means false, while a key that holds null throws, as for
                            // categoryId.
                            val isBaseStore = if (savedStateHandle.contains("isBaseStore")) {
                                (savedStateHandle.get<Any>("isBaseStore") as Boolean?) ?: throw IllegalArgumentException("Argument \"isBaseStore\" of type boolean does not support null values")
                            } else {
                                false
                            }
                            if (!savedStateHandle.contains("category")) {
                                category = null
                            } else {
                                if (!Parcelable::class.java.isAssignableFrom(Category::class.java) && !Serializable::class.java.isAssignableFrom(Category::class.java)) {
                                    throw UnsupportedOperationException(Category::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }
                                // The same rule applies as in fromBundle: the class check runs
                                // only when the key exists.
                                category = savedStateHandle.get<Any>("category") as Category?
                            }
                            return CategoryListFragmentArgs(categoryCode, string, categoryId, baseCategoryCode, isBaseStore, category)
                        }
                    }
                }
            }
        }
    }
}
