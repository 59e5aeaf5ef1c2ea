/*
 * A recent search as the domain sees it: an id and its query text.
 */
package com.galvelix.deichmannapp.search.domain

data class SearchEntry(val id: Long, val query: String)
