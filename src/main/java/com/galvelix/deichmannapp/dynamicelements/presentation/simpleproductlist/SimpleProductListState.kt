/*
 * Represents the list's status as one of four exclusive states: not started, loading, loaded, or
 * failed with its Failure.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class SimpleProductListState {

    object None : SimpleProductListState()

    /**
     * Loading still carries a list of items, so rows such as placeholders can be shown before
     * results arrive.
     */
    data class Loading(val loadingProductItems: List<SimpleProductListItem>) : SimpleProductListState()

    data class Success(val productItems: List<SimpleProductListItem>) : SimpleProductListState()

    data class Error(val failure: Failure) : SimpleProductListState()
}
