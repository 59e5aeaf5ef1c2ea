/*
 * Shows the store search start screen, where a user picks a store from favourites or recent
 * searches, starts a text search, or searches near the current location. Each choice goes to a
 * view model shared across the store_search navigation graph. onViewCreated wires click handlers
 * and LiveData observers to that view model, then calls initWith last. The view model answers
 * through LiveData for loading, failures, favourites and recent searches, and through a flow of
 * one-shot route events that initRouting turns into navigation, a dialog or closing. Favourites
 * and recent searches share one screen area, so whichever list arrives last is the one shown.
 */
package com.galvelix.deichmannapp.store.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.data.location.AndroidLocationProvider
import com.galvelix.deichmannapp.core.data.location.LocationFailure
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.getBackStackEntryOrNull
import com.galvelix.deichmannapp.core.presentation.permissions.AndroidPermissionManager
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionManager
import com.galvelix.deichmannapp.core.presentation.snackbar.CustomSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.hide
import com.galvelix.deichmannapp.core.utils.show
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.core.utils.withAccessibilityContentDescription
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo
import com.galvelix.deichmannapp.databinding.StoreSearchFragmentBinding
import com.galvelix.deichmannapp.store.domain.model.Place
import com.galvelix.deichmannapp.store.presentation.model.StoreStockModel
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class StoreSearchFragment : Hilt_StoreSearchFragment(R.layout.store_search_fragment) {

    private val binding by viewBinding { view -> StoreSearchFragmentBinding.bind(view) }

    private val args: StoreSearchFragmentArgs by navArgs()

    /**
     * Scoped to the store_search navigation graph, so destinations inside that graph share one
     * instance, and it lives while the graph is on the back stack.
     */
    private val storeSearchViewModel: StoreSearchViewModel by hiltNavGraphViewModels(R.id.store_search)

    /**
     * Assigned in onViewCreated and handed to the view model on every location request, so it must
     * be set before the location button or the favourites observer can use it.
     */
    private lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var androidSystemInfo: AndroidSystemInfo

    /**
     * Built on first use from the hosting activity; that first use comes from a location request
     * made while the fragment is attached.
     */
    private val locationProvider by lazy {
        AndroidLocationProvider(requireActivity())
    }

    /**
     * Assigned in onViewCreated; its two callbacks send favourite toggles and store picks straight
     * to the view model.
     */
    private lateinit var favoriteStoresAdapter: StoreItemsAdapter

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the observers and the click handler below that read it.
        permissionManager = AndroidPermissionManager.from(this, androidSystemInfo)

        // Tied to viewLifecycleOwner, so the callback is removed with the view; enabled from the
        // start, it makes system back run close, which can also set the result flag, instead of a
        // plain pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    close()
                }
            }
        )

        initRouting()

        binding.storeSearchToolbar.setNavigationOnClickListener {
            close()
        }

        favoriteStoresAdapter = StoreItemsAdapter(
            storeSearchViewModel::toggleFavoriteStoreFavoriteState,
            storeSearchViewModel::saveSelectedStore
        )

        binding.storeSearchFavoriteListView.storeSearchFavoriteListRecyclerView.run {
            adapter = favoriteStoresAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }

        binding.storeSearchSearchViewClickTarget.run {
            setOnClickListener {
                // Prevent double clicks
                isEnabled = false
                // The target is enabled again after 500 ms; the locationLoading observer also
                // writes isEnabled on this view, so whichever runs later decides its state.
                postDelayed({ isEnabled = true }, 500)
                storeSearchViewModel.navigateToSearchScreen()
            }
        }

        storeSearchViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            showLoading(isLoading)
        }

        // While a location lookup runs, the location button and the search target are disabled and
        // the location loading overlay is visible; when it ends, all three are reversed.
        storeSearchViewModel.locationLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.storeSearchLocationButton.isEnabled = !isLoading
            binding.storeSearchLocationLoadingView.root.visibility =
                if (isLoading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.storeSearchSearchViewClickTarget.isEnabled = !isLoading
        }

        storeSearchViewModel.failure.observe(viewLifecycleOwner) {
            // The event is consumed only when its content is a Failure; if tryHandling yields
            // null, nothing is shown.
            if (it.peekContent() is Failure) {
                (it.tryHandling() as Failure?)?.apply {
                    showError(this)
                }
            }
        }

        // The list is drawn first; a location check follows only if some store still lacks a
        // distance.
        storeSearchViewModel.favoriteStoreStocks.observe(viewLifecycleOwner) {
            showFavoriteStoresStocks(it)
            checkLocationForFavoriteStores(it)
        }

        storeSearchViewModel.recentSearches.observe(viewLifecycleOwner) {
            showRecentSearches(it)
        }

        binding.storeSearchLocationButton.setOnClickListener {
            storeSearchViewModel.onLocationBasedSearchTriggered(permissionManager, locationProvider)
        }

        // Runs after every observer and the route collector are attached, passing the colour
        // variant code from the navigation arguments.
        storeSearchViewModel.initWith(args.colorVariantCode)
    }

    /**
     * An empty list, or one where every store already has distanceKm, asks for no location. For
     * example, two favourites with distances 1.2 and null lead to one check call.
     */
    private fun checkLocationForFavoriteStores(favoriteStoreStocks: List<StoreStockModel>) {
        // Only needed while a favourite store has no distance yet
        if (favoriteStoreStocks.any { it.store.distanceKm == null }) {
            storeSearchViewModel.checkLocationForFavoriteStores(
                permissionManager, locationProvider
            )
        }
    }

    private fun initRouting() {
        val navigationRoutes = storeSearchViewModel.navigationRoutes
        val context = requireContext()
        // Each route event is first peeked to pick a branch, then taken with tryHandling; a null
        // result does nothing, so an event that was already taken is not acted on twice. Routes of
        // other types are not consumed and are only logged. The context is read once, outside the
        // lambda.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { event ->
            when (event.peekContent()) {
                is Route.SystemRoute -> {
                    (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                }

                is StoreSearchRoute -> {
                    (event.tryHandling() as StoreSearchRoute?)?.let {
                        // All three search routes open the results screen with the same colour
                        // variant code and result destination; they differ in coordinates, place
                        // name and the boolean flag.
                        when (it) {
                            is StoreSearchRoute.StoreSearchComplete -> close()
                            is StoreSearchRoute.UserLocationDetected -> StoreSearchFragmentDirections.actionStoreSearchToStoreSearchResultsFragment(
                                it.latitude,
                                it.longitude,
                                null,
                                false,
                                args.colorVariantCode,
                                args.resultDestinationIdRes
                            ).also { direction ->
                                this.findNavController().navigate(direction)
                            }

                            is StoreSearchRoute.PlaceSelected -> StoreSearchFragmentDirections.actionStoreSearchToStoreSearchResultsFragment(
                                it.place.latitude.toFloat(),
                                it.place.longitude.toFloat(),
                                it.place.name,
                                false,
                                args.colorVariantCode,
                                args.resultDestinationIdRes
                            ).also { direction ->
                                this.findNavController().navigate(direction)
                            }

                            is StoreSearchRoute.LocationPermissionRejected -> MaterialAlertDialogBuilder(
                                requireActivity(), 0
                            ).apply {
                                setTitle(R.string.location_activation_permission_rejected_modal_title)
                                setMessage(
                                    getString(
                                        R.string.location_activation_permission_rejected_modal_subtitle,
                                        getString(R.string.company_name)
                                    )
                                )
                                // The positive button only calls the view model; the negative
                                // button has no listener and simply closes the dialog.
                                setPositiveButton(R.string.alert_button_settings) { _, _ ->
                                    storeSearchViewModel.navigateToAppSettings()
                                }
                                setNegativeButton(R.string.alert_button_close, null)
                            }.show()

                            // Unlike the location and place routes, this one passes zero
                            // coordinates, no place name and true for the flag.
                            StoreSearchRoute.StoreSearchQuery -> StoreSearchFragmentDirections.actionStoreSearchToStoreSearchResultsFragment(
                                0F,
                                0F,
                                null,
                                true,
                                args.colorVariantCode,
                                args.resultDestinationIdRes
                            ).also { direction ->
                                this.findNavController().navigate(direction)
                            }
                        }
                    }
                }

                else -> Timber.d("Route not handled here: ${event.peekContent()}")
            }
        }
    }

    /**
     * When resultDestinationIdRes is not R.id.none and that destination is on the back stack, its
     * saved state gets RESULT_KEY_BACK_FROM_STORE_FINDER set to true before the pop, so the flag
     * is waiting there when that entry resumes. If the entry is missing, only the pop happens.
     */
    private fun close() {
        val navController = findNavController()

        args.resultDestinationIdRes.takeIf { it != R.id.none }?.let { id ->
            navController.getBackStackEntryOrNull(id)?.savedStateHandle?.set(
                RESULT_KEY_BACK_FROM_STORE_FINDER, true
            )
        }

        navController.popBackStack()
    }

    /**
     * Only a LocationFailure gets a snackbar; any other failure is logged as a warning and not
     * shown.
     */
    private fun showError(failure: Failure) {
        when (failure) {
            is LocationFailure -> {
                val root = binding.root
                val type = SnackbarType.Error
                val message = root.context.getString(R.string.location_search_error)
                // Dismisses the snackbar kept from an earlier error so two are never shown at
                // once; the new one is stored at the end for the next call.
                snackbar?.dismiss()
                val customSnackbar = CustomSnackbar.make(
                    ContextThemeWrapper(root.context, type.overlayTheme),
                    root,
                    message,
                    10000
                )
                customSnackbar.view.setBackgroundResource(type.backgroundRes)
                // A null anchor leaves the snackbar placed against root, with no anchor view.
                customSnackbar.setAnchorView(null)
                customSnackbar.setActionTextColor(customSnackbar.context.getThemeColor(type.actionColorAttr))
                customSnackbar.show()
                snackbar = customSnackbar
            }

            else -> Timber.w("Failure not shown: $failure")
        }
    }

    /**
     * Hides the recent searches panel, because both lists share one area. An empty list still
     * shows the favourites panel, with no rows.
     */
    private fun showFavoriteStoresStocks(favoriteStoresStocks: List<StoreStockModel>) {
        binding.storeSearchLastSearchesView.root.visibility = View.GONE
        binding.storeSearchFavoriteListView.root.visibility = View.VISIBLE
        binding.storeSearchFavoriteListView.storeSearchFavoriteListRecyclerView.visibility =
            View.VISIBLE

        favoriteStoresAdapter.submitList(favoriteStoresStocks)
    }

    /**
     * The two list panels are hidden only when loading starts. When loading ends they stay hidden
     * until the favourites or recent searches observer shows one of them again.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.storeSearchLastSearchesView.root.visibility = View.GONE
            binding.storeSearchFavoriteListView.root.visibility = View.GONE
        }

        // The favourite buttons in both loading tiles are disabled on every call, whatever
        // isLoading is.
        binding.storeSearchLoadingView.storeSearchLoadingFavoriteTile1View.storeTileLoadingFavoriteButton.isEnabled =
            false
        binding.storeSearchLoadingView.storeSearchLoadingFavoriteTile2View.storeTileLoadingFavoriteButton.isEnabled =
            false

        binding.storeSearchLoadingView.root.run {
            if (isLoading) show() else hide()
        }
    }

    /**
     * Shows the recent searches panel in place of favourites. With an empty list the empty text is
     * shown, the delete button is disabled and the list view is gone; with any entries this is
     * reversed. A new adapter is built from the list on each call, and picking a place goes to
     * onPlaceSelected.
     */
    private fun showRecentSearches(recentSearchPlaces: List<Place>) {
        binding.storeSearchFavoriteListView.root.visibility = View.GONE
        binding.storeSearchLastSearchesView.run {
            root.visibility = View.VISIBLE
            searchLastSearchesEmptyTextView.visibility =
                if (recentSearchPlaces.isEmpty()) View.VISIBLE else View.GONE
            searchLastSearchesDeleteButton.isEnabled = recentSearchPlaces.isNotEmpty()
            searchLastSearchesRecyclerView.visibility =
                if (recentSearchPlaces.isNotEmpty()) View.VISIBLE else View.GONE
            searchLastSearchesDeleteButton.setOnClickListener {
                storeSearchViewModel.resetRecentSearchedPlaces()
            }
            searchLastSearchesDeleteButton.withAccessibilityContentDescription(R.string.search_accessibility_hint_last_searches_delete)
            searchLastSearchesRecyclerView.run {
                adapter = RecentSearchPlacesAdapter(recentSearchPlaces) {
                    storeSearchViewModel.onPlaceSelected(it)
                }
                addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            }
        }
    }

    companion object {
        /**
         * Key that close writes into the earlier destination's saved state; any reader must use
         * the same string.
         */
        const val RESULT_KEY_BACK_FROM_STORE_FINDER = "backFromStoreFinder"
    }
}
