@file:JvmName("CountryKt")

package com.galvelix.deichmannapp.myaccount.presentation.model

import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym

/** Returns corresponding [AppSupportedAcronym] for enum value of [Country]  */
fun Country.toAppSupportedAcronym() : AppSupportedAcronym = when (this) {
    // The when has no else branch, so adding a Country entry fails to compile until it is mapped
    // here.
    Country.DSD -> AppSupportedAcronym.DSD
    Country.DSK -> AppSupportedAcronym.DSK
    Country.DCZ -> AppSupportedAcronym.DCZ
    Country.DDK -> AppSupportedAcronym.DDK
    Country.DSS -> AppSupportedAcronym.DSS
    Country.DPT -> AppSupportedAcronym.DPT
    Country.DES -> AppSupportedAcronym.DES
    Country.DFR -> AppSupportedAcronym.DFR
    Country.DBG -> AppSupportedAcronym.DBG
}

/** Returns corresponding enum value of [Country] for [AppSupportedAcronym]  */
fun AppSupportedAcronym.toAppSupportedCountry() : Country = when (this) {
    // Both mappings must stay inverse to each other; a round trip through them returns the same
    // value.
    AppSupportedAcronym.DSD -> Country.DSD
    AppSupportedAcronym.DSK -> Country.DSK
    AppSupportedAcronym.DCZ -> Country.DCZ
    AppSupportedAcronym.DDK -> Country.DDK
    AppSupportedAcronym.DSS -> Country.DSS
    AppSupportedAcronym.DPT -> Country.DPT
    AppSupportedAcronym.DES -> Country.DES
    AppSupportedAcronym.DFR -> Country.DFR
    AppSupportedAcronym.DBG -> Country.DBG
    // Shops added after this list (e.g. DHU, DUK) have no entry in the country selection.
    else -> error("$this has no country in the country selection")
}
