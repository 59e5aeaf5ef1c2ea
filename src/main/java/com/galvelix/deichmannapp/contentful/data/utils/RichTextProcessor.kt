package com.galvelix.deichmannapp.contentful.data.utils

import android.content.Context
import com.contentful.java.cda.rich.CDARichDocument
import app.numbering.RomanMarkerStyle as BreakMarker
import app.numbering.LowerLetterMarkerStyle as HeadingMarker
import app.numbering.LowerRomanMarkerStyle as LinkMarker
import markers.Marker
import app.numbering.BasicMarkerStyle as StyleMarker
import com.contentful.rich.android.AndroidProcessor as SequenceProcessor
import com.contentful.rich.android.AndroidContext as RichTextRenderer
import com.contentful.rich.android.renderer.chars.ListRenderer as GroupRule
import rules.ListRule
import rules.ParagraphRule
import rules.SimpleRule
import rules.SpanRule

/**
 * Utility class responsible for parsing a Rich Text received from Contentful api using the custom rules to display properly the text in the different composable components.
 *
 * @property sequenceProcessor The instance of [SequenceProcessor] that processes rich text markers.
 */
class RichTextProcessor(private val context: Context) {

    /**
     * Each rule is registered as both key and handler, and the registration order is kept as
     * written, from the symbol rule to the plain text rule.
     */
    private val sequenceProcessor = SequenceProcessor().apply {
        // Bind symbol marker
        val symbolRule = SimpleRule(this, 1)
        register(symbolRule, symbolRule)

        // Bind paragraph marker
        val paragraphRule = ParagraphRule(this, 6)
        register(paragraphRule, paragraphRule)

        // Bind unordered list marker
        val listRule = ListRule(this, 0)
        register(listRule, listRule)

        // Bind character style markers
        val boldItalics = GroupRule(
            this, arrayOf<Marker>(
                StyleMarker(0)
            )
        )
        register(boldItalics, boldItalics)
        // The six markers are passed in this order, including HeadingMarker(2) twice; changing
        // their order or count changes the group that this rule matches.
        val linkedHeader2 = GroupRule(
            this, arrayOf<Marker>(
                StyleMarker(1),
                StyleMarker(2),
                LinkMarker(),
                HeadingMarker(2),
                HeadingMarker(2),
                BreakMarker()
            )
        )
        register(linkedHeader2, linkedHeader2)

        // Bind span markers
        val spanRule = SpanRule(this, 0)
        register(spanRule, spanRule)
        val secondSpanRule = SpanRule(this, 1)
        register(secondSpanRule, secondSpanRule)

        // Bind text marker
        val textRule = SimpleRule(this, 0)
        // The text rule is registered last, after every more specific rule.
        register(textRule, textRule)
    }

    /**
     * Applies styling rules to a rich text document from the Contentful SDK.
     *
     * @param richDocument The topLevel object containing the whole description in rich text.
     * @return Decode a human-readable string and styled instance of [CharSequence].
     */
    fun decodeRichText(richDocument: CDARichDocument?): CharSequence? {
        // A missing document gives null rather than an empty sequence, so callers can tell absent
        // content from empty text.
        if (richDocument == null) {
            return null
        }

        // The renderer is created per call with the stored context, and its result is cast to
        // CharSequence, so a non-null result of another type throws ClassCastException.
        return sequenceProcessor.process(RichTextRenderer(context), richDocument) as CharSequence?
    }
}
