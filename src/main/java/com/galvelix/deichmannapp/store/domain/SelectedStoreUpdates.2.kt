package com.galvelix.deichmannapp.store.domain

internal suspend fun UserStoresContainer.collectSelectedStoreUpdates() = intent {
    // Collects until the intent is cancelled, folding each selected-store update into state.
    selectedStoreUpdates.run(null)
        .collect { reduce { UserStoresContainer.reduceSelectedStoreUpdate(state, it) } }
}
