/*
 * Pairs a string resource for the screen title with optional body text.
 */
package com.galvelix.deichmannapp.product.list.presentation.productrankinginfo

import androidx.annotation.StringRes

data class ProductRankingInfoText(
	@StringRes val titleRes: Int,
	val infoText: String?,
)
