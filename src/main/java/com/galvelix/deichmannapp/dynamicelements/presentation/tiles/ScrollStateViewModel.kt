/*
 * Keeps per-list scroll states, keyed by a list identifier, in a SavedStateHandle, so they are
 * restored along with the ViewModel's saved state. Reads fetch the stored map again each time, and
 * an empty map stands in when none is saved.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ScrollStateViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    private val scrollStatesMap: Map<String, Parcelable>
        get() {
            return savedStateHandle.get<Map<String, Parcelable>>(
                KEY_SCROLL_STATES
            ).orEmpty()
        }

    fun getScrollStateForElementId(listIdentifierId: String): Parcelable? {
        return scrollStatesMap[listIdentifierId]
    }

    /**
     * Copies the map, puts the entry, and stores the whole map back. Saving an existing id
     * replaces its state.
     */
    fun saveScrollState(listIdentifierId: String, state: Parcelable) {
        val updatedMap = scrollStatesMap.toMutableMap().apply {
            put(listIdentifierId, state)
        }
        savedStateHandle[KEY_SCROLL_STATES] = updatedMap
    }

    companion object {
        private const val KEY_SCROLL_STATES = "scroll_states"
    }
}
