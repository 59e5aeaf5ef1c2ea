/*
 * Shows store search results in one of two modes chosen by the searchView navigation argument: a
 * search mode with a query field and a location button, or a results-only mode for stores near the
 * passed coordinates. The view model is shared across the store_search navigation graph, and this
 * fragment feeds it queries and favorite or store-selection taps. It renders the view model's
 * loading, failure and result LiveData and follows its navigation routes. permissionManager must
 * be assigned before initToolbar runs, because the location button hands it to the view model.
 */
package com.galvelix.deichmannapp.store.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.data.location.AndroidLocationProvider
import com.galvelix.deichmannapp.core.data.location.LocationFailure
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.getBackStackEntryOrNull
import com.galvelix.deichmannapp.core.presentation.permissions.AndroidPermissionManager
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionManager
import com.galvelix.deichmannapp.core.presentation.snackbar.CustomSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.focusAndShowKeyboard
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.hide
import com.galvelix.deichmannapp.core.utils.hideKeyboard
import com.galvelix.deichmannapp.core.utils.show
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo
import com.galvelix.deichmannapp.databinding.StoreSearchResultsFragmentBinding
import com.galvelix.deichmannapp.store.presentation.model.StoreStockModel
import com.galvelix.occ.bridge.android.core.exception.Failure
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class StoreSearchResultsFragment : Hilt_StoreSearchResultsFragment(R.layout.store_search_results_fragment) {
    @Inject
    lateinit var androidSystemInfo: AndroidSystemInfo

    /**
     * Assigned in onViewCreated before initToolbar. The location button's click handler reads it,
     * so it must exist before that listener can fire.
     */
    private lateinit var permissionManager: PermissionManager

    private val binding by viewBinding(StoreSearchResultsFragmentBinding::bind)

    internal val args: StoreSearchResultsFragmentArgs by navArgs()
    /**
     * Built once on first access from the navigation arguments, with latitude as the first element
     * and longitude as the second.
     */
    private val coordinates: Pair<Double, Double> by lazy {
        args.latitude.toDouble() to args.longitude.toDouble()
    }

    /**
     * Scoped to the store_search navigation graph, so the same instance is shared by every
     * destination in that graph. It lives as long as the graph stays on the back stack.
     */
    internal val storeSearchResultsViewModel: StoreSearchResultsViewModel by hiltNavGraphViewModels(R.id.store_search)

    /**
     * Created lazily on the first location search. requireActivity throws if the fragment is not
     * attached at that point.
     */
    internal val locationProvider: AndroidLocationProvider by lazy { AndroidLocationProvider(requireActivity()) }

    private lateinit var storesAdapter: StoreItemsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExtraInsets()

        permissionManager = AndroidPermissionManager.from(this, androidSystemInfo)

        initRouting()
        initToolbar()

        // Both toolbars get the same up action, because initToolbar shows only one of them
        // depending on the mode.
        binding.storeSearchToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.storeSearchResultsToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Favorite toggles and store selections from each row are forwarded straight to the view
        // model.
        storesAdapter = StoreItemsAdapter(
            storeSearchResultsViewModel::toggleSearchResultStoreFavoriteState,
            storeSearchResultsViewModel::saveSelectedStore
        )
        binding.storeSearchResultsRecyclerView.adapter = storesAdapter
        binding.storeSearchResultsRecyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )

        storeSearchResultsViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            showLoading(isLoading)
        }

        // The content is peeked first, so non-Failure events are not consumed here. A null result
        // from tryHandling is skipped, so nothing is shown for it.
        storeSearchResultsViewModel.failure.observe(viewLifecycleOwner) { event ->
            if (event.peekContent() is Failure) {
                (event.tryHandling() as Failure?)?.let { failure ->
                    showToggleStoreFavoriteError(failure)
                }
            }
        }

        storeSearchResultsViewModel.searchResultStoreStocks.observe(viewLifecycleOwner) { storesWithStock ->
            showStoreStocks(storesWithStock)
        }
    }

    /**
     * Show the search toolbar and initialize search only if searchView is true
     */
    private fun initToolbar() {
        if (args.searchView) {
            binding.storeSearchToolbar.isVisible = true
            binding.storeSearchResultsToolbar.isVisible = false
            binding.storeSearchSearchView.focusAndShowKeyboard()

            // Only wired in search mode, because the search view is hidden otherwise.
            binding.storeSearchSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // A null submitted query is ignored. Returning true stops the SearchView's
                    // default submit handling.
                    query?.let { storeSearchResultsViewModel.handleSearch(query) }
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null text change is passed on as an empty string, so the view model always
                    // receives a non-null query.
                    storeSearchResultsViewModel.handleSearchQueryChange(newText.orEmpty())
                    return true
                }
            })

            binding.storeSearchLocationButton.setOnClickListener { v ->
                v.isEnabled = false
                // The button is disabled for 500 ms so rapid taps cannot start overlapping
                // location searches.
                v.postDelayed({ v.isEnabled = true }, 500)
                // Clears the typed query and its search state before the location search starts,
                // so results from the two sources do not mix.
                clearSearchView()
                storeSearchResultsViewModel.onLocationBasedSearchTriggered(permissionManager, locationProvider)
            }

            // Search mode and nearby mode use different view model entry points. Both receive the
            // same coordinates and colorVariantCode.
            storeSearchResultsViewModel.initForSearch(coordinates, args.colorVariantCode)
        } else {
            binding.storeSearchToolbar.isVisible = false
            binding.storeSearchResultsToolbar.isVisible = true
            storeSearchResultsViewModel.initForNearbyLocation(coordinates, args.colorVariantCode)
        }
    }


    private fun initRouting() {
        // Navigation routing.
        val activity = requireContext()
        // Each route is peeked before it is consumed. Route types this fragment does not know are
        // logged and left unhandled.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, storeSearchResultsViewModel.navigationRoutes) { event ->
            when (val content = event.peekContent()) {
                is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(activity)
                is StoreSearchRoute.StoreSearchComplete -> {
                    (event.tryHandling() as StoreSearchRoute.StoreSearchComplete?)?.run {
                        // The "backFromStoreFinder" flag is set on the result destination's back
                        // stack entry. This is skipped when that destination is R.id.none or is
                        // not on the back stack. Popping store_search inclusively then removes the
                        // whole search graph.
                        val navController = findNavController()
                        // Tell parent fragment to go back
                        args.resultDestinationIdRes.takeIf { it != R.id.none }
                            ?.let { navController.getBackStackEntryOrNull(it) }
                            ?.savedStateHandle?.set("backFromStoreFinder", true)
                        // Everything above is inclusive
                        navController.popBackStack(R.id.store_search, true)
                    }
                }
                else -> Timber.wtf("Unknown route: $content")
            }
        }
    }

    /**
     * Set various views, according to show loading progress
     */
    private fun showLoading(isLoading: Boolean) {
        // The list and the loading placeholder are never visible at the same time.
        binding.storeSearchResultsRecyclerView.isVisible = !isLoading
        binding.storeSearchResultsLoadingView.root.apply { if (isLoading) show() else hide() }
        // The favorite buttons on the three placeholder tiles are disabled on every call, whether
        // loading starts or stops.
        binding.storeSearchResultsLoadingView.storeSearchResultsLoadingTile1View.storeTileLoadingFavoriteButton.isEnabled = false
        binding.storeSearchResultsLoadingView.storeSearchResultsLoadingTile2View.storeTileLoadingFavoriteButton.isEnabled = false
        binding.storeSearchResultsLoadingView.storeSearchResultsLoadingTile3View.storeTileLoadingFavoriteButton.isEnabled = false
    }

    private fun clearSearchView() {
        binding.storeSearchSearchView.apply {
            setQuery("", false)
            clearFocus()
            hideKeyboard()
            // Clears the view model's search state after the view has been reset.
            storeSearchResultsViewModel.clearSearch()
        }
    }

    /**
     * Show stores information in the different views
     */
    private fun showStoreStocks(storesStocks: List<StoreStockModel>) {
        // The adapter takes the new list in place of the previous one.
        storesAdapter.submitList(storesStocks)
    }

    private fun showToggleStoreFavoriteError(failure: Failure) {
        // Only location failures produce a snackbar. Any other failure is just logged at debug
        // level.
        when (failure) {
            is LocationFailure -> {
                val root = binding.root
                val type = SnackbarType.Error
                val message = root.context.getString(R.string.location_search_error)
                // Any snackbar that is still showing is dismissed, so only one is visible at a
                // time. The new one is kept so it can be dismissed the same way next time.
                snackbar?.dismiss()
                // The error theme overlay is applied through the context wrapper. The duration is
                // 10000 ms.
                val newSnackbar = CustomSnackbar.make(
                    ContextThemeWrapper(root.context, type.overlayTheme),
                    root,
                    message,
                    10000
                )
                newSnackbar.view.setBackgroundResource(type.backgroundRes)
                // The anchor is cleared, so the snackbar is positioned against the root view
                // instead of being placed above another view.
                newSnackbar.anchorView = null
                newSnackbar.setActionTextColor(newSnackbar.context.getThemeColor(type.actionColorAttr))
                newSnackbar.show()
                snackbar = newSnackbar
            }
            else -> Timber.d("Failure: $failure")
        }
    }
}
