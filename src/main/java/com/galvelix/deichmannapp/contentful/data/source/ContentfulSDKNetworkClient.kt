/*
 * Fetches Contentful entries through the CDA client, with one suspend method per query. Each
 * method builds a query for one content type, uses the store country code as the locale and
 * filters on one field for equality. It then runs the query on the injected IO dispatcher and
 * returns the items cast to CDAEntry. The companion holds the shared content type ids, filter keys
 * and include depth, and no state is kept between calls.
 */
package com.galvelix.deichmannapp.contentful.data.source

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.galvelix.deichmannapp.di.IoDispatcher

class ContentfulSDKNetworkClient(
    private val contentfulClient: CDAClient,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ContentfulNetworkClient {
    /**
     * Loads the base store entries for a target group, resolving linked entries up to
     * MAXIMUM_INCLUDE_DEPTH levels so callers can read nested content.
     */
    override suspend fun loadBaseStore(
        storeCountryCode: String,
        targetGroup: String
    ): List<CDAEntry> =
        withContext(ioDispatcher) {
            // all() performs a synchronous request, hence withContext; a query with no match
            // yields an empty list, and the cast throws ClassCastException for any item that is
            // not a CDAEntry.
            contentfulClient
                .fetch(CDAEntry::class.java)
                .withContentType(BASE_STORE_CONTENT_TYPE)
                .withLocale(storeCountryCode)
                .where(TARGET_GROUP, targetGroup)
                .include(MAXIMUM_INCLUDE_DEPTH)
                .all()
                .items()
                .map { it as CDAEntry }
        }

    override suspend fun loadContentPages(
        storeCountryCode: String,
        storeContentId: String
    ): List<CDAEntry> =
        withContext(ioDispatcher) {
            contentfulClient
                .fetch(CDAEntry::class.java)
                .withContentType(CONTENT_PAGE_CONTENT_TYPE)
                .withLocale(storeCountryCode)
                .where(CONTENT_ID, storeContentId)
                .include(MAXIMUM_INCLUDE_DEPTH)
                .all()
                .items()
                .map { it as CDAEntry }
        }

    override suspend fun loadLegalPage(
        storeCountryCode: String,
        label: String
    ): List<CDAEntry> =
        withContext(ioDispatcher) {
            // Unlike the other queries this one sets no include depth, so the SDK's default depth
            // for linked entries applies.
            contentfulClient
                .fetch(CDAEntry::class.java)
                .withContentType(PARAGRAPH_CONTENT_TYPE)
                .withLocale(storeCountryCode)
                .where(LABEL, label)
                .all()
                .items()
                .map { it as CDAEntry }
        }

    override suspend fun loadProductListPage(
        storeCountryCode: String,
        contentId: String
    ): List<CDAEntry> =
        withContext(ioDispatcher) {
            contentfulClient
                .fetch(CDAEntry::class.java)
                .withContentType(PRODUCT_LIST_PAGE_CONTENT_TYPE)
                .withLocale(storeCountryCode)
                .where(CONTENT_ID, contentId)
                .include(MAXIMUM_INCLUDE_DEPTH)
                .all()
                .items()
                .map { it as CDAEntry }
        }

    /**
     * Same content type as loadProductListPage, but filtered on the h6Category field instead of
     * contentId.
     */
    override suspend fun loadProductListPageH6(
        storeCountryCode: String,
        h6Category: String
    ): List<CDAEntry> =
        withContext(ioDispatcher) {
            contentfulClient
                .fetch(CDAEntry::class.java)
                .withContentType(PRODUCT_LIST_PAGE_CONTENT_TYPE)
                .withLocale(storeCountryCode)
                .where(H6CATEGORY, h6Category)
                .include(MAXIMUM_INCLUDE_DEPTH)
                .all()
                .items()
                .map { it as CDAEntry }
        }

    companion object {
        // The content types from Contentful
        private const val BASE_STORE_CONTENT_TYPE = "baseStore"
        private const val CONTENT_PAGE_CONTENT_TYPE = "contentPage"
        private const val PARAGRAPH_CONTENT_TYPE = "paragraph"
        private const val PRODUCT_LIST_PAGE_CONTENT_TYPE = "productListPage"

        // The maximum depth to include - for content entries
        private const val MAXIMUM_INCLUDE_DEPTH = 10

        /**
         * Keys prefixed with fields. filter on an entry field's value, so where(CONTENT_ID, "x")
         * matches entries whose contentId field equals "x".
         */
        private const val TARGET_GROUP = "fields.targetGroup"
        private const val CONTENT_ID = "fields.contentId"
        private const val LABEL = "fields.label"
        private const val H6CATEGORY = "fields.h6Category"
    }
}
