/*
 * On a store finder result, clears its saved-state key and raises the fragment's
 * backFromStoreFinder flag, which applyStoresState consumes to scroll the stores list.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import androidx.lifecycle.SavedStateHandle

class StoreFinderResultObserver(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: MyAccountFragment,
) : (Any?) -> Unit {
    override fun invoke(storeFinderResult: Any?) {
        savedStateHandle.remove<Boolean>("backFromStoreFinder")
        fragment.backFromStoreFinder = true
    }
}
