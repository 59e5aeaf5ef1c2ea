/*
 * Models a product's price as normal, a sale with its previous price, or a starting price.
 */
package com.galvelix.sdk.models

sealed class ProductPrice {

    abstract val price: Price

    data class Normal(override val price: Price): ProductPrice()

    data class Sale(override val price: Price, val oldPrice: Price): ProductPrice()

    data class StartingPrice(override val price: Price): ProductPrice()

}
