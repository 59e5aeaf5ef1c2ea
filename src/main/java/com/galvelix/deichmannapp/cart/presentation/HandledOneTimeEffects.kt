/*
 * Holds handled effect IDs as a parcelable list that a SavedStateHandle can keep; adding an ID
 * returns a new copy rather than changing this one.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HandledOneTimeEffects(val effectIds: List<String> = emptyList()) : Parcelable {
    fun addEffect(effectId: String): HandledOneTimeEffects {
        return copy(effectIds = effectIds + effectId)
    }

    companion object {
        const val SAVED_STATE_KEY = "handled_one_time_effects"
    }
}
