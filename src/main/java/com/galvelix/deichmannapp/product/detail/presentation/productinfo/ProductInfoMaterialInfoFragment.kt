/*
 * Shows a product's material and manufacturer details for one colour variant. newInstance stores
 * the variant code in the arguments, and onViewCreated reads it back to ask the view model to load
 * the data. Observers on the view model's LiveData fields are registered before that load request
 * and fill the text views, hiding a view when its value is blank.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.ProductInfoMaterialInfoFragmentBinding
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.sdk.models.ProductManufacturer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductInfoMaterialInfoFragment :
    Hilt_ProductInfoMaterialInfoFragment(R.layout.product_info_material_info_fragment) {

    private val viewModel: ProductMaterialInfoViewModel by viewModels()

    private val binding by viewBinding(ProductInfoMaterialInfoFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.description.observe(viewLifecycleOwner) { value: String ->
            binding.productInfoDescriptionTextView.isGone = value.isBlank()
            // The description is HTML, parsed in legacy mode, while the material list below is set
            // as plain text.
            binding.productInfoDescriptionTextView.text = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
        }

        viewModel.articleCode.observe(viewLifecycleOwner) { value: ProductIdentifier ->
            binding.productInfoMaterialArticleCodeTextView.text = value.id
        }
        viewModel.materialDescription.observe(viewLifecycleOwner) { value: String ->
            binding.productInfoMaterialDescriptionTextView.isGone = value.isBlank()
            binding.productInfoMaterialDescriptionTextView.text = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
        }
        viewModel.materialList.observe(viewLifecycleOwner) { value: String ->
            binding.productInfoMaterialListTextView.isGone = value.isBlank()
            binding.productInfoMaterialListTextView.text = value
        }
        viewModel.manufacturer.observe(viewLifecycleOwner) { value: ProductManufacturer ->
            binding.productInfoManufacturerTextView.isGone = value.name.isBlank()
            // Builds the label, name, line1, line2 plus country, and url, one per line; for
            // example, line2 "B" and country "DE" become "B, DE".
            binding.productInfoManufacturerTextView.text = buildString {
                append(context?.resources?.getString(R.string.pdp_product_information_manufacturer))
                append('\n')
                append(value.name)
                append('\n')
                append(value.line1)
                append('\n')
                append(value.line2)
                append(", ")
                append(value.country)
                append('\n')
                append(value.url)
            }
        }

        // requireArguments throws if no bundle was set, while a missing or mistyped entry yields
        // null, and then no load is requested.
        BundleCompat.getParcelable(
            requireArguments(),
            COLOR_VARIANT_CODE,
            ProductIdentifier.ColorVariantCode::class.java
        )?.let {
            viewModel.getProductMaterialInfo(it)
        }
    }


    companion object {

        /**
         * Bundle key shared by newInstance for writing and onViewCreated for reading.
         */
        private const val COLOR_VARIANT_CODE = "colorVariantCode"


        @JvmStatic
        fun newInstance(colorVariantCode: ProductIdentifier.ColorVariantCode) = ProductInfoMaterialInfoFragment().apply {
            arguments = bundleOf(COLOR_VARIANT_CODE to colorVariantCode)
        }
    }
}
