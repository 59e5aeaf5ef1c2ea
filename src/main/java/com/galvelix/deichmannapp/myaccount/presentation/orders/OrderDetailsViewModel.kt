package com.galvelix.deichmannapp.myaccount.presentation.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.OrderState
import com.galvelix.deichmannapp.user.domain.GetOrderById
import com.galvelix.sdk.models.OrderId
import com.galvelix.sdk.models.Vendor
import kotlinx.coroutines.launch

/**
 * Loads one order for the order details screens (details, return items, return by post or in a
 * store). The state stays empty until the first [loadOrder]; every load, retries included, passes
 * through OrderLoading.
 */
class OrderDetailsViewModel(
    private val getOrderById: GetOrderById,
    router: Router,
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    /**
     * Holds no value until the first loadOrder; observers see nothing before that.
     */
    private val _orderDetails = MutableLiveData<OrderState>()
    val orderDetails: LiveData<OrderState> = _orderDetails

    fun loadOrder(orderId: OrderId) {
        // Set synchronously before launching, so a retry replaces an earlier error or success at
        // once.
        _orderDetails.value = OrderState.OrderLoading
        viewModelScope.launch {
            // A failure of either kind becomes GetOrderError, and its details are not kept.
            _orderDetails.value = getOrderById.run(orderId).fold(
                { OrderState.GetOrderError },
                { OrderState.OrderLoadingSuccess(it) },
            )
        }
    }

    fun onVendorClick(vendor: Vendor) = dispatchRoute(OrderDetailsRoute.VendorInformation(vendor))
}
