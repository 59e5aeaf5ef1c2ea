package com.galvelix.deichmannapp.core.utils

import android.view.View
import android.view.ViewGroup
import com.contentful.java.cda.rich.CDARichDocument
import com.contentful.java.cda.rich.CDARichNode
import contentful.richtext.NodeProcessor as RichRegistry
import contentful.richtext.BlockRenderer as ValueNodeHandler
import app.numbering.LowerRomanMarkerStyle as LineBreakMark
import app.numbering.LowerLetterMarkerStyle as ListMark
import app.numbering.ListMarkerStyle as MarkRule
import app.numbering.BasicMarkerStyle as StyleMark
import app.numbering.RomanMarkerStyle as TextMark
import contentful.richtext.TextNodeRenderer as ContainerNodeHandler
import contentful.richtext.ListItemRenderer as NamedItem
import contentful.richtext.HyperlinkRenderer as TextNodeHandler
import contentful.richtext.RenderContext as RichViewFactory

fun ViewGroup.createAndAddRichView(
    richDocument: CDARichDocument?,
    padding: Int = 0
) {
    // A null document adds no views.
    richDocument ?: return
    val factory = RichViewFactory(context)
    val registry = RichRegistry()
    // Each handler serves both as the node check and as the renderer.
    val containerHandler = ContainerNodeHandler(registry, 6)
    registry.register(containerHandler, containerHandler)
    val valueHandler = ValueNodeHandler(registry, 3)
    registry.register(valueHandler, valueHandler)
    val singleMarkItem = NamedItem(registry, *arrayOf<MarkRule>(StyleMark(0)))
    registry.register(singleMarkItem, singleMarkItem)
    // This item's mark rules are applied in the order listed here.
    val markedItem = NamedItem(
        registry,
        *arrayOf<MarkRule>(
            StyleMark(1),
            StyleMark(2),
            LineBreakMark(),
            ListMark(2),
            ListMark(2),
            TextMark()
        )
    )
    registry.register(markedItem, markedItem)
    val firstTextHandler = TextNodeHandler(registry, 0)
    registry.register(firstTextHandler, firstTextHandler)
    val secondTextHandler = TextNodeHandler(registry, 1)
    registry.register(secondTextHandler, secondTextHandler)
    val lastValueHandler = ValueNodeHandler(registry, 2)
    registry.register(lastValueHandler, lastValueHandler)
    val content = richDocument.content
    if (content != null) {
        for (node: CDARichNode in content) {
            // A node the registry cannot render gives null, and that null is not passed to
            // addView.
            val v = registry.process(factory, node) as View?
            v?.let { it.setPadding(padding, padding, padding, padding) }
            if (v != null) addView(v)
        }
    }
}
