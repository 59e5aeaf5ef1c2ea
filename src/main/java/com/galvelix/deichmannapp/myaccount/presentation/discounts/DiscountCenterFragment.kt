/*
 * Hosts the discount center screen: a Compose tree draws it, and the fragment supplies the
 * Android-side actions the tree cannot do itself. Route events from the view model are observed
 * against the view lifecycle and turned into navigation or system actions. Callbacks from the tree
 * copy coupon codes to the clipboard, pop the back stack and raise or restore window brightness.
 * Routing is wired in onViewCreated before the Compose content is set.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.presentation.snackbar.showLargeSnackbar
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.compose
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.DiscountCenterFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.DiscountCenterNavigation
import com.galvelix.deichmannapp.product.list.presentation.ProductListFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class DiscountCenterFragment : Hilt_DiscountCenterFragment(R.layout.discount_center_fragment) {

    private val binding by viewBinding { view -> DiscountCenterFragmentBinding.bind(view) }
    private val viewModel: DiscountCenterViewModel by viewModels()

    /**
     * Value written back when full brightness is switched off; -1f in screenBrightness means the
     * window follows the user's system brightness setting.
     */
    private var previousBrightness: Float = -1f

    /**
     * Each route event is peeked first to pick a branch by type, then claimed with tryHandling;
     * the nullable cast means an event that yields null there triggers nothing.
     */
    private fun initRouting(viewModel: DiscountCenterViewModel) {
        with(viewModel.navigationRoutes) {
            // Read once here, while the view exists, and passed to the routing actions of system
            // routes.
            val context = requireContext()

            LifecycleFlowObserver.startedObserver(viewLifecycleOwner, this) {
                when (val content = it.peekContent()) {
                    is Route.SystemRoute -> {
                        (it.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                    }

                    is DiscountCenterRoute -> {
                        (it.tryHandling() as DiscountCenterRoute?)?.let { route ->
                            when (route) {
                                is DiscountCenterRoute.NavigateToDiscover -> rootNavController.navigate(R.id.action_global_dashboard)

                                is DiscountCenterRoute.NavigateToPLP -> {
                                    // PLP navigation stays on this fragment's own controller and
                                    // passes the category code and optional title as product list
                                    // arguments, whereas Discover goes through rootNavController.
                                    findNavController()
                                        .navigate(
                                            R.id.action_discount_center_plp,
                                            ProductListFragmentArgs(
                                                categoryCode = route.categoryCode,
                                                productListName = route.title
                                            ).toBundle()
                                        )
                                }
                            }
                        }
                    }

                    else -> {
                        // Any other route type is only logged and never navigated.
                        Timber.wtf(
                            message = "$content is not handled in DiscountCenterFragment"
                        )
                    }
                }
            }
        }
    }

    private fun onCopyCouponCode(couponCode: String) {
        with(
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        ) {
            setPrimaryClip(ClipData.newPlainText("", couponCode))

            // Android 13 (API 33) and newer show their own system confirmation on copy, so a
            // snackbar would duplicate it; the snackbar field is passed as previousSnackbar and
            // replaced by the one returned.
            if (Build.VERSION.SDK_INT <= 32) {
                // Only show a snackbar for Android 12L and lower.
                snackbar =
                    binding.root.showLargeSnackbar(
                        context = requireContext(),
                        previousSnackbar = snackbar,
                        type = SnackbarType.Success,
                        title = resources.getString(
                            R.string.discounts_code_copied_title,
                            couponCode
                        ),
                        message = resources.getString(R.string.discounts_code_copied_subtitle)
                    )
            }
        }
    }

    /**
     * Called from the Compose tree: true sets screenBrightness to 1f, the maximum, and false
     * writes previousBrightness back.
     */
    private fun setBrightness(brightnessOn: Boolean) {
        activity?.window?.let { window ->
            val layoutParams = window.attributes

            // previousBrightness takes the current window value only when it no longer holds -1f;
            // while it is -1f, switching off writes -1f.
            if (previousBrightness != -1f) {
                previousBrightness = layoutParams.screenBrightness
            }
            layoutParams.screenBrightness = if (brightnessOn) 1f else previousBrightness
            // Assigning the params back to attributes is what makes the window apply the changed
            // brightness.
            window.attributes = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRouting(viewModel)

        // onBack pops this fragment's own nav controller, the same one used for PLP navigation.
        binding.discountCenterContent.compose {
            DiscountCenterNavigation(
                viewModel = viewModel,
                onCopy = { this.onCopyCouponCode(it) },
                onBack = { findNavController().popBackStack() },
                setBrightness = { this.setBrightness(it) }
            )
        }
    }
}
