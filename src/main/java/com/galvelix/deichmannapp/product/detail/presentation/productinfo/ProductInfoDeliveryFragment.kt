/*
 * Shows the delivery info page and hides or shows the third delivery entry, title and description
 * together, based on the click-and-collect flag from its Hilt-provided view model.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.ProductInfoDeliveryFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductInfoDeliveryFragment : Hilt_ProductInfoDeliveryFragment(R.layout.product_info_delivery_fragment) {

    private val viewModel: ProductInfoDeliveryViewModel by viewModels()

    private val binding by viewBinding { view -> ProductInfoDeliveryFragmentBinding.bind(view) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // binding is only touched while the views exist. A true value makes both views visible,
        // and false removes them from the layout.
        viewModel.isClickAndCollectEnabled()
            .observe(viewLifecycleOwner) {
                val visibility = if (it) View.VISIBLE else View.GONE
                binding.productDeliveryUsp3TitleView.visibility = visibility
                binding.productDeliveryUsp3DescriptionView.visibility = visibility
            }
    }

}
