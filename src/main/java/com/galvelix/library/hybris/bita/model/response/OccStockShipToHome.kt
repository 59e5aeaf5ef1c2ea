/*
 * Pairs a ship-to-home stock validity flag with its status text.
 */
package com.galvelix.library.hybris.bita.model.response

data class OccStockShipToHome(
    val isValid: Boolean,
    val statusText: String
)
