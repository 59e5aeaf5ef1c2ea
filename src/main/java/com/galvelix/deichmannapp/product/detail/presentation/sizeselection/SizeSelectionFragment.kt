/*
 * Shows a product's sizes, one pager page per sizing system, and prepares the cart add or update
 * flow. When the view is created it requests size availability for the colour variant, then
 * observes the sizing systems, the loading flag and two failure streams. These switch the screen
 * between the loading view, an error screen with a retry action, an error snackbar and the size
 * pager. The size table menu entry stays hidden until sizing systems arrive, is shown only for
 * shoes, and is disabled unless the cart state is NotLoading.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.presentation.AddOrUpdateCartEntryViewModel
import com.galvelix.deichmannapp.cart.presentation.model.AddToCartLoadingState
import com.galvelix.deichmannapp.cart.presentation.ui.wire
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.error.showFailure
import com.galvelix.deichmannapp.core.utils.configureFullWidthTabs
import com.galvelix.deichmannapp.core.utils.hide
import com.galvelix.deichmannapp.core.utils.setAccessibilityContentDescription
import com.galvelix.deichmannapp.core.utils.show
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.product.detail.presentation.CartWarningViewModel
import com.galvelix.deichmannapp.product.detail.presentation.model.SizeSelectionArguments
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galvelix.deichmannapp.databinding.SizeSelectionFragmentBinding

class SizeSelectionFragment : Hilt_SizeSelectionFragment(R.layout.size_selection_fragment) {

    private val args: SizeSelectionFragmentArgs by navArgs()
    private val addOrUpdateCartEntryViewModel by viewModels<AddOrUpdateCartEntryViewModel>()

    private val sizeSelectionViewModel by viewModels<SizeSelectionViewModel>()
    private val cartWarningViewModel by viewModels<CartWarningViewModel>()
    /**
     * Nullable because a new mediator is built each time sizing systems arrive, and it is released
     * in onDestroyView.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val binding by viewBinding { view -> SizeSelectionFragmentBinding.bind(view) }

    /**
     * Serves as both the first load and the retry action of the error screen, and always uses the
     * colour variant code from the navigation arguments.
     */
    fun loadProductSizesWithAvailability() {
        sizeSelectionViewModel.getProductSizeAvailability(args.sizeSelectionArguments.colorVariantCode)
    }

    /**
     * Replaces the adapter on every call. For example, ["EU", "UK"] gives two tabs labelled EU and
     * UK, while ["EU"] hides the tab bar and the pager shows its single page.
     */
    private fun setUpSizePager(items: List<String>) {
        binding.sizeSelectionPager.adapter = SizeSelectionPagerAdapter(items)

        // The previous mediator is detached first, so it no longer syncs tabs for the replaced
        // adapter.
        tabLayoutMediator?.detach()
        if (items.size > 1) {
            binding.sizeSelectionTabLayout.isVisible = true
            tabLayoutMediator = TabLayoutMediator(binding.sizeSelectionTabLayout, binding.sizeSelectionPager) { tab, position ->
                val contentDescription = items[position]
                tab.text = contentDescription
                tab.setAccessibilityContentDescription(
                    contentDescription,
                    R.string.pdp_size_selector_accessibility_hint_size_system_selector
                )
            }
            tabLayoutMediator?.attach()
            // Runs after attach, because attaching is what fills the tab layout with tabs.
            binding.sizeSelectionTabLayout.configureFullWidthTabs()
        } else {
            binding.sizeSelectionTabLayout.isVisible = false
        }
    }

    /**
     * The mediator is detached before super, so it lets go of the tab layout and pager of the view
     * being destroyed.
     */
    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbarNavigation(sizeSelectionToolbar)
            loadProductSizesWithAvailability()

            cartValueWarningView.wire(cartWarningViewModel, viewLifecycleOwner)

            // The size table entry stays hidden until the sizing systems are loaded
            sizeSelectionToolbar.menu.findItem(R.id.info)?.isVisible = false
            sizeSelectionToolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.info) {
                    rootNavController.navigate(
                        MobileNavigationDirections.actionGlobalSizeSystemTable(
                            true,
                            args.sizeSelectionArguments.colorVariantCode
                        )
                    )
                    true
                } else {
                    false
                }
            }
            // Each emission hides any error screen, shows the size table entry only for shoes, and
            // rebuilds the pager.
            sizeSelectionViewModel.sizingSystems.observe(viewLifecycleOwner) {
                sizeSelectionErrorScreenView.isVisible = false
                sizeSelectionToolbar.menu.findItem(R.id.info)?.isVisible = args.sizeSelectionArguments.isShoe
                setUpSizePager(it)
            }

            // The error screen is hidden only when loading starts; the loading view hiding does
            // not bring it back.
            sizeSelectionViewModel.loading.observe(viewLifecycleOwner) {
                val loadingView = sizeSelectionLoadingView.root
                if (it) {
                    loadingView.show()
                } else {
                    loadingView.hide()
                }
                if (it) {
                    sizeSelectionErrorScreenView.isVisible = false
                }
            }
            // The content is inspected with peekContent before tryHandling, and the error screen
            // is shown only when tryHandling yields a Failure.
            sizeSelectionViewModel.initialLoadingFailure.observe(viewLifecycleOwner) {
                val exception = it.peekContent()
                if (exception is Failure) {
                    (it.tryHandling() as Failure?)?.let { failure ->
                        sizeSelectionErrorScreenView.showFailure(failure) {
                            // Retrying repeats the same availability request.
                            loadProductSizesWithAvailability()
                        }
                    }
                }
            }

            // Stock failures leave the pager in place and appear in a snackbar, which is passed
            // the previous snackbar instance.
            sizeSelectionViewModel.productStockLoadingFailure.observe(viewLifecycleOwner) {
                val peekContent = it.peekContent()
                if (peekContent is Failure) {
                    (it.tryHandling() as Failure?)?.let { failure ->
                        snackbar = root.showErrorSnackbar(
                            snackbar,
                            failure
                        )
                    }
                }
            }
            // Disabling the size table entry while a cart operation is not NotLoading stops
            // navigation away during that operation.
            addOrUpdateCartEntryViewModel.loading.observe(viewLifecycleOwner) {
                val infoItem = sizeSelectionToolbar.menu.findItem(R.id.info)
                infoItem?.isEnabled = it is AddToCartLoadingState.NotLoading
            }

            // Maps the argument subtype to the cart mode, Add to Add and Update to Update.
            val mode = when (args.sizeSelectionArguments) {
                is SizeSelectionArguments.Add -> AddOrUpdateCartEntryViewModel.Mode.Add
                is SizeSelectionArguments.Update -> AddOrUpdateCartEntryViewModel.Mode.Update
            }
            // Called after all observers are registered.
            addOrUpdateCartEntryViewModel.init(mode)
        }
    }

    /**
     * Declared inner so it can read args. It uses childFragmentManager and the view lifecycle, so
     * it can only be built while the view exists.
     */
    inner class SizeSelectionPagerAdapter(private val items: List<String>) :
        FragmentStateAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        ) {
        /**
         * Each page receives its sizing system name together with the full size selection
         * arguments.
         */
        override fun createFragment(position: Int): Fragment =
            SizeSelectionPageFragment.newInstance(items[position], args.sizeSelectionArguments)

        override fun getItemCount(): Int = items.size
    }
}
