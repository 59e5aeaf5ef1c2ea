/*
 * Drives a search screen by forwarding user input to SearchViewModel and rendering what it emits.
 * Query text changes and submissions, taps on suggestion or recent-search rows, the scanner button
 * and the clear button all become view-model calls. Two collectors, both started from
 * onViewCreated, run only while the view lifecycle is at least STARTED. One turns one-shot route
 * events into navigation. The other renders searchState: it sets the scanner button's visibility,
 * shows failures in a snackbar and switches between the suggestions list and the recent-searches
 * panel.
 */
package com.galvelix.deichmannapp.search.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.ScrollToTop
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.withAccessibilityContentDescription
import com.galvelix.deichmannapp.core.utils.focusAndShowKeyboard
import com.galvelix.deichmannapp.core.utils.hideKeyboard
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.scrollToTop
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.SearchFragmentBinding
import com.galvelix.deichmannapp.product.list.presentation.ProductListFragmentArgs
import com.galvelix.occ.bridge.android.core.exception.Failure
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(R.layout.search_fragment), ScrollToTop {
    /**
     * Internal so the companion helpers can reach it through a fragment reference.
     */
    internal val viewModel: SearchViewModel by viewModels()
    private val binding by viewBinding { SearchFragmentBinding.bind(it) }

    /**
     * Only the suggestions list is scrolled, whichever list is visible.
     */
    override fun onScrollToTop() = binding.searchSuggestionsRecyclerView.scrollToTop()

    override fun onStart() {
        super.onStart()
        // The keyboard comes up each time the screen starts, with focus on the search field.
        binding.searchSearchView.focusAndShowKeyboard()
    }

    override fun onStop() {
        // Hidden before super.onStop, while the view is still attached.
        binding.searchSearchView.hideKeyboard()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Route collection starts before the state collector, and both run after the view exists
        // because they are bound to viewLifecycleOwner.
        initRoutes()

        binding.home.setOnClickListener {
            onBackClick(this, it)
        }
        binding.searchScannerButton.run {
            contentDescription = getString(
                R.string.categories_accessibility_hint_barcode_scanner,
                getString(R.string.company_name)
            )
            setOnClickListener {
                // Ignore further taps for half a second
                isEnabled = false
                // The button re-enables itself 500 ms later, so a quick double tap starts only one
                // scanner action.
                postDelayed({ isEnabled = true }, 500L)
                viewModel.handleScannerClick()
            }
        }

        binding.searchSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true marks the submit as handled. A null query sends nothing.
            override fun onQueryTextSubmit(query: String?): Boolean = true.also {
                if (query != null)
                    viewModel.handleSearch(query)
            }

            override fun onQueryTextChange(newText: String?): Boolean = true.also {
                // A null text becomes an empty string, so clearing the field still reaches the
                // view model.
                viewModel.handleSearchQueryChange(newText ?: "")
            }
        })

        observeOutputs(viewModel)
    }

    private fun initRoutes() {
        val context = requireContext()
        // Each event is peeked first to pick a branch by type, then claimed with tryHandling. A
        // null result skips the action, so an event that is already handled does not navigate
        // twice. Route types not matched here are only logged.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.navigationRoutes) { event ->
            when (val route = event.peekContent()) {
                is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)
                    ?.run { routingAction?.invoke(context) }

                is SearchRoute -> (event.tryHandling() as SearchRoute?)
                    ?.run {
                        // ProductList passes the query as both the search query and the list name.
                        // For example, "boots" becomes both arguments. Scanner goes through
                        // rootNavController instead of this fragment's controller.
                        when (this) {
                            is SearchRoute.ProductList -> this@SearchFragment.findNavController().navigate(
                                R.id.action_global_product_list,
                                ProductListFragmentArgs(searchQuery = query, productListName = query).toBundle()
                            )

                            is SearchRoute.Scanner -> rootNavController.navigate(R.id.action_global_scanner)
                        }
                    }

                else -> Timber.d("Unhandled route: $route")
            }
        }
    }

    private fun observeOutputs(viewModel: SearchViewModel) {
        // Suggestion rows and recent-search rows both end in handleSearch with the row text turned
        // into a String.
        val searchSuggestionsAdapter = SearchItemAdapter {
            submitSearchQuery(this, it)
        }

        binding.searchSuggestionsRecyclerView.adapter = searchSuggestionsAdapter

        val lastSearchesAdapter = SearchItemAdapter {
            submitSearchText(this, it)
        }

        binding.searchLastSearchesView.run {
            searchLastSearchesRecyclerView.adapter = lastSearchesAdapter
            // The tap disables the button. showRecentSearches enables it again only if the next
            // state still has recent searches.
            searchLastSearchesDeleteButton.setOnClickListener {
                onClearRecentSearchesClick(this@SearchFragment, it)
            }
            searchLastSearchesDeleteButton.withAccessibilityContentDescription(R.string.search_accessibility_hint_last_searches_delete)
            searchLastSearchesRecyclerView.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
        }

        viewModel.searchState.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).onEach { uiState ->
            binding.searchScannerButton.isVisible = uiState.isScannerVisible
            // The event is consumed only when its content is a Failure. The returned snackbar is
            // stored and passed back in on the next failure.
            uiState.failureEvent?.let { event ->
                if (event.peekContent() is Failure) {
                    event.tryHandling()?.let { failure ->
                        snackbar = binding.root.showErrorSnackbar(snackbar, failure)
                    }
                }
            }
            with(uiState) {
                // Suggestions take precedence. Any non-empty suggestions list hides the
                // recent-searches panel. An empty one shows the recent searches, even when that
                // list is empty too.
                if (suggestions.isNotEmpty()) {
                    showSearchSuggestions(searchSuggestionsAdapter, suggestions)
                } else {
                    showRecentSearches(lastSearchesAdapter, recentSearches)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The panel stays visible when the list is empty. In that case the empty text shows, the list
     * hides and the delete button is disabled.
     */
    internal fun showRecentSearches(adapter: SearchItemAdapter, recentSearches: List<String>) {
        binding.searchSuggestionsRecyclerView.isVisible = false
        binding.searchLastSearchesView.root.isVisible = true

        binding.searchLastSearchesView.apply {
            root.isVisible = true

            searchLastSearchesEmptyTextView.isVisible = recentSearches.isEmpty()
            searchLastSearchesDeleteButton.isEnabled = recentSearches.isNotEmpty()
            searchLastSearchesRecyclerView.isVisible = recentSearches.isNotEmpty()

            adapter.submitList(recentSearches)
        }
    }

    internal fun showSearchSuggestions(
        adapter: SearchItemAdapter,
        searchSuggestions: List<CharSequence>
    ) {
        // This is the reverse of showRecentSearches: only the suggestions list is visible.
        binding.searchLastSearchesView.root.isVisible = false
        binding.searchSuggestionsRecyclerView.isVisible = true

        adapter.submitList(searchSuggestions)
    }

    companion object {
        private fun submitSearchQuery(fragment: SearchFragment, query: CharSequence) =
            fragment.viewModel.handleSearch(query.toString())

        private fun submitSearchText(fragment: SearchFragment, query: CharSequence) =
            fragment.viewModel.handleSearch(query.toString())

        /**
         * The view is disabled first so repeated taps cannot start more clear requests.
         */
        private fun onClearRecentSearchesClick(fragment: SearchFragment, view: View) {
            view.isEnabled = false
            fragment.viewModel.handleClearRecentSearches()
        }

        private fun onBackClick(fragment: SearchFragment, view: View) {
            // Goes back one destination on this fragment's nav controller. The clicked view is not
            // used.
            fragment.findNavController().navigateUp()
        }
    }
}
