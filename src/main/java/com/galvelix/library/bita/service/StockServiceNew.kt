/*
 * Asks for the stock of one article across several stores and passes the result on. onExecute
 * posts the stock id, article number and store ids. onLoaded wraps the returned entity list,
 * together with the requested article number, in one OccMultiStock.
 */
package com.galvelix.library.bita.service

import com.galvelix.library.bita.ApiException
import com.galvelix.library.bita.api.StockServiceNewApi
import com.galvelix.library.bita.callback.CallbackMultiStock
import com.galvelix.library.bita.model.OccMultiStock
import com.galvelix.library.bita.model.OccMultiStockEntity
import com.galvelix.library.bita.model.request.RequestStockServiceNew

class StockServiceNew(private val idStock: Int, private val articleNumber: String, private val idStores: List<String>): BaseService<StockServiceNewApi, List<OccMultiStockEntity>, CallbackMultiStock>(StockServiceNewApi()) {

    @Throws(ApiException::class)
    override fun onExecute() {
        val rssn = RequestStockServiceNew(idStock.toString(), articleNumber, idStores)

        api.post(rssn)
    }

    override fun onLoaded(statusCode: Int, response: List<OccMultiStockEntity>) {
        callback.onSuccess(OccMultiStock(articleNumber, response))
    }
}
