/*
 * Runs a paged product list request against the shop connector, either as a filtered text search
 * or as a category listing. The choice depends on the search query and category code in
 * CallParameters. When both are given, the search path is used and the category is added as one
 * more filter. After either call, a successful result is checked for Pattern and Color filter
 * options that lack an icon. Each such option is reported as a non-fatal error, and the result is
 * then returned unchanged.
 */
package com.galvelix.deichmannapp.product.list.domain

import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.deichmannapp.core.util.OpenForTesting
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.occ.bridge.android.commerce.model.Filter
import com.galvelix.occ.bridge.android.commerce.model.FilterContainer
import com.galvelix.occ.bridge.android.commerce.model.FilterOption
import com.galvelix.occ.bridge.android.commerce.model.FilterSdkFailure
import com.galvelix.occ.bridge.android.commerce.model.MultiselectFilterType
import com.galvelix.occ.bridge.android.commerce.model.SearchResult
import com.galvelix.occ.bridge.android.commerce.model.SortingOption
import com.galvelix.occ.bridge.android.commerce.model.toQueryParameter
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure

@OpenForTesting
class ProductListCallProvider(
    private val shopConnector: ShopConnector,
    @Suppress("unused")
    private val localeProvider: LocaleProvider,
    private val crashTracking: CrashTracking
) {
    suspend fun getProductListCall(
        callParameters: CallParameters,
        pageSize: Int,
        page: Int
    ): Either<Failure, SearchResult> {
        // Sorting is converted once and used by both calls.
        val sortingQuery = callParameters.sortingOptions.toQueryParameter()
        // The category endpoint is used only when a category is given and there is no search
        // query. For example, category "x" with query null lists category "x"; category "x" with
        // query "boot" searches "boot" with a filter-cat filter for "x".
        return if ((callParameters.searchQuery != null) || (callParameters.categoryCode == null)) {
            // In the search the category, if given, is passed as an additional "filter-cat" filter
            val category = callParameters.categoryCode
            // A copy of the caller's filters is extended, so the list inside callParameters is not
            // changed.
            val filters = if (category != null) {
                val mutableFilters = callParameters.filters.toMutableList()
                mutableFilters.add(
                    Filter.SingleSelectFilter(
                        displayTitle = "filter-cat",
                        id = "filter-cat",
                        filterOptions = listOf(
                            FilterOption(
                                value = category,
                                title = category,
                                isChecked = true,
                                icon = null
                            )
                        )
                    )
                )
                mutableFilters.toList()
            } else {
                callParameters.filters
            }
            // On this branch a null query only happens when the category is also null, so "*" is
            // sent with just the caller's filters.
            val searchQuery = callParameters.searchQuery ?: "*"
            val searchResult = shopConnector.filteredSearchForQueryFilter(
                query = searchQuery,
                filters = filters,
                sorting = sortingQuery,
                page = page,
                pageSize = pageSize
            )
            // Tracking only reads the result; it has no effect on what is returned.
            searchResult.trackProblemsInResult(crashTracking)
            searchResult
        } else {
            val products = shopConnector.getProductsForCategory(
                categoryCode = callParameters.categoryCode,
                filters = callParameters.filters,
                sorting = sortingQuery,
                page = page,
                pageSize = pageSize
            )
            products.trackProblemsInResult(crashTracking)
            products
        }
    }

    /**
     * Left results are skipped. A Pattern or Color multiselect filter with null filterOptions is
     * also skipped, so only options that are present are checked.
     */
    private fun Either<Failure, SearchResult>.trackProblemsInResult(crashTracking: CrashTracking) {
        if (this is Right) {
            value.filters
                .mapNotNull {
                    it as? Filter.MultiselectFilter
                }
                .filter {
                    it.type == MultiselectFilterType.Pattern || it.type == MultiselectFilterType.Color
                }
                .forEach {
                    // There is one report for each option without an icon, so a colour filter with
                    // three such options sends three non-fatal errors.
                    it.filterOptions?.forEach { filterOption ->
                        if (filterOption.icon == null) {
                            val failure = FilterSdkFailure.FilterIconMappingFailure.NoColorDefinedForColorFilter(filterOption.value)
                            @Suppress("DEPRECATION")
                            val message =
                                buildString {
                                    "PLP filters: No color defined for color filter with name ${filterOption.value}".ifBlank { null }
                                        ?.let { line -> appendLine(line) }
                                    // The message is the descriptive line followed by the
                                    // failure's string form. The tracked exception also carries
                                    // the failure's throwable as its cause.
                                    append("Failure: $failure")
                                }
                            crashTracking.sendNonFatalError(FailureTrackingException(message, failure.throwable))
                        }
                    }
                }
        }
    }

    /**
     * With every default left in place, a request takes the search path with query "*", no filters
     * and an empty sorting list.
     */
    data class CallParameters(
        val categoryCode: String? = null,
        val searchQuery: String? = null,
        val filters: List<FilterContainer> = emptyList(),
        val sortingOptions: List<SortingOption> = emptyList()
    )
}
