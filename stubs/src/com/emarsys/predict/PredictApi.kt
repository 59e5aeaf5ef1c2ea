// Stand-in for the Emarsys SDK (com.emarsys, not served here): the members the app calls; nothing is sent.
package com.emarsys.predict

import com.emarsys.predict.api.model.CartItem

class PredictApi {
    fun trackSearchTerm(searchTerm: String) = Unit
    fun trackItemView(itemId: String) = Unit
    fun trackCart(items: List<CartItem>) = Unit
}
