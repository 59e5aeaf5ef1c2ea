package com.galvelix.deichmannapp.search.presentation.model

/**
 * Each subtype carries one piece of input, so the screen state can be updated from one source at a
 * time.
 */
sealed class SearchStateUpdate {
  /**
   * Wraps the search query text.
   */
  data class SearchQuery(val query: String) : SearchStateUpdate()

  /**
   * Wraps the scanner feature flag value.
   */
  data class ScannerFeatureFlag(val isScannerEnabled: Boolean) : SearchStateUpdate()

  /**
   * Wraps the recent search items.
   */
  data class RecentSearches(val items: List<String>) : SearchStateUpdate()
}
