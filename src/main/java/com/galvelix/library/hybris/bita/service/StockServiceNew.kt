/*
 * Queries the stock of one article across a list of stores, optionally including the online store.
 * The answer is wrapped together with the article number in an OccMultiStock.
 */
package com.galvelix.library.hybris.bita.service

import com.galvelix.library.hybris.bita.ApiException
import com.galvelix.library.hybris.bita.api.StockServiceNewApi
import com.galvelix.library.hybris.bita.callback.CallbackMultiStock
import com.galvelix.library.hybris.bita.internal.http.BitaGatewayProvider
import com.galvelix.library.hybris.bita.model.OccMultiStock
import com.galvelix.library.hybris.bita.model.OccMultiStockEntity
import com.galvelix.library.hybris.bita.model.request.RequestStockServiceNew

/**
 * Returns current stock status and availability for a given product
 */
class StockServiceNew(
    private val provider: BitaGatewayProvider,
    private val articleNumber: String,
    private val idStores: List<String>,
    private val withOnline: Boolean
) : BaseService<StockServiceNewApi, List<OccMultiStockEntity>, CallbackMultiStock>(StockServiceNewApi(provider.client)) {

    /**
     * The status code is ignored, and the entity list is handed on unchanged.
     */
    override fun onLoaded(statusCode: Int, response: List<OccMultiStockEntity>) {
        callback.onSuccess(OccMultiStock(articleNumber, response))
    }

    @Throws(ApiException::class)
    override fun onExecute() {
        // The list is copied so that the constructor's list is never modified. This also means
        // repeated executions start from the same stores.
        val idStoresCopy = idStores.toMutableList()
        val clientInfoNew = provider.identifier
        // For example, stores ["A","B"] with online store "O" become ["A","B","O"]. If "O" is
        // already present, nothing is added, so no duplicate appears.
        if (withOnline && idStoresCopy.contains(clientInfoNew.online).not()) {
            idStoresCopy.add(clientInfoNew.online)
        }
        val rssn = RequestStockServiceNew(
            clientInfoNew.stock,
            articleNumber,
            idStoresCopy
        )
        api.post(rssn)
    }
}
