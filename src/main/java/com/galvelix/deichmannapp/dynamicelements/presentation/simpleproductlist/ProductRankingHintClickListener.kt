/*
 * Callback contract for clicks on the product ranking hint.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist

fun interface ProductRankingHintClickListener {
    fun onProductRankingHintClick()
}
