/*
 * Applies one stores view state to the account screen's two store views: the store finder start
 * view and the stores list. Hidden hides both views. Visible shows exactly one of them according
 * to the inner stores state, and changes nothing while that state is Uninitialized. The renderer
 * reads and clears the fragment's backFromStoreFinder flag, set by StoreFinderResultObserver, so
 * the list scrolls to the start only on the first Stores render after returning.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import androidx.core.view.isVisible
import com.galvelix.deichmannapp.store.domain.UserStoresContainer.StoresState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class StoresStateRenderer(
    private val viewState: MyAccountStoresViewModel.State,
    private val fragment: MyAccountFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The 1 ms delay suspends the coroutine before any view is changed.
        delay(1L)
        when (viewState.storesUiState) {
            MyAccountStoresViewModel.StoresUiState.Hidden -> {
                fragment.binding.myAccountStoreFinderStartView.isVisible = false
                fragment.binding.myAccountStoresView.isVisible = false
            }
            is MyAccountStoresViewModel.StoresUiState.Visible -> {
                when (val storesState = viewState.storesUiState.storesState.storesState) {
                    StoresState.Uninitialized -> {}
                    is StoresState.StoreFinder -> fragment.binding.run {
                        myAccountStoreFinderStartView.isVisible = true
                        // The start view shows its loading state while the user's coordinates for
                        // the store search are still loading.
                        myAccountStoreFinderStartView.setLoading(
                            viewState.storesUiState.storesState.areUserCoordinatesForStoreSearchLoading
                        )
                        myAccountStoresView.isVisible = false
                    }
                    is StoresState.Stores -> fragment.binding.run {
                        myAccountStoreFinderStartView.isVisible = false
                        myAccountStoresView.isVisible = true
                        myAccountStoresView.setStoresItems(storesState.stores)
                        // Clearing the flag right after requesting the scroll lets later Stores
                        // renders keep their scroll position; the scroll is requested with a 120
                        // delay after the items are set.
                        if (fragment.backFromStoreFinder) {
                            myAccountStoresView.scrollToStartAfterDelay(120L)
                            fragment.backFromStoreFinder = false
                        }
                    }
                }
            }
        }
    }
}
