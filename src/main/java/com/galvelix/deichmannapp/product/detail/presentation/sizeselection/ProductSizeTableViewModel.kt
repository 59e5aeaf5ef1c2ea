/*
 * Loads a product's size table for one colour variant from ProductStore and publishes it through
 * LiveData. sizeSystemTableListUKEU holds no value until a call to getSizeList succeeds.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.product.data.ProductStore
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.commerce.model.SizeEUUK
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import arrow.core.Either
import arrow.core.Either.Left

class ProductSizeTableViewModel(private val productStore: ProductStore) : BaseViewModel() {

    /**
     * This is written only by getSizeList and exposed read-only below.
     */
    private val _sizeSystemTableListUKEU = MutableLiveData<List<SizeEUUK>>()
    val sizeSystemTableListUKEU: LiveData<List<SizeEUUK>>
        get() = _sizeSystemTableListUKEU

    fun getSizeList(colorVariantCode: ProductIdentifier.ColorVariantCode) = viewModelScope.launch {
        // first() takes only the first emission of the stream and then stops collecting, so later
        // updates to the product do not reach the table.
        val result = productStore.getProductDetailsStream(colorVariantCode).first()

        when (result) {
            is Either.Right -> {
                _sizeSystemTableListUKEU.postValue(result.value.sizeTable)
            }
            is Left -> {
                // Failures leave the size table unchanged.
            }
        }
    }
}
