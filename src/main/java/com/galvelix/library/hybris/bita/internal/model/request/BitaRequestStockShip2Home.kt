package com.galvelix.library.hybris.bita.internal.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a partly filled request can be built; SerializedName gives
 * each field its wire name, such as "VKST" or "OrderType".
 */
internal data class BitaRequestStockShip2Home(
    @field:SerializedName("AuthCode")
    var authCode: String? = null,
    @field:SerializedName("VKST")
    var vKST: Int? = null,
    @field:SerializedName("Firma")
    @JvmField
    var firma: Int? = null,
    @field:SerializedName("LanguageCode")
    var languageCode: String? = null,
    @field:SerializedName("Country")
    var country: String? = null,
    @field:SerializedName("eshopEshopSku")
    @JvmField
    var eshopEshopSku: String? = null,
    @field:SerializedName("quantity")
    @JvmField
    var quantity: Int? = null,
    @field:SerializedName("OrderType")
    var orderType: Double? = null
) {
}
