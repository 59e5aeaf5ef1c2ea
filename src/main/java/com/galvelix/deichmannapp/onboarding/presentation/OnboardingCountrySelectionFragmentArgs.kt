/*
 * Converts the single onboardingType navigation argument between this data class and a Bundle or
 * SavedStateHandle, in both directions. Writing stores the value under the "onboardingType" key as
 * Parcelable or Serializable, whichever OnboardingType implements. Reading uses the same key. A
 * missing key falls back to OnboardingType.REGULAR, the same as the constructor default, while a
 * key that is present but holds null throws.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class OnboardingCountrySelectionFragmentArgs(
  val onboardingType: OnboardingType = OnboardingType.REGULAR
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is stored as
    // Parcelable. If it implements neither, nothing is put and the bundle comes back empty, which
    // fromBundle then reads as REGULAR.
    if (Parcelable::class.java.isAssignableFrom(OnboardingType::class.java)) {
      result.putParcelable("onboardingType", this.onboardingType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardingType::class.java)) {
      result.putSerializable("onboardingType", this.onboardingType as Serializable)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OnboardingType::class.java)) {
      result.set("onboardingType", this.onboardingType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardingType::class.java)) {
      result.set("onboardingType", this.onboardingType as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OnboardingCountrySelectionFragmentArgs {
      // Lets unparcelling resolve this app's classes instead of relying on the bundle's default
      // loader.
      bundle.setClassLoader(OnboardingCountrySelectionFragmentArgs::class.java.getClassLoader())
      val __onboardingType : OnboardingType?
      if (bundle.containsKey("onboardingType")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardingType::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardingType::class.java)) {
          // The untyped get is cast, so a value of another type under this key fails with
          // ClassCastException.
          __onboardingType = bundle.get("onboardingType") as OnboardingType?
          if (__onboardingType == null) {
            throw IllegalArgumentException("Argument \"onboardingType\" is marked as non-null but was passed a null value.")
          }
        } else {
          // Reached only when the key exists but OnboardingType implements neither interface.
          throw UnsupportedOperationException(OnboardingType::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Because of this default, fromBundle(Bundle()) equals
        // OnboardingCountrySelectionFragmentArgs().
        __onboardingType = OnboardingType.REGULAR
      }
      return OnboardingCountrySelectionFragmentArgs(__onboardingType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OnboardingCountrySelectionFragmentArgs {
      // Same rules as fromBundle: an absent key gives REGULAR, a stored null throws, and an
      // unsupported type throws.
      val __onboardingType : OnboardingType?
      if (savedStateHandle.contains("onboardingType")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardingType::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardingType::class.java)) {
          __onboardingType = savedStateHandle.get<OnboardingType?>("onboardingType")
          if (__onboardingType == null) {
            throw IllegalArgumentException("Argument \"onboardingType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(OnboardingType::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __onboardingType = OnboardingType.REGULAR
      }
      return OnboardingCountrySelectionFragmentArgs(__onboardingType)
    }
  }
}
