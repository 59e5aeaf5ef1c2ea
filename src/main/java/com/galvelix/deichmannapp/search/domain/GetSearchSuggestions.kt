package com.galvelix.deichmannapp.search.domain

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.deichmannapp.user.domain.model.toSdkBaseStore
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.sdk.enums.BaseStore as SdkBaseStore

class GetSearchSuggestions(
    private val shopConnector: ShopConnector,
    val appPreferences: AppPreferences
) : Interactor<String, List<String>> {

    /**
     * Read once when the interactor is built; a base store changed later in preferences is not
     * seen by this instance.
     */
    val baseStore: BaseStore? = appPreferences.baseStore.get()

    /**
     * Errors from the connector pass through unchanged. For query "boot" with suggestions
     * ["boots", "booties"], the result is ["boot", "boots", "booties"].
     */
    override suspend fun run(params: String): Either<Failure, List<String>> {
        // Falls back to the women's store when no base store is set or it has no SDK counterpart
        return when (val result = shopConnector.searchSuggestionsForQuery(params, baseStore?.toSdkBaseStore() ?: SdkBaseStore.WOMEN)) {
            // The typed query itself is always the first suggestion
            is Right -> Right(listOf(params) + result.value.map { it.suggestion })
            is Left -> result
        }
    }
}
