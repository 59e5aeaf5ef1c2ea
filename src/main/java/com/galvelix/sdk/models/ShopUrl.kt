package com.galvelix.sdk.models

data class ShopUrl(val url: String, val isTemplate: Boolean = false) {
    companion object {
        /**
         * Factory method
         * Combines the base URL and the template path to a ShopUrl object.
         *
         * @param baseUrl The base URL.
         * @param path The template path.
         * @return The ShopUrl object containing combined URL and template flag, or null if the path is blank.
         */
        fun buildOrNull(baseUrl: String, path: String): ShopUrl? {
            if (path.isBlank()) {
                return null
            }

            // Joins with exactly one slash at the seam, e.g. "a/" + "/b" gives "a/b", "a" + "b"
            // gives "a/b".
            val url = if (baseUrl.endsWith("/") && path.startsWith("/")) {
                "$baseUrl${path.removePrefix("/")}"
            } else if (!baseUrl.endsWith("/") && !path.startsWith("/")) {
                "$baseUrl/$path"
            } else {
                "$baseUrl$path"
            }

            // Any "{" marks the URL as a template with placeholders still to fill.
            val isTemplate = url.contains("{")
            return ShopUrl(url, isTemplate)
        }
    }
}
