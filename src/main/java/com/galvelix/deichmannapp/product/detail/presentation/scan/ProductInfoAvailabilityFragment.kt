/*
 * Shows a scanned product's base data, color variants, store stock and online sizes, and lets the
 * user add a chosen size to the cart. Product data comes from a detail view model shared by the
 * scanner navigation graph. Each product emission is drawn here and then passed to the
 * availability view model, whose state drives the store section and the online size list. Picking
 * an online size rewires the sticky order button and slides its container in, and deselecting
 * slides it out. Loading flags from three view models disable the sections, and failures appear as
 * snackbars anchored above the sticky container while it is visible.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.presentation.AddOrUpdateCartEntryViewModel
import com.galvelix.deichmannapp.cart.presentation.model.AddToCartLoadingState
import com.galvelix.deichmannapp.cart.presentation.ui.wire
import com.galvelix.deichmannapp.core.data.location.AndroidLocationProvider
import com.galvelix.deichmannapp.core.data.location.LocationFailure
import com.galvelix.deichmannapp.core.presentation.permissions.AndroidPermissionManager
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionManager
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.presentation.snackbar.showCartLimitExceededSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.showSnackbar
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.concatStrings
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo
import com.galvelix.deichmannapp.databinding.ProductInfoAvailabilityFragmentBinding
import com.galvelix.deichmannapp.product.detail.presentation.CartWarningViewModel
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailViewModel
import com.galvelix.deichmannapp.product.detail.presentation.model.SizeStoreAvailabilityCell
import com.galvelix.deichmannapp.product.detail.presentation.scan.model.ScanProductStockViewState
import com.galvelix.deichmannapp.product.detail.presentation.scan.model.ScanProductStoreAvailabilityState
import com.galvelix.occ.bridge.android.core.exception.CartFailure
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductInfoAvailabilityFragment :
    Hilt_ProductInfoAvailabilityFragment(R.layout.product_info_availability_fragment) {

    /**
     * Hilt fills this before onViewCreated runs, and onViewCreated needs it to build the
     * permission manager.
     */
    @Inject
    lateinit var androidSystemInfo: AndroidSystemInfo

    /**
     * Set in onViewCreated before the location button listener is attached, so every click sees an
     * initialized manager.
     */
    private lateinit var permissionManager: PermissionManager
    private val binding: ProductInfoAvailabilityFragmentBinding by viewBinding { view ->
        ProductInfoAvailabilityFragmentBinding.bind(view)
    }
    /**
     * Scoped to the scanner navigation graph, so this product state is shared with that graph; the
     * three view models below belong to this fragment alone.
     */
    private val productDetailViewModel: ProductDetailViewModel by hiltNavGraphViewModels(R.id.scanner)
    private val productAvailabilityViewModel: ScanProductAvailabilityViewModel by viewModels()
    private val addToCartViewModel: AddOrUpdateCartEntryViewModel by viewModels()
    private val cartWarningViewModel: CartWarningViewModel by viewModels()

    // Created lazily; the location provider is only needed once a location is requested.
    private val locationProvider: AndroidLocationProvider by lazy {
        AndroidLocationProvider(requireActivity())
    }

    /**
     * Order matters: the permission manager exists before any listener can use it, and routing and
     * observers are in place before the store finder listeners can trigger navigation or state
     * changes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        permissionManager = AndroidPermissionManager.from(this, androidSystemInfo)
        initRouting()
        bindViewModelOutputs()
        binding.productInfoAvailabilityStoreFinderStartView.apply {
            setOnStoreSearchButtonClickListener {
                productAvailabilityViewModel.handleStoreSearchClick()
            }
            setOnLocationButtonClickListener {
                productAvailabilityViewModel.handleLocationBasedStoreSearchClick(
                    permissionManager,
                    locationProvider,
                )
            }
        }
        binding.cartValueWarningView.wire(
            warningViewModel = cartWarningViewModel,
            lifecycleOwner = viewLifecycleOwner,
        )
    }

    /**
     * Slides a view in from below or out downward, using its own height as the distance. A call
     * that already matches the current visibility does nothing, so repeated size selections do not
     * restart the slide. Example: a container 120 px tall is made VISIBLE, starts at translationY
     * 120 and animates to 0.
     */
    private fun animateShow(view: View, show: Boolean) {
        // was hidden, should show
        if (show && view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
            // Waits for layout so measuredHeight belongs to the now visible view before it becomes
            // the start offset.
            view.doOnLayout {
                view.translationY = view.measuredHeight.toFloat()
                view.animate()
                    .translationY(0f)
                    .start()
            }
            // was shown, should hide
        } else if (!show && view.visibility == View.VISIBLE) {
            // Resets any leftover offset so the slide-out always starts from the resting position.
            view.translationY = 0f
            view.animate()
                .translationY(view.measuredHeight.toFloat())
                .withEndAction { view.visibility = View.GONE }
                .start()
        }
    }

    private fun bindViewModelOutputs() {
        // A variant click reloads details for that variant code without forcing a refresh, and the
        // new product then arrives through the product observer below.
        productDetailViewModel.productColorVariants
            .observe(viewLifecycleOwner) { colorVariants ->
                binding.productInfoAvailabilityScrollView
                    // fix color variants visibility after changing a Product in ProductDetailColorVariantsView
                    .fullScroll(View.FOCUS_UP)
                binding.productInfoAvailabilityColorsView
                    .showColorVariants(
                        colorVariants = colorVariants,
                        onColorVariantClickAction = { selectedColorVariantCode ->
                            productDetailViewModel.getProductDetails(
                                productIdentifier = selectedColorVariantCode,
                                forceRefresh = false,
                            )
                        },
                    )
            }
        // Each emission redraws both the store section and the online size list from one state
        // object.
        productAvailabilityViewModel.state
            .observe(viewLifecycleOwner) { state: ScanProductStockViewState ->
                updateStockViewState(state.storeAvailabilityState)
                showOnlineAvailabilities(state.onlineAvailabilities)
            }
        // Location lookup disables every section and shows a spinner on the store finder start
        // view.
        productAvailabilityViewModel.locationLoading
            .observe(viewLifecycleOwner) { loading ->
                showBasicLoading(loading)
                binding.productInfoAvailabilityStoreFinderStartView.setLoading(loading)
            }
        // The content type is checked with peekContent before tryHandling, so the event is only
        // taken when it holds a LocationFailure, and the snackbar appears only when tryHandling
        // returns a value.
        productAvailabilityViewModel.locationFailure
            .observe(viewLifecycleOwner) { event ->
                if (event.peekContent() is LocationFailure) {
                    event.tryHandling()?.let { _ ->
                        snackbar = binding.root.showSnackbar(
                            type = SnackbarType.Error,
                            textRes = R.string.location_search_error,
                            anchorView = binding.productInfoAvailabilityStickyBottomContainer
                                .takeIf { it.visibility == View.VISIBLE },
                            previousSnackbar = snackbar,
                        )
                    }
                }
            }
        // Covers the product detail load, separate from the location and add-to-cart loading above
        // and below.
        productDetailViewModel
            .loading
            .observe(viewLifecycleOwner) { isLoading ->
                showInitialLoading(isLoading)
            }
        // Every product emission, including one caused by a color variant click, draws the base
        // data and then reinitializes the availability view model, which then emits the state
        // handled above.
        productDetailViewModel
            .product
            .observe(viewLifecycleOwner) { state ->
                binding.productInfoAvailabilityProductBaseDataView
                    .showBaseData(state) { wishedTo ->
                        productDetailViewModel.handleWishlistClick(wishedTo)
                    }
                productAvailabilityViewModel.initWith(state)
            }
        // Only the Loading state counts as loading; any other state re-enables the sections and
        // stops the button spinner.
        addToCartViewModel.loading
            .observe(viewLifecycleOwner) { loadingState ->
                showAddToCartLoading(loading = loadingState is AddToCartLoadingState.Loading)
            }
        // Failures are split into price-exceeded, which gets its own snackbar built from the
        // failure, and all other causes, which get a generic error made of a title and a subtitle.
        addToCartViewModel.failure
            .observe(viewLifecycleOwner) { event ->
                if (event.peekContent() is AddOrUpdateCartEntryViewModel.AddOrUpdateProductFailure) {
                    event.tryHandling()?.let { failure: AddOrUpdateCartEntryViewModel.AddOrUpdateProductFailure ->
                        if (failure.failure is CartFailure.CartPriceExceeded) {
                            binding.root.showCartLimitExceededSnackbar(
                                prevSnackbar = snackbar,
                                failure = failure.failure as CartFailure.CartPriceExceeded,
                                anchorView = binding.productInfoAvailabilityStickyBottomContainer.takeIf { it.visibility == View.VISIBLE },
                            )
                        } else {
                            snackbar = binding.root.showSnackbar(
                                type = SnackbarType.Error,
                                message = resources.concatStrings(
                                    R.string.pdp_add_to_cart_error_toast_title,
                                    R.string.pdp_add_to_cart_error_toast_subtitle,
                                ),
                                anchorView = binding.productInfoAvailabilityStickyBottomContainer.takeIf { it.visibility == View.VISIBLE },
                                previousSnackbar = snackbar,
                            )
                        }
                    }
                }
            }
        // Runs after every observer is attached and puts the cart view model in Add mode for the
        // order button.
        addToCartViewModel.init(AddOrUpdateCartEntryViewModel.Mode.Add)
    }

    /**
     * Adds the button spinner on top of the general disabling.
     */
    private fun showAddToCartLoading(loading: Boolean) {
        showBasicLoading(loading)
        binding.productInfoAvailabilityOrderOnlineButton.setLoading(loading)
    }

    /**
     * Turns all interactive sections and the order button off while loading and back on
     * afterwards.
     */
    private fun showBasicLoading(loading: Boolean) {
        binding.productInfoAvailabilityProductBaseDataView.setEnabled(!loading)
        binding.productInfoAvailabilityStoreView.setEnabled(!loading)
        binding.productInfoAvailabilityColorsView.setEnabled(!loading)
        binding.productInfoAvailabilityOnlineView.setEnabled(!loading)
        binding.productInfoAvailabilityStoreFinderStartView.setEnabled(!loading)
        binding.productInfoAvailabilityOrderOnlineButton.setEnabled(!loading)
    }

    /**
     * During the first product load the base data, colors and availability views show loading
     * placeholders, while the store finder, store view and order button are disabled.
     */
    private fun showInitialLoading(isLoading: Boolean) {
        binding.productInfoAvailabilityProductBaseDataView.showLoading(isLoading)
        binding.productInfoAvailabilityStoreFinderStartView.setEnabled(!isLoading)
        binding.productInfoAvailabilityColorsView.showLoading(isLoading)
        binding.productInfoAvailabilityStoreView.setEnabled(!isLoading)
        binding.productInfoAvailabilityStoreView.showAvailabilityLoading(isLoading)
        binding.productInfoAvailabilityOnlineView.showAvailabilityLoading(isLoading)
        binding.productInfoAvailabilityOrderOnlineButton.setEnabled(!isLoading)
    }

    /**
     * The size listener is reassigned on every state emission, replacing the previous one, so it
     * always acts on the latest cells.
     */
    private fun showOnlineAvailabilities(cells: List<SizeStoreAvailabilityCell>) {
        binding.productInfoAvailabilityOnlineView
            .showOnlineAvailabilities(cells)
        binding.productInfoAvailabilityOnlineView
            .onSizeSelectedListener = { action ->
                when (action) {
                    is SizeSelectionAction.SizeSelected -> {
                        // The button text includes the chosen size's display name, and its click
                        // listener is replaced so a click adds one unit of exactly that size
                        // variant.
                        binding.productInfoAvailabilityOrderOnlineButton.text =
                            getString(R.string.scanner_pdp_add_to_cart_button, action.sizeDisplayName)
                        binding.productInfoAvailabilityOrderOnlineButton.setOnClickListener {
                            addToCartViewModel.addToCart(action.sizeVariant, 1)
                        }
                        animateShow(binding.productInfoAvailabilityStickyBottomContainer, true)
                    }

                    is SizeSelectionAction.SizeDeselected ->
                        animateShow(binding.productInfoAvailabilityStickyBottomContainer, false)
                }
            }
    }

    /**
     * Each state shows at most one of the store finder start view and the store view:
     * Availabilities shows the store view, StoreFinder shows the finder, and Hidden shows neither.
     */
    private fun updateStockViewState(stockViewState: ScanProductStoreAvailabilityState) {
        when (stockViewState) {
            is ScanProductStoreAvailabilityState.Availabilities ->
                binding.run {
                    // hide location search
                    productInfoAvailabilityStoreFinderStartView.visibility = View.GONE
                    productInfoAvailabilityStoreView
                        // show store availability cell
                        .setStoreAvailabilityData(
                            store = stockViewState.store,
                            sizeCells = stockViewState.availabilityCells,
                        )
                    productInfoAvailabilityStoreView.visibility = View.VISIBLE
                    // Re-enabled explicitly because the initial or basic loading handlers may have
                    // left the store view disabled.
                    productInfoAvailabilityStoreView.setEnabled(true)
                    productInfoAvailabilityStoreView.setOnStoreChangeButtonClickListener {
                        productAvailabilityViewModel.handleStoreSearchClick()
                    }
                    productInfoAvailabilityStoreView.setOnStoreFavoriteClickListener {
                        productAvailabilityViewModel.handleSelectedStoreFavoriteClick()
                    }
                }

            is ScanProductStoreAvailabilityState.StoreFinder ->
                binding.run {
                    // only show location search
                    productInfoAvailabilityStoreFinderStartView.visibility = View.VISIBLE
                    // hide store availability cell
                    productInfoAvailabilityStoreView.visibility = View.GONE
                }

            is ScanProductStoreAvailabilityState.Hidden ->
                binding.run {
                    // hide location search
                    productInfoAvailabilityStoreFinderStartView.visibility = View.GONE
                    // hide store availability cell
                    productInfoAvailabilityStoreView.visibility = View.GONE
                }
        }
    }

    /**
     * Internal so other code in the module can call it. The subtitle has the company name
     * inserted, the settings button sends the user to app settings through the availability view
     * model, and the close button only dismisses the dialog.
     */
    internal fun handleLocationRejected() {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.location_activation_permission_rejected_modal_title)
            .setMessage(
                getString(
                    R.string.location_activation_permission_rejected_modal_subtitle,
                    getString(R.string.company_name)
                )
            )
            .setPositiveButton(R.string.alert_button_settings) { _, _ ->
                productAvailabilityViewModel.navigateToAppSettings()
            }
            .setNegativeButton(R.string.alert_button_close, null)
            .show()
    }

    private fun initRouting() {
        // Routes from both view models go through LifecycleFlowObserver with the view lifecycle
        // owner, and the context is read again for each event.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, addToCartViewModel.navigationRoutes) { handleRouteEvent(it, requireContext()) }
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, productAvailabilityViewModel.navigationRoutes) { handleRouteEvent(it, requireContext()) }
    }
}
