/*
 * Reads the loyalty card from a User and maps Gender values to display text. Male and female get
 * localized strings, and every other value gets a dash placeholder.
 */
package com.galvelix.deichmannapp.core.utils

import android.content.Context
import com.galvelix.deichmannapp.R
import com.galvelix.library.core.enums.Gender
import com.galvelix.sdk.models.DigitalCardType
import com.galvelix.sdk.models.User

fun User.hasLoyaltyCard(): Boolean {
    return digitalCards.any { it.type == DigitalCardType.LOYALTY }
}

/**
 * Returns the first card whose type is LOYALTY, or null if there is none; hasLoyaltyCard makes the
 * same check as a Boolean.
 */
fun User.getLoyaltyCard() = digitalCards.firstNotNullOfOrNull { card ->
    card.takeIf { it.type == DigitalCardType.LOYALTY }
}

fun Gender.getTranslatedSalutation(context: Context): String = when (this) {
    Gender.FEMALE -> context.getString(R.string.my_data_salutation_female)
    Gender.MALE -> context.getString(R.string.my_data_salutation_male)
    // NOT_SET and DIVERSE get a longer dash placeholder than other values here, whereas
    // getTranslatedTitle gives them a single dash.
    Gender.NOT_SET, Gender.DIVERSE -> "------"
    else -> "-"
}

fun Gender.getTranslatedTitle(context: Context): String {
    val result = when (this) {
        Gender.MALE -> context.getString(R.string.register_modal_man_selection_title)
        Gender.FEMALE -> context.getString(R.string.register_modal_woman_selection_title)
        else -> "-"
    }

    return result
}
