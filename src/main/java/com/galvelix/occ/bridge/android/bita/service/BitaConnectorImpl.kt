/*
 * Implements the connector on top of the Galvelix SDK. Each call forwards to the SDK, passes a
 * successful value on or maps it, and turns an SDK error into a Failure through the shared error
 * handler.
 */
package com.galvelix.occ.bridge.android.bita.service

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.occ.bridge.android.bita.model.toProductStock
import com.galvelix.occ.bridge.android.common.model.ProductVariantAvailability
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.models.StoreId
import com.galvelix.sdk.models.StoreList

class BitaConnectorImpl(
    private val galvelixSDK: GalvelixSDK,
    private val galvelixSDKErrorHandler: GalvelixSDKErrorHandler
) : BitaConnector {

    override suspend fun getProductStock(
        articleCode: String,
        storeIds: List<StoreId>,
        lowStockThreshold: Int
    ): Either<Failure, Map<String, List<ProductVariantAvailability.ProductVariantStoreAvailability>>> {
        // Stock for the given store ids is mapped with toProductStock, which raises the threshold
        // to at least 1 and groups the results by store id.
        return when (val stock = galvelixSDK.getStockInStores(articleCode, storeIds)) {
            is Right -> Right(stock.value.toProductStock(lowStockThreshold))
            is Left -> Left(galvelixSDKErrorHandler.handleError(stock.value))
        }
    }

    /**
     * On success, the store list is returned unchanged.
     */
    override suspend fun getStores(): Either<Failure, StoreList> {
        // The SDK offers no parcel-station filter, so every store is returned.
        return when (val stores = galvelixSDK.getStores()) {
            is Right -> Right(stores.value)
            is Left -> Left(galvelixSDKErrorHandler.handleError(stores.value))
        }
    }
}
