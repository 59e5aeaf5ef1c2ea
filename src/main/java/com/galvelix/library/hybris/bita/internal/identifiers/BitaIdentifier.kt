/*
 * Fixed identifier values for the Bita gateway, one entry per acronym, each pairing a Client and
 * an Acronym with five string codes.
 */
package com.galvelix.library.hybris.bita.internal.identifiers

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Client

/**
 * Marks chista as unknown for DDK, DSS and OSP; it is a string like the other codes, not a number.
 */
private const val UNKNOWN_ID = "-1"

/**
 * Every code is kept as a string even where it looks numeric, so it is compared and sent as text;
 * in each entry the acronym matches the entry's own name.
 */
internal enum class BitaIdentifier(
    val client: Client,
    val acronym: Acronym,
    val company: String,
    val stock: String,
    val division: String,
    val online: String,
    val chista: String
) {

    /**
     * DDK, DSD and DSS share Client.DSD and the same division and online values; they differ only
     * in company, stock and chista.
     */
    DDK(
        client = Client.DSD, acronym = Acronym.DDK,
        company = "130",
        stock = "13",
        division = "6898",
        online = "1800",
        chista = UNKNOWN_ID
    ),
    DOS(
        client = Client.DOC,
        acronym = Acronym.DOS,
        company = "184",
        stock = "40",
        division = "60720",
        online = "1802",
        chista = "20"
    ),
    /**
     * DSD is the only entry whose company, stock and chista are all "0" instead of a distinct code
     * or UNKNOWN_ID.
     */
    DSD(
        client = Client.DSD,
        acronym = Acronym.DSD,
        company = "0",
        stock = "0",
        division = "6898",
        online = "1800",
        chista = "0"
    ),
    DSS(
        client = Client.DSD,
        acronym = Acronym.DSS,
        company = "160",
        stock = "16",
        division = "6898",
        online = "1800",
        chista = UNKNOWN_ID
    ),
    OCH(
        client = Client.DOC,
        acronym = Acronym.OCH,
        company = "185",
        stock = "50",
        division = "60721",
        online = "1804",
        chista = "60721"
    ),
    OSP(
        client = Client.DOC,
        acronym = Acronym.OSP,
        company = "186",
        stock = "60",
        division = "60722",
        online = "1801",
        chista = UNKNOWN_ID
    ),
    VBE(
        client = Client.VHS,
        acronym = Acronym.VBE,
        company = "162",
        stock = "2",
        division = "2",
        online = "1800",
        chista = "162"
    ),
    VHS(
        client = Client.VHS,
        acronym = Acronym.VHS,
        company = "30",
        stock = "2",
        division = "2",
        online = "1800",
        chista = "30"
    )
}
