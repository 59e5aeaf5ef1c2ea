package com.galvelix.deichmannapp.core.utils.html

import org.jsoup.Jsoup

class JsoupHtmlSanitizer : HtmlSanitizer {
    override fun stripLinks(htmlString: String): String {
        // Blank input skips parsing so it comes back as is instead of an empty body.
        if (htmlString.isBlank()) return htmlString
        val doc = Jsoup.parse(htmlString)
        // Replace every link by its children so only the link text remains
        doc.select("a").forEach { link ->
            link.unwrap()
        }
        // Only the body's inner HTML is returned, so the head and the html and body tags that
        // parsing adds never appear in the output.
        return doc.body().html()
    }
}
