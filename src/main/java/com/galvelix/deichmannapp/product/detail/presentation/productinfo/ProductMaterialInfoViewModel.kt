/*
 * Loads one product's details once and exposes its description, article code, material
 * description, material list and manufacturer as separate LiveData values for the material-info
 * screen. A caller starts the load with getProductMaterialInfo, and observers read the public
 * read-only LiveData properties. Before anything is published, links are stripped from the
 * material description by the HTML sanitizer.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.utils.html.HtmlSanitizer
import com.galvelix.deichmannapp.product.data.ProductStore
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.sdk.models.ProductManufacturer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ProductMaterialInfoViewModel(
    private val productStore: ProductStore,
    private val htmlSanitizer: HtmlSanitizer,
    ) : BaseViewModel() {
    /**
     * Each backing LiveData is written only when the matching product field is non-null, so an
     * observer may never receive a value, or may keep one from an earlier load.
     */
    private val _description = MutableLiveData<String>()
    private val _articleCode = MutableLiveData<ProductIdentifier>()
    private val _materialDescription = MutableLiveData<String>()
    private val _materialList = MutableLiveData<String>()
    private val _manufacturer = MutableLiveData<ProductManufacturer>()

    val articleCode: LiveData<ProductIdentifier>
        get() = _articleCode
    val description: LiveData<String>
        get() = _description
    val manufacturer: LiveData<ProductManufacturer>
        get() = _manufacturer
    val materialDescription: LiveData<String>
        get() = _materialDescription
    val materialList: LiveData<String>
        get() = _materialList

    fun getProductMaterialInfo(colorVariantCode: ProductIdentifier.ColorVariantCode) {
        viewModelScope.launch {
            // Only the first emission of the details stream is used, so later updates to the
            // product do not reach this screen; map rewrites just the right value.
            productStore.getProductDetailsStream(colorVariantCode).first().map {
                val materialDescription = it.materialDescription
                if (materialDescription != null)
                    // The product is copied with its sanitized material description, and every
                    // other field stays unchanged.
                    return@map it.copy(
                        materialDescription = htmlSanitizer.stripLinks(materialDescription),
                    )
                // A product without a material description passes through unchanged.
                return@map it
            }.onRight { product ->
                product.description?.let { _description.value = it }
                // When the product has no article code, the color variant code is shown in its
                // place.
                _articleCode.value = product.articleCode ?: product.colorVariantCode
                product.materialDescription?.let { _materialDescription.value = it }
                product.materialList?.let { _materialList.value = it }
                product.manufacturerInfo?.let { _manufacturer.value = it }
            }
        }
    }
}
