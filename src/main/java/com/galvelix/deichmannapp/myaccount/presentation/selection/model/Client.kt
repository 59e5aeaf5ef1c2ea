package com.galvelix.deichmannapp.myaccount.presentation.selection.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvelix.deichmannapp.R
import com.galvelix.library.core.enums.Acronym

/**
 * Enumeration representing all available clients with their corresponding
 * localization information.
 *
 * Each client (marketplace) is represented by:
 *
 * @property acronym Client acronym uniquely identifying the marketplace.
 * @property code Two-letter country code, typically matching the ISO country code.
 * @property languageCode Default language code for the marketplace.
 * @property nameResId Resource ID for the localized country name.
 * @property flagResId Resource ID for the country flag image.
 */
enum class Client(
    val acronym: Acronym,
    val code: String,
    val languageCode: String,
    @StringRes val nameResId: Int,
    @DrawableRes val flagResId: Int
) {
    /**
     * Entries are listed in declaration order, so entries and findByClientCode see them in this
     * sequence; reordering changes which entry a lookup or list shows first.
     */
    DBG(Acronym.DBG, "BG", "bg", R.string.country_name_bulgaria, R.drawable.flag_bulgaria),
    DCZ(Acronym.DCZ, "CZ", "cs", R.string.country_name_czech_republic, R.drawable.flag_czechrep),
    DDK(Acronym.DDK, "DK", "da", R.string.country_name_denmark, R.drawable.flag_denmark),
    /**
     * The enum name DSD does not follow the country code here; code is "DE", so lookups by code
     * must use code, not the name.
     */
    DSD(Acronym.DSD, "DE", "de", R.string.country_name_germany, R.drawable.flag_germany),
    DES(Acronym.DES, "ES", "es", R.string.country_name_spain, R.drawable.flag_spain),
    DFR(Acronym.DFR, "FR", "fr", R.string.country_name_france, R.drawable.flag_france),
    DLT(Acronym.DLT, "LT", "lt", R.string.country_name_lithuania, R.drawable.flag_lithuania),
    DHU(Acronym.DHU, "HU", "hu", R.string.country_name_hungary, R.drawable.flag_hungary),
    /**
     * Austria shares languageCode "de" with Germany, so languageCode alone does not identify a
     * client.
     */
    DSA(Acronym.DSA, "AT", "de", R.string.country_name_austria, R.drawable.flag_austria),
    DOP(Acronym.DOP, "PL", "pl", R.string.country_name_poland, R.drawable.flag_poland),
    DPT(Acronym.DPT, "PT", "pt", R.string.country_name_portugal, R.drawable.flag_portugal),
    DSK(Acronym.DSK, "SK", "sk", R.string.country_name_slovakia, R.drawable.flag_slovakia),
    DSS(Acronym.DSS, "SE", "sv", R.string.country_name_sweden, R.drawable.flag_sweden),
    DTR(Acronym.DTR, "TR", "tr", R.string.country_name_turkey, R.drawable.flag_turkey),
    /**
     * United Kingdom uses "GB" as code, not "UK", so findByClientCode("UK") returns null.
     */
    DUK(Acronym.DUK, "GB", "en", R.string.country_name_united_kingdom, R.drawable.flag_uk);

    /**
     * A code match is case-insensitive, so "de" and "DE" both resolve to DSD; an empty or unknown
     * code yields null.
     */
    companion object {
        /**
         * Resolves a [Client] from its two-letter country code.
         *
         * @param clientCode Two-letter country code (e.g., "DE", "CZ").
         * @return The matching [Client] instance, or `null` if no match is found.
         */
        fun findByClientCode(clientCode: String) = entries.find { it.code.equals(clientCode, ignoreCase = true) }
    }
}
