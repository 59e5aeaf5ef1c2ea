/*
 * Shows the confirmation screen after an item is added to the cart: the product image, the chosen
 * size if there is one, and buttons to continue shopping, open the cart or close. Button clicks
 * only notify the view model. Navigation happens when its route events arrive on the
 * navigationRoutes flow. Two observers of that flow, both tied to the view lifecycle, turn those
 * events into back-stack changes or system actions.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.StatusBarHelper
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.glide.loadInto
import com.galvelix.deichmannapp.core.utils.toTransformedProductImageUrl
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.dashboard.presentation.DashboardFragmentArgs
import com.galvelix.deichmannapp.databinding.AddToCartSuccessFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AddToCartSuccessFragment : Hilt_AddToCartSuccessFragment(R.layout.add_to_cart_success_fragment) {

    /**
     * Navigation arguments for this destination; productImageUrl and productSize may be null and
     * are read directly in onViewCreated and showProductSize.
     */
    private val args: AddToCartSuccessFragmentArgs by navArgs()

    private val addToCartSuccessViewModel by viewModels<AddToCartSuccessViewModel>()

    /**
     * Binds the inflated layout, so it is only valid while the fragment's view exists.
     */
    private val binding: AddToCartSuccessFragmentBinding by viewBinding { view ->
        AddToCartSuccessFragmentBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the click listeners, so route events exist only once
        // something is collecting them.
        initRouting()

        binding.addToCartSuccessContinueButton.setOnClickListener { onContinueShoppingClick(it) }
        binding.addToCartSuccessToCartButton.setOnClickListener { onToCartClick(it) }
        binding.addToCartSuccessToolbar.setNavigationOnClickListener { onCloseClick(it) }
        // A null image URL stays null here and is passed on to loadInto, together with the loading
        // placeholder drawable.
        val imageUrl = args.productImageUrl?.toTransformedProductImageUrl()
        imageUrl.loadInto(
            binding.addToCartSuccessImageView,
            placeholderDrawableRes = R.drawable.product_image_loading_view,
        )

        showProductSize()
    }

    override fun onResume() {
        super.onResume()
        // The window must draw the system bar backgrounds for the status bar colour below to
        // appear; both are reapplied on every resume.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        StatusBarHelper.applyStatusBarColors(
            requireActivity(),
            requireContext().getThemeColor(R.attr.greyscaleGreyShade1),
        )
    }

    private fun initRouting() {
        val navigationRoutes = addToCartSuccessViewModel.navigationRoutes

        val context = requireContext()
        LifecycleFlowObserver.startedObserver(
            lifecycleOwner = viewLifecycleOwner,
            flow = navigationRoutes,
        ) { event ->
            val content = event.peekContent()
            if (content is Route.SystemRoute) {
                (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
            } else if (content is AddToCartSuccessRoute.ContinueShopping) {
                (event.tryHandling() as AddToCartSuccessRoute.ContinueShopping?)?.let {
                    // Only the immediately previous back-stack entry is checked, so any other
                    // origin falls through to a single step up.
                    val previousDestinationId =
                        findNavController().previousBackStackEntry?.destination?.id
                    // Coming from the size selection, go back to the product detail page
                    if (previousDestinationId == R.id.size_selection_fragment) {
                        // With inclusive = false, product_detail_fragment stays on the stack and
                        // becomes the top, dropping this screen and the size selection above it.
                        findNavController().popBackStack(
                            R.id.product_detail_fragment,
                            inclusive = false,
                        )
                    } else {
                        findNavController().navigateUp()
                    }
                }
            } else {
                Timber.wtf(message = "Unexpected route $content")
            }
        }

        val cartContext = requireContext()
        LifecycleFlowObserver.startedObserver(
            lifecycleOwner = viewLifecycleOwner,
            flow = navigationRoutes,
        ) { event ->
            val content = event.peekContent()
            if (content is Route.SystemRoute) {
                (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(cartContext)
            } else if (content is AddToCartSuccessRoute.ShowCart) {
                (event.tryHandling() as AddToCartSuccessRoute.ShowCart?)?.let {
                    // Opens the dashboard with the cart tab preselected through
                    // DashboardFragmentArgs.
                    findNavController().navigate(
                        resId = R.id.dashboard_fragment,
                        args = DashboardFragmentArgs(R.id.bottom_navigation_item_cart)
                            .toBundle(),
                        navOptions = navOptions {
                            // Popping up to mobile_navigation inclusively clears that graph's back
                            // stack, so Back from the cart does not return to this confirmation.
                            popUpTo(R.id.mobile_navigation) {
                                inclusive = true
                            }
                        },
                    )
                }
            } else {
                Timber.wtf(message = "Unexpected route $content")
            }
        }
    }

    /**
     * The click handlers ignore the view argument and only forward the click to the view model.
     */
    fun onContinueShoppingClick(view: View?) {
        addToCartSuccessViewModel.continueShoppingButtonClicked()
    }

    fun onToCartClick(view: View?) {
        addToCartSuccessViewModel.toCartButtonClicked()
    }

    fun onCloseClick(view: View?) {
        addToCartSuccessViewModel.closeButtonClicked()
    }

    private fun showProductSize() {
        binding.addToCartSuccessProductSizeView.apply {
            // The label is hidden when productSize is null but its text is still formatted, with
            // null passed as the format argument.
            isVisible = args.productSize != null
            text = getString(R.string.pdp_add_to_cart_success_modal_selected_size, args.productSize)
        }
    }
}
