/*
 * Backs the discount center screen by publishing two state flows and turning intents into loads or
 * navigation routes. On creation it loads the user once and exposes the loyalty card number, if
 * there is one. A GetDiscounts intent moves the coupon state to Loading and then to Success or
 * Error. A NoCoupons failure counts as an empty Success. Navigation intents go to dispatchRoute,
 * which is delegated to a RouterRouteEmitter built around the injected router.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts

import androidx.lifecycle.viewModelScope

import com.galvelix.deichmannapp.categories.domain.GetCategoryByTarget
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.core.utils.getLoyaltyCard
import com.galvelix.deichmannapp.core.utils.hasLoyaltyCard
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.models.CouponsState
import com.galvelix.deichmannapp.myaccount.presentation.discounts.domain.GetDiscounts
import com.galvelix.deichmannapp.user.domain.GetUserData
import com.galvelix.occ.bridge.android.core.exception.DiscountFailure

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class DiscountCenterViewModel(
    private val getUserData: GetUserData,
    private val getDiscounts: GetDiscounts,
    private val getCategoryByTarget: GetCategoryByTarget,
    router: Router,
) :
    BaseViewModel(),
    RouteEmitter by RouterRouteEmitter(router) {

    /**
     * Holds the empty string until the user load finds a card number, and stays empty if the load
     * fails or the user has no card.
     */
    private val _customerCardNumberStateFlow = MutableStateFlow("")
    val customerCardNumberState: StateFlow<String> = _customerCardNumberStateFlow.asStateFlow()

    /**
     * Starts in Loading, so the screen shows a loading state before the first GetDiscounts intent
     * arrives.
     */
    private val _couponsState = MutableStateFlow<CouponsState>(CouponsState.Loading)
    val couponsState: StateFlow<CouponsState> = _couponsState.asStateFlow()
    /**
     * Set before the coroutine starts and cleared once the result has been applied, so
     * GetDiscounts intents that arrive during a load are dropped.
     */
    private var isLoadingDiscounts = false

    init {
        // customerCardNumber:
        viewModelScope.launch {
            // A Left result is ignored, which leaves the card number empty.
            getUserData.run(Unit).onRight { user ->
                if (user.hasLoyaltyCard()) {
                    // If there is no card or the card has no number, the null chain skips the
                    // assignment.
                    user.getLoyaltyCard()
                        ?.number?.let { _customerCardNumberStateFlow.value = it.value }
                }
            }
        }
    }

    fun onIntent(intent: CouponIntent) {
        when(intent){
            // The call with no arguments resolves to the private function below, while
            // getDiscounts.run in that function uses the injected use case of the same name.
            CouponIntent.GetDiscounts -> getDiscounts()
            CouponIntent.NavigateToDiscover -> dispatchRoute(DiscountCenterRoute.NavigateToDiscover)
            is CouponIntent.NavigateToTarget -> {
                viewModelScope.launch {
                    // On a Left result nothing is dispatched; on a Right result the pair's first
                    // and second values become the NavigateToPLP arguments.
                    getCategoryByTarget.run(intent.target)
                        .onRight { push ->
                            dispatchRoute(
                                DiscountCenterRoute.NavigateToPLP(push.first, push.second),
                            )
                        }
                }
            }
        }
    }

    private fun getDiscounts() {
        if (isLoadingDiscounts) return
        isLoadingDiscounts = true
        viewModelScope.launch {
            // Resetting to Loading here means a retry after Error shows loading again.
            _couponsState.value = CouponsState.Loading

            getDiscounts.run(Unit)
                .fold(
                    ifRight = {
                        _couponsState.value = CouponsState.Success(it)
                    },
                    ifLeft = {
                        Timber.v("$it")
                        if(it is DiscountFailure.NoCoupons){
                            // NoCoupons is treated as an empty list, so the screen shows no
                            // coupons instead of an error.
                            _couponsState.value = CouponsState.Success(emptyList())
                        } else {
                            _couponsState.value = CouponsState.Error
                        }
                    },

                    )
            // Reached only after fold has updated the state, which lets the next request start.
            isLoadingDiscounts = false
        }
    }

}
