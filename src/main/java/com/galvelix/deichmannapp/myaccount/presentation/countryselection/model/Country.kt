/*
 * Lists the countries offered in country selection. Each entry pairs an uppercase two-letter
 * country code and a language code with a name string and a flag drawable. findByCountryCode maps
 * a code string back to its entry.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvelix.deichmannapp.R

/**
 * The language code is not always the lowercased country code. For example, CZ uses "cs", DK uses
 * "da" and SE uses "sv", so lookups by language must use languageCode, not code.
 */
enum class Country(
    val code: String,
    val languageCode: String,
    @StringRes val nameResId: Int,
    @DrawableRes val flagResId: Int
) {
    DBG(
        code = "BG",
        languageCode = "bg",
        nameResId = R.string.country_name_bulgaria,
        flagResId = R.drawable.flag_bulgaria
    ),
    DCZ(
        code = "CZ",
        languageCode = "cs",
        nameResId = R.string.country_name_czech_republic,
        flagResId = R.drawable.flag_czechrep
    ),
    DDK(
        code = "DK",
        languageCode = "da",
        nameResId = R.string.country_name_denmark,
        flagResId = R.drawable.flag_denmark
    ),
    DSD(
        code = "DE",
        languageCode = "de",
        nameResId = R.string.country_name_germany,
        flagResId = R.drawable.flag_germany
    ),
    DES(
        code = "ES",
        languageCode = "es",
        nameResId = R.string.country_name_spain,
        flagResId = R.drawable.flag_spain
    ),
    DFR(
        code = "FR",
        languageCode = "fr",
        nameResId = R.string.country_name_france,
        flagResId = R.drawable.flag_france
    ),
    DPT(
        code = "PT",
        languageCode = "pt",
        nameResId = R.string.country_name_portugal,
        flagResId = R.drawable.flag_portugal
    ),
    DSK(
        code = "SK",
        languageCode = "sk",
        nameResId = R.string.country_name_slovakia,
        flagResId = R.drawable.flag_slovakia
    ),
    DSS(
        code = "SE",
        languageCode = "sv",
        nameResId = R.string.country_name_sweden,
        flagResId = R.drawable.flag_sweden
    );

    companion object {
        /**
         * Matching ignores case, so "de" and "DE" both return DSD. No two entries share a code, so
         * at most one entry matches. An unknown code returns null. values() builds a new array on
         * each call.
         */
        fun findByCountryCode(countryCode: String) = values().find { it.code.equals(countryCode, ignoreCase = true) }
    }
}
