/*
 * Converts the client selection screen's single onboardingType argument between a typed object and
 * either a Bundle or a SavedStateHandle. The two writers store the value under the key
 * "onboardingType", and the two readers read that same key back. A reader returns REGULAR when the
 * key is absent. All four methods must use the identical key string for a round trip to work.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingType
import java.io.Serializable
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OnboardingClientSelectionFragmentArgs(
    val onboardingType: OnboardingType = OnboardingType.REGULAR
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage call is chosen at runtime by whether OnboardingType implements Parcelable or
        // Serializable. If it implemented neither, nothing would be written, and a later read
        // would fall back to REGULAR because the key is missing.
        if (Parcelable::class.java.isAssignableFrom(OnboardingType::class.java)) {
            result.putParcelable("onboardingType", this.onboardingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardingType::class.java)) {
            result.putSerializable("onboardingType", this.onboardingType as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OnboardingType::class.java)) {
            result["onboardingType"] = this.onboardingType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(OnboardingType::class.java)) {
            result["onboardingType"] = this.onboardingType as Serializable
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingClientSelectionFragmentArgs {
            val `__result` = OnboardingClientSelectionFragmentArgs(
                if (bundle.apply { classLoader = OnboardingClientSelectionFragmentArgs::class.java.classLoader }.containsKey("onboardingType")
                ) {
                    if (Parcelable::class.java.isAssignableFrom(OnboardingType::class.java) ||
                        Serializable::class.java.isAssignableFrom(OnboardingType::class.java)
                    ) {
                        // A key that is present but holds null is rejected with
                        // IllegalArgumentException instead of defaulting. Only an absent key
                        // yields REGULAR.
                        bundle.get("onboardingType") as OnboardingType? ?:
                                throw IllegalArgumentException("Argument \"onboardingType\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException("${OnboardingType::class.java.name}" +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    OnboardingType.REGULAR
                }
            )
            return `__result`
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnboardingClientSelectionFragmentArgs {
            val `__result` = OnboardingClientSelectionFragmentArgs(
                if (savedStateHandle.contains("onboardingType")) {
                    if (Parcelable::class.java.isAssignableFrom(OnboardingType::class.java) ||
                        Serializable::class.java.isAssignableFrom(OnboardingType::class.java)
                    ) {
                        savedStateHandle.get<OnboardingType>("onboardingType") ?:
                                throw IllegalArgumentException("Argument \"onboardingType\" is marked as non-null but was passed a null value")
                    } else {
                        throw UnsupportedOperationException("${OnboardingType::class.java.name}" +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    OnboardingType.REGULAR
                }
            )
            return `__result`
        }
    }
}
