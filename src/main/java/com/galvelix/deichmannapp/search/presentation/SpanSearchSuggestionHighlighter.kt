/*
 * Bolds the first case-insensitive occurrence of the query inside a suggestion and returns the
 * suggestion as spannable text.
 */
package com.galvelix.deichmannapp.search.presentation

import android.graphics.Typeface.BOLD
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan

class SpanSearchSuggestionHighlighter : SearchSuggestionHighlighter {
  override fun highlight(suggestion: String, query: String): CharSequence {
    val spannableString: Spannable = SpannableString.valueOf(suggestion)

    val startIndexOfQuery = suggestion.indexOf(query, ignoreCase = true)
    val endIndexOfQuery = startIndexOfQuery + query.length

    // No span is set when there is no match (-1) or the query is empty (zero length); for example,
    // "Sneaker" with "sne" bolds from index 0 up to 3.
    if (startIndexOfQuery >= 0 && endIndexOfQuery > startIndexOfQuery) {
      spannableString.setSpan(
          StyleSpan(BOLD),
          startIndexOfQuery,
          endIndexOfQuery,
          SPAN_EXCLUSIVE_EXCLUSIVE,
      )
    }

    return spannableString
  }
}
