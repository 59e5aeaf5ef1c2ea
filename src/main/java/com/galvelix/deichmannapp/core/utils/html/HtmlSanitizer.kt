/*
 * Contract for removing hyperlinks from HTML text.
 */
package com.galvelix.deichmannapp.core.utils.html

interface HtmlSanitizer {

    fun stripLinks(htmlString: String): String
}
