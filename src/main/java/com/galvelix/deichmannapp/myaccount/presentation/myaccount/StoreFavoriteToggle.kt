/*
 * A function object that forwards each store it receives to the stores view model's
 * toggleStoreFavoriteState, holding no state besides that view model.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import com.galvelix.deichmannapp.store.domain.model.StoreUiModel

internal class StoreFavoriteToggle(private val viewModel: MyAccountStoresViewModel) :
    (StoreUiModel) -> Unit {

    override fun invoke(store: StoreUiModel) {
        viewModel.toggleStoreFavoriteState(store)
    }
}
