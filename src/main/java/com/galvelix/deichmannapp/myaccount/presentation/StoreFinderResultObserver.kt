/*
 * Removes the "backFromStoreFinder" result from the saved state and sets the fragment's flag,
 * which StoresStateRenderer reads and clears to scroll the stores list back.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import androidx.lifecycle.SavedStateHandle

class StoreFinderResultObserver(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: MyAccountFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val isBackFromStoreFinder = value as Boolean?
        savedStateHandle.remove<Boolean>("backFromStoreFinder")
        fragment.backFromStoreFinder = true
    }
}
