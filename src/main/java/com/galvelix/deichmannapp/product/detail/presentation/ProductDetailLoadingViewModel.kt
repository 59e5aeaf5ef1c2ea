/*
 * Tracks four independent loading flags for the product detail screen and publishes them as a
 * single UI model. Each setter copies the current ProductDetailLoadingState with one flag changed.
 * The mediator then maps every new state through toProductDetailLoadingUiModel, so observers get a
 * fresh model after each setter call.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductDetailLoadingState
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductDetailLoadingUiModel
import com.galvelix.deichmannapp.product.detail.presentation.model.toProductDetailLoadingUiModel

class ProductDetailLoadingViewModel : BaseViewModel() {

    private val _productDetailLoadingUiModel =
        MediatorLiveData<ProductDetailLoadingUiModel>()
    private var _productDetailLoadingState =
        MutableLiveData(ProductDetailLoadingState())

    init {
        // The source starts with a default state, so an active observer gets a model right away,
        // before any setter runs.
        _productDetailLoadingUiModel.addSource(_productDetailLoadingState) {
            _productDetailLoadingUiModel.value = it.toProductDetailLoadingUiModel()
        }
    }

    val productDetailLoadingUiModel: LiveData<ProductDetailLoadingUiModel>
        get() = _productDetailLoadingUiModel

    fun setLocationLoading(isLoading: Boolean) {
        // Assigning value rather than posting it means setters must be called on the main thread.
        // The copy keeps the other three flags, so setting location to true and then add to cart
        // to true leaves both true.
        _productDetailLoadingState.value =
            _productDetailLoadingState.value?.copy(locationLoading = isLoading)
    }

    fun setSingleSizeAvailabilityLoading(isLoading: Boolean) {
        _productDetailLoadingState.value =
            _productDetailLoadingState.value?.copy(singleSizeAvailabilityLoading = isLoading)
    }

    fun setAddToCartLoading(isLoading: Boolean) {
        _productDetailLoadingState.value =
            _productDetailLoadingState.value?.copy(addToCartLoading = isLoading)
    }

    fun setProductDetailsLoading(isLoading: Boolean) {
        _productDetailLoadingState.value =
            _productDetailLoadingState.value?.copy(productDetailsLoading = isLoading)
    }
}
