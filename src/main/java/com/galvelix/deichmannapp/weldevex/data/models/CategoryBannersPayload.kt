/*
 * Serializable wrapper pairing a payload type tag with the category promotion banner it carries.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import com.galvelix.deichmannapp.weldevex.data.models.common.PayloadType
import kotlinx.serialization.Serializable

@Serializable
data class CategoryBannersPayload(
    val type: PayloadType,
    val data: CategoryPromotionBanner
)
