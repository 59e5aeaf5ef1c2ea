/*
 * Holds the two arguments of the information screen: a required ToolbarConfig and a LegalPageType
 * that defaults to Unknown. It converts them to and from a Bundle or a SavedStateHandle. Writers
 * and readers share the keys "legalPageType" and "toolBarConfig", so toBundle pairs with
 * fromBundle and toSavedStateHandle with fromSavedStateHandle. Each path tests the declared class
 * at run time, trying Parcelable before Serializable, and each rejects a ToolbarConfig type that
 * is neither.
 */
package com.galvelix.deichmannapp.information.presentation

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.galvelix.deichmannapp.core.presentation.ToolbarConfig
import com.galvelix.deichmannapp.information.domain.LegalPageType
import java.io.Serializable

/**
 * Both properties are non-null. A missing legalPageType falls back to Unknown here and in both
 * read methods, while toolBarConfig has no default anywhere.
 */
data class InformationFragmentArgs(
  val toolBarConfig: ToolbarConfig,
  val legalPageType: LegalPageType = LegalPageType.Unknown
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not the value, so every LegalPageType takes the same
    // branch. If neither interface matches, no legalPageType entry is written, and fromBundle then
    // yields Unknown.
    if (Parcelable::class.java.isAssignableFrom(LegalPageType::class.java)) {
      result.putParcelable("legalPageType", this.legalPageType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LegalPageType::class.java)) {
      result.putSerializable("legalPageType", this.legalPageType as Serializable)
    }
    // Unlike legalPageType, an unsupported ToolbarConfig type throws, because the argument is
    // required and could not be read back without it.
    if (Parcelable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
      result.putParcelable("toolBarConfig", this.toolBarConfig as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
      result.putSerializable("toolBarConfig", this.toolBarConfig as Serializable)
    } else {
      throw UnsupportedOperationException(ToolbarConfig::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and branch order as toBundle, but stores the objects in a SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // stores the value under the given key
    if (Parcelable::class.java.isAssignableFrom(LegalPageType::class.java)) {
      result.set("legalPageType", this.legalPageType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LegalPageType::class.java)) {
      result.set("legalPageType", this.legalPageType as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
      result.set("toolBarConfig", this.toolBarConfig as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
      result.set("toolBarConfig", this.toolBarConfig as Serializable)
    } else {
      throw UnsupportedOperationException(ToolbarConfig::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    /**
     * Reads legalPageType first, then toolBarConfig. A bundle holding only toolBarConfig gives
     * legalPageType Unknown. A bundle lacking toolBarConfig throws IllegalArgumentException.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InformationFragmentArgs {
      val __legalPageType : LegalPageType
      // true when the bundle holds a legalPageType entry
      bundle.setClassLoader(InformationFragmentArgs::class.java.classLoader)
      if (bundle.containsKey("legalPageType")) {
        if (Parcelable::class.java.isAssignableFrom(LegalPageType::class.java) ||
            Serializable::class.java.isAssignableFrom(LegalPageType::class.java)) {
          // The nullable cast lets a stored null reach the elvis, which throws instead of
          // defaulting. A value of another type fails the cast with ClassCastException.
          __legalPageType = bundle.get("legalPageType") as LegalPageType?
              ?: throw IllegalArgumentException("Argument \"legalPageType\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(LegalPageType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __legalPageType = LegalPageType.Unknown
      }
      val __toolBarConfig : ToolbarConfig?
      if (bundle.containsKey("toolBarConfig")) {
        if (Parcelable::class.java.isAssignableFrom(ToolbarConfig::class.java) ||
            Serializable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
          __toolBarConfig = bundle.get("toolBarConfig") as ToolbarConfig?
              ?: throw IllegalArgumentException("Argument \"toolBarConfig\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(ToolbarConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"toolBarConfig\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes toolBarConfig first, the reverse of the order the values were read.
      return InformationFragmentArgs(__toolBarConfig, __legalPageType)
    }

    /**
     * Follows the rules of fromBundle over a SavedStateHandle: an absent legalPageType becomes
     * Unknown, a stored null for either key throws, and an absent toolBarConfig throws.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InformationFragmentArgs {
      val __legalPageType : LegalPageType?
      if (savedStateHandle.contains("legalPageType")) {
        if (Parcelable::class.java.isAssignableFrom(LegalPageType::class.java) ||
            Serializable::class.java.isAssignableFrom(LegalPageType::class.java)) {
          __legalPageType = savedStateHandle.get<LegalPageType?>("legalPageType")
              ?: throw IllegalArgumentException("Argument \"legalPageType\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(LegalPageType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __legalPageType = LegalPageType.Unknown
      }
      val __toolBarConfig : ToolbarConfig?
      if (savedStateHandle.contains("toolBarConfig")) {
        if (Parcelable::class.java.isAssignableFrom(ToolbarConfig::class.java) ||
            Serializable::class.java.isAssignableFrom(ToolbarConfig::class.java)) {
          __toolBarConfig = savedStateHandle.get<ToolbarConfig?>("toolBarConfig")
              ?: throw IllegalArgumentException("Argument \"toolBarConfig\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(ToolbarConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"toolBarConfig\" is missing and does not have an android:defaultValue")
      }
      return InformationFragmentArgs(__toolBarConfig, __legalPageType)
    }
  }
}
