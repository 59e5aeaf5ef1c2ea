/*
 * Formats a starting price as localized label text.
 */
@file:JvmName("WishlistProductKt")

package com.galvelix.deichmannapp.wishlist.domain.model

import android.content.Context
import com.galvelix.deichmannapp.R

fun WishlistProductPriceType.StartingPrice.getFormattedText(context: Context) =
    price.takeIf { it.isNotBlank() }?.let {
        context.getString(R.string.partnerprogram_starting_price, it)
    }.orEmpty()
