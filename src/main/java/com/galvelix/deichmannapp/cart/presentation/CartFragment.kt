/*
 * Shows the shopping cart screen. The view model's screen state decides which of the filled list,
 * the empty view or the error screen is visible, and its one-time events become snackbars.
 * onViewCreated sets things up in a fixed order: route collectors, the recycler adapter (its
 * callbacks are view-model method references), the colored paragraph, results read from the back
 * stack's saved state, and then the state and event observers. accessibilityRunnable is shared
 * between initAccessibility, which posts it, and releaseBinding, which removes it when the binding
 * is dropped.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.basestorebanner.presentation.ColoredParagraphViewModel
import com.galvelix.deichmannapp.cart.presentation.model.CartScreenContent
import com.galvelix.deichmannapp.cart.presentation.model.CartScreenEvent
import com.galvelix.deichmannapp.cart.presentation.model.CartScreenState
import com.galvelix.deichmannapp.cart.presentation.ui.wire
import com.galvelix.deichmannapp.core.presentation.ScrollToTop
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.error.showFailure
import com.galvelix.deichmannapp.core.presentation.snackbar.CustomSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.presentation.snackbar.showCartLimitExceededSnackbar
import com.galvelix.deichmannapp.core.utils.ImageUrl
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.SpanOptions
import com.galvelix.deichmannapp.core.utils.concatStrings
import com.galvelix.deichmannapp.core.utils.getNavHostContainerFragment
import com.galvelix.deichmannapp.core.utils.getSpannedText
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.scrollToTop
import com.galvelix.deichmannapp.core.utils.sendRefreshAccessibilityEvent
import com.galvelix.deichmannapp.core.utils.toImageUrl
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.CartFragmentBinding
import com.galvelix.deichmannapp.product.detail.presentation.CartWarningViewModel
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.CartFailure
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.Cart
import kotlinx.coroutines.launch

class CartFragment : Hilt_CartFragment(R.layout.cart_fragment), ScrollToTop {

    /**
     * The first lambda receives the outgoing binding and runs releaseBinding on it. The second
     * builds the binding from the fragment's root view.
     */
    internal val binding by viewBinding(
        { oldBinding: CartFragmentBinding -> oldBinding.releaseBinding() },
    ) { CartFragmentBinding.bind(it) }

    internal val viewModel: CartViewModel by viewModels()
    internal val coloredParagraphViewModel: ColoredParagraphViewModel by viewModels()
    private val warningViewModel: CartWarningViewModel by viewModels()
    /**
     * Kept so that releaseBinding can remove the posted focus request from the toolbar title. It
     * is null when nothing is pending or after release.
     */
    private var accessibilityRunnable: Runnable? = null

    /**
     * Passes each route from the cart view model to handleCartRoute, together with a context
     * captured once when this method runs and with this fragment.
     */
    private fun initRouting() {
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(
            viewLifecycleOwner,
            viewModel.navigationRoutes,
        ) { handleCartRoute(it, context, this) }
    }

    /**
     * Overload of the method above that differs only by its parameter. It sends the colored
     * paragraph view model's routes to handleCartInfoRoute instead.
     */
    private fun initRouting(coloredParagraphViewModel: ColoredParagraphViewModel) {
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(
            viewLifecycleOwner,
            coloredParagraphViewModel.navigationRoutes,
        ) { handleCartInfoRoute(it, context, this) }
    }

    /**
     * Written as an extension on the binding, so it acts on the views of the binding being
     * released rather than on the fragment's binding property. Removing the callback keeps a
     * queued focus request from running later. Clearing the field drops the reference to the old
     * toolbar title.
     */
    private fun CartFragmentBinding.releaseBinding() {
        coloredParagraph.stopCountdown()
        accessibilityRunnable?.let {
            cartToolbarTitle.removeCallbacks(it)
        }
        accessibilityRunnable = null
    }

    /**
     * Cart price limit failures get their own snackbar and every other failure gets the generic
     * error one. Both receive the current snackbar as the previous one, and the result is stored
     * back into snackbar so the next call can replace it. takeIf yields null while the checkout
     * container is hidden, so the snackbar is anchored above that container only when the
     * container is on screen.
     */
    private fun dismissAndShowErrorSnackbar(failure: Failure) {
        if (failure is CartFailure.CartPriceExceeded) {
            snackbar = binding.root.showCartLimitExceededSnackbar(
                prevSnackbar = snackbar,
                failure = failure,
                anchorView = binding.cartCheckoutStickyBottomContainer.takeIf { it.isVisible },
            )
        } else {
            snackbar = binding.root.showErrorSnackbar(
                previousSnackbar = snackbar,
                failure = failure,
                anchorView = binding.cartCheckoutStickyBottomContainer.takeIf { it.isVisible },
            )
        }
    }

    /**
     * Shows a fixed error text instead of the failure's details. Unlike
     * dismissAndShowErrorSnackbar, it builds the CustomSnackbar directly.
     */
    private fun dismissAndShowRefreshErrorSnackbar() {
        val root = binding.root
        val context = root.context
        val type = SnackbarType.Error
        val title = getString(R.string.cart_error_toast_message)
        val anchorView = binding.cartCheckoutStickyBottomContainer.takeIf { it.isVisible }

        // Only one snackbar is kept: the old one is dismissed before the new one replaces it in
        // the field.
        snackbar?.dismiss()
        // Wrapping the context with the error type's overlay theme styles the snackbar. The action
        // text color is then resolved from that themed context, so it follows the same type.
        snackbar = CustomSnackbar
            .make(ContextThemeWrapper(context, type.overlayTheme), root, title, 10000)
            .also { it.view.setBackgroundResource(type.backgroundRes) }
            .also { it.anchorView = anchorView }
            .also {
                it.setActionTextColor(it.context.getThemeColor(type.actionColorAttr))
            }
            .also { it.show() }
    }

    /**
     * When tryHandling yields null, the method returns and nothing is shown. Otherwise the when
     * below gives each event type its own branch.
     */
    private fun handleEvent(event: OneTimeEvent<CartScreenEvent>) {
        val cartScreenEvent = event.tryHandling() ?: return
        when (cartScreenEvent) {
            is CartScreenEvent.RemoveFromCartSucceeded -> {
                // Builds the success snackbar in the same steps as
                // dismissAndShowRefreshErrorSnackbar, plus an undo action.
                val root = binding.root
                val context = root.context
                val type = SnackbarType.Success
                val title = resources.concatStrings(
                    R.string.cart_delete_snackbar_title,
                    R.string.cart_delete_snackbar_subtitle,
                )
                val actionText = resources.getString(R.string.delete_item_success_toast_message_button)
                val anchorView = binding.cartCheckoutStickyBottomContainer
                    .takeIf { it.isVisible }

                snackbar?.dismiss()
                snackbar = CustomSnackbar
                    .make(ContextThemeWrapper(context, type.overlayTheme), root, title, 10000)
                    .also { it.view.setBackgroundResource(type.backgroundRes) }
                    .also { it.setAction(CustomSnackbar.Action(actionText.toString()) {
                        // Undo sends back the removed entry's variant code, sku and quantity, so
                        // the event must carry all three for the entry to be restored.
                        viewModel.onUndoRemoveEntryFromCart(
                            productVariantCode = cartScreenEvent.productColorVariantCode,
                            sku = cartScreenEvent.sku,
                            quantity = cartScreenEvent.quantity,
                        )
                    }) }
                    .also { it.anchorView = anchorView }
                    .also {
                        it.setActionTextColor(it.context.getThemeColor(type.actionColorAttr))
                    }
                    .also { it.show() }
            }
            is CartScreenEvent.CartLoadFailed -> {
                // All four failure events share the same snackbar path. Only a refresh failure
                // gets the fixed-text variant.
                dismissAndShowErrorSnackbar(failure = cartScreenEvent.failure)
            }
            is CartScreenEvent.RemoveFromCartFailed -> {
                dismissAndShowErrorSnackbar(failure = cartScreenEvent.failure)
            }
            is CartScreenEvent.DeleteCouponFailed -> {
                dismissAndShowErrorSnackbar(failure = cartScreenEvent.failure)
            }
            is CartScreenEvent.UndoRemoveFromCartFailed -> {
                dismissAndShowErrorSnackbar(failure = cartScreenEvent.failure)
            }
            is CartScreenEvent.CartRefreshFailed -> {
                dismissAndShowRefreshErrorSnackbar()
            }
        }
    }

    /**
     * post defers the runnable until after the current layout pass, so focus moves once the title
     * is laid out.
     */
    private fun initAccessibility() {
        val toolbarTitleTextView = binding.cartToolbarTitle
        // Moves accessibility focus to the toolbar title once the screen is visible
        accessibilityRunnable = Runnable {
            // Re-checked when the runnable runs, because post defers it. By then the view may be
            // gone, the fragment may be detached, or the view lifecycle may be below STARTED.
            if (this.view != null && isAdded &&
                viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            ) {
                toolbarTitleTextView.requestFocus()
                toolbarTitleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
            }
        }.also { toolbarTitleTextView.post(it) }
    }

    private fun initViews() {
        val recyclerView = binding.cartFilledView.cartContentRecyclerView
        // The adapter's click callbacks are method references into the view model. isUserLoggedIn
        // and the two price flags are read once here, so later changes to them do not reach this
        // adapter until the view is created again.
        val cartAdapter = CartAdapter(
            onProductImageClick = viewModel::onProductImageClick,
            onEditEntryClick = viewModel::onEditEntryClick,
            onRedeemCouponClick = viewModel::onRedeemCouponClick,
            onDeleteCouponClick = viewModel::onDeleteCouponClick,
            onAuthenticationButtonClick = viewModel::onAuthenticationButtonClick,
            onVendorClick = viewModel::onVendorClick,
            onShippingCostsClick = viewModel::onShippingCostsClick,
            paymentIcons = viewModel.getPaymentImageUrl()?.let { getString(it) } ?: "",
            isUserLoggedIn = viewModel.isLoggedIn(),
            isLoyaltyPriceEnabled = viewModel.isLoyaltyPriceEnabled,
            isLowestPriceEnabled = viewModel.isLowestPriceEnabled,
        )
        recyclerView.adapter = cartAdapter

        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val cartCheckoutButton = binding.cartCheckoutButton
        // The listener is given both the button and this fragment.
        cartCheckoutButton.setOnClickListener(
            DebounceClickListener(cartCheckoutButton, this)
        )

        val swipeToRefresh = binding.swipeToRefresh
        swipeToRefresh.setColorSchemeColors(
            requireContext().getThemeColor(R.attr.colorPrimaryVariant2),
            requireContext().getThemeColor(R.attr.colorPrimary),
        )
        // A pull refreshes the cart and also sends an accessibility announcement for the refresh.
        swipeToRefresh.setOnRefreshListener {
            viewModel.refreshCart()
            requireContext().sendRefreshAccessibilityEvent(
                eventId = R.string.cart_pull_to_refresh_accessibility_label
            )
        }
    }

    /**
     * Listens on the current back stack entry's saved state for a cartEntryDeletionData result
     * left by another destination. If there is no current entry, nothing is observed. The observer
     * also receives the handle.
     */
    private fun observeCartEntryDeletionResult() {
        val savedStateHandle = findNavController()
            .currentBackStackEntry
            ?.savedStateHandle

        savedStateHandle?.getLiveData<Any?>("cartEntryDeletionData")?.observe(
            viewLifecycleOwner,
            CartEntryDeletionObserver(savedStateHandle, this)::invoke,
        )
    }

    /**
     * Same pattern as the deletion result, but keyed on checkoutCancelled.
     */
    private fun observeCheckoutCancelResult() {
        val savedStateHandle = findNavController()
            .currentBackStackEntry
            ?.savedStateHandle

        savedStateHandle?.getLiveData<Any?>("checkoutCancelled")?.observe(
            viewLifecycleOwner,
            CheckoutCancelObserver(savedStateHandle, this)::invoke,
        )
    }

    private fun observeColoredParagraph() {
        // Asks for a paragraph update before collection starts, so the first collected value can
        // reflect it.
        coloredParagraphViewModel.updateColoredParagraph()
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED holds for the whole view lifecycle, so this block starts at once and is
            // cancelled only with the view lifecycle's scope, not on stop.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                this@CartFragment.observeColoredParagraphBlock()
            }
        }
    }

    private fun observeLastViewedProducts() {
        observeLastViewedProductList()
    }

    /**
     * Each branch sets the visibility of the panels it touches explicitly, because any state can
     * follow any other. Initial changes nothing. The cast to CartAdapter relies on initViews
     * having set the adapter first, which onViewCreated does before observing state.
     */
    private fun update(
        binding: CartFragmentBinding,
        viewState: CartScreenState,
    ) {
        when (val screenContent = viewState.screenContent) {
            is CartScreenContent.Initial -> {}
            is CartScreenContent.Loading -> {
                // Loading reuses the filled list to show its placeholder items. It hides the
                // checkout container and disables pull-to-refresh until Filled or Empty turns it
                // back on.
                binding.cartEmptyView.cartEmptyNestedScrollView.isGone = true
                binding.cartFilledView.root.isVisible = true
                val cartAdapter = binding.cartFilledView.cartContentRecyclerView.adapter as CartAdapter
                cartAdapter.submitList(screenContent.screenItems)
                binding.cartErrorScreenView.isGone = true
                binding.cartCheckoutStickyBottomContainer.isGone = true
                binding.swipeToRefresh.isRefreshing = false
                binding.swipeToRefresh.isEnabled = false
            }
            is CartScreenContent.Filled -> {
                binding.cartEmptyView.cartEmptyNestedScrollView.isGone = true
                binding.cartFilledView.root.isVisible = true
                val cartAdapter = binding.cartFilledView.cartContentRecyclerView.adapter as CartAdapter
                cartAdapter.submitList(screenContent.screenItems)
                binding.cartErrorScreenView.isGone = true
                binding.cartCheckoutStickyBottomContainer.isVisible = true
                // The total is shown as the already formatted price text.
                binding.cartPriceSummaryView.cartPriceSummaryPriceView.text =
                    screenContent.priceSummary.totalPrice.formatted
                // The shipping hint is only shown while the shipping costs are not final
                binding.cartPriceSummaryView.cartShippingCostsLabelView.isVisible =
                    screenContent.priceSummary.shippingCosts == Cart.ShippingCosts.IfApplicable ||
                            screenContent.priceSummary.shippingCosts == Cart.ShippingCosts.Unknown

                // The label joins the first and second shipping strings with a space.
                // getSpannedText receives the whole label plus the second string on its own,
                // together with the Clickable, Bold and TextColorPrimary options and a click
                // action bound to the view model.
                val shippingCostsLabel =
                    "${binding.cartPriceSummaryView.cartShippingCostsLabelView.context.getString(R.string.cart_price_view_first_shipping_label)} " +
                            binding.cartPriceSummaryView.cartShippingCostsLabelView.context.getString(R.string.cart_price_view_second_shipping_label)
                val spanOptions = arrayOf(
                    SpanOptions.Clickable,
                    SpanOptions.Bold,
                    SpanOptions.TextColorPrimary
                )

                val price = binding.cartPriceSummaryView.cartShippingCostsLabelView.context.getSpannedText(
                    shippingCostsLabel,
                    binding.cartPriceSummaryView.cartShippingCostsLabelView.context.getString(R.string.cart_price_view_second_shipping_label),
                    spanOptions,
                    ShippingCostsClickAction(viewModel)
                )

                binding.cartPriceSummaryView.cartShippingCostsLabelView.let {
                    // Without LinkMovementMethod, a TextView does not pass taps to clickable
                    // spans, so the shipping costs link would not respond.
                    it.movementMethod = LinkMovementMethod.getInstance()
                    it.text = price
                }

                // While a refresh is in progress, checkout is blocked and the spinner shows. The
                // swipe's enabled state is left as it was. The else branch re-enables both, which
                // undoes what Loading disabled.
                if (screenContent.isRefreshing){
                    binding.cartCheckoutButton.isEnabled = false
                    binding.swipeToRefresh.isRefreshing = true
                }else{
                    binding.swipeToRefresh.isRefreshing = false
                    binding.swipeToRefresh.isEnabled = true
                    binding.cartCheckoutButton.isEnabled = true
                    binding.cartFilledView.cartContentRecyclerView.isClickable = true
                }
            }
            is CartScreenContent.Empty -> {
                // Requests the last viewed products every time an Empty state is rendered, not
                // only the first time.
                viewModel.loadLastViewedProducts()
                binding.cartFilledView.root.isGone = true
                binding.cartEmptyView.cartEmptyNestedScrollView.isVisible = true
                // Logged-out users see the login button and the login hint text. Logged-in users
                // have the button hidden.
                if(!viewModel.isLoggedIn()){
                    binding.cartEmptyView.cartEmptyLoginButton.isVisible=true
                    binding.cartEmptyView.emptyCartDescriptionView.text = requireContext().getString(
                        R.string.cart_login_information_text
                    )
                }else{
                    binding.cartEmptyView.cartEmptyLoginButton.isGone=true
                }
                // The click listener is set again on each Empty render, even when the button is
                // hidden.
                binding.cartEmptyView.cartEmptyLoginButton.setOnClickListener {
                    viewModel.navigateToLogin()
                }
                binding.cartErrorScreenView.isGone = true
                binding.cartCheckoutStickyBottomContainer.isGone = true
                if (screenContent.isRefreshing){
                    binding.cartCheckoutButton.isEnabled = false
                    binding.swipeToRefresh.isRefreshing = true
                }else{
                    binding.swipeToRefresh.isRefreshing = false
                    binding.swipeToRefresh.isEnabled = true
                }
            }
            is CartScreenContent.Error -> {
                binding.cartFilledView.root.isGone = true
                binding.cartEmptyView.cartEmptyNestedScrollView.isGone = true
                // The error screen shows the failure, and its retry runs a
                // ClearMergeCartErrorAction on the view model. Pull-to-refresh is disabled below,
                // so retry is the only way out from here.
                binding.cartErrorScreenView.showFailure(
                    failure = screenContent.failure,
                    retryAction = ClearMergeCartErrorAction(viewModel),
                )
                binding.cartCheckoutStickyBottomContainer.isGone = true
                binding.swipeToRefresh.isRefreshing = false
                binding.swipeToRefresh.isEnabled = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the spinner so it is not left running when the screen comes back. The next Filled
        // or Empty state sets it again if a refresh is still going on.
        binding.swipeToRefresh.isRefreshing = false
    }

    override fun onScrollToTop() {
        // Scrolls only the filled cart list. The empty view's scroll view is not affected.
        val recyclerView = binding.cartFilledView.cartContentRecyclerView
        recyclerView.scrollToTop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The enter transition of the nav host container is postponed here.
        // StartPostponedEnterTransitionRunnable, added below for the recycler's first pre-draw, receives the
        // recycler and this fragment.
        getNavHostContainerFragment().postponeEnterTransition()

        // initViews must run before the cartScreenState observer below, because update casts the
        // recycler's adapter.
        initRouting()

        initViews()

        initRouting(coloredParagraphViewModel = coloredParagraphViewModel)

        observeColoredParagraph()

        observeCartEntryDeletionResult()

        observeCheckoutCancelResult()

        // update always receives the fragment's binding property, so every render targets the live
        // views.
        viewModel.cartScreenState.observe(viewLifecycleOwner) {
            update(binding, it)
        }

        // Every emitted event goes to handleEvent, which relies on tryHandling to skip ones with
        // nothing to handle.
        viewModel.cartScreenEvents.observe(viewLifecycleOwner) {
            handleEvent(it)
        }

        val recyclerView = binding.cartFilledView.cartContentRecyclerView
        // OneShotPreDrawListener runs the runnable once, just before the recycler's first draw,
        // and then removes itself.
        OneShotPreDrawListener.add(recyclerView, StartPostponedEnterTransitionRunnable(recyclerView, this))

        // The warning view is wired to its own view model under the view lifecycle owner, apart
        // from the cart state.
        binding.cartValueWarningView.wire(
            warningViewModel,
            viewLifecycleOwner
        )

        observeLastViewedProducts()

        // Runs last, so the focus request is posted after all other setup in this method has been
        // done.
        initAccessibility()
    }
}
