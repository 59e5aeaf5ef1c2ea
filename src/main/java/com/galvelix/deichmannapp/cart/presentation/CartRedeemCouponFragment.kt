/*
 * Typing writes each change into the view model's savedInputState. Both the keyboard submit and
 * the add button call applyCouponCode. Two observers, one on code validity and one on coupon
 * state, each recompute the add button's enabled flag, sharing the last validity through a field.
 * The Close route pops this screen off the back stack.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.presentation.model.CouponState
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.utils.debounceClickListener
import com.galvelix.deichmannapp.core.utils.setDebouncingOnClickListener
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.CartRedeemCouponFragmentBinding
import com.galvelix.occ.bridge.android.core.exception.Failure
import dagger.hilt.android.AndroidEntryPoint

/**
 * Modal screen where a coupon code is typed in and redeemed on the cart. The typed code lives in
 * the view model's saved state; the add button is enabled only for a valid code and while no
 * redemption runs. A successful redemption closes the screen.
 */
@AndroidEntryPoint
class CartRedeemCouponFragment : Hilt_CartRedeemCouponFragment(R.layout.cart_redeem_coupon_fragment) {

    private val viewModel: CartRedeemCouponViewModel by viewModels()

    private val binding: CartRedeemCouponFragmentBinding by viewBinding {
        CartRedeemCouponFragmentBinding.bind(it)
    }

    /**
     * Last value seen from isCouponCodeValid, cached so that showCouponState can combine it with a
     * new coupon state.
     */
    private var isCodeValid = false

    private fun initViews(binding: CartRedeemCouponFragmentBinding) = with(binding) {
        cartRedeemCouponToolbar.setNavigationOnClickListener(debounceClickListener { viewModel.onCloseClicked() })
        // Called before the query listener is attached, so restoring the text does not write back
        // into savedInputState. The false flag restores the text without submitting it, so a
        // recreated screen does not redeem the code again.
        cartRedeemCouponInputView.setQuery(viewModel.savedInputState, false)
        cartRedeemCouponInputView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.applyCouponCode()
                // Returning true marks the submit as handled, so SearchView runs no default action
                // of its own.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null text is stored as an empty string, so savedInputState is never null.
                viewModel.savedInputState = newText.orEmpty()
                return true
            }
        })
        cartRedeemCouponAddButton.setDebouncingOnClickListener { viewModel.applyCouponCode() }
    }

    private fun showCouponState(state: CouponState) {
        // Example: with a valid code and a state of Loading the button is disabled, so a second
        // tap cannot start another redemption while one is running.
        binding.cartRedeemCouponAddButton.isEnabled = isCodeValid && state != CouponState.Loading
        if (state == CouponState.Error) {
            // Every error state shows the same generic server-failure snackbar, whatever caused
            // the failure.
            binding.root.showErrorSnackbar(null, Failure.Server())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(binding)
        viewModel.isCouponCodeValid.observeInViewLifecycle { valid ->
            isCodeValid = valid
            // Applies the same rule as showCouponState, so whichever of validity or coupon state
            // changes last decides the button's state.
            binding.cartRedeemCouponAddButton.isEnabled = valid && viewModel.couponState.value != CouponState.Loading
        }
        viewModel.couponState.observeInViewLifecycle(action = ::showCouponState)
        viewModel.navigationRoutes.onRoute<CartRedeemCouponRoutes.Close> {
            findNavController().popBackStack()
        }
    }
}
