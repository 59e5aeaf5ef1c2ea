/*
 * Immutable client settings for one acronym: the owning Client, the acronym and five integer
 * identifiers.
 */
package com.galvelix.library.bita.model

import com.galvelix.library.common.enums.Acronym
import com.galvelix.library.common.enums.Client

data class ClientData(val client: Client, val acronym: Acronym, val idCompany: Int, val idStock: Int, val idDivision: Int, val onlineShopVKST: Int, val idChista: Int)
