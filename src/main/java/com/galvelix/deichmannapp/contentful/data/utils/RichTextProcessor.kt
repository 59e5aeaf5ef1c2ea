package com.galvelix.deichmannapp.contentful.data.utils

import android.content.Context
import app.numbering.BasicMarkerStyle
import app.numbering.ListMarkerStyle
import app.numbering.LowerLetterMarkerStyle
import app.numbering.LowerRomanMarkerStyle
import app.numbering.RomanMarkerStyle
import com.contentful.java.cda.rich.CDARichDocument
import contentful.richtext.CharSequenceRenderers
import contentful.richtext.NodeProcessor
import contentful.richtext.RenderContext

/**
 * Utility class responsible for parsing a Rich Text received from Contentful api using the custom rules to display properly the text in the different composable components.
 *
 * @property sequenceProcessor The instance of [NodeProcessor] that processes rich text markers.
 */
class RichTextProcessor(private val context: Context) {

    /**
     * Each rule is registered as both key and handler, and the registration order is kept as
     * written, from horizontal rules to the plain block rule.
     */
    private val sequenceProcessor = NodeProcessor().apply {
        // Bind horizontal rules
        val symbolRule = CharSequenceRenderers.HorizontalRule(this)
        register(symbolRule, symbolRule)

        // Bind headings
        val paragraphRule = CharSequenceRenderers.Heading(this)
        register(paragraphRule, paragraphRule)

        // Bind quotes
        val listRule = CharSequenceRenderers.Quote(this)
        register(listRule, listRule)

        // Bind bullet list items
        val boldItalics = CharSequenceRenderers.ListItem(
            this, *arrayOf<ListMarkerStyle>(
                BasicMarkerStyle(0)
            )
        )
        register(boldItalics, boldItalics)
        // Numbered list items: the six styles cycle in this order with the nesting depth,
        // including LowerLetterMarkerStyle(2) twice.
        val linkedHeader2 = CharSequenceRenderers.ListItem(
            this, *arrayOf<ListMarkerStyle>(
                BasicMarkerStyle(1),
                BasicMarkerStyle(2),
                LowerRomanMarkerStyle(),
                LowerLetterMarkerStyle(2),
                LowerLetterMarkerStyle(2),
                RomanMarkerStyle()
            )
        )
        register(linkedHeader2, linkedHeader2)

        // Bind hyperlinks and text
        val spanRule = CharSequenceRenderers.HyperLink(this)
        register(spanRule, spanRule)
        val secondSpanRule = CharSequenceRenderers.Text(this)
        register(secondSpanRule, secondSpanRule)

        // Bind any other block
        val textRule = CharSequenceRenderers.Block(this)
        // The block rule is registered last, after every more specific rule.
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
        return sequenceProcessor.process(RenderContext(context), richDocument) as CharSequence?
    }
}
