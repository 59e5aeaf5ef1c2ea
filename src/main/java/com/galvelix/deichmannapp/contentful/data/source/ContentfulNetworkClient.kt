/*
 * Declares suspend calls that fetch Contentful entries as CDAEntry lists, each scoped by a store
 * country code plus one lookup value such as a content id, target group, label or category.
 */
package com.galvelix.deichmannapp.contentful.data.source

import com.contentful.java.cda.CDAEntry

interface ContentfulNetworkClient {
    suspend fun loadContentPages(storeCountryCode: String, storeContentId: String): List<CDAEntry>
    suspend fun loadBaseStore(storeCountryCode: String, targetGroup: String): List<CDAEntry>
    suspend fun loadLegalPage(storeCountryCode: String, label: String): List<CDAEntry>
    suspend fun loadProductListPage(storeCountryCode: String, contentId: String): List<CDAEntry>
    suspend fun loadProductListPageH6(storeCountryCode: String, h6Category: String): List<CDAEntry>
}
