package com.galvelix.library.hybris.bita.internal.model.request

import hg.b_2

/**
 * Every field is nullable with a null default, so a partly filled request can be built; b_2 gives
 * each field its wire name, such as "VKST" or "OrderType".
 */
internal data class BitaRequestStockShip2Home(
    @field:b_2("AuthCode")
    var authCode: String? = null,
    @field:b_2("VKST")
    var vKST: Int? = null,
    @field:b_2("Firma")
    @JvmField
    var firma: Int? = null,
    @field:b_2("LanguageCode")
    var languageCode: String? = null,
    @field:b_2("Country")
    var country: String? = null,
    @field:b_2("eshopEshopSku")
    @JvmField
    var eshopEshopSku: String? = null,
    @field:b_2("quantity")
    @JvmField
    var quantity: Int? = null,
    @field:b_2("OrderType")
    var orderType: Double? = null
) {
}
