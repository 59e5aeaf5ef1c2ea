/*
 * Searches stores by a query string through the SDK and emits one list per collection: at most 20
 * matches, or an empty list on a blank query or an SDK error.
 */
package com.galvelix.deichmannapp.store.domain

import arrow.core.Either.Left
import arrow.core.Either.Right

import com.galvelix.occ.bridge.android.core.interactor.BaseInteractor
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.models.Store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StoresSearch(
    private val galvelixSDK: GalvelixSDK
) : BaseInteractor<Flow<List<Store>>, String> {

    /**
     * The flow is cold, so the SDK call runs again each time the returned flow is collected.
     */
    override suspend fun run(params: String) = flow<List<Store>> {
        if (!params.isNullOrBlank()) {
            when (val result = galvelixSDK.getStores(params, false)) {
                // At most 20 search results are emitted
                is Right -> emit(result.value.items.take(20))
                is Left -> {
                    // SDK failures are swallowed, so callers see the same result as a search with
                    // no matches.
                    emit(emptyList())
                }
            }
        } else {
            emit(emptyList())
        }
    }
}
