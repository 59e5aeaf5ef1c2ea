/*
 * Checks SpanSearchSuggestionHighlighter by reading back the bold StyleSpans it puts on a
 * suggestion.
 */
package com.galvelix.deichmannapp.search.presentation

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpanSearchSuggestionHighlighterTest {

    private val highlighter = SpanSearchSuggestionHighlighter()

    /**
     * Turns each bold StyleSpan into a half-open range, so start 0 and end 5 give 0 until 5. The
     * cast requires highlight to return Spanned text.
     */
    private fun boldRanges(text: CharSequence): List<IntRange> {
        val spanned = text as Spanned
        return spanned.getSpans(0, text.length, StyleSpan::class.java)
            .filter { it.style == Typeface.BOLD }
            .map { spanned.getSpanStart(it) until spanned.getSpanEnd(it) }
    }

    @Test
    fun `the first match of the typed term is bold, whatever its case`() {
        // SNEAK matches Sneaker at index 0 regardless of case, so only 0 until 5 is bold and the
        // later sneakers stays plain.
        val suggestion = highlighter.highlight("Sneaker sneakers", "SNEAK")

        assertEquals("Sneaker sneakers", suggestion.toString())
        assertEquals(listOf(0 until 5), boldRanges(suggestion))
    }

    @Test
    fun `a term that is not in the suggestion or is empty marks nothing`() {
        assertTrue(boldRanges(highlighter.highlight("Boots", "sandal")).isEmpty())
        assertTrue(boldRanges(highlighter.highlight("Boots", "")).isEmpty())
    }
}
