/*
 * Checks the pure reducer reduceFavoritesUpdate. It takes a State and the latest favourite stores,
 * and returns the State with a rebuilt store list or with the store finder.
 */
package com.galvelix.deichmannapp.store.domain

import com.galvelix.deichmannapp.store.domain.UserStoresContainer.State
import com.galvelix.deichmannapp.store.domain.UserStoresContainer.StoresState
import com.galvelix.deichmannapp.store.domain.model.FavoriteStateUiModel
import com.galvelix.deichmannapp.store.domain.model.toStoreUiModel
import com.galvelix.occ.bridge.android.bita.model.Store
import org.junit.Assert.assertEquals
import org.junit.Test

/** My stores in My Account: the list rebuilt when the favourites change. */
class UserStoresContainerTest {
    /**
     * Only the id and the favourite timestamp vary; name, coordinates and address are fixed.
     */
    private fun store(id: String, favoritedAt: Long?) =
        Store(id, "Store $id", 52.5, 13.4, "Berlin", "Main St", null, "10115", null, null, favoriteTimestamp = favoritedAt)

    @Test
    fun `the selected store stays first when unfavourited, the favourites follow newest first`() {
        val selected = store("S3", 50).toStoreUiModel()
        val state = State(storesState = StoresState.Stores(listOf(selected)), selectedStoreId = "S3")

        // S3 is selected but missing from the new favourites; S1 and S2 were favourited at 100 and
        // 200.
        val reduced = UserStoresContainer.reduceFavoritesUpdate(state, listOf(store("S1", 100), store("S2", 200)))

        val stores = (reduced.storesState as StoresState.Stores).stores
        // Selected S3 comes first, then S2 (200) before S1 (100) by newest timestamp, with S3 now
        // marked not favourited.
        assertEquals(listOf("S3", "S2", "S1"), stores.map { it.storeId })
        assertEquals(FavoriteStateUiModel.NotFavorited, stores.first().favoriteStateUiModel)
    }

    @Test
    fun `a kept store that is still a favourite is listed once`() {
        val state = State(keepStores = listOf(store("S1", 100).toStoreUiModel()))

        // S1 is both a kept store and a favourite, yet it must appear only once.
        val reduced = UserStoresContainer.reduceFavoritesUpdate(state, listOf(store("S1", 100)))

        assertEquals(listOf("S1"), (reduced.storesState as StoresState.Stores).stores.map { it.storeId })
    }

    @Test
    fun `without favourites, kept or selected stores the store finder is offered`() {
        assertEquals(StoresState.StoreFinder, UserStoresContainer.reduceFavoritesUpdate(State(), emptyList()).storesState)
    }
}
