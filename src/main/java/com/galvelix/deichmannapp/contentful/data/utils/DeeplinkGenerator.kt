package com.galvelix.deichmannapp.contentful.data.utils

import android.net.Uri
import com.galvelix.deichmannapp.categories.domain.GetCategory
import com.galvelix.deichmannapp.core.utils.getCategoryFromSDK
import timber.log.Timber

/**
 * Utility class that provides functionality to generate and validate deeplinks.
 */
class DeeplinkGenerator(
    private val getCategory: GetCategory
) {

    /**
     * Generates a deeplink using the provided [query] and [title].
     *
     * @param query The query parameter for the deeplink.
     * @param title The title parameter for the deeplink
     * @return A deeplink string generated from the [query] and [title] parameters.
     */
    private fun generateDeeplink(query: String, title: String): String =
        "$DEEP_LINK_SCHEME://plp?type=product&query=${query}&title=${Uri.encode(title)}"

    /**
     * Retrieves the category ID from a given [path].
     *
     * This function checks if the [path] contains a "c" segment and extracts the number
     * that follows it.
     *
     * @param path The path from which to extract the category ID.
     * @return The category ID as an [Int] if found, or null if not.
     */
    private fun getCategoryId(path: String): Int? {
        // Only a path with a "c" segment passes this check, and the number right after that
        // segment is the id; "/c/12/shoes" gives 12, "/cart/5" and "/men" give null.
        return if (path.contains("/c/") || path.startsWith("c/")) {
            """(?:^|/)c/(\d+)""".toRegex().find(path)?.groupValues?.get(1)?.toIntOrNull()
        } else null
    }

    /**
     * Resolves a deeplink from a given [linkUrl] by extracting the category ID and
     * fetching the category name from the SDK using the [GetCategory]. If the category
     * ID is not found, an error is logged and an empty string is returned. If fetching
     * the category fails, the failure is logged and an empty string is returned.
     *
     * @param linkUrl The URL used to extract the category ID and generate the deeplink.
     * @return A deeplink generated using the category ID and the category name.
     */
    private suspend fun resolveFromLinkUrl(linkUrl: String): String {
        // Without a numeric id there is nothing to query, so the empty string is returned and the
        // caller in validate treats it as no valid deeplink.
        val categoryId = getCategoryId(linkUrl) ?: run {
            Timber.e(linkUrl)
            return ""
        }
        val stringCategoryId = categoryId.toString()
        // A failed category lookup must not break deeplink validation; the failure becomes an
        // empty string, the same result as a missing id.
        return try {
            generateDeeplink(
                query = stringCategoryId,
                title = getCategoryFromSDK(stringCategoryId, getCategory) ?: ""
            )
        } catch (e: Exception) {
            Timber.i(e)
            ""
        }
    }

    /**
     * Validates and returns a valid deeplink based on the [deeplink] and [linkUrl].
     * If [deeplink] is invalid, a new deeplink is resolved and returned from [linkUrl].
     *  A valid deeplink contains query parameter fields ["title"].
     *
     * @param deeplink The deeplink string to validate.
     * @param linkUrl The fallback URL to resolve the deeplink if [deeplink] is invalid.
     * @return A valid deeplink string, the trimmed [deeplink] in case no fallback [linkUrl] provides a valid deeplink,
     * or null if [deeplink] is blank and [linkUrl] is null.
     */
    suspend fun validate(deeplink: String?, linkUrl: String?): String? =
        when {
            // If deeplink is null or blank, resolve it from linkUrl
            deeplink.isNullOrBlank() -> linkUrl?.let { resolveFromLinkUrl(it) }

            else -> {
                // An unparsable deeplink yields a null title and so takes the fallback branch
                // rather than throwing.
                val title = deeplink.getTitleFromDeeplink()

                // The original deeplink is returned untrimmed when it has a title; only the
                // fallback path trims it.
                when {
                    // If deeplink contains a valid title field, return the original deeplink
                    title.isNullOrBlank().not() -> deeplink

                    // If deeplink does not contain a valid title field, resolve it from linkUrl
                    else -> linkUrl?.let { resolveFromLinkUrl(it) }
                        .takeUnless { it.isNullOrBlank() }
                        ?: deeplink.trim() // Return trimmed deeplink if linkUrl doesn't provide a valid one
                }
            }
        }

    /**
     * Only the scheme is fixed here; generateDeeplink adds host "plp" and the query parameters.
     */
    private companion object {
        const val DEEP_LINK_SCHEME = "galvelix"
    }
}

/**
 * Reads the "title" query parameter of this deeplink, or null if it is missing or the deeplink can't be parsed.
 */
fun String.getTitleFromDeeplink(): String? =
    runCatching { Uri.parse(this).getQueryParameter("title") }.getOrNull()
