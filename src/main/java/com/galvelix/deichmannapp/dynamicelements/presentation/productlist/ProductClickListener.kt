/*
 * Single-method callback that receives the tapped Success item together with a view and string
 * pair passed as sharedElement.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import android.view.View
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListItem.Success

fun interface ProductClickListener {

    fun onProductClick(productListItem: Success, sharedElement: Pair<View, String>)
}
