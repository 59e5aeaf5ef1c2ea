/*
 * Carries the four navigation arguments of the web view screen and converts them to and from a
 * Bundle and a SavedStateHandle, using the same string keys in both. toBundle and
 * toSavedStateHandle write every field. fromBundle and fromSavedStateHandle read the fields back;
 * they require only the "primaryUrl" key and leave each other absent key as null. toolbarConfig is
 * the one non-string value, so every path decides at runtime whether ToolbarConfig is stored as
 * Parcelable or Serializable, checking Parcelable first.
 */
package com.galvelix.deichmannapp.core.presentation.webview

import androidx.navigation.NavArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.galvelix.deichmannapp.core.presentation.ToolbarConfig

import java.io.Serializable

/**
 * primaryUrl has no default, yet its type is nullable: the key must be present when reading, but
 * its value may be null.
 */
data class WebViewFragmentArgs(
  val primaryUrl: String?,
  val fallbackUrl: String? = null,
  val toolbarConfig: ToolbarConfig? = null,
  val leafletTitle: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("primaryUrl", this.primaryUrl)
    result.putString("fallbackUrl", this.fallbackUrl)
    // The check is made on the class, not on the value, so a null toolbarConfig is still written
    // under its key, and a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
      result.putParcelable("toolbarConfig", this.toolbarConfig as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
      result.putSerializable("toolbarConfig", this.toolbarConfig as Serializable?)
    }

    result.putString("leafletTitle", this.leafletTitle)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("primaryUrl", this.primaryUrl)
    result.set("fallbackUrl", this.fallbackUrl)
    if (Parcelable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
      result.set("toolbarConfig", this.toolbarConfig as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
      result.set("toolbarConfig", this.toolbarConfig as Serializable?)
    }

    result.set("leafletTitle", this.leafletTitle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // The class loader is set before any read so the Bundle can unmarshal a Parcelable
      // toolbarConfig whose class belongs to the app.
      bundle.setClassLoader(WebViewFragmentArgs::class.java.getClassLoader())
      val missingPrimaryUrl: Boolean
      if (bundle.containsKey("primaryUrl")) {
        missingPrimaryUrl = false
      } else {
        missingPrimaryUrl = true
      }

      // Only the key is tested: a Bundle that maps "primaryUrl" to null yields primaryUrl == null
      // rather than this exception.
      if (missingPrimaryUrl) {
        throw IllegalArgumentException("Required argument \"primaryUrl\" is missing and does not have an android:defaultValue")
      } else {
        val primaryUrl = bundle.getString("primaryUrl")
        val fallbackUrl: String?
        if (bundle.containsKey("fallbackUrl")) {
          fallbackUrl = bundle.getString("fallbackUrl")
        } else {
          fallbackUrl = null
        }

        val toolbarConfig: ToolbarConfig?
        if (bundle.containsKey("toolbarConfig")) {
          // Reading fails here only when the key exists and ToolbarConfig implements neither
          // interface; an absent key skips this check and gives null.
          if (!Parcelable::class.java.isAssignableFrom(ToolbarConfig::class.java) && !Serializable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
            throw UnsupportedOperationException(ToolbarConfig::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
          }

          toolbarConfig = bundle.get("toolbarConfig") as ToolbarConfig?
        } else {
          toolbarConfig = null
        }

        var leafletTitle: String? = null
        if (bundle.containsKey("leafletTitle")) {
          leafletTitle = bundle.getString("leafletTitle")
        }

        // Example: a Bundle holding just "primaryUrl" = "u" gives WebViewFragmentArgs("u", null,
        // null, null).
        return WebViewFragmentArgs(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      // Mirrors fromBundle with the same keys, the same required-key rule and the same type check,
      // but sets no class loader.
      val missingPrimaryUrl: Boolean
      var toolbarConfig: ToolbarConfig? = null
      if (savedStateHandle.contains("primaryUrl")) {
        missingPrimaryUrl = false
      } else {
        missingPrimaryUrl = true
      }

      if (missingPrimaryUrl) {
        throw IllegalArgumentException("Required argument \"primaryUrl\" is missing and does not have an android:defaultValue")
      } else {
        val primaryUrl = savedStateHandle.get<String>("primaryUrl") as String?
        val fallbackUrl: String?
        if (savedStateHandle.contains("fallbackUrl")) {
          fallbackUrl = savedStateHandle.get<String>("fallbackUrl")
        } else {
          fallbackUrl = null
        }

        if (savedStateHandle.contains("toolbarConfig")) {
          if (!Parcelable::class.java.isAssignableFrom(ToolbarConfig::class.java) && !Serializable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
            throw UnsupportedOperationException(ToolbarConfig::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
          }

          toolbarConfig = savedStateHandle.get<ToolbarConfig>("toolbarConfig") as ToolbarConfig?
        }

        val leafletTitle: String?
        if (savedStateHandle.contains("leafletTitle")) {
          leafletTitle = savedStateHandle.get<String>("leafletTitle")
        } else {
          leafletTitle = null
        }

        return WebViewFragmentArgs(primaryUrl, fallbackUrl, toolbarConfig, leafletTitle)
      }
    }
  }
}
