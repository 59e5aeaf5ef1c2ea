package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

/**
 * Creates a new instance of [ProductListType.ProductList] with the specified new title.
 * @param [newTitle] The new title to be set for the product list.
 * @return A new instance of [ProductListType.ProductList] with the updated title.
 */
internal fun ProductListType.ProductList.copyWithNewTitle(newTitle: String) =
    ProductListType.ProductList(productList = productList.copy(title = newTitle))

/**
 * Transforms a string into a [ProductListElementId].
 *
 * @return The string as a [ProductListElementId].
 */
fun String.toProductListElementId(): ProductListElementId = ProductListElementId(this)
