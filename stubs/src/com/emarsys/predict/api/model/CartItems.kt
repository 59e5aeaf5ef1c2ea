// Stand-in for the Emarsys SDK (com.emarsys, not served here): the members the app calls; nothing is sent.
package com.emarsys.predict.api.model

interface CartItem {
    val itemId: String
    val price: Double
    val quantity: Double
}

data class PredictCartItem(
    override val itemId: String,
    override val price: Double,
    override val quantity: Double,
) : CartItem
