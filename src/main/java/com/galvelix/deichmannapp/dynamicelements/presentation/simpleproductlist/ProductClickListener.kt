/*
 * Callback contract for product tile clicks, carrying the shared-element view pair.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist

import android.view.View

fun interface ProductClickListener {
    fun onProductClick(productListItem: SimpleProductListItem.ProductSuccess, sharedElement: Pair<View, String>)
}
