/*
 * Keeps the return-item selection for a screen. Each intent adds or removes an id in the one
 * snapshot list, then stores a copied state that still holds that list, and callers read it
 * through a read-only StateFlow. Composables that read the list recompose when it changes.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class OrderReturnItemsViewModel : BaseViewModel() {

    /**
     * Only this class writes the state; outside code sees uiState alone.
     */
    private val _uiState = MutableStateFlow(OrderReturnItemsUIState())
    val uiState = _uiState.asStateFlow()

    // The selected items list is mutated in place and handed to the copied state.
    fun onIntent(intent: OrderReturnItemsIntent) {
        // Adding an id that is already selected appends a second copy, and removing an id that is
        // not selected leaves the list unchanged.
        when (intent) {
            is OrderReturnItemsIntent.AddItem -> _uiState.value = _uiState.value.copy(
                selectedItems = _uiState.value.selectedItems.apply { add(intent.id) }
            )
            is OrderReturnItemsIntent.RemoveItem -> _uiState.value = _uiState.value.copy(
                selectedItems = _uiState.value.selectedItems.apply { remove(intent.id) }
            )
        }
    }

}
