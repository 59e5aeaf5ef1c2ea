/*
 * Resolves client settings for one Acronym from a fixed in-code table. The constructor searches
 * the table once and exposes the matching entry as data, so later reads never search again. An
 * acronym missing from the table is logged and makes construction fail, so no instance exists
 * without data.
 */
package com.galvelix.library.bita.manager

import android.util.Log

import com.galvelix.library.bita.model.ClientData
import com.galvelix.library.common.enums.Acronym
import com.galvelix.library.common.enums.Client

private const val TAG = "ClientManager"

/**
 * Value stored in the last ClientData field for table entries that have no such id.
 */
private const val UNKNOWN_ID = -1

class ClientManager(private val acronym: Acronym) {

    val data: ClientData


    init {
        // find returns the first match; when there is none, requireNotNull logs the message and
        // throws IllegalArgumentException.
        val clientData = requireNotNull(entities.find { it.acronym == acronym }) {
            "Acronym $acronym not supported".also { Log.e(TAG, it) }
        }

        data = clientData
    }


    private companion object {
        /**
         * Each acronym appears once, while DDK, DSD and DSS share the same Client, division and
         * online-shop values.
         */
        val entities = listOf(
                ClientData(Client.DSD, Acronym.DDK, 130, 13, 6898, 1800, UNKNOWN_ID),
                ClientData(Client.DOC, Acronym.DOS, 184, 40, 60720, 1802, 20),
                ClientData(Client.DSD, Acronym.DSD, 0, 0, 6898, 1800, 0),
                ClientData(Client.DSD, Acronym.DSS, 160, 16, 6898, 1800, UNKNOWN_ID),
                ClientData(Client.DOC, Acronym.OCH, 185, 50, 60721, 1804, 60721),
                ClientData(Client.DOC, Acronym.OSP, 186, 60, 60722, 1801, UNKNOWN_ID),
                ClientData(Client.VHS, Acronym.VBE, 162, 2, 2, 1800, 162),
                ClientData(Client.VHS, Acronym.VHS, 30, 2, 2, 1800, 30),
        )
    }
}
