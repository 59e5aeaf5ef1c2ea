/*
 * Rewrites a product image URL to request a given width and height as a PNG.
 */
package com.galvelix.library.eshop.helpers

object ProductImageHelper {

    fun setDimension(url: String?, width: Int, height: Int): String {
        // Null or blank URLs yield an empty string rather than a partial URL.
        if (url.isNullOrBlank()) return ""

        var edited = url

        // A zero width removes the width parameter, and otherwise a zero height removes the height
        // parameter. Only the width is removed when both are zero.
        edited = if (width == 0) {
            url
                    .replace("&wid={width}", "")
                    .replace("?wid={width}", "")
                    .replace("&wid=", "")
                    .replace("?wid=", "")
        }
        else if (height == 0) {
            edited
                    .replace("&hei={height}", "")
                    .replace("?hei={height}", "")
                    .replace("&hei=", "")
                    .replace("?hei=", "")
        }
        else edited

        edited = edited.run {
            when {
                // Templated URLs get their placeholders filled and "jpg" switched to "png".
                contains("{height}") -> replace("{width}", width.toString())
                        .replace("{height}", height.toString())
                        .replace("jpg", "png")
                // Everything from the first size parameter onward is replaced, e.g.
                // "a?x=1&wid=100" with 300x200 gives "a?x=1&wid=300&hei=200".
                contains("&wid") -> "${substringBefore("&wid")}&wid=$width&hei=$height"
                contains("?wid") -> "${substringBefore("?wid")}?wid=$width&hei=$height"
                !contains("?") -> "$this?wid=$width&hei=$height"
                else -> this.replace("jpg", "png")
            }
        }

        edited = edited.replace("product-h6-p/p_mosaic_pd", "p_image_dm")

        // Appended to every non-blank result.
        edited = edited + "&fmt=png8-alpha"

        return edited
    }
}
