/*
 * Shows one cart entry for editing and routes the user's actions to the view model. On view
 * creation it wires the toolbar close button and starts two observers on the same navigation flow.
 * It then asks the view model to load the entry named by the navigation argument and renders each
 * Success state and wishlist flag it emits. The Close route can hand deletion data back to the
 * previous screen through its saved state before navigating up. The SizeSelection route opens the
 * global size selection with update arguments.
 */
package com.galvelix.deichmannapp.cart.presentation.edit

import timber.log.Timber

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.debounceClickListener
import com.galvelix.deichmannapp.core.utils.defaultZebraSpecProvider
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.CartEntryEditFragmentBinding
import com.galvelix.deichmannapp.product.detail.presentation.model.SizeSelectionArguments
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.sdk.models.SKU
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Screen for editing a single cart entry.
 */
@AndroidEntryPoint
class CartEntryEditFragment : Hilt_CartEntryEditFragment(R.layout.cart_entry_edit_fragment) {

    /**
     * Supplies the cartEntryId that onViewCreated passes to viewModel.init.
     */
    private val args: CartEntryEditFragmentArgs by navArgs()

    private val viewModel: CartEntryEditViewModel by viewModels()

    /**
     * Bound to the fragment's view, so it is only usable between view creation and view
     * destruction; update and updateWishlistState read it directly.
     */
    private val binding: CartEntryEditFragmentBinding by viewBinding { view -> CartEntryEditFragmentBinding.bind(view) }

    private fun initViews(binding: CartEntryEditFragmentBinding) {
        // Close is reported to the view model instead of navigating here, so the exit goes through
        // the Close route and may carry deletion data.
        binding.cartEntryEditToolbar.setNavigationOnClickListener(debounceClickListener { viewModel.onCloseClicked() })
    }

    /**
     * Each observer reads the route with peekContent to pick a branch, then acts only on the
     * non-null result of tryHandling. Both observers are tied to viewLifecycleOwner and start at
     * STARTED.
     */
    private fun observeRoutes(viewModel: CartEntryEditViewModel) {
        val navigationRoutes = viewModel.navigationRoutes
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { event ->
            when (val route: Route = event.peekContent()) {
                is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                is CartEntryEditRoutes.Close -> (event.tryHandling() as CartEntryEditRoutes.Close?)?.let { r ->
                    r.deletionData?.let { data ->
                        // Hand the deletion data over through the back stack entry's saved state
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(RESULT_KEY_ENTRY_DELETION_DATA, data)
                    }
                    // Runs after the saved state is written, so the previous destination already
                    // holds the result when it becomes current again.
                    findNavController().navigateUp()
                }

                else -> Timber.wtf(route.toString())
            }
        }
        // Uses rootNavController and a global action, passing the entry id, color variant code and
        // isShoe as SizeSelectionArguments.Update.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { event ->
            when (val route: Route = event.peekContent()) {
                is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                is CartEntryEditRoutes.SizeSelection -> (event.tryHandling() as CartEntryEditRoutes.SizeSelection?)?.let { r ->
                    rootNavController.navigate(
                        MobileNavigationDirections.actionGlobalSizeSelection(
                            SizeSelectionArguments.Update(r.cartEntryId, r.colorVariantCode, r.isShoe),
                        ),
                    )
                }

                else -> Timber.wtf(route.toString())
            }
        }
    }

    /**
     * Runs again for every Success state and reassigns all click listeners, so each listener
     * captures the latest state.cartEntry.
     */
    private fun showSuccess(binding: CartEntryEditFragmentBinding, state: CartEntryScreenState.Success) {
        with(binding) {
            cartEntryContentContainer.isVisible = true
            cartEntryView.setCartEntry(
                state.cartEntry,
                viewModel.isLoggedIn(),
                viewModel.isLoyaltyPriceEnabled,
                viewModel.isLowestPrice,
            )
            // The heart animation is shown at once; the final icon and label come later from
            // updateWishlistState when productOnWishlistState emits.
            cartEntryActionToggleWishlist.setOnClickListener {
                // Play the heart animation before toggling the wishlist state
                val heartAnimation =
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.heart_border_animation,
                    ) as AnimatedVectorDrawable

                // Goes through the fragment's binding property rather than the binding parameter
                // used as the with receiver.
                this@CartEntryEditFragment.binding.cartEntryActionToggleWishlist.setIcon(heartAnimation)

                heartAnimation.start()
                viewModel.onWishlistStateToggled(state.cartEntry)
            }
            // Disable the button briefly to ignore repeated clicks
            cartEntryActionRemoveFromCart.setOnClickListener {
                cartEntryActionRemoveFromCart.isEnabled = false
                // Re-enables the button after 500 ms, so taps during that window are ignored.
                cartEntryActionRemoveFromCart.postDelayed({ cartEntryActionRemoveFromCart.isEnabled = true }, 500L)
                // Passes the entry's full quantity, so the whole entry is removed, not a single
                // unit.
                viewModel.onRemoveFromCartClicked(state.cartEntry, state.cartEntry.quantity)
            }

            cartEntryActionSelectSize.setOnClickListener {
                cartEntryActionSelectSize.isEnabled = false
                // Same 500 ms lockout as the remove button.
                cartEntryActionSelectSize.postDelayed({ cartEntryActionSelectSize.isEnabled = true }, 500L)
                viewModel.onSizeSelectionClicked(state.cartEntry)
            }

            cartEntryEditToolbarTitle.text = state.cartEntry.product.title
            // Posted so the title takes focus only after the new text is laid out. The
            // TYPE_VIEW_FOCUSED event lets accessibility services announce it.
            cartEntryEditToolbarTitle.post {
                focusToolbarTitle(this)
            }

            // Products with a single-size variant cannot switch size, so the button starts
            // disabled for them.
            cartEntryActionSelectSize.isEnabled = !state.cartEntry.product.isSingleSizeSizeVariant()

            // set the background of all action buttons that are visible dynamically
            listOf(cartEntryActionSelectSize, cartEntryActionToggleWishlist, cartEntryActionRemoveFromCart)
                .filter { it.isVisible }
                .mapIndexed { index, actionButton ->
                    actionButton.context?.let {
                        // Indices count only the visible buttons, so hidden ones do not break the
                        // stripes. With all three visible: index 0 gives (1).mod(2)=1, odd
                        // background; index 1 gives even; index 2 gives odd.
                        val colorUtil = defaultZebraSpecProvider(it)
                        actionButton.setBackgroundColor(
                            if ((index + 1).mod(2) == 0) {
                                colorUtil.evenBackground
                            } else {
                                colorUtil.oddBackground
                            },
                        )
                    }
                }
        }
    }

    /**
     * Loading and Error leave the view as it is; the content container is only made visible on
     * Success.
     */
    private fun update(cartEntryScreenState: CartEntryScreenState) {
        when (cartEntryScreenState) {
            is CartEntryScreenState.Loading -> {} // NOOP
            is CartEntryScreenState.Error -> {} // NOOP
            is CartEntryScreenState.Success -> showSuccess(binding, cartEntryScreenState)
        }
    }

    private fun updateWishlistState(isInWishlist: Boolean) {
        // The early return keeps the add-to-wishlist text and icon for the false case only.
        with(binding.cartEntryActionToggleWishlist) {
            if (isInWishlist) {
                setText(context.getText(R.string.cart_edit_modal_remove_from_wishlist_tab_title))
                setIcon(AppCompatResources.getDrawable(context, R.drawable.wishlist_selected_icon))
                return@with
            }
            setText(context.getText(R.string.cart_edit_modal_add_to_wishlist_tab_title))
            setIcon(AppCompatResources.getDrawable(context, R.drawable.wishlist_icon))
        }
    }

    private fun focusToolbarTitle(binding: CartEntryEditFragmentBinding) {
        with(binding) {
            cartEntryEditToolbarTitle.requestFocus()
            cartEntryEditToolbarTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /**
     * Routes are observed before init so routes emitted while loading are caught. The LiveData and
     * the wishlist flow are both scoped to viewLifecycleOwner, and the flow is collected only
     * while at least STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(binding)
        observeRoutes(viewModel)

        viewModel.init(args.cartEntryId)
        viewModel.cartEntryScreenState.observe(viewLifecycleOwner) { update(it) }
        val wishlistStateFlow = viewModel.productOnWishlistState
        viewLifecycleOwner.lifecycleScope.launch {
            wishlistStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { updateWishlistState(it) }
        }
    }

    /**
     * Data about a cart entry that was removed, handed back as a navigation result.
     */
    @Parcelize
    data class CartEntryDeletionData(
        val cartEntryId: String,
        val productColorVariantCode: ProductIdentifier.ColorVariantCode,
        val sku: SKU,
        val quantity: Int,
    ) : Parcelable

    /**
     * The receiving screen must read the deletion data from its saved state handle under this same
     * key.
     */
    companion object {
        /**
         * Result key under which the [CartEntryDeletionData] is passed back.
         */
        const val RESULT_KEY_ENTRY_DELETION_DATA = "cartEntryDeletionData"
    }
}
