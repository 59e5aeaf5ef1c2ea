/*
 * Declares suspending calls that fetch product stock per store, keyed by store id, and the list of
 * stores. Each call returns either a Failure or the result.
 */
package com.galvelix.occ.bridge.android.bita.service

import arrow.core.Either
import com.galvelix.occ.bridge.android.common.model.ProductVariantAvailability
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.StoreId
import com.galvelix.sdk.models.StoreList

interface BitaConnector {

    suspend fun getProductStock(
        articleCode: String,
        storeIds: List<StoreId>,
        lowStockThreshold: Int
    ): Either<Failure, Map<String, List<ProductVariantAvailability.ProductVariantStoreAvailability>>>

    suspend fun getStores(): Either<Failure, StoreList>

}
