package com.galvelix.deichmannapp.product.list.presentation

import kotlinx.coroutines.flow.FlowCollector

import androidx.paging.LoadState.Loading
import androidx.paging.CombinedLoadStates

/**
 * Forwards only values whose a field is a Loading; anything else is dropped.
 */
class RefreshFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not an CombinedLoadStates throws ClassCastException here.
        if ((value as CombinedLoadStates).refresh is Loading) {
            downstream.emit(value)
        }
    }
}
