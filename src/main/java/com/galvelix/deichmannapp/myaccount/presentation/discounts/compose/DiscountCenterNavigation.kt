/*
 * Routes the discount center between a coupon list destination and a coupon details destination,
 * driven by the view model's coupon state. On first composition it asks for the discounts once,
 * and a saveable flag keeps that request from repeating. The list destination chooses the loading,
 * error or list UI from the current CouponsState. The details route carries only a coupon id, and
 * the coupon itself is looked up again in that same state. User actions go back to the view model
 * as CouponIntent values.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.galvelix.deichmannapp.myaccount.presentation.discounts.CouponIntent
import com.galvelix.deichmannapp.myaccount.presentation.discounts.DiscountCenterViewModel
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.models.CouponsState

/**
 * Central navigation routing for [DiscountCenterScreen].
 * Handles transitions between the main discount list and coupon details.
 */
@Composable
fun DiscountCenterNavigation(
    viewModel: DiscountCenterViewModel,
    onCopy: (String) -> Unit,
    onBack: () -> Unit,
    // Passed on to the coupon details screen
    setBrightness: (Boolean) -> Unit
) {
    val navController = rememberNavController()
    // Collected once here and passed down as State, so both destinations read the same latest
    // value and recompose when it changes.
    val couponsState = viewModel.couponsState.collectAsState()
    // Ensures the initial discounts load is only triggered once
    val initialLoadLaunched = rememberSaveable { createInitialLoadState() }

    // The effect keyed on Unit runs again whenever this composable re-enters composition, for
    // example after recreation. The saved flag is what stops a second GetDiscounts request.
    LaunchedEffect(Unit) {
        if (!initialLoadLaunched.value) {
            initialLoadLaunched.value = true
            viewModel.onIntent(CouponIntent.GetDiscounts)
        }
    }

    NavHost(navController = navController, startDestination = DiscountCenterScreen) {
        buildNavGraph(couponsState, onBack, viewModel, navController, onCopy, setBrightness)
    }
}

/**
 * Starts as false. Because it is created inside rememberSaveable, the value survives state
 * restoration.
 */
private fun createInitialLoadState(): MutableState<Boolean> = mutableStateOf(false)

private fun NavGraphBuilder.buildNavGraph(
    couponsState: State<CouponsState>,
    onBack: () -> Unit,
    model: DiscountCenterViewModel,
    navController: NavHostController,
    onCopy: (String) -> Unit,
    setBrightness: (Boolean) -> Unit
) {
    composable<DiscountCenterScreen> {
        // Reading couponsState.value here makes this destination recompose when the state flips,
        // for example from Loading to Success.
        when (val state = couponsState.value) {
            is CouponsState.Loading -> {
                DiscountCenterLoading(onBack = onBack)
            }

            is CouponsState.Error -> {
                // Retry sends the same GetDiscounts intent as the initial load, so the state can
                // move back through Loading.
                DiscountCenterError(
                    onRetry = { model.onIntent(CouponIntent.GetDiscounts) },
                    onBack = onBack
                )
            }

            is CouponsState.Success -> {
                // Only this state can open details, so a details destination normally starts with
                // the coupons already loaded.
                DiscountCenterScreen(
                    discounts = state.coupons,
                    onDetailsClick = { couponId ->
                        // Type-safe navigation to the details screen with required parameters
                        navController.navigate(CouponDetailsScreen(couponId))
                    },
                    onGetInspiredClick = { model.onIntent(CouponIntent.NavigateToDiscover) },
                    onBack = onBack
                )
            }
        }
    }

    // The route's couponId is compared with each coupon's id.value. The coupon object is not
    // passed through navigation.
    composable<CouponDetailsScreen> { backStackEntry ->
        val route = backStackEntry.toRoute<CouponDetailsScreen>()
        val customerCardNumber = model.customerCardNumberState.collectAsState()

        // Looks up the coupon in the loaded coupons state
        val coupon = (couponsState.value as? CouponsState.Success)?.coupons?.find { it.id.value == route.couponId }

        // If the state is no longer Success, or the id is missing after a reload, nothing is
        // drawn. The back stack entry stays in place.
        if (coupon != null) {
            CouponDetailsScreen(
                couponData = coupon,
                customerNumber = customerCardNumber.value,
                onCopy = onCopy,
                setBrightness = setBrightness,
                goToDiscover = {
                    // Opens the target link if available, otherwise navigates to discover
                    coupon.targetLink?.takeIf { it.isNotBlank() }?.let { link ->
                        model.onIntent(CouponIntent.NavigateToTarget(link))
                    } ?: model.onIntent(CouponIntent.NavigateToDiscover)
                },
                onBack = { navController.popBackStack() }
            )
        }
    }

    // Registered with empty content, so navigating here shows a blank destination.
    composable<ProductListScreen> {}
}
