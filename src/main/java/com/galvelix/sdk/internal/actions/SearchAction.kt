/*
 * Runs a product search through the delegation and reshapes the result by the platform it reports.
 * For one platform, sort options are named from stored localizations. For the other, filters are
 * appended to the query text and merged back into the returned search afterwards. Delegation
 * failures pass through untouched.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.enums.Platform
import com.galvelix.sdk.internal.extensions.merge
import com.galvelix.sdk.internal.extensions.toHybrisOSPQueryParameters
import com.galvelix.sdk.models.Search

internal class SearchAction(
    private val delegation: Delegation,
    private val database: SDKDatabase,
    private val primaryPriceFormatter: PriceFormatter,
    private val secondaryPriceFormatter: PriceFormatter?,
    private val vendorBuilder: VendorBuilder
) : SDKAction<SearchActionParams, Search> {

    /**
     * The platform is read on every call, so each search follows whichever platform the delegation
     * currently reports.
     */
    override suspend fun run(params: SearchActionParams): Either<Failure, Search> =
        when (delegation.getPlatform()) {
            Platform.SCAYLE -> callCharybdisProductListPage(params)
            Platform.HYBRIS -> callHybrisOSPProductListPage(params)
        }

    private suspend fun callCharybdisProductListPage(
        params: SearchActionParams
    ): Either<Failure, Search> {
        // Sort localizations are loaded before the request, so they are read even when the search
        // then fails.
        val databaseLocalizations = database.localizationDao().fetchAllSorts()
        return delegation.getSearchForQuery(
            params.query,
            params.filters,
            params.sorting,
            params.page,
            params.pageSize,
            priceFormatter = primaryPriceFormatter,
            secondaryPriceFormatter = secondaryPriceFormatter,
            vendorBuilder = vendorBuilder
        ).map { search ->
            val searchSortings = search.sortings.map { searchSort ->
                val localization = databaseLocalizations.firstOrNull {
                    it.key == searchSort.localizationKey
                }
                // A sort whose localization key has no match gets an empty name rather than
                // keeping its previous one.
                searchSort.copy(name = localization?.value ?: "")
            }
            search.copy(sortings = searchSortings)
        }
    }

    /**
     * Filters travel as query text here, so an empty list is sent in their place; the requested
     * filters are then merged with those in the response.
     */
    private suspend fun callHybrisOSPProductListPage(
        params: SearchActionParams
    ): Either<Failure, Search> =
        delegation.getSearchForQuery(
            params.query + params.filters.toHybrisOSPQueryParameters(),
            emptyList(),
            params.sorting,
            params.page,
            params.pageSize,
            priceFormatter = primaryPriceFormatter,
            secondaryPriceFormatter = secondaryPriceFormatter,
            vendorBuilder = vendorBuilder
        ).map { search -> search.copy(filters = params.filters.merge(search.filters)) }
}
