/*
 * Builds the child fragments for a ViewPager2 of product detail info pages. The page list sets
 * both the number and the order of pages. Each position maps to a fragment type by its
 * ProductInfoPage value, and the pages that need the product receive the color variant code.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductInfoPage
import com.galvelix.deichmannapp.product.detail.presentation.scan.ProductInfoAvailabilityFragment
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.ProductSizeTableFragment
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

class ProductInfoAdapter(
    parentFragment: Fragment,
    private val colorVariantCode: ProductIdentifier.ColorVariantCode,
    private val productInfoPages: List<ProductInfoPage>
) : FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.viewLifecycleOwner.lifecycle) {

    companion object {
        const val DEFAULT_OFFSCREEN_PAGE_LIMIT = 2
    }

    override fun createFragment(position: Int): Fragment {
        // The position indexes the page list directly: for [Rating, Delivery], position 1 yields a
        // ProductInfoDeliveryFragment. Any page value not matched below throws
        // IllegalArgumentException.
        val page = productInfoPages[position]
        val fragment: BaseFragment = when (page) {
            ProductInfoPage.Availability -> ProductInfoAvailabilityFragment()
            ProductInfoPage.SizeTable -> ProductSizeTableFragment.newInstance(false, colorVariantCode)
            ProductInfoPage.Delivery -> ProductInfoDeliveryFragment()
            ProductInfoPage.Rating -> ProductInfoRatingsFragment.newInstance(colorVariantCode)
            ProductInfoPage.DescriptionAndMaterial -> ProductInfoMaterialInfoFragment.newInstance(colorVariantCode)
            else -> throw IllegalArgumentException("Cannot create Fragment for $page")
        }
        return fragment
    }

    override fun getItemCount(): Int {
        return productInfoPages.size
    }

}
