/*
 * Wraps a flow so that each collector receives only values whose refresh state is Loading,
 * filtered through RefreshFilterCollector.
 */
package com.galvelix.deichmannapp.product.list.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshFilteredFlow<T>(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(
            RefreshFilterCollector(collector)
        )
    }
}
