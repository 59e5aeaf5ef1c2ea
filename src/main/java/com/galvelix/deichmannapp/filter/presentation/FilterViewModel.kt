/*
 * Holds the product filter screen's state in one MutableStateFlow and exposes flows derived from
 * it for the UI. Callers first seed it with initWith. After that, edits made through updateFilter,
 * handleFilterClick or handleFilterReset replace containers in the held parameter list, save the
 * list's state per category, and request new results through getSearchQueryResults. When results
 * arrive, the locally held filter list is kept in place of the server's. On a reset, the local
 * list first goes through carryOverLocalPriceFilterSelectionToOtherFilters with the server list.
 * Permanent filters stay in the request but are hidden from the shown list, and they survive a
 * reset.
 */
package com.galvelix.deichmannapp.filter.presentation

import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.filter.domain.GetSearchQueryResults
import com.galvelix.deichmannapp.filter.domain.PersistentFilterManager
import com.galvelix.deichmannapp.filter.domain.carryOverLocalPriceFilterSelectionToOtherFilters
import com.galvelix.deichmannapp.filter.domain.model.FilterFailure
import com.galvelix.deichmannapp.filter.domain.saveState
import com.galvelix.occ.bridge.android.commerce.model.Filter
import com.galvelix.occ.bridge.android.commerce.model.FilterContainer
import com.galvelix.occ.bridge.android.commerce.model.MultiselectFilterType
import com.galvelix.occ.bridge.android.commerce.model.ProductFilters
import com.galvelix.occ.bridge.android.commerce.model.ProductListParameters
import com.galvelix.occ.bridge.android.commerce.model.SearchQueryResults
import com.galvelix.occ.bridge.android.commerce.model.SizeFilterGroup
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Routes are dispatched through the RouteEmitter methods, which are delegated to a
 * RouterRouteEmitter built on the given router.
 */
class FilterViewModel(
    private val getSearchQueryResults: GetSearchQueryResults,
    private val persistentFilterManager: PersistentFilterManager,
    appConfig: AppConfiguration,
    router: Router,
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    /**
     * An immutable snapshot of the screen's state. Its derived properties are computed in the
     * constructor, so every copy recomputes them from the new values.
     */
    data class FilterState(
        val productListParameters: ProductListParameters? = null,
        val permanentFilters: ProductFilters? = null,
        val resultCount: Int = 0,
        val isLoading: Boolean = false,
        val failure: OneTimeEvent<Failure>? = null
    ) {
        /**
         * Stays null until parameters exist. It drops sliders whose min equals max, and it drops
         * containers whose id is a key in permanentFilters.params.
         */
        val filtersWithoutPermanentFilters: List<FilterContainer>? =
            productListParameters?.let {
                removeFilters(
                    it.filters.filterNot {
                        it is Filter.SliderFilter &&
                            it.min == it.max
                    }, permanentFilters
                )
            }
        /**
         * False while a request is running, which disables reset during loading. Otherwise it is
         * true only if some visible container reports a selection.
         */
        val hasUserResettableFilters =
            !isLoading && filtersWithoutPermanentFilters?.any {
                it.hasSelection()
            } == true
        /**
         * The complement of removeFilters: it keeps only containers that match a permanent filter
         * key. A size group is kept if any of its groups matches. Reset sends these so that
         * permanent filters stay applied.
         */
        val permanentParameterFilters = when {
            productListParameters == null || permanentFilters == null -> emptyList()
            else -> productListParameters.filters.filter { container ->
                when (container) {
                    is Filter -> permanentFilters.params.containsKey(container.id)
                    is SizeFilterGroup -> container.filterGroups.any { permanentFilters.params.containsKey(it.id) }
                }
            }
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmStatic
            internal fun removeFilters(
                productListFilters: List<FilterContainer>,
                filtersToRemove: ProductFilters? = null
            ): List<FilterContainer> {
                // A null filter set removes nothing and returns the given list itself.
                return if (filtersToRemove == null) {
                    productListFilters
                } else {
                    // A size group is removed as a whole as soon as any one of its groups has a
                    // key in params.
                    productListFilters.filterNot {
                        when (it) {
                            is Filter -> filtersToRemove.params.containsKey(it.id)
                            is SizeFilterGroup -> it.filterGroups.any { filtersToRemove.params.containsKey(it.id) }
                        }
                    }
                }
            }
        }
    }

    /**
     * The single source of state. It stays private, and the UI reads only the mapped flows below.
     */
    private val _filterState = MutableStateFlow(FilterState())

    /**
     * Copy those properties to [FilterState]
     * This way the [_filterState] remains internal
     * */
    val resultCount = _filterState.map { it.resultCount }
        .distinctUntilChanged()
    /**
     * mapNotNull suppresses emissions until parameters are set, and distinctUntilChanged skips
     * equal lists before the slider filter runs.
     */
    val filters =
        _filterState.mapNotNull { it.filtersWithoutPermanentFilters }
            .distinctUntilChanged()
            .map {
                it.filterNot { it is Filter.SliderFilter && it.min == it.max }
            }
    val resetFilterEnabled = _filterState.map { it.hasUserResettableFilters }
        .distinctUntilChanged()
    /**
     * Read once from configuration at construction and never updated.
     */
    val colorsFilterMaxColors = appConfig.shoppingExperienceConfiguration.filterColorCount
    val loading = _filterState.map { it.isLoading }
        .distinctUntilChanged()
    /**
     * Has no distinctUntilChanged, so the same OneTimeEvent is emitted again on every state change
     * until a successful response sets failure back to null.
     */
    val failure = _filterState.mapNotNull { it.failure }

    /**
     * Takes every field except filters from the response. For example, with a local list [A, B]
     * and a server list [A', B', C'] without reset, the result holds [A, B]. With no local list,
     * it holds [A', B', C'].
     */
    private fun productListParametersFromServerResponse(
        filterResults: SearchQueryResults,
        currentFilterState: FilterState,
        reset: Boolean,
    ): ProductListParameters {
        val currentFilters = currentFilterState.productListParameters?.filters
            // if reset, carry the local price filter selection over
            ?.let {
                if (reset) {
                    it.carryOverLocalPriceFilterSelectionToOtherFilters(
                        filterResults.productListParameters.filters
                    )
                } else {
                    it
                }
            }
            // Retain previous filters if any, else use new filters
            ?: filterResults.productListParameters.filters
        return filterResults.productListParameters.copy(
            filters = currentFilters
        )
    }

    /**
     * Sets the value of each SliderFilter to null and leaves other containers untouched. Null
     * parameters stay null.
     */
    private fun resetSliderFilters(filterState: FilterState): FilterState {
        return filterState.run {
            copy(
                productListParameters = productListParameters?.run {
                    copy(
                        filters = filters.map { filter ->
                            when (filter) {
                                is Filter.SliderFilter -> {
                                    filter.copy(value = null)
                                }

                                else -> filter
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * Saves the filter state in the background, marks loading, then requests results. The request
     * goes out even when nothing can be saved.
     */
    private fun updateProductListParameters(
        productListParameters: ProductListParameters,
        reset: Boolean = false
    ) {
        val oldFilterState = _filterState.value
        // Computed before launch so that the coroutine saves exactly the list passed in.
        val saveState = productListParameters.filters.saveState()
        viewModelScope.launch {
            // Without a category code, saving is skipped, but the search below still runs.
            val latestCategorySelection =
                productListParameters.categoryCode ?: return@launch

            // remember this filter as the latest persistent filter
            persistentFilterManager.saveLatestPersistentFilter(saveState)

            // add this filter to our saved filters by category
            persistentFilterManager.addPersistentFilterByCategory(
                saveState,
                latestCategorySelection
            )
        }
        _filterState.value = oldFilterState.copy(
            isLoading = true
        )
        // Runs the use case with the new parameters and handles the result through onRight and
        // onLeft.
        invoke(
            getSearchQueryResults,
            productListParameters
        ) {
            // Success builds from the current state rather than oldFilterState, so it keeps edits
            // made during the request and clears loading and failure.
            it.onRight { result ->
                _filterState.value = _filterState.value.copy(
                    productListParameters = productListParametersFromServerResponse(
                        filterResults = result,
                        currentFilterState = _filterState.value,
                        reset = reset
                    ),
                    resultCount = result.resultCount,
                    isLoading = false,
                    failure = null
                )
            }

            // Failure restores oldFilterState, which discards changes made since the request. If
            // there were no parameters before, the requested ones are stored so the list can still
            // show, together with InitialLoadingFailed.
            it.onLeft { failure ->
                if (oldFilterState.productListParameters == null)
                    _filterState.value = oldFilterState.copy(
                        productListParameters = productListParameters,
                        isLoading = false,
                        failure = OneTimeEvent(FilterFailure.InitialLoadingFailed(failure))
                    )
                else
                    _filterState.value = oldFilterState.copy(
                        isLoading = false,
                        failure = OneTimeEvent(FilterFailure.UpdateFailed(failure))
                    )
            }
        }
    }

    /**
     * Returns the first container of type T. A Filter must match filterCode by id, while a
     * non-Filter container such as a size group matches regardless of the code.
     */
    inline fun <reified T : FilterContainer> filterWithCodeOrNull(filterCode: String? = null): Flow<T?> {
        return filters.map { filters ->
            filters
                .filterIsInstance<T>()
                .firstOrNull { it !is Filter || it.id == filterCode }
        }
    }

    /**
     * Does nothing until initWith has stored parameters.
     */
    fun handleFilterApply(onAppliedListener: (ProductListParameters) -> Unit) {
        val filterState = _filterState.value
        filterState.productListParameters?.let {
            onAppliedListener.invoke(it)
        }
    }

    /**
     * Picker routes carry the filter id, and the size picker needs none. A boolean filter is
     * toggled in place without navigation. Any other Filter subtype throws.
     */
    fun handleFilterClick(filter: FilterContainer) {
        val filterRoute = when (filter) {
            is Filter.MultiselectFilter -> when (filter.type) {
                MultiselectFilterType.Brand -> FilterRoute.Picker.BrandPicker(filter.id)
                else -> FilterRoute.Picker.MultiSelectPicker(filter.id)
            }

            is Filter.SingleSelectFilter ->
                FilterRoute.Picker.SingleSelectPicker(filter.id)

            is SizeFilterGroup -> FilterRoute.SizePicker

            is Filter.SliderFilter -> FilterRoute.Picker.SliderPicker(filter.id)

            is Filter.BooleanFilter -> {
                // Returning here skips dispatchRoute, because the toggle is already applied
                // through updateFilter.
                updateFilter(filter.copy(value = filter.value.not()))
                return
            }

            else -> throw IllegalArgumentException("Filter ${filter} has no detail page")
        }

        dispatchRoute(filterRoute)
    }

    /**
     * The compareAndSet loop retries when another update lands between the read and the write, so
     * the slider reset is not lost.
     */
    fun handleFilterReset() {
        var oldValue: FilterState
        var newValue: FilterState
        do {
            oldValue = _filterState.value
            newValue = resetSliderFilters(oldValue)
        } while (!_filterState.compareAndSet(oldValue, newValue))
        // Requests with only the permanent filters, which drops every user selection from the
        // request. reset=true makes the response carry the local price selection over.
        newValue.productListParameters?.let { productListParameters ->
            updateProductListParameters(
                productListParameters.copy(
                    filters = newValue.permanentParameterFilters
                ),
                reset = true
            )
        }
    }

    /**
     * Initialize the filter with the products to display on the first page load.
     * If the filter has already been initialized, call will be ignored.
     * This will not make a network request
     * @param permanentFilters Filters that always stay applied and are not offered for selection
     * */
    fun initWith(
        productListParameters: ProductListParameters,
        productCount: Int,
        permanentFilters: ProductFilters? = null
    ) {
        // Later calls are ignored, so re-entering the screen does not overwrite edits in progress.
        if (_filterState.value.productListParameters != null) return
        _filterState.value =
            FilterState(
                productListParameters = productListParameters,
                resultCount = productCount,
                permanentFilters = permanentFilters
            )
    }

    /**
     * Replaces the container with the same id, or every size group when given a size group. It
     * then stores the list and refetches. An optional failure is stored alongside.
     */
    fun updateFilter(filter: FilterContainer, failure: Failure? = null) {
        val oldFilterState = _filterState.value
        val oldProductParams = oldFilterState.productListParameters ?: return

        // A mutable copy is edited in place, so the comparison below can tell whether anything was
        // replaced.
        val oldFilters = oldProductParams.filters.toMutableList()
        val mutableIterator = oldFilters.listIterator()
        while (mutableIterator.hasNext()) {
            val oldFilter = mutableIterator.next()
            when {
                oldFilter is Filter && filter is Filter && oldFilter.id == filter.id -> {
                    mutableIterator.set(filter)
                }

                oldFilter is SizeFilterGroup && filter is SizeFilterGroup -> mutableIterator.set(filter)
            }
        }
        // When no id matched or the replacement was equal, the lists are equal, and neither the
        // state nor a request is changed.
        if (oldProductParams.filters != oldFilters) {
            val filterProductParams = oldProductParams.copy(filters = oldFilters)
            // The given failure is shown immediately. A successful response from the request below
            // clears it again.
            if (failure != null) {
                _filterState.value = oldFilterState.copy(
                    productListParameters = filterProductParams,
                    failure = OneTimeEvent(failure)
                )
            } else {
                _filterState.value = oldFilterState.copy(
                    productListParameters = filterProductParams
                )
            }
            updateProductListParameters(filterProductParams)
        }
    }
}
