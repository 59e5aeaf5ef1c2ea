/*
 * Mutable request holder; all six fields default to null, so callers may leave any unset.
 */
package com.galvelix.library.hybris.bita.model.request

data class RequestStockShip2Home(
        var vkst: Int? = null,
        var languageCode: String? = null,
        var country: String? = null,
        var eshopEshopSku: String? = null,
        var quantity: Int? = null,
        var orderType: Double? = null
)
