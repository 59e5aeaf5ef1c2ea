/*
 * Shows the size variants of one size system in a list and lets the user add a variant to the
 * cart, update an existing cart entry, or ask to be notified when a size comes back. The variant
 * list and its loading state come from a SizeSelectionViewModel shared with the parent fragment,
 * while cart work goes through this page's own AddOrUpdateCartEntryViewModel. Adapter row clicks
 * call back into this fragment, which picks add or update from the parcelable arguments. Cart
 * failures and navigation routes arrive as one-shot events and become snackbars or navigation. The
 * fragment must be built with newInstance so that both arguments exist before the view is created.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection

import timber.log.Timber
import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.cart.presentation.AddOrUpdateCartEntryViewModel
import com.galvelix.deichmannapp.cart.presentation.model.AddToCartLoadingState
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.recyclerview.EvenOddBackgroundItemDecoration
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.presentation.snackbar.showCartLimitExceededSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.showSnackbar
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.concatStrings
import com.galvelix.deichmannapp.core.utils.hide
import com.galvelix.deichmannapp.core.utils.show
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.SizeSelectionPageFragmentBinding
import com.galvelix.deichmannapp.product.detail.presentation.AddOrUpdateCartEntryRoute
import com.galvelix.deichmannapp.product.detail.presentation.model.SizeSelectionArguments
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.core.exception.CartFailure
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.os.bundleOf
import androidx.core.os.BundleCompat

/**
 * This class is used to show available size variants in a list.
 * It uses the parent fragment's [SizeSelectionViewModel] to get the available size variants.
 * The [size system key][sizeSystemKey] is provided with key [SIZE_SYSTEM_KEY]
 */
@AndroidEntryPoint
class SizeSelectionPageFragment : Hilt_SizeSelectionPageFragment(R.layout.size_selection_page_fragment) {

    /**
     * Read lazily on first use, which is the availability observer in bindViewModelOutputs; throws
     * IllegalStateException if the fragment was created without newInstance arguments.
     */
    private val sizeSystemKey by lazy { readSizeSystemKey() }
    /**
     * Decides Add or Update mode for both the view model init and every row click, so it is read
     * once and reused.
     */
    private val sizeSelectionArguments by lazy { readSizeSelectionArguments() }

    private val binding by viewBinding { view -> SizeSelectionPageFragmentBinding.bind(view) }

    // Shared with the parent fragment
    private val sizeSelectionViewModel: SizeSelectionViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Scoped to this page, unlike the shared view model above, so each page has its own cart state
     * and events.
     */
    private val addOrUpdateCartEntryViewModel: AddOrUpdateCartEntryViewModel by viewModels()

    /**
     * Assigned in onViewCreated before any observer is attached, because the observers and click
     * callbacks all touch the adapter.
     */
    private lateinit var adapter: SizeSelectionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExtraInsets()

        // The notify-me and loyalty-price flags come from the shared view model; the two method
        // references become the row click handlers.
        adapter = SizeSelectionAdapter(
            sizeSelectionViewModel.isNotifyMeEnabled,
            this::addOrUpdateCartAction,
            this::navigateToNotifyMe,
            sizeSelectionViewModel.shouldShowLoyaltyPrice
        )

        binding.sizeVariantsRecyclerView.addItemDecoration(EvenOddBackgroundItemDecoration())
        binding.sizeVariantsRecyclerView.adapter = adapter

        initRouting()
        bindViewModelOutputs()
    }

    private fun bindViewModelOutputs() {
        sizeSelectionViewModel.loading.observe(viewLifecycleOwner, ::updateLoadingVisibility)
        // Whenever the list changes, notify-me is enabled only if at least one variant is
        // available: three sold-out variants give false, and one available among them gives true.
        sizeSelectionViewModel.sizeSystemAvailabilities(sizeSystemKey).observe(viewLifecycleOwner) {
            adapter.submitList(it)
            val productWithAvailabilityStatus = it.firstOrNull { productWithAvailabilityStatus ->
                productWithAvailabilityStatus.isAvailable
            }
            adapter.updateNotifyMeState(productWithAvailabilityStatus != null)
        }

        addOrUpdateCartEntryViewModel.loading.observe(viewLifecycleOwner, ::applyAddToCartLoading)
        // peekContent checks the failure type without consuming the event; tryHandling consumes it
        // and yields null if it was already handled, so a failure snackbar is shown at most once.
        addOrUpdateCartEntryViewModel.failure.observe(viewLifecycleOwner) { event ->
            when (event.peekContent()) {
                is AddOrUpdateCartEntryViewModel.AddOrUpdateProductFailure -> {
                    (event.tryHandling() as AddOrUpdateCartEntryViewModel.AddOrUpdateProductFailure?)?.run {
                        // The snackbar currently stored is passed into each show call, and the one
                        // returned is stored back.
                        snackbar = when (mode) {
                            AddOrUpdateCartEntryViewModel.Mode.Add -> {
                                when (val cartFailure = this.failure) {
                                    is CartFailure.CartPriceExceeded -> {
                                        // A cart price limit failure gets its own snackbar; any
                                        // other add failure shows a generic error built from a
                                        // title and subtitle string.
                                        binding.root.showCartLimitExceededSnackbar(
                                            snackbar,
                                            cartFailure
                                        )
                                    }

                                    else -> binding.root.showSnackbar(
                                        snackbar,
                                        type = SnackbarType.Error,
                                        message = resources.concatStrings(
                                            R.string.pdp_add_to_cart_error_toast_title,
                                            R.string.pdp_add_to_cart_error_toast_subtitle
                                        )
                                    )
                                }
                            }

                            // Update failures go to the shared error snackbar with the failure
                            // itself.
                            AddOrUpdateCartEntryViewModel.Mode.Update -> binding.root.showErrorSnackbar(
                                snackbar,
                                this.failure
                            )
                        }
                    }
                }

                else -> Unit
            }
        }

        // The view model is put into a mode only after the observers above are attached.
        when (sizeSelectionArguments) {
            is SizeSelectionArguments.Add -> addOrUpdateCartEntryViewModel.init(
                AddOrUpdateCartEntryViewModel.Mode.Add
            )
            is SizeSelectionArguments.Update -> addOrUpdateCartEntryViewModel.init(
                AddOrUpdateCartEntryViewModel.Mode.Update
            )
        }
    }

    /**
     * Passes the cart loading state to the adapter so rows can reflect an add in progress.
     */
    fun applyAddToCartLoading(loadingState: AddToCartLoadingState) {
        adapter.setLoading(loadingState)
    }

    /**
     * Quantity is always 1; the local val lets the Update branch read cartEntryId from the
     * smart-cast arguments.
     */
    fun addOrUpdateCart(sizeVariant: Product) {
        when (val bundleArgument = sizeSelectionArguments) {
            is SizeSelectionArguments.Add -> addOrUpdateCartEntryViewModel.addToCart(sizeVariant, 1)
            is SizeSelectionArguments.Update -> addOrUpdateCartEntryViewModel.updateCartEntry(bundleArgument.cartEntryId, sizeVariant, 1)
        }
    }

    /**
     * Uses this fragment's own navigation controller, unlike the success and notify-me routes,
     * which use rootNavController.
     */
    internal fun dismiss() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    private fun initRouting() {
        // Captured once here and reused by every system route action later delivered to the
        // observer.
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, addOrUpdateCartEntryViewModel.navigationRoutes) {
            when (val route = it.peekContent()) {
                is Route.SystemRoute -> (it.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                is AddOrUpdateCartEntryRoute -> {
                    // tryHandling consumes the route; an already handled route gives null and
                    // falls to the no-op branch.
                    when (val addToCartSuccess = it.tryHandling() as AddOrUpdateCartEntryRoute?) {
                        is AddOrUpdateCartEntryRoute.AddToCartSuccess -> {
                            // The size name may be null when the variant carries no size value.
                            MobileNavigationDirections.actionGlobalAddToCartSuccess(
                                addToCartSuccess.product.coverTileImageUrl,
                                addToCartSuccess.product.size?.value?.name
                            ).apply {
                                rootNavController.navigate(this)
                            }
                        }
                        is AddOrUpdateCartEntryRoute.UpdateCartEntrySuccess -> dismiss()
                        // Reached when another observer already consumed this route event.
                        null -> Unit
                    }
                }
                else -> Timber.e("Invalid navigator: $route")
            }
        }
    }

    /**
     * Passed to the adapter as its add or update callback.
     */
    private fun addOrUpdateCartAction(sizeVariant: Product) {
        addOrUpdateCart(sizeVariant)
    }

    fun navigateToNotifyMe(sizeVariant: Product) {
        // The page is closed first, then notify-me is opened through the root controller.
        dismiss()

        val productId = sizeVariant.id.id
        val colorVariantCode = sizeVariant.colorVariantCode.id
        // A variant without a size sends an empty string instead of null.
        val size = sizeVariant.size?.value?.name.orEmpty()
        rootNavController.navigate(MobileNavigationDirections.actionSizeSelectionToNotifyMe(
            colorVariantCode,
            productId,
            size
        ))
    }

    private fun readSizeSelectionArguments(): SizeSelectionArguments {
        // The literal key matches SIZE_SELECTION_ARGUMENTS used in newInstance; BundleCompat
        // handles the typed getParcelable call on every API level.
        return BundleCompat.getParcelable(requireArguments(), "size_selection_arguments", SizeSelectionArguments::class.java)
            ?: throw IllegalStateException("Required argument SIZE_SELECTION_ARGUMENTS was missing")
    }

    private fun readSizeSystemKey(): String {
        // Throws instead of returning null, so a missing key fails on first access rather than
        // observing the wrong size system.
        return requireArguments().getString(SIZE_SYSTEM_KEY) ?: throw IllegalStateException("Required argument SIZE_SYSTEM_KEY was missing")
    }

    fun updateLoadingVisibility(isLoading: Boolean) {
        // INVISIBLE keeps the list's space in the layout while the loading view shows, so the page
        // does not collapse.
        binding.sizeVariantsRecyclerView.isInvisible = isLoading

        with(binding.sizeVariantsLoadingView.root) {
            if (isLoading) show() else hide()
        }
    }

    companion object {
        /**
         * Key for the parcelable arguments.
         */
        private const val SIZE_SELECTION_ARGUMENTS = "size_selection_arguments"
        /**
         * Key for the size system string.
         */
        private const val SIZE_SYSTEM_KEY = "size_system_key"

        /**
         * Provide new SizeSelectionPageFragment instance using the size system key.
         * @param systemKey the size system key
         */
        @JvmStatic
        fun newInstance(systemKey: String, sizeSelectionArguments: SizeSelectionArguments) = SizeSelectionPageFragment().apply {
            // Both values go into one bundle, which the lazy readers above read back under the
            // same keys.
            arguments = bundleOf(
                SIZE_SYSTEM_KEY to systemKey,
                SIZE_SELECTION_ARGUMENTS to sizeSelectionArguments
            )
        }
    }
}
