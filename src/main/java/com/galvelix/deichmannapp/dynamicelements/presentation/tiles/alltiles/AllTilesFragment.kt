/*
 * Shows every tile of one dynamic content element in a grid under a toolbar. After the view is
 * created, the fragment asks for categories, and once they are loaded it initialises
 * AllTilesViewModel with the navigation args' id and content page id. Each UI state then holds
 * either a mini teaser wrapper, shown in three columns, or a teaser wrapper, shown in two, and
 * sets the toolbar title and grid adapter. Tile taps go back to the view model's
 * handleDynamicElementAction. Routes the view model emits are acted on while the view lifecycle is
 * started: system routes run their action, close navigates up, and deeplinks are dispatched.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.categories.presentation.CategoriesViewModel
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import com.galvelix.deichmannapp.core.presentation.ScrollToTop
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.recyclerview.GridItemDecoration
import com.galvelix.deichmannapp.core.utils.Initialisable
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.debounceClickListener
import com.galvelix.deichmannapp.core.utils.scrollToTop
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.dashboard.presentation.DashboardViewModel
import com.galvelix.deichmannapp.databinding.AllTilesFragmentBinding
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementParams
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AllTilesFragment : Hilt_AllTilesFragment(R.layout.all_tiles_fragment), ScrollToTop {

    private val args: AllTilesFragmentArgs by navArgs()
    private val viewModel: AllTilesViewModel by viewModels()
    private val categoriesViewModel: CategoriesViewModel by viewModels()
    /**
     * Scoped to the activity, so this fragment shares the dashboard's instance, while the other
     * two view models belong to this fragment alone.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    private val binding: AllTilesFragmentBinding by viewBinding(AllTilesFragmentBinding::bind)

    /**
     * Called through ScrollToTop, so a host can reset the grid to its first row.
     */
    override fun onScrollToTop() {
        binding.allTilesRecyclerView.scrollToTop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The debounced listener stops quick repeated taps from sending more than one close
            // request.
            allTilesToolbar.setNavigationOnClickListener(debounceClickListener { viewModel.onCloseClicked() })
        }

        observeRoutes(viewModel)

        viewModel.allTilesUiStateFlow.observeInViewLifecycle { state ->
            with(binding) {
                // The list is made visible on every emission, including Uninitialised, which
                // leaves the grid empty until content arrives.
                allTilesRecyclerView.visibility = View.VISIBLE

                when (val tilesElement = state.tilesElement) {
                    is Initialisable.Uninitialised -> Unit
                    is Initialisable.Initialised -> when (val value = tilesElement.value) {
                        is AllTilesDynamicContentFeedElementType.MiniTeaserWrapper -> setMiniTeaserWrapper(value.element)
                        is AllTilesDynamicContentFeedElementType.TeaserWrapper -> setTeaserWrapper(value.element)
                    }
                }
            }
        }

        // The tiles view model is not initialised directly: it waits for the categories to load.
        categoriesViewModel.getCategories()
        categoriesViewModel.baseCategories.observeInViewLifecycle { baseCategories ->
            if (baseCategories is Initialisable.Initialised) {
                // When the loaded value holds no data, init still runs, with an empty category
                // list.
                val categories = baseCategories.getOrNull()?.categories.orEmpty()
                // This runs on every Initialised emission, so a later category update calls init
                // again with the same params.
                viewModel.init(DynamicElementParams(args.id, args.contentPageId), categories)
            }
        }
    }

    private fun observeRoutes(viewModel: AllTilesViewModel) {
        val navigationRoutes = viewModel.navigationRoutes
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { event ->
            val route = event.peekContent()
            when (route) {
                is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)

                is AllTilesRoute -> (event.tryHandling() as AllTilesRoute?)?.let { allTilesRoute ->
                    when (allTilesRoute) {
                        is AllTilesRoute.Close -> findNavController().navigateUp()
                        is AllTilesRoute.Deeplink -> {
                            // This one deeplink opens My Account through the activity-scoped
                            // dashboard view model. Every other deeplink goes to handleDeeplink.
                            if (allTilesRoute.deeplink == "galvelix://settings") {
                                dashboardViewModel.navigateToMyAccount()
                            } else {
                                handleDeeplink(allTilesRoute.deeplink)
                            }
                        }
                    }
                }

                else -> Timber.d("Non-handled route: $route")
            }
        }
    }

    /**
     * Gives GridItemDecoration the spacing_half dimension resource id as the vertical gap. The
     * grid for mini teasers uses spacing_quarter instead.
     */
    private fun calculateHalfVerticalTeaserGap(teasers: List<DynamicContentFeedElement.DynamicElementTeaser>): Int {
        return with(requireContext().resources) { R.dimen.spacing_half }
    }

    /**
     * Called from the state observer each time a mini teaser state is emitted. It replaces the
     * title and rebuilds the grid each time.
     */
    internal fun setMiniTeaserWrapper(tilesContainer: DynamicContentFeedElement.MiniTeaserWrapper) {
        with(binding) {
            allTilesToolbarTitle.text = tilesContainer.title

            setMiniTeaserGridView(tilesContainer.teasers)
        }
    }

    internal fun setTeaserWrapper(tilesContainer: DynamicContentFeedElement.TeaserWrapper) {
        with(binding) {
            allTilesToolbarTitle.text = tilesContainer.title

            setTeaserGridView(tilesContainer.teasers)
        }
    }

    private fun setMiniTeaserGridView(teasers: List<DynamicContentFeedElement.DynamicElementTeaser>) {
        with(binding) {
            allTilesRecyclerView.apply {
                // A new adapter is built per emission, holding the given teaser list and
                // forwarding actions to the view model.
                adapter = DynamicElementMiniTeasersAdapter(teasers, viewModel::handleDynamicElementAction)
                // The state is bound again on each emission, so the spacing is added once per list.
                if (itemDecorationCount == 0) addItemDecoration(GridItemDecoration(R.dimen.spacing_quarter, R.dimen.spacing_quarter))
                // With three columns, a list of seven mini teasers fills two full rows plus one
                // tile in a third row.
                layoutManager = GridLayoutManager(context, MINI_TEASER_WRAPPER_COLUMN_COUNT)
            }
        }
    }

    private fun setTeaserGridView(teasers: List<DynamicContentFeedElement.DynamicElementTeaser>) {
        val halfVerticalTeaserGap = calculateHalfVerticalTeaserGap(teasers)

        with(binding) {
            allTilesRecyclerView.apply {
                adapter = DynamicElementTeasersAdapter(teasers, viewModel::handleDynamicElementAction)
                // If either grid setup has already added a decoration, that first decoration
                // stays. A later switch between wrapper types keeps the old spacing.
                if (itemDecorationCount == 0) addItemDecoration(GridItemDecoration(R.dimen.spacing_quarter, halfVerticalTeaserGap))
                layoutManager = GridLayoutManager(context, TEASER_WRAPPER_COLUMN_COUNT)
            }
        }
    }

    companion object {
        /**
         * These column counts become the GridLayoutManager span counts: three for mini teasers and
         * two for regular teasers.
         */
        const val MINI_TEASER_WRAPPER_COLUMN_COUNT = 3
        const val TEASER_WRAPPER_COLUMN_COUNT = 2
    }
}
