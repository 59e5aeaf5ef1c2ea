/*
 * Serializable category promotion banner, holding an identifier string together with its title
 * card.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import com.galvelix.deichmannapp.weldevex.data.models.common.TitleCard
import kotlinx.serialization.Serializable

@Serializable
data class CategoryPromotionBanner(
    val identifier: String,
    val card: TitleCard
)
