/*
 * Pairs a ProductIdentifier with a nullable weldeVexRecommendationSlotId; @Parcelize generates the
 * Parcelable code so instances can be parceled.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.models

import android.os.Parcelable

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReference(
    val productId: ProductIdentifier,
    val weldeVexRecommendationSlotId: String?,
) : Parcelable
