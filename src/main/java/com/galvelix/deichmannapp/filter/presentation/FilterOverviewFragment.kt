/*
 * Runs the product-list filter screen as a full-screen dialog whose list, result count, loading
 * state and errors all come from flows on FilterViewModel. It gets its starting data from
 * ProductListViewModel: each time the pagination parameters arrive, the filter model is
 * initialised with the current parameters, item count and permanent filters. Row clicks go back
 * into FilterViewModel, which may emit routes that initRoutes turns into navigation to picker
 * screens. Applying hands the resulting query parameters to ProductListViewModel before the dialog
 * closes, so both models must stay scoped to their navigation graphs for that hand-off to reach
 * the list screen.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.GalvelixNumberFormatter
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.navigateSafe
import com.galvelix.deichmannapp.core.presentation.snackbar.CustomSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.concatStrings
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.hide
import com.galvelix.deichmannapp.core.utils.show
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.FilterFragmentBinding
import com.galvelix.deichmannapp.filter.domain.model.FilterFailure
import com.galvelix.deichmannapp.product.list.presentation.ProductListViewModel
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class FilterOverviewFragment : Hilt_FilterOverviewFragment() {
    /**
     * Injected formatter that is passed straight into FilterAdapter in onViewCreated.
     */
    @Inject
    lateinit var galvelixNumberFormatter: GalvelixNumberFormatter

    private val binding by viewBinding(FilterFragmentBinding::bind)

    /**
     * Scoped to the product_list navigation graph, so this is the same instance that any other
     * destination in that graph gets, which lets apply push results back to the list.
     */
    private val productListViewModel: ProductListViewModel by hiltNavGraphViewModels(R.id.product_list)

    /**
     * Scoped to the filter graph, so any destination that requests it from that graph shares this
     * filter state.
     */
    private val filterViewModel: FilterViewModel by hiltNavGraphViewModels(R.id.filter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built. getThemeResId prefers the theme
        // attribute and falls back to a fixed style.
        setStyle(DialogFragment.STYLE_NORMAL, getThemeResId(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.filter_fragment, container, false)

    override fun onStart() {
        super.onStart()
        // Widens the dialog window to full screen once it exists. If the fragment is not shown as
        // a dialog, the window is null and the safe calls skip this.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setExtraInsets(2)

        initRoutes()

        // The shimmer stays visible and the apply button disabled until the first pagination
        // parameters arrive in the observer below.
        showSkeletonLoading(true)

        // Row clicks go to handleFilterClick, which can emit the routes consumed in initRoutes.
        val adapter =
            FilterAdapter(
                galvelixNumberFormatter,
                filterViewModel::handleFilterClick,
                filterViewModel.colorsFilterMaxColors,
            )

        binding.filterRecyclerView.apply {
            this.adapter = adapter
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL),
            )
        }

        val paginationParametersResource =
            productListViewModel.productListPaginationParameters

        // Every emission hides the skeleton and re-initialises the filter model, so a later change
        // to the list parameters also resets the filter state.
        paginationParametersResource.observe(viewLifecycleOwner) { paginationParameters ->
            showSkeletonLoading(false)
            filterViewModel.initWith(
                paginationParameters.productListParameters,
                productListViewModel.itemCount,
                paginationParameters.permanentFilters,
            )
        }

        LifecycleFlowObserver.createdObserver(viewLifecycleOwner, filterViewModel.resultCount) { filterResultCount ->
            binding.filterShowResultsButton.apply {
                text =
                    this@FilterOverviewFragment.resources.getQuantityString(
                        R.plurals.filter_show_results_btn,
                        filterResultCount,
                        filterResultCount,
                    )
                // The quantity string picks its plural form from the count and also formats the
                // count into the text. A count of 0 disables the button, since applying would show
                // an empty list.
                isEnabled = filterResultCount != 0
            }
        }

        LifecycleFlowObserver.createdObserver(viewLifecycleOwner, filterViewModel.filters) { filterItems ->
            adapter.submitList(filterItems)
        }

        // The safe call leaves nothing to update if the menu lacks the reset item.
        LifecycleFlowObserver.createdObserver(viewLifecycleOwner, filterViewModel.resetFilterEnabled) { resetFilterEnabled ->
            binding.filterToolbar.menu.findItem(R.id.filter_delete_all)?.isEnabled =
                resetFilterEnabled
        }

        LifecycleFlowObserver.createdObserver(viewLifecycleOwner, filterViewModel.loading) { isLoading ->
            binding.filterShowResultsButton.setLoading(isLoading)
            adapter.setLoading(isLoading)
        }

        // peekContent checks the type without consuming the event. tryHandling then yields the
        // failure at most once and null if it was already handled, so the same error is not shown
        // again when the view is recreated.
        LifecycleFlowObserver.createdObserver(viewLifecycleOwner, filterViewModel.failure) { event ->
            if (event.peekContent() is Failure) {
                event.tryHandling()?.let { failure -> showFailure(failure) }
            }
        }

        binding.filterShowResultsButton.setOnClickListener {
            // The list model gets the query parameters before navigateUp, so the list screen
            // already holds the new filters when it comes back.
            filterViewModel.handleFilterApply { queryParams ->
                productListViewModel.showProductList(queryParams)
                findNavController().navigateUp()
            }
        }

        binding.filterToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.filterToolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.filter_delete_all) {
                filterViewModel.handleFilterReset()
                // Returning true marks the reset item as consumed; any other item returns false so
                // normal menu handling continues.
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
    }

    private fun initRoutes() {
        val navigationRoutes = filterViewModel.navigationRoutes
        val context = requireContext()
        // Routes are collected with startedObserver, unlike the state flows above. Each event is
        // peeked to choose a branch and only then consumed with tryHandling, which returns null
        // once handled, so a route navigates once. Routes of other types are only logged and stay
        // unconsumed.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { routeEvent ->
            when (val route = routeEvent.peekContent()) {
                is Route.SystemRoute ->
                    (routeEvent.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)

                is FilterRoute ->
                    (routeEvent.tryHandling() as FilterRoute?)?.let { filterRoute ->
                        when (filterRoute) {
                            is FilterRoute.Picker.BrandPicker ->
                                findNavController().navigateSafe(
                                    FilterOverviewFragmentDirections.actionFilterFragmentToFilterBrandsSideSheetFragment(
                                        filterRoute.filterId,
                                    ),
                                )

                            is FilterRoute.Picker.MultiSelectPicker ->
                                findNavController().navigateSafe(
                                    FilterOverviewFragmentDirections.actionFilterFragmentToFilterMultiselectSideSheetFragment(
                                        filterRoute.filterId,
                                    ),
                                )

                            is FilterRoute.Picker.SingleSelectPicker ->
                                findNavController().navigateSafe(
                                    FilterOverviewFragmentDirections.actionFilterFragmentToFilterSingleSelectSideSheetFragment(
                                        filterRoute.filterId,
                                    ),
                                )

                            is FilterRoute.Picker.SliderPicker ->
                                findNavController().navigateSafe(
                                    FilterOverviewFragmentDirections.actionFilterFragmentToFilterSliderFragment(
                                        filterRoute.filterId,
                                    ),
                                )

                            is FilterRoute.SizePicker ->
                                findNavController().navigateSafe(
                                    FilterOverviewFragmentDirections.actionFilterFragmentToFilterSizeSideSheetFragment(),
                                )
                        }
                    }

                else -> Timber.d(route.toString())
            }
        }
    }

    /**
     * Re-enables the apply button so the user can retry. Each branch yields a CustomSnackbar that
     * is kept in the snackbar property, so the next failure can dismiss it.
     */
    private fun showFailure(failure: Failure) {
        binding.filterShowResultsButton.isEnabled = true
        val snackbar: CustomSnackbar =
            when (failure) {
                is FilterFailure.InitialLoadingFailed -> {
                    // After an initial load failure the button shows fallback text, because no
                    // result count will arrive to fill it.
                    binding.filterShowResultsButton.text =
                        getString(R.string.filter_show_results_fallback_btn)
                    binding.root.showErrorSnackbar(
                        this.snackbar,
                        failure.reason,
                        anchorView = binding.filterStickyContainer,
                    )
                }

                is FilterFailure.UpdateFailed ->
                    showUpdateFailedSnackbar(
                        binding.root,
                        failure.reason,
                    )

                else ->
                    binding.root.showErrorSnackbar(
                        this.snackbar,
                        failure,
                        anchorView = binding.filterStickyContainer,
                    )
            }

        this.snackbar = snackbar
    }

    /**
     * Switches between the list and the shimmer placeholder. The apply button is enabled only
     * while the list is shown.
     */
    private fun showSkeletonLoading(isLoading: Boolean) {
        binding.filterRecyclerView.visibility =
            if (!isLoading) View.VISIBLE else View.GONE
        val targetView = binding.filterContentShimmerView.root
        if (isLoading) targetView.show() else targetView.hide()
        binding.filterShowResultsButton.isEnabled = !isLoading
    }

    /**
     * Builds the update-failure snackbar with a message that depends on the failure.
     * Failure.NetworkConnection gets the no-connection texts and every other failure gets the
     * backend texts. Apart from the text, both branches build the snackbar the same way.
     */
    private fun showUpdateFailedSnackbar(
        anchorRootView: View,
        failure: Failure,
    ): CustomSnackbar {
        val snackbar: CustomSnackbar

        if (failure is Failure.NetworkConnection) {
            // The previous snackbar, if any, is dismissed before the new one is made so two do not
            // stack.
            val currentSnackbarOrNull: BaseTransientBottomBar<*>? = this.snackbar

            val type = SnackbarType.Error

            val text =
                anchorRootView.resources.concatStrings(
                    R.string.filter_error_toast_message_no_connection_title,
                    R.string.filter_error_toast_message_no_connection_subtitle,
                )
            // Anchoring to the sticky container keeps the snackbar above the show-results button
            // rather than covering it.
            val anchor: View? = binding.filterStickyContainer

            // dismiss any previous snackbar
            currentSnackbarOrNull?.dismiss()
            // The ContextThemeWrapper applies the error type's overlay theme to the snackbar's
            // views. The background and action colour come from the same SnackbarType.
            snackbar =
                CustomSnackbar
                    .make(
                        ContextThemeWrapper(anchorRootView.context, type.overlayTheme),
                        anchorRootView,
                        text,
                        10000,
                    ).apply {
                        view.setBackgroundResource(type.backgroundRes)
                        setAnchorView(anchor)
                        setActionTextColor(context.getThemeColor(type.actionColorAttr))
                        show()
                    }
        } else {
            val currentSnackbarOrNull: BaseTransientBottomBar<*>? = this.snackbar

            val type = SnackbarType.Error

            val text =
                anchorRootView.resources.concatStrings(
                    R.string.filter_error_toast_message_backend_title,
                    R.string.filter_error_toast_message_backend_subtitle,
                )
            val anchor: View? = binding.filterStickyContainer

            // dismiss any previous snackbar
            currentSnackbarOrNull?.dismiss()
            snackbar =
                CustomSnackbar
                    .make(
                        ContextThemeWrapper(anchorRootView.context, type.overlayTheme),
                        anchorRootView,
                        text,
                        10000,
                    ).apply {
                        view.setBackgroundResource(type.backgroundRes)
                        setAnchorView(anchor)
                        setActionTextColor(context.getThemeColor(type.actionColorAttr))
                        show()
                    }
        }
        // When the snackbar appears, list rows are reset to their item state through the adapter
        // set in onViewCreated. addCallback is declared to return the base bar type, so its result
        // is cast back to CustomSnackbar for the caller to store.
        return snackbar.addCallback(
            object : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
                override fun onShown(transientBottomBar: CustomSnackbar?) {
                    // Reset all list item views to their item state
                    with(binding.filterRecyclerView) { (adapter as FilterAdapter).resetViewsToItemState() }
                }
            },
        ) as CustomSnackbar
    }

    companion object {
        /**
         * Resolves filterDialogTheme from the caller's theme, following references, and returns
         * its resource id. If the theme does not define the attribute, it returns
         * AppTheme_FilterDialog.
         */
        internal fun getThemeResId(context: Context): Int {
            val typedValue = TypedValue()
            return if (context.theme.resolveAttribute(R.attr.filterDialogTheme, typedValue, true)) {
                typedValue.resourceId
            } else {
                R.style.AppTheme_FilterDialog
            }
        }
    }
}
