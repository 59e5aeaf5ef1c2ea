package com.galvelix.deichmannapp.myaccount.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.galvelix.deichmannapp.R

/**
 * Supported countries with their country code, name and flag resources.
 */
enum class Country(val code: String, @StringRes val nameResId: Int, @DrawableRes val flagResId: Int) {
    /**
     * The constant names do not always match the code field, for example DSD carries "DE" and DSS
     * carries "SE".
     */
    DBG("BG", R.string.country_name_bulgaria, R.drawable.flag_bulgaria),
    DCZ("CZ", R.string.country_name_czech_republic, R.drawable.flag_czechrep),
    DDK("DK", R.string.country_name_denmark, R.drawable.flag_denmark),
    DSD("DE", R.string.country_name_germany, R.drawable.flag_germany),
    DES("ES", R.string.country_name_spain, R.drawable.flag_spain),
    DFR("FR", R.string.country_name_france, R.drawable.flag_france),
    DPT("PT", R.string.country_name_portugal, R.drawable.flag_portugal),
    DSK("SK", R.string.country_name_slovakia, R.drawable.flag_slovakia),
    DSS("SE", R.string.country_name_sweden, R.drawable.flag_sweden);

    companion object {
        /**
         * Returns the [Country] enum value that matches the
         * provided [countryCode].
         * @param countryCode the country code string to match
         * (for example, "DE", "SK").
         * @return the matching [Country] if found, or `null`.
         */
        fun findByCountryCode(countryCode: String): Country? {
            // Matching ignores case, so "de" and "DE" both give DSD. Unknown codes give null, and
            // codes must stay unique because only the first match is returned.
            return entries.find { it.code.equals(countryCode, ignoreCase = true) }
        }
    }
}
