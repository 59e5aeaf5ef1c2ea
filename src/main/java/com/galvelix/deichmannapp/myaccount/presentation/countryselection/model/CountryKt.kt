/*
 * Converts between the selection Country and the app-wide AppSupportedAcronym in both directions,
 * one entry at a time with matching names.
 */
@file:JvmName("CountryKt")

package com.galvelix.deichmannapp.myaccount.presentation.countryselection.model

import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym

/**
 * This when has no else branch, so adding a Country entry fails to compile until it is mapped
 * here.
 */
fun Country.toAppSupportedAcronym() =
    when (this) {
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

/**
 * Because of the else branch, a new acronym compiles without a mapping here. It then throws
 * IllegalStateException at runtime as soon as it is converted.
 */
fun AppSupportedAcronym.toAppSupportedCountry() =
    when (this) {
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
