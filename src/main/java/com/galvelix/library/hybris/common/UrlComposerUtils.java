package com.galvelix.library.hybris.common;

/**
 * Joins a base URL and a path with exactly one slash between them.
 */
public final class UrlComposerUtils {

    private UrlComposerUtils() {
    }

    public static String concat(String baseUrl, String path) {
        // For example, "a/" with "/b" gives "a/b", "a" with "b" gives "a/b", and "a" with "" gives
        // "a/".
        if (baseUrl.endsWith("/") && path.startsWith("/")) return baseUrl + path.substring(1);
        if (!baseUrl.endsWith("/") && !path.startsWith("/")) return baseUrl + "/" + path;
        return baseUrl + path;
    }
}
