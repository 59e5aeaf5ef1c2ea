/*
 * Shows product information as tabs over a ViewPager2 and opens on the page named in the
 * navigation arguments. The page list comes from the product that a ViewModel, shared across the
 * product_detail navigation graph, publishes. Each time the product is published, a new adapter is
 * built, the old tab mediator is detached, and a new one links the tab titles to the pager. The
 * requested page is selected at once if the pager is already attached to a window, or else on its
 * first attach. onDestroyView detaches the mediator so it does not outlive the view.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.configureFullWidthTabs
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.ProductInfoFragmentBinding
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductInfoPage
import com.galvelix.deichmannapp.product.detail.presentation.model.detailInfoPages
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductInfoAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductInfoFragment: Hilt_ProductInfoFragment(R.layout.product_info_fragment) {
    private val binding by viewBinding { ProductInfoFragmentBinding.bind(it) }
    private val args by navArgs<ProductInfoFragmentArgs>()
    /**
     * Scoped to the product_detail graph, so this fragment gets the same ViewModel instance as the
     * other destinations in that graph.
     */
    private val viewModel: ProductDetailViewModel by hiltNavGraphViewModels(R.id.product_detail)

    /**
     * Kept in a field so it can be detached when setupViewPager runs again and when the view is
     * destroyed.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private fun setupViewPager(productInfoPages: List<ProductInfoPage>) {
        with(binding.productInformationViewPager) {
            adapter = ProductInfoAdapter(
                parentFragment = this@ProductInfoFragment,
                colorVariantCode = args.colorVariantCode,
                productInfoPages = productInfoPages,
            )
            // Keeps two pages on each side of the current one created, so nearby tabs are not
            // rebuilt on every swipe.
            offscreenPageLimit = 2
            // setupViewPager runs on every product emission, so the earlier mediator must be
            // detached before it is replaced.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(binding.productInformationTabLayout, binding.productInformationViewPager) { tab, position ->
                tab.setText(productInfoPages[position].titleRes)
            }.apply { attach() }

            binding.productInformationTabLayout.configureFullWidthTabs()

            // The requested page can only be selected once the pager is attached
            if (isAttachedToWindow) {
                // Pages are matched by identity (===), not equality; with no match, indexOfFirst
                // gives -1.
                val selectedPageIndex = productInfoPages.indexOfFirst { it === args.productInfoPage }
                // false jumps straight to the page with no smooth-scroll animation.
                binding.productInformationViewPager.setCurrentItem(selectedPageIndex, false)
            } else {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Removed on the first attach, so later re-attachments do not reset the
                        // user's selected tab.
                        removeOnAttachStateChangeListener(this)

                        val selectedPageIndex = productInfoPages.indexOfFirst { it === args.productInfoPage }
                        binding.productInformationViewPager.setCurrentItem(selectedPageIndex, false)
                    }
                    override fun onViewDetachedFromWindow(v: View) = Unit
                })
            }
        }
    }

    override fun onDestroyView() {
        // Detached before the view goes away, so the mediator no longer drives the tab layout and
        // pager of a destroyed view.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setExtraInsets()

        binding.productInformationToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; every
        // emission rebuilds the pager with the page list, which depends on isDeliveryInfoEnabled.
        viewModel.product.observe(viewLifecycleOwner) {
            setupViewPager(it.detailInfoPages(viewModel.isDeliveryInfoEnabled()))
        }
    }
}
