/*
 * Checks uiStateUpdates, which maps a paging adapter's refresh state, its item count and a
 * pull-to-refresh flag to the product list screen's state. screen feeds one refresh state through
 * an anonymous ProductListAdapterStateDelegate and takes the first state emitted. failed wraps a
 * shop failure in a PaginationException inside a LoadState.Error.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.paging.LoadState
import com.galvelix.deichmannapp.core.presentation.paging.PaginationException
import com.galvelix.deichmannapp.product.list.presentation.model.ListState
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListActionState.Enabled
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListActionState.Hidden
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListUiState
import com.galvelix.occ.bridge.android.core.exception.CategoryFailure
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The product list screen's state, derived from the paging refresh state. */
class ProductListTransformationsTest {

    /**
     * runBlocking with first() returns as soon as the single refresh value has been mapped.
     */
    private fun screen(refresh: LoadState, items: Int, pulledToRefresh: Boolean) = runBlocking {
        object : ProductListAdapterStateDelegate {
            override val refreshStateFlow = flowOf(refresh)
            /**
             * The item count separates a failure over already loaded items from a failed first
             * load.
             */
            override val itemCount = items
        }.uiStateUpdates { pulledToRefresh }.first()
    }

    private fun failed(failure: Failure) = LoadState.Error(PaginationException(failure))

    @Test
    fun `a failed pull-to-refresh keeps the loaded products and shows the failure on top`() {
        val offline = Failure.NetworkConnection()

        assertEquals(
            ProductListUiState(false, ListState.Visible, Enabled, Enabled, fullScreenError = null, nonBlockingError = offline),
            screen(failed(offline), items = 12, pulledToRefresh = true),
        )
    }

    @Test
    fun `a failed first load fills the screen, only an empty category keeps filter and sorting`() {
        val empty = CategoryFailure.EmptyCategory("shoes")
        val server = Failure.Server()

        // With no items, an empty category fills the screen but keeps both actions enabled, while
        // a server failure also hides them.
        assertEquals(ProductListUiState(false, ListState.Hidden, Enabled, Enabled, empty, null), screen(failed(empty), 0, false))
        assertEquals(ProductListUiState(false, ListState.Hidden, Hidden, Hidden, server, null), screen(failed(server), 0, false))
    }
}
