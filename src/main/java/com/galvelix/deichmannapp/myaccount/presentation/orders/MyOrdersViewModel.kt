/*
 * Loads the user's orders through GetUserOrders and publishes each phase as a UserOrdersState on
 * LiveData. It also turns order taps and the shop-now action into routes. A fetch always sets
 * loading first, then exactly one of empty, success or error. Navigation goes through the
 * RouteEmitter delegate backed by the injected Router.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders

import arrow.core.Either.Left
import arrow.core.Either.Right
import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.UserOrdersState
import com.galvelix.deichmannapp.user.domain.GetUserOrders
import com.galvelix.occ.bridge.android.core.interactor.run
import com.galvelix.sdk.models.OrderSummary
import kotlinx.coroutines.launch

class MyOrdersViewModel(
    private val getUserOrders: GetUserOrders,
    router: Router
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    private val _state: MutableLiveData<UserOrdersState> = MutableLiveData()
    val state: LiveData<UserOrdersState> = _state

    /**
     * Runs in viewModelScope, so the fetch is cancelled when the ViewModel is cleared; each call
     * launches its own coroutine.
     */
    fun getUserOrders() = viewModelScope.launch {
        _state.value = UserOrdersState.OrdersLoading

        when (val either = getUserOrders.run()) {
            is Right -> {
                val orders = either.value

                // An empty list gets its own state instead of a success with no items.
                if (orders.isEmpty()) {
                    _state.value = UserOrdersState.GetOrdersEmpty
                } else {
                    _state.value = UserOrdersState.GetOrdersSuccess(orders)
                }

            }
            is Left -> {
                val failure = either.value
                Timber.e("getuserorders failure payload: $failure")
                _state.value = UserOrdersState.GetOrdersError(failure)
            }
        }
    }

    fun onOrderClick(orderSummary: OrderSummary) {
        Timber.w("order clicked: ${orderSummary.id}")
        // The route carries the raw id value and the summary's status.
        dispatchRoute(
            MyOrdersRoute.OrderDetails(
                orderSummary.id.value,
                orderSummary.status
            )
        )
    }

    fun callShopNowRoute() {
        // Sends the user to the discover page.
        dispatchRoute(MyOrdersRoute.DiscoverPage)
    }
}
