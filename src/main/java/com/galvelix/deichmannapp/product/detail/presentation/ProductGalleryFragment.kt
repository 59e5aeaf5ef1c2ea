/*
 * Shows a product's images in a swipeable full-screen pager that opens with a shared-element
 * container transform. It reads the product from the view model scoped to the product_detail graph
 * rather than loading it itself. Each product emission rebuilds the pager adapter, links
 * page-indicator tabs only when there is more than one image, and moves to the index from the
 * navigation arguments once the pager is attached. The tab mediator is kept in a field so it can
 * be detached before each rebuild and when the view is destroyed.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnAttach
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.ProductGalleryFragmentBinding
import com.galvelix.occ.bridge.android.commerce.model.ProductImage
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.transition.MaterialArcMotion
import com.google.android.material.transition.MaterialContainerTransform

@AndroidEntryPoint
class ProductGalleryFragment :
    Hilt_ProductGalleryFragment(R.layout.product_gallery_fragment) {
    private val args: ProductGalleryFragmentArgs by navArgs()
    /**
     * Being scoped to the product_detail graph, this is the same instance the detail screen uses,
     * so its already loaded product is observed here.
     */
    private val viewModel: ProductDetailViewModel by hiltNavGraphViewModels(R.id.product_detail)
    private val binding: ProductGalleryFragmentBinding by viewBinding { view ->
        ProductGalleryFragmentBinding.bind(view)
    }

    /**
     * Nullable because a mediator exists only while more than one image is shown; it is cleared in
     * onDestroyView so it doesn't outlive the views it links.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same colour is used for the start and end containers, so the transform changes shape
        // and bounds without the container background changing colour.
        val themeColor = requireContext().getThemeColor(R.attr.greyscalePureWhite)
        val animation = MaterialContainerTransform()
        animation.setPathMotion(MaterialArcMotion())
        animation.fadeMode = MaterialContainerTransform.FADE_MODE_THROUGH
        animation.duration = resources.getInteger(R.integer.transition_duration).toLong()
        animation.startContainerColor = themeColor
        animation.endContainerColor = themeColor
        sharedElementEnterTransition = animation
    }

    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This name has to match the one on the detail screen's shared view, or the container
        // transform has nothing to pair with.
        binding.productGalleryPager.transitionName =
            getString(R.string.product_detail_to_gallery_shared_element_container)

        setExtraInsets()

        binding.productListToolbar.setNavigationOnClickListener { findNavController().navigateUp() }


        viewModel.product.observe(viewLifecycleOwner) { product ->
            updateImageGallery(product.images)
        }

    }

    private fun updateImageGallery(images: List<ProductImage>) {
        // The previous mediator is detached before the adapter is replaced, so the indicator
        // doesn't stay bound to the old pager setup.
        tabLayoutMediator?.detach()
        val adapter = ProductGalleryAdapter()
        binding.productGalleryPager.adapter = adapter
        // For example, three images give three indicator tabs, while one image or an empty list
        // hides the indicator and creates no mediator.
        if (images.size > 1) {
            binding.productGalleryPagerIndicator.setVisibility(View.VISIBLE)
            tabLayoutMediator = TabLayoutMediator(
                binding.productGalleryPagerIndicator,
                binding.productGalleryPager,
                { _, _ -> }
            ).also { it.attach() }
        } else {
            binding.productGalleryPagerIndicator.setVisibility(View.GONE)
        }
        adapter.submitList(images)
        // The jump to args.selection runs at once if the pager is attached, and otherwise waits
        // for doOnAttach; passing false moves there without a scroll animation.
        if (binding.productGalleryPager.isAttachedToWindow) {
            binding.productGalleryPager.setCurrentItem(args.selection, false)
        } else {
            binding.productGalleryPager.doOnAttach {
                binding.productGalleryPager.setCurrentItem(args.selection, false)
            }
        }
    }

}
