/*
 * Renders the wishlist screen, switching among four panels: the product list, an empty state with
 * last-viewed products, a full error view and a loading view. onViewCreated wires each new view in
 * order: it postpones the host container's enter transition, starts route collectors for two view
 * models, launches view-lifecycle coroutines for items, wishlist state and errors, then binds the
 * banner and schedules accessibility focus. Each show method sets the visibility of all four
 * panels, so exactly one panel is visible afterwards. The banner countdown and the posted
 * accessibility runnable are view-scoped and are released through the binding's destroy callback.
 */
package com.galvelix.deichmannapp.wishlist.presentation

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.basestorebanner.presentation.ColoredParagraphViewModel
import com.galvelix.deichmannapp.core.presentation.ScrollToTop
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.error.showWishlistError
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.getNavHostContainerFragment
import com.galvelix.deichmannapp.core.utils.observeInViewLifecycle
import com.galvelix.deichmannapp.core.utils.scrollToTop
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.WishlistFragmentBinding
import com.galvelix.deichmannapp.product.list.presentation.model.WishlistErrorState
import com.galvelix.sdk.models.Product
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WishlistFragment :
    Hilt_WishlistFragment(R.layout.wishlist_fragment),
    ScrollToTop {

    internal val viewModel: WishlistViewModel by viewModels()

    // kept so the pending callback can be removed when the binding is cleaned up
    private var accessibilityRunnable: Runnable? = null

    /**
     * On destroy, the old binding is handed to cleanupOldBinding, so cleanup acts on the views
     * that were actually used and not on a newer binding.
     */
    internal val binding: WishlistFragmentBinding by viewBinding(
        onDestroyViewBinding = ::cleanupOldBinding,
        viewBindingFactory = WishlistFragmentBinding::bind,
    )

    private val coloredParagraphViewModel: ColoredParagraphViewModel by viewModels()
    /**
     * Any insertion, at any position and of any count, scrolls the list back to the top.
     * onDestroyView unregisters it so the adapter no longer calls into a destroyed view.
     */
    internal val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onScrollToTop()
        }
    }

    /**
     * Clearing the field after removal leaves nothing for a later binding to remove twice.
     */
    private fun cleanupOldBinding(oldBinding: WishlistFragmentBinding) {
        oldBinding.coloredParagraph.stopCountdown()
        accessibilityRunnable?.let { oldBinding.wishlistToolbarTitle.removeCallbacks(it) }
        accessibilityRunnable = null
    }

    private fun initRouting() {
        val navigationRoutes = viewModel.navigationRoutes
        val context = requireContext()
        // requireContext throws when the fragment is not attached, so this has to run while the
        // view exists; the context is captured once for every route.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { route ->
            route.navigate(context, this@WishlistFragment)
        }
    }

    /**
     * Inside this extension, navigationRoutes resolves to the ColoredParagraphViewModel receiver,
     * but the fragment is still the navigation host.
     */
    private fun ColoredParagraphViewModel.initRouting() {
        val navigationRoutes = navigationRoutes
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { route ->
            route.navigate(context, this@WishlistFragment)
        }
    }

    // moves the accessibility focus to the toolbar title once the view is started
    private fun initAccessibility() {
        accessibilityRunnable = binding.wishlistToolbarTitle.run {
            Runnable {
                // The runnable runs after a post, when the view may already be destroyed or
                // stopped, so it only focuses while the view exists, the fragment is added and the
                // lifecycle is at least STARTED.
                if (view != null && isAdded && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    requestFocus()
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
                }
            }.also { runnable ->
                post(runnable)
            }
        }
    }

    override fun onDestroyView() {
        // Reads the recycler through view, not binding, and null-checks each step, so nothing
        // happens when there is no view or no adapter; this runs before super tears the view down.
        this.view?.findViewById<RecyclerView>(R.id.wishlist_recycler_view)?.adapter?.unregisterAdapterDataObserver(
            adapterDataObserver,
        )
        super.onDestroyView()
    }

    override fun onScrollToTop() = binding.wishlistRecyclerView.scrollToTop()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The enter transition stays postponed until startPostponedEnterTransition is called on
        // that container.
        getNavHostContainerFragment().postponeEnterTransition()

        initRouting()

        coloredParagraphViewModel.initRouting()

        viewLifecycleOwner.lifecycleScope.launch {
            // No repeatOnLifecycle here: collection runs for the whole view lifetime, even while
            // stopped, and is cancelled only when the view is destroyed.
            viewModel.isLowestPriceEnabled().collect(WishlistItemsCollector(this@WishlistFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // observeWishlistState restarts on each move to STARTED and is cancelled on each stop.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeWishlistState()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            collectWishlistErrors(viewModel.wishlistError, Lifecycle.State.STARTED)
        }
        observeLastViewedProducts()
        observeColoredParagraph()
        initAccessibility()
    }

    private fun observeColoredParagraph() {
        // The update is requested before collection starts, and collection stays active down to
        // CREATED, so the banner keeps updating while the screen is stopped.
        coloredParagraphViewModel.updateColoredParagraph()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                coloredParagraphViewModel.coloredParagraph.collect { coloredParagraph ->
                    binding.coloredParagraph.isVisible = coloredParagraph != null
                    // A null paragraph only hides the banner; a non-null one is bound with
                    // callbacks that wrap the info text, converted to String, or the deeplink in a
                    // WishlistRoute.
                    coloredParagraph?.let {
                        binding.coloredParagraph.setColoredParagraph(
                            it,
                            infoClickAction = { infoText -> coloredParagraphViewModel.showInfoPage(WishlistRoute.ShowInfo(infoText.toString())) },
                            deeplinkHandler = { deeplink -> coloredParagraphViewModel.showDeepLink(WishlistRoute.Deeplink(deeplink)) },
                        )
                    }
                }
            }
        }
    }

    private fun observeLastViewedProducts() {
        // The toggle listener is set before the first list state arrives, so rendered items
        // already have it.
        binding.wishlistEmptyView.emptyWishlistLastViewedProducts.wishlistToggleListener = LastViewedWishlistToggleListener(viewModel)
        viewModel.lastViewedProducts.observeInViewLifecycle { lastViewedProducts ->
            binding.wishlistEmptyView.emptyWishlistLastViewedProducts.setProductListUiState(lastViewedProducts)
        }
    }

    internal fun showEmptyState(isLoggedIn: Boolean) {
        binding.wishlistRecyclerView.isVisible = false
        binding.wishlistErrorView.isVisible = false
        binding.wishlistLoadingView.root.isVisible = false
        binding.wishlistEmptyView.run {
            // Each call to the empty state starts a fresh load; results reach the view through the
            // lastViewedProducts observer. With isLoggedIn false, the login button and both USP
            // views are shown; with true, all three are hidden.
            viewModel.loadLastViewedProducts()
            root.isVisible = true
            wishlistEmptyLoginButton.isVisible = !isLoggedIn
            wishlistEmptyUsp1View.isVisible = !isLoggedIn
            wishlistEmptyUsp2View.isVisible = !isLoggedIn
            wishlistEmptyLoginButton.setOnClickListener { viewModel.navigateToLogin() }
        }
    }

    internal fun showErrorState() {
        // The error view's retry action calls refreshScreen on the view model.
        binding.wishlistErrorView.showWishlistError {
            viewModel.refreshScreen()
        }
        binding.wishlistEmptyView.root.isVisible = false
        binding.wishlistRecyclerView.isVisible = false
        binding.wishlistLoadingView.root.isVisible = false
        binding.wishlistErrorView.isVisible = true
    }

    internal fun showLoadingState() {
        binding.wishlistEmptyView.root.isVisible = false
        binding.wishlistRecyclerView.isVisible = false
        binding.wishlistErrorView.isVisible = false
        binding.wishlistLoadingView.root.isVisible = true
    }

    internal fun showWishlistErrorSnackbar(wishlistErrorState: WishlistErrorState) {
        when (wishlistErrorState) {
            // Initial means no error, so nothing is shown.
            WishlistErrorState.Initial -> {
            }

            is WishlistErrorState.Error -> {
                // The current snackbar is passed in, and the returned one is kept; afterwards the
                // wishlist error state is reset in the view model.
                snackbar =
                    binding.root.showErrorSnackbar(snackbar, wishlistErrorState.failure)
                viewModel.resetWishlistState()
            }
        }
    }

    internal fun showWishlistItems(
        wishlistItems: List<Product>,
    ) {
        binding.wishlistEmptyView.root.isVisible = false
        binding.wishlistErrorView.isVisible = false
        binding.wishlistLoadingView.root.isVisible = false
        binding.wishlistRecyclerView.isVisible = true
        // The adapter must already be a WishlistItemsAdapter; if it is unset or of another type,
        // the cast throws.
        val adapter = binding.wishlistRecyclerView.adapter as WishlistItemsAdapter
        adapter.submitList(wishlistItems)
    }
}
