package com.galvelix.deichmannapp.product.list.presentation

import kotlinx.coroutines.flow.FlowCollector

import androidx.paging.LoadState.Loading as T_2
import androidx.paging.CombinedLoadStates as x_2

/**
 * Forwards only values whose a field is a T_2; anything else is dropped.
 */
class RefreshFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not an x_2 throws ClassCastException here.
        if ((value as x_2).a is T_2) {
            downstream.emit(value)
        }
    }
}
