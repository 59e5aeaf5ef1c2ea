/*
 * Turns a nullable carrier string into a Carrier value.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.model

enum class Carrier {
    DHL_DE,
    HERMES_DE,
    Other,
    None
}

private const val dhlDeKey = "DHL_DE"
private const val hermesDeKey = "HERMES_DE"

/**
 * The input is uppercased first, so "dhl_de" gives DHL_DE; null gives None, and any other text
 * gives Other.
 */
internal fun String?.mapToCarrier() = when (this?.uppercase()) {
    dhlDeKey -> Carrier.DHL_DE
    hermesDeKey -> Carrier.HERMES_DE
    null -> Carrier.None
    else -> Carrier.Other
}
