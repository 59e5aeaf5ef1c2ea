/*
 * Turns a campaign response into category promotion banners, giving at most one banner for each
 * choice.
 */
package com.galvelix.deichmannapp.product.list.data

import com.galvelix.deichmannapp.weldevex.data.models.CategoryPromotionBanner
import com.galvelix.deichmannapp.weldevex.data.models.ChoiceVariations
import com.galvelix.deichmannapp.weldevex.data.models.UserChoiceResponse

fun UserChoiceResponse.toCategoryPromotionBanners() : List<CategoryPromotionBanner> {
    // Only the first CategoriesBanner variation of a choice is used; if its payload or data is
    // null, the choice is dropped.
    return choices.mapNotNull { userChoice ->
        (userChoice.variations?.firstNotNullOfOrNull { variation ->
            variation as? ChoiceVariations.CategoriesBanner ?: null
        }?.payload?.data)
    }
}
