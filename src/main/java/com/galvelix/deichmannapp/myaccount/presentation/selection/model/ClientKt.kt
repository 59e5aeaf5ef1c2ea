@file:JvmName("ClientKt")

package com.galvelix.deichmannapp.myaccount.presentation.selection.model

import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym

/**
 * Converts a presentation-layer [Client] to the domain-layer
 * [AppSupportedAcronym] used by the application.
 *
 * This mapper provides a one-to-one translation between client
 * representations at different architectural layers.
 *
 * @return The corresponding [AppSupportedAcronym].
 */
fun Client.toAppSupportedAcronym(): AppSupportedAcronym {
    // The when has no else branch, so adding a Client entry without a mapping here stops
    // compilation instead of failing at runtime.
    return when (this) {
        Client.DSD -> AppSupportedAcronym.DSD
        Client.DSK -> AppSupportedAcronym.DSK
        Client.DCZ -> AppSupportedAcronym.DCZ
        Client.DDK -> AppSupportedAcronym.DDK
        Client.DSS -> AppSupportedAcronym.DSS
        Client.DPT -> AppSupportedAcronym.DPT
        Client.DES -> AppSupportedAcronym.DES
        Client.DFR -> AppSupportedAcronym.DFR
        Client.DBG -> AppSupportedAcronym.DBG
        Client.DSA -> AppSupportedAcronym.DSA
        Client.DOP -> AppSupportedAcronym.DOP
        Client.DLT -> AppSupportedAcronym.DLT
        Client.DHU -> AppSupportedAcronym.DHU
        Client.DUK -> AppSupportedAcronym.DUK
        // Each Client maps to the AppSupportedAcronym of the same name, keeping this mapping and
        // its reverse below consistent.
        Client.DTR -> AppSupportedAcronym.DTR
    }
}

/**
 * Converts a domain-layer [AppSupportedAcronym] to the presentation-layer
 * [Client] representation.
 *
 * This mapper allows conversion in the opposite direction from
 * [toAppSupportedAcronym] for UI and selection logic.
 *
 * @return The corresponding [Client].
 */
fun AppSupportedAcronym.toAppSupportedCountry(): Client {
    // Exhaustive over AppSupportedAcronym; a new domain value must get a Client here, and the two
    // mappers must stay inverses of each other.
    return when (this) {
        AppSupportedAcronym.DSD -> Client.DSD
        AppSupportedAcronym.DSK -> Client.DSK
        AppSupportedAcronym.DCZ -> Client.DCZ
        AppSupportedAcronym.DDK -> Client.DDK
        AppSupportedAcronym.DSS -> Client.DSS
        AppSupportedAcronym.DPT -> Client.DPT
        AppSupportedAcronym.DES -> Client.DES
        AppSupportedAcronym.DFR -> Client.DFR
        AppSupportedAcronym.DBG -> Client.DBG
        AppSupportedAcronym.DSA -> Client.DSA
        AppSupportedAcronym.DOP -> Client.DOP
        AppSupportedAcronym.DLT -> Client.DLT
        AppSupportedAcronym.DHU -> Client.DHU
        AppSupportedAcronym.DUK -> Client.DUK
        AppSupportedAcronym.DTR -> Client.DTR
    }
}
