/*
 * Shows a size table for one color variant. onViewCreated reads the navigation arguments and sets
 * the toolbar's visibility and back action. When a color variant code is present, it asks the view
 * model to load sizes, then fills the recycler view from the view model's LiveData. The factory
 * builds the same argument bundle that navArgs later parses, so both ways of opening the fragment
 * reach onViewCreated with the same arguments.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.recyclerview.EvenOddBackgroundItemDecoration
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.ProductSizeTableFragmentBinding
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier.ColorVariantCode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductSizeTableFragment : Hilt_ProductSizeTableFragment(R.layout.product_size_table_fragment) {

    private val productSizeTableViewModel: ProductSizeTableViewModel by viewModels()

    private val binding by viewBinding { view -> ProductSizeTableFragmentBinding.bind(view) }

    private val navArgs: ProductSizeTableFragmentArgs by navArgs()

    companion object {
        // Lets callers outside the navigation graph create the fragment; the bundle uses the keys
        // that ProductSizeTableFragmentArgs.fromBundle reads back, so navArgs works either way.
        @JvmStatic
        fun newInstance(isToolbarVisible: Boolean, colorVariantCode: ColorVariantCode) =
            ProductSizeTableFragment().apply {
                arguments = ProductSizeTableFragmentArgs(isToolbarVisible, colorVariantCode).toBundle()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExtraInsets()
        binding.sizeTableToolbar.apply {
            setNavigationOnClickListener {
                // Pops this destination off the back stack through the fragment's NavController.
                findNavController().navigateUp()
            }
            isVisible = navArgs.toolbarVisible
        }

        // Fetch size lists
        navArgs.colorVariantCode?.let { colorVariantCode ->
            productSizeTableViewModel.getSizeList(colorVariantCode)
        }

        // Observe size lists
        productSizeTableViewModel.sizeSystemTableListUKEU.observe(viewLifecycleOwner) { sizeTableListItem ->
            binding.sizeTableRecyclerView.apply {
                addItemDecoration(
                    EvenOddBackgroundItemDecoration()
                )
                // A new adapter is built from each emitted list, so every emission replaces what
                // the table shows.
                adapter = SizeTableAdapter(sizeTableListItem)
            }
        }
    }
}
