package com.galvelix.library.bita.api

import com.galvelix.library.common.enums.Acronym

/**
 * получение адреса URL Api зависит от Acronym
 * @return String в зависимости от Acronym
 */
internal fun Acronym.getApiUrl(): String {
    // Only DSD uses the DE path; every other acronym falls back to the international one.
    return when (this) {
        Acronym.DSD -> "/LogIn/LoiInForAdressesDE"
        else -> "/LogInInterntional/LoiInForAdressesInternational"
    }
}
