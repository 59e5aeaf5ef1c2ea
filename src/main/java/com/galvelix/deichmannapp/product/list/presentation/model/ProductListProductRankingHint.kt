/*
 * Holds a string resource id for a ranking hint title, defaulting to the ranking explanation
 * title.
 */
package com.galvelix.deichmannapp.product.list.presentation.model

import androidx.annotation.StringRes

import com.galvelix.deichmannapp.R

data class ProductListProductRankingHint(@StringRes val titleRes: Int = R.string.products_ranking_explanation_title)
