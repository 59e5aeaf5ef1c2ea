/*
 * Immutable snapshot of the search screen; the defaults give an empty query, a hidden scanner, no
 * suggestions, no history and no failure.
 */
package com.galvelix.deichmannapp.search.presentation.model

import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure

data class SearchUiState(
  val query: String = "",
  val isScannerVisible: Boolean = false,
  val suggestions: List<CharSequence> = emptyList(),
  val recentSearches: List<String> = emptyList(),
  val failureEvent: OneTimeEvent<Failure>? = null,
)
