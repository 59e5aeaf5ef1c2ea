/*
 * Offset-based paging of stores, twenty per page by default, with an optional start coordinate
 * pair.
 */
package com.galvelix.deichmannapp.store.domain.model

private const val DEFAULT_PAGE_SIZE = 20

data class StoresRequest(
  val offset: Int = 0,
  val pageSize: Int = DEFAULT_PAGE_SIZE,
  val startCoordinates: Pair<Double, Double>? = null,
)
