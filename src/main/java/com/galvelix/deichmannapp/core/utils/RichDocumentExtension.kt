/*
 * Renders a Contentful rich-text document as child views of a ViewGroup. It builds a NodeProcessor
 * and registers several renderers with it. It then passes each top-level node through the
 * processor and adds every view produced, with the same padding on all sides. A null document
 * leaves the group unchanged.
 */
package com.galvelix.deichmannapp.core.utils

import android.view.View
import android.view.ViewGroup
import com.contentful.java.cda.rich.CDARichDocument
import com.contentful.java.cda.rich.CDARichNode
import contentful.richtext.NodeProcessor
import contentful.richtext.BlockRenderer
import app.numbering.LowerRomanMarkerStyle
import app.numbering.LowerLetterMarkerStyle
import app.numbering.ListMarkerStyle
import app.numbering.BasicMarkerStyle
import app.numbering.RomanMarkerStyle
import contentful.richtext.TextNodeRenderer
import contentful.richtext.ListItemRenderer
import contentful.richtext.HyperlinkRenderer
import contentful.richtext.RenderContext

fun ViewGroup.createAndAddRichView(
    richDocument: CDARichDocument?,
    padding: Int = 0
) {
    richDocument ?: return
    // The render context is built from this group's own Context.
    val factory = RenderContext(context)
    val registry = NodeProcessor()
    // Each handler serves both as the node check and as the renderer.
    val containerHandler = TextNodeRenderer(registry, 6)
    registry.register(containerHandler, containerHandler)
    val valueHandler = BlockRenderer(registry, 3)
    registry.register(valueHandler, valueHandler)
    val singleMarkItem = ListItemRenderer(registry, *arrayOf<ListMarkerStyle>(BasicMarkerStyle(0)))
    registry.register(singleMarkItem, singleMarkItem)
    val markedItem = ListItemRenderer(
        registry,
        *arrayOf<ListMarkerStyle>(
            BasicMarkerStyle(1),
            BasicMarkerStyle(2),
            LowerRomanMarkerStyle(),
            LowerLetterMarkerStyle(2),
            LowerLetterMarkerStyle(2),
            RomanMarkerStyle()
        )
    )
    registry.register(markedItem, markedItem)
    val firstTextHandler = HyperlinkRenderer(registry, 0)
    registry.register(firstTextHandler, firstTextHandler)
    val secondTextHandler = HyperlinkRenderer(registry, 1)
    registry.register(secondTextHandler, secondTextHandler)
    val lastValueHandler = BlockRenderer(registry, 2)
    registry.register(lastValueHandler, lastValueHandler)
    // Only the document's top-level nodes are looped over here.
    val content = richDocument.content
    if (content != null) {
        for (node: CDARichNode in content) {
            // A node the registry cannot render gives null, and that null is not passed to
            // addView.
            val v = registry.process(factory, node) as View?
            v?.let { it.setPadding(padding, padding, padding, padding) }
            // The same padding is set on all four sides, so the default of 0 clears any padding a
            // renderer set. New views are appended after any existing children, in document order.
            if (v != null) addView(v)
        }
    }
}
