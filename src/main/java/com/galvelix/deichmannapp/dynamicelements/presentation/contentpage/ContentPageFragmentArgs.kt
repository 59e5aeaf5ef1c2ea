/*
 * Carries the one required contentPageId navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle, using the same "contentPageId" key in every direction. The two factories
 * reject both a missing key and a null value with IllegalArgumentException, so any instance they
 * build holds a non-null id.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ContentPageFragmentArgs(
    val contentPageId: String,
) : NavArgs {
    fun toBundle() =
        Bundle().apply {
            putString("contentPageId", this@ContentPageFragmentArgs.contentPageId)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("contentPageId", this@ContentPageFragmentArgs.contentPageId)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentPageFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = ContentPageFragmentArgs::class.java.classLoader
            // The key check comes first so that an absent key and a key mapped to null each give
            // their own error message.
            if (!bundle.containsKey("contentPageId")) {
                throw IllegalArgumentException("Required argument \"contentPageId\" is missing and does not have an android:defaultValue")
            }
            return ContentPageFragmentArgs(bundle.getString("contentPageId") ?: throw IllegalArgumentException("Argument \"contentPageId\" is marked as non-null but was passed a null value."))
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContentPageFragmentArgs {
            // The handle is checked in the same order as the bundle path, so both sources fail the
            // same way on missing or null ids.
            if (!savedStateHandle.contains("contentPageId")) {
                throw IllegalArgumentException("Required argument \"contentPageId\" is missing and does not have an android:defaultValue")
            }
            return ContentPageFragmentArgs(savedStateHandle["contentPageId"] ?: throw IllegalArgumentException("Argument \"contentPageId\" is marked as non-null but was passed a null value"))
        }
    }
}
