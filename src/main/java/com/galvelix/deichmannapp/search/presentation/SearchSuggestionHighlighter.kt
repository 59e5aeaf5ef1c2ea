/*
 * Turns a suggestion into display text that marks where the query occurs.
 */
package com.galvelix.deichmannapp.search.presentation

interface SearchSuggestionHighlighter {
  fun highlight(suggestion: String, query: String): CharSequence
}
