/*
 * Puts a currency symbol and the shop's decimal separator into a price filter label. format adds
 * the symbol first, then swaps the separator, then collapses double spaces and trims.
 */
package com.galvelix.library.hybris.eshop.internal.helpers

import com.galvelix.library.core.enums.Acronym

object DisplayNamePriceHelper {
    private fun addSymbol(acronym: Acronym, displayName: String): String {
        val symbol = getSymbol(acronym)

        // A label already showing the symbol is left as it is, so formatting twice adds nothing.
        if (displayName.contains(symbol)) return displayName

        return when (acronym) {
            Acronym.DOS,
            Acronym.OCH,
            Acronym.OSP,
            Acronym.VHS,
            Acronym.VBE -> {
                // For DOS, "10 - 20" becomes "CHF 10 - CHF 20"; "10-20", lacking "- ", gets only
                // the leading symbol.
                if (displayName.contains("-"))
                    "$symbol $displayName".replace("- ", "- $symbol ")
                else {
                    val result = displayName
                            .replace("<=", "<= $symbol")
                            .replace(">=", ">= $symbol")
                            .replace("< ", "< $symbol ")
                            .replace("> ", "> $symbol ")
                    // No comparison sign was found, so the symbol goes in front: "50" becomes "CHF
                    // 50".
                    if (result == displayName) "$symbol $result" else result
                }
            }
            else -> {
                if (displayName.contains("-"))
                    // Here the symbol follows each price: "10 - 20" becomes "10 € - 20 €".
                    displayName.replace(" -", " $symbol -") + " $symbol"
                else
                    "$displayName $symbol"
            }
        }
    }

    private fun getSymbol(acronym: Acronym) =
            when (acronym) {
                Acronym.DOS,
                Acronym.OCH,
                Acronym.OSP -> "CHF"
                else -> "€"
            }

    private fun replaceComma(acronym: Acronym, displayName: String) =
            when (acronym) {
            // DOS, OSP and OCH get a decimal point, all others a comma, so "10.5" becomes "10,5".
            Acronym.DOS,
            Acronym.OSP,
            Acronym.OCH -> displayName.replace(",", ".")
            else -> displayName.replace(".", ",")
        }

    fun format(acronym: Acronym, displayName: String) =
        replaceComma(acronym, addSymbol(acronym, displayName))
                .replace("  ", " ").trim()
}
