package com.galvelix.library.hybris.bita.model

/**
 * Class containing stock data for an article.
 *
 * @property articleNumber Article number.
 * @property entities List of stock entries for the given article.
 */
data class OccMultiStock(
    val articleNumber: String,
    val entities: List<OccMultiStockEntity>
    ) {

    /**
     * Total stock of the article summed over all [entities].
     */
    val totalStock: Int
        get() = entities.map {
            // An empty entities list gives a total of zero; the sum is an Int, so very large
            // totals can overflow.
            it.totalStock
        }.sum()
}
