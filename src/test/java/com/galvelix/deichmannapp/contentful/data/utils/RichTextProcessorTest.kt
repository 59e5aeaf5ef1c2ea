/*
 * Builds rich text node trees by hand, passes them to RichTextProcessor.decodeRichText, and checks
 * both the plain text and the spans of the result. The helpers below append children to blocks and
 * make text nodes, so a whole document is written as one nested expression. The processor gets the
 * Robolectric application context.
 */
package com.galvelix.deichmannapp.contentful.data.utils

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.test.core.app.ApplicationProvider
import com.contentful.java.cda.rich.CDARichBlock
import com.contentful.java.cda.rich.CDARichDocument
import com.contentful.java.cda.rich.CDARichHeading
import com.contentful.java.cda.rich.CDARichHyperLink
import com.contentful.java.cda.rich.CDARichListItem
import com.contentful.java.cda.rich.CDARichMark
import com.contentful.java.cda.rich.CDARichNode
import com.contentful.java.cda.rich.CDARichOrderedList
import com.contentful.java.cda.rich.CDARichParagraph
import com.contentful.java.cda.rich.CDARichText
import com.contentful.java.cda.rich.CDARichUnorderedList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RichTextProcessorTest {

    private val processor = RichTextProcessor(ApplicationProvider.getApplicationContext())

    /**
     * Adds the nodes to the block's content list and returns that same block, so calls can nest
     * inside one another.
     */
    private fun <T : CDARichBlock> T.with(vararg nodes: CDARichNode) = apply { content.addAll(nodes) }
    private fun text(value: String, vararg marks: CDARichMark) = CDARichText(value, marks.toList())
    /**
     * A paragraph holding one unmarked text node, used as the body of list items.
     */
    private fun paragraph(value: String) = CDARichParagraph().with(text(value))

    @Test
    fun `no document gives null`() {
        assertNull(processor.decodeRichText(null))
    }

    @Test
    fun `marks, headings and links become spans over their text`() {
        val link = CDARichHyperLink("https://example.org").with(text("here"))
        val document = CDARichDocument().with(
            CDARichHeading(2).with(text("Title")),
            CDARichParagraph().with(text("Bold", CDARichMark.CDARichMarkBold()), text(" "), link),
        )

        val result = processor.decodeRichText(document) as Spanned

        // Each block ends with a newline. Title covers offsets 0 to 5, Bold covers 6 to 10, the
        // space is at 10, and the link text here covers 11 to 15.
        assertEquals("Title\nBold here\n", result.toString())
        // The level 2 heading gets a single size span of 20 over Title.
        val size = result.getSpans(0, 5, AbsoluteSizeSpan::class.java).single()
        assertEquals(20, size.size)
        // Several StyleSpans can overlap this range, so the test picks the one that starts at
        // offset 6, which is the bold text.
        val bold = result.getSpans(6, 10, StyleSpan::class.java).single { result.getSpanStart(it) == 6 }
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals("https://example.org", result.getSpans(11, 15, URLSpan::class.java).single().url)
    }

    @Test
    fun `list items are numbered by position and nested lists take the next style`() {
        val nested = CDARichOrderedList().with(CDARichListItem().with(paragraph("inner")))
        val document = CDARichDocument().with(
            CDARichOrderedList().with(
                CDARichListItem().with(paragraph("one")),
                CDARichListItem().with(paragraph("two"), nested),
            ),
            CDARichUnorderedList().with(CDARichListItem().with(paragraph("dot"))),
        )

        // Top-level ordered items take 1. and 2. The list nested in item two is indented two
        // spaces and lettered A. The unordered item gets the bullet character.
        assertEquals(
            "1. one\n2. two\n  A. inner\n\u2022 dot\n",
            processor.decodeRichText(document).toString()
        )
    }
}
