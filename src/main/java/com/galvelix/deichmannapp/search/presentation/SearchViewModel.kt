/*
 * Builds the search screen state and handles its user actions. Typed text is trimmed, debounced
 * and turned into highlighted suggestions, then merged with recent searches and the scanner flag.
 * One reducer folds all three into a single SearchUiState, exposed while the UI observes it.
 * Submitting a query saves it, tracks it and dispatches navigation. The recent-search clear and
 * save go through the same repository that feeds the recent-searches flow.
 */
package com.galvelix.deichmannapp.search.presentation

import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.search.domain.GetSearchSuggestions
import com.galvelix.deichmannapp.search.domain.SearchRepository
import com.galvelix.deichmannapp.search.presentation.model.SearchStateUpdate
import com.galvelix.deichmannapp.search.presentation.model.SearchUiState
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import arrow.core.Either.Left
import arrow.core.Either.Right
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Navigation calls such as dispatchRoute come from the RouterRouteEmitter delegate built around
 * the injected router.
 */
class SearchViewModel(
    private val searchRepository: SearchRepository,
    private val getSearchSuggestions: GetSearchSuggestions,
    private val appConfiguration: AppConfiguration,
    private val searchSuggestionHighlighter: SearchSuggestionHighlighter,
    featureFlags: FeatureFlags,
    private val tracking: Tracking,
    router: Router,
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {
    /**
     * Starts empty. As a StateFlow it drops a value equal to the current one, so retyping
     * identical trimmed text emits nothing.
     */
    private val searchQueryFlow = MutableStateFlow("")

    /**
     * Flow emitting scanner feature flag updates.
     */
    private val scannerFeatureFlagUpdatesFlow =
        featureFlags
            .isScannerEnabledFlow()
            .map { isScannerEnabled -> SearchStateUpdate.ScannerFeatureFlag(isScannerEnabled) }

    /**
     * Flow emitting debounced search query updates.
     */
    private val searchQueryUpdate =
        searchQueryFlow
            .debounce(getSearchQueryDebounceInterval())
            .distinctUntilChanged()
            .map { query -> SearchStateUpdate.SearchQuery(query) }

    /**
     * Flow emitting recent searches updates.
     */
    private val recentSearchesUpdate =
        searchRepository.recentSearchEntriesFlow().map { entries ->
            val recentEntriesQueries = entries.map { it.query }
            // Only each entry's query string reaches the UI state.
            SearchStateUpdate.RecentSearches(recentEntriesQueries)
        }

    /**
     * The current UI state of the search feature.
     *
     * It merges the search query, recent searches and feature flag updates
     * and reduces them into a single [SearchUiState] model.
     */
    val searchState: StateFlow<SearchUiState> =
        merge(
            searchQueryUpdate,
            recentSearchesUpdate,
            scannerFeatureFlagUpdatesFlow,
        ).scan(SearchUiState()) { currentState, update -> reduceSearchState(currentState, update) }
            .flowOn(Dispatchers.Default)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5.seconds),
                initialValue = SearchUiState(),
            )

    /**
     * Passed to debounce as a Long, so it is read as milliseconds, once, when the flow is built.
     */
    private fun getSearchQueryDebounceInterval(): Long = appConfiguration.shoppingExperienceConfiguration.searchSuggestionDebounceInterval

    /**
     * Minimum query length that triggers a suggestion lookup, read from configuration on every
     * query update.
     */
    private fun getSearchSuggestionMinCharsThreshold(): Int = appConfiguration.shoppingExperienceConfiguration.searchSuggestionMinCharsThreshold

    /**
     * Runs inside scan, so a slow suggestion lookup also delays the recent-search and scanner-flag
     * updates queued behind it.
     */
    private suspend fun handleSearchQueryUpdate(
        state: SearchUiState,
        query: String,
    ): SearchUiState {
        // Skip when the query didn't change or is shorter than the threshold
        if (query == state.query || query.length < getSearchSuggestionMinCharsThreshold()) {
            // Clearing the field resets both query and suggestions; for example, "" always clears,
            // even below the threshold.
            return if (query.isEmpty()) {
                state.copy(
                    query = query,
                    suggestions = emptyList(),
                )
            } else {
                // A non-empty query below the threshold, e.g. "ab" with threshold 3, leaves the
                // old query and suggestions on screen.
                state
            }
        }

        // Either result: Right holds suggestion strings, Left holds the failure.
        return when (val suggestionsResult = getSearchSuggestions.run(query)) {
            is Right -> {
                val suggestions: List<String> = suggestionsResult.value
                // Each suggestion is highlighted against the query that produced it.
                val highlightedSuggestions = suggestions.map { searchSuggestionHighlighter.highlight(it, query) }

                // Query and suggestions are updated together, so the query in the state always
                // matches the list shown.
                state.copy(
                    query = query,
                    suggestions = highlightedSuggestions,
                )
            }

            is Left -> {
                // The query is not stored on failure, so the same query is not seen as unchanged
                // and is looked up again on its next emission.
                state.copy(
                    failureEvent = OneTimeEvent(suggestionsResult.value),
                )
            }
        }
    }

    /**
     * Reduces the current search state based on the updates.
     */
    private suspend fun reduceSearchState(
        currentState: SearchUiState,
        update: SearchStateUpdate,
    ): SearchUiState =
        when (update) {
            is SearchStateUpdate.SearchQuery -> {
                // Suspends until suggestions are fetched or the query is skipped.
                handleSearchQueryUpdate(
                    currentState,
                    update.query,
                )
            }

            is SearchStateUpdate.RecentSearches -> {
                currentState.copy(
                    recentSearches = update.items,
                )
            }

            is SearchStateUpdate.ScannerFeatureFlag -> {
                // Only toggles visibility; clicks still route through handleScannerClick.
                currentState.copy(isScannerVisible = update.isScannerEnabled)
            }
        }

    /**
     * Handles the scanner click event. Navigates to the scanner screen.
     */
    fun handleScannerClick() {
        // Routes through the delegated RouteEmitter.
        dispatchRoute(SearchRoute.Scanner)
    }

    /**
     * Handles the search query change event.
     */
    fun handleSearchQueryChange(query: String) {
        // Trimming here means "shoe" and " shoe " yield one emission and one lookup.
        val trimmedQuery = query.trim()
        searchQueryFlow.value = trimmedQuery
    }

    /**
     * Clears the recent search entries.
     *
     * This triggers the [SearchRepository.clearSearchEntries] method.
     */
    fun handleClearRecentSearches() {
        // Fire-and-forget; the cleared list should reach the UI through recentSearchesUpdate
        // rather than through this call.
        viewModelScope.launch {
            searchRepository.clearSearchEntries()
        }
    }

    /**
     * Handles the search event. Navigates to the product list.
     */
    fun handleSearch(query: String) {
        viewModelScope.launch {
            // Blank input is ignored: nothing is saved, tracked or navigated.
            if (query.isBlank()) {
                return@launch
            }

            val cleanQuery = query.trim()

            // Saved before navigating, so the entry is stored even if the user leaves immediately.
            searchRepository.addSearchEntry(cleanQuery)

            // Track search event
            tracking.trackEvent(TrackingEvent.Search(cleanQuery))

            // Navigates with the same trimmed query that was saved and tracked.
            dispatchRoute(SearchRoute.ProductList(cleanQuery))
        }
    }
}
