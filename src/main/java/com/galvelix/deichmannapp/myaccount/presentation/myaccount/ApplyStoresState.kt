/*
 * Renders a MyAccountStoresViewModel.State onto the fragment's store finder start view and stores
 * view. Hidden hides both views. Visible branches on the inner UserStoresContainer.StoresState and
 * shows either the finder with its loading flag or the stores list. The function reads and clears
 * the fragment's backFromStoreFinder flag, which StoreFinderResultObserver sets, so the list
 * scrolls to its start once after returning from the store finder.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.galvelix.deichmannapp.store.domain.UserStoresContainer
import kotlinx.coroutines.delay

/**
 * Must run in a coroutine; if that coroutine is cancelled during the delay, delay throws and no
 * view is touched.
 */
internal suspend fun applyStoresState(
    state: MyAccountStoresViewModel.State,
    fragment: MyAccountFragment,
) {
    // Wait briefly before applying the state to the views.
    delay(1)

    when (val storesUiState = state.storesUiState) {
        MyAccountStoresViewModel.StoresUiState.Hidden -> {
            fragment.binding.myAccountStoreFinderStartView.isVisible = false
            fragment.binding.myAccountStoresView.isVisible = false
        }

        is MyAccountStoresViewModel.StoresUiState.Visible -> {
            when (val storesState = storesUiState.storesState.storesState) {
                // Uninitialized changes nothing, so both views keep whatever visibility they had
                // before.
                UserStoresContainer.StoresState.Uninitialized -> Unit
                is UserStoresContainer.StoresState.StoreFinder -> {
                    fragment.binding.myAccountStoreFinderStartView.isVisible = true
                    // The cast repeats the Visible check of the outer branch, so it cannot fail
                    // here.
                    fragment.binding.myAccountStoreFinderStartView.setLoading(
                        state.let {
                            (it.storesUiState as MyAccountStoresViewModel.StoresUiState.Visible)
                        }.storesState.areUserCoordinatesForStoreSearchLoading,
                    )
                    fragment.binding.myAccountStoresView.isVisible = false
                }

                is UserStoresContainer.StoresState.Stores -> {
                    // Setting isGone to true hides the view the same way isVisible = false does.
                    fragment.binding.myAccountStoreFinderStartView.isGone = true
                    fragment.binding.myAccountStoresView.isVisible = true
                    fragment.binding.myAccountStoresView.setStoresItems(storesState.stores)
                    if (fragment.backFromStoreFinder) {
                        fragment.binding.myAccountStoresView.scrollToStartAfterDelay(120)
                        // The flag is cleared after scheduling the scroll, so later state updates
                        // with stores do not scroll the list again.
                        fragment.backFromStoreFinder = false
                    }
                }
            }
        }
    }
}
