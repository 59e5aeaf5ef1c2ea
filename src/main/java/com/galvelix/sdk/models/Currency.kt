/*
 * Calling Currency() with no arguments gives the Undefined id and an empty symbol.
 */
package com.galvelix.sdk.models

data class Currency(
    val id: CurrencyId = CurrencyId.Undefined,
    val symbol: String = ""
)
