/*
 * Shows a scanned product's details: a toolbar with its title and a share action, above a tab
 * strip paired with a pager of info pages. When the view is created, it wires the toolbar clicks
 * and puts the cart view model in add mode. It then observes the product view model's variant,
 * loading and failure streams and asks it to load the color variant code from the navigation
 * arguments. Each loaded product rebuilds the pager adapter and the tab mediator. The mediator is
 * kept in a field so it can be detached before a rebuild and when the view is destroyed.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.presentation.AddOrUpdateCartEntryViewModel
import com.galvelix.deichmannapp.cart.presentation.model.AddToCartLoadingState
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.utils.configureFullWidthTabs
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.ScanProductDetailFragmentBinding
import com.galvelix.deichmannapp.product.detail.domain.model.LoadProductDetailsFailure
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailViewModel
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductInfoPage
import com.galvelix.deichmannapp.product.detail.presentation.model.scannerInfoPages
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductInfoAdapter
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator

class ScanProductDetailFragment : Hilt_ScanProductDetailFragment(
    R.layout.scan_product_detail_fragment,
) {

    private var tabLayoutMediator: TabLayoutMediator? = null

    private val args by navArgs<ScanProductDetailFragmentArgs>()
    /**
     * Scoped to the scanner navigation graph, so this instance is shared with other destinations
     * in that graph and outlives this fragment's view.
     */
    private val productDetailViewModel by hiltNavGraphViewModels<ProductDetailViewModel>(R.id.scanner)
    /**
     * Scoped to this fragment alone, unlike the product view model.
     */
    private val addOrUpdateCartEntryViewModel by viewModels<AddOrUpdateCartEntryViewModel>()

    private val binding by viewBinding { view -> ScanProductDetailFragmentBinding.bind(view) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init Views
        with(binding) {
            scanProductDetailToolbar.setNavigationOnClickListener(::onNavigationClicked)
            scanProductDetailToolbar.setOnMenuItemClickListener(::onToolbarMenuItemClick)
        }
        // Init ViewModels
        addOrUpdateCartEntryViewModel.loading.observe(viewLifecycleOwner, ::onAddToCartLoadingChanged)
        // Add mode is chosen again each time the view is recreated.
        addOrUpdateCartEntryViewModel.init(AddOrUpdateCartEntryViewModel.Mode.Add)
        // Load Data
        with(productDetailViewModel) {
            // Null variants are ignored, so the screen keeps showing the last product that loaded.
            productVariant.observe(viewLifecycleOwner) { it?.let(::onProductLoaded) }
            loading.observe(viewLifecycleOwner, ::onLoadingChanged)
            failure.observe(viewLifecycleOwner, ::onFailureEvent)
            init(args.colorVariantCode)
        }
    }

    private fun onAddToCartLoadingChanged(addToCartLoadingState: AddToCartLoadingState) {
        showLoading(addToCartLoadingState is AddToCartLoadingState.Loading)
    }

    // region PRODUCT

    private fun onProductLoaded(product: Product) {
        showProduct(product)
        setupViewPager(product.colorVariantCode, product.scannerInfoPages)
    }

    private fun showProduct(product: Product) {
        with(binding) {
            scanProductDetailToolbarTitle.text = product.title
        }
    }

    private fun setupViewPager(colorVariantCode: ProductIdentifier.ColorVariantCode, infoPages: List<ProductInfoPage>) {
        with(binding.scanProductDetailViewPager) {
            adapter = ProductInfoAdapter(this@ScanProductDetailFragment, colorVariantCode, infoPages)
            // Keeps up to two pages on each side of the visible one created, so switching between
            // nearby tabs does not rebuild them.
            offscreenPageLimit = 2
        }
        // The product can load more than once, so the old mediator is detached first to stop two
        // mediators driving the same tabs.
        tabLayoutMediator?.detach()
        // Tab titles are looked up by position, so the order of infoPages sets the tab order; for
        // example, position 1 shows the second page's titleRes.
        tabLayoutMediator = TabLayoutMediator(
            binding.scanProductDetailTabLayout,
            binding.scanProductDetailViewPager,
        ) { tab, position ->
            tab.setText(infoPages[position].titleRes)
        }.also { mediator -> mediator.attach() }
        binding.scanProductDetailTabLayout.configureFullWidthTabs()
    }

    // endregion

    // region State

    private fun onFailureEvent(failureEvent: OneTimeEvent<*>) {
        // The content is only peeked first, so failures of other types stay unconsumed; the error
        // is shown only when tryHandling returns non-null.
        if (failureEvent.peekContent() is LoadProductDetailsFailure) {
            failureEvent.tryHandling()?.let { failure -> showError(failure as LoadProductDetailsFailure) }
        }
    }

    private fun showError(failure: LoadProductDetailsFailure) {
        with(binding) {
            when (failure) {
                is LoadProductDetailsFailure.FullDataAvailable -> {
                    // The previous snackbar is passed in and the new one stored back. It stays on
                    // screen indefinitely, and its action retries the load with forceRefresh for
                    // the failed identifier.
                    snackbar = root.showErrorSnackbar(
                        snackbar,
                        failure.reason,
                        duration = Snackbar.LENGTH_INDEFINITE,
                    ) {
                        productDetailViewModel.getProductDetails(failure.productIdentifier, forceRefresh = true)
                    }
                }

                else -> Unit
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        // Both the cart and product loading streams drive this, hiding the share item while
        // loading; the safe call skips the update when the menu has no share item.
        binding.scanProductDetailToolbar.menu.findItem(R.id.scan_product_share)?.isVisible = !isLoading
    }

    private fun onLoadingChanged(isLoading: Boolean) = showLoading(isLoading)

    override fun onDestroyView() {
        // Detached before the view goes away so the mediator drops its tab layout and pager; a new
        // one is created on the next product load.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    // endregion

    // region Navigation

    private fun onNavigationClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        findNavController().navigateUp()
    }

    private fun onToolbarMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.scan_product_share -> productDetailViewModel.shareProduct()
        }
        // Returns true for every item, so any menu click counts as consumed, even when it is not
        // share.
        return true
    }

    // endregion
}
