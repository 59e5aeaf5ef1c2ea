/*
 * Serves as a store callback: every store passed in has its favorite state toggled through the
 * view model.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import com.galvelix.deichmannapp.store.domain.model.StoreUiModel

private class StoreFavoriteToggle(private val viewModel: MyAccountStoresViewModel) : (StoreUiModel) -> Unit {

    override fun invoke(store: StoreUiModel) {
        viewModel.toggleStoreFavoriteState(store)
    }
}
