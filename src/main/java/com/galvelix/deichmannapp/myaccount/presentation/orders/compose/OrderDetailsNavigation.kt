/*
 * Builds the order-details screen flow as a Compose navigation graph inside a host that the caller
 * passes a view model and fragment arguments to. Control runs from the order details start screen
 * to item selection for one delivery, then to a return-type choice for that delivery's carrier,
 * then to either a store return or a postal return, and from the postal return to a QR code
 * screen. All destinations share the order state observed from the view model's LiveData and the
 * order id from the fragment arguments. Route objects carry the per-step data (delivery id,
 * carrier, QR code) and are read back with toRoute.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView
import com.galvelix.deichmannapp.core.presentation.error.showNetworkError
import com.galvelix.deichmannapp.databinding.OrderDetailsLoadingViewBinding
import com.galvelix.deichmannapp.myaccount.presentation.orders.OrderDetailsFragmentArgs
import com.galvelix.deichmannapp.myaccount.presentation.orders.OrderDetailsViewModel
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal.OrderReturnPostal
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal.OrderReturnPostalViewModel
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.Carrier
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.OrderState
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.mapToCarrier
import com.galvelix.sdk.models.OrderId
import com.galvelix.sdk.models.Vendor

/**
 * Hosts the whole order-details flow; the public overload only sets up the controller and observed
 * state and hands them to the private graph-building overload of the same name.
 */
@Composable
fun OrderDetailsNavigation(
    viewModel: OrderDetailsViewModel,
    args: OrderDetailsFragmentArgs,
    onNavigateToVendorInfo: (Vendor) -> Unit = {},
    onError: () -> Unit,
    onBack: () -> Unit,
) {
    // Remembered so the back stack survives recomposition of this composable.
    val navController = rememberNavController()

    val orderDetails = viewModel.orderDetails
    // The State object itself is handed to the graph instead of its value, so each destination
    // reads the latest order state during its own composition while the builder lambda itself
    // stays the same.
    val orderDetailsState = orderDetails.observeAsState()

    NavHost(
        navController = navController,
        startDestination = OrderDetailsScreen,
        builder = remember(
            orderDetailsState,
            args,
            onBack,
            navController,
            viewModel,
            onNavigateToVendorInfo,
            onError,
        ) {
            OrderDetailsNavigation(
                orderDetailsState,
                args,
                onBack,
                navController,
                viewModel,
                onNavigateToVendorInfo,
                onError,
            )
        },
    )
}

/**
 * Returns the builder rather than running it, so the public overload can remember it. Every
 * destination closes over the same nav controller, view model and order state.
 */
private fun OrderDetailsNavigation(
    orderDetails: State<OrderState?>,
    args: OrderDetailsFragmentArgs,
    onBack: () -> Unit,
    navController: NavHostController,
    viewModel: OrderDetailsViewModel,
    onNavigateToVendorInfo: (Vendor) -> Unit,
    onError: () -> Unit,
): NavGraphBuilder.() -> Unit {
    return {
        composable<OrderDetailsScreen> {
            OrderDetailsScreen(
                onBack = onBack,
                onNavigateToReturn = navController::navigateToReturnItems,
                state = orderDetails.value,
                orderStatus = args.orderStatus,
                onLoadOrder = { viewModel.loadOrder(OrderId(args.orderId)) },
                onNavigateToVendorInfo = onNavigateToVendorInfo,
            )
        }
        // Item selection needs the loaded order to find the delivery, so this destination shows
        // the loading or error UI itself, or triggers a load when no state exists yet, for example
        // after process recreation.
        composable<OrderReturnItemsScreen> { navBackStackEntry ->
            val route = navBackStackEntry.toRoute<OrderReturnItemsScreen>()

            val event = orderDetails.value
            when (event) {
                is OrderState.OrderLoadingSuccess -> {
                    // Picks the first delivery whose id matches the route argument; with
                    // deliveries "A" and "B" and a route id of "B", the second one is used.
                    val delivery =
                        event.order.deliveries.find { deliver -> deliver.id.value == route.deliveryId }

                    // If no such id is found in the list of deliveries - report error and navigate back
                    if (delivery == null) {
                        // The error report and back navigation run as an effect rather than in the
                        // composable body, so they run once when this branch enters composition
                        // and not on every recomposition.
                        LaunchedEffect(Unit) {
                            onError()
                            navController.navigateBack()
                        }
                        return@composable
                    }

                    // Scoped to this back stack entry, so selected items persist while the entry
                    // stays on the stack and are cleared when it is popped.
                    val returnItemsViewModel = hiltViewModel<OrderReturnItemsViewModel>()
                    val returnItemsState by returnItemsViewModel.uiState.collectAsState()
                    OrderReturnItems(
                        delivery = delivery,
                        selectedItems = returnItemsState.selectedItems,
                        onAddItem = { item ->
                            returnItemsViewModel.onIntent(OrderReturnItemsIntent.AddItem(item))
                        },
                        onRemoveItem = { item ->
                            returnItemsViewModel.onIntent(OrderReturnItemsIntent.RemoveItem(item))
                        },
                        onNavigateToNextScreen = {
                            navController.navigate(OrderReturnScreen(delivery.carrier.mapToCarrier()))
                        },
                        onBack = navController::navigateBack,
                    )
                }

                OrderState.GetOrderError -> {
                    // The factory runs once per view creation; tapping retry reloads the same
                    // order id, and a later state change recomposes this destination into a
                    // different branch.
                    AndroidView(
                        factory = {
                            ErrorScreenView(it).also { errorView ->
                                errorView.showNetworkError { viewModel.loadOrder(OrderId(args.orderId)) }
                            }
                        },
                        modifier = Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection()),
                    )
                }

                OrderState.OrderLoading -> {
                    AndroidViewBinding(
                        factory = OrderDetailsLoadingViewBinding::inflate,
                        modifier = Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection()),
                    )
                }

                null -> {
                    // No order state yet: start loading the order
                    LaunchedEffect(Unit) {
                        // Any state the view model then posts to orderDetails recomposes this
                        // destination into the matching branch above.
                        viewModel.loadOrder(OrderId(args.orderId))
                    }
                }
            }
        }

        composable<OrderReturnScreen> {
            // The carrier chosen on the item screen arrives here through the route.
            val type = it.toRoute<OrderReturnScreen>().carrier
            OrderReturnScreen(
                carrier = type,
                onBack = navController::navigateBack,
                onNavigateToStoreReturn = navController::navigateToReturnStore,
                onNavigateToPostalReturn = navController::navigateToReturnPostal,
            )
        }
        composable<ReturnStoreScreen> {
            OrderReturnStore(
                onBack = navController::navigateBack,
            )
        }
        composable<ReturnPostalScreen> {
            // Obtained per back stack entry, like the item-selection view model.
            val orderReturnPostalViewModel = hiltViewModel<OrderReturnPostalViewModel>()
            val orderReturnQrCode = it.toRoute<ReturnPostalScreen>()
            // The order id comes from the fragment arguments, while the carrier comes from this
            // destination's route.
            OrderReturnPostal(
                viewModel = orderReturnPostalViewModel,
                orderId = OrderId(args.orderId),
                returnType = orderReturnQrCode.carrier,
                onBack = navController::navigateBack,
                onError = onError,
                onNavigateToReturnQrCode = navController::navigateToReturnQrCode,
            )
        }
        composable<ReturnQrCodeScreen> {
            // The QR code travels as a base64 string inside the route arguments, together with its
            // carrier.
            val orderReturnQrCode = it.toRoute<ReturnQrCodeScreen>()
            ReturnQrCode(
                qrCodeBase64 = orderReturnQrCode.qrCodeBase64,
                carrier = orderReturnQrCode.carrier,
                onBack = navController::navigateBack,
            )
        }
    }
}

/**
 * Pops only this host's back stack, returning to the previous destination of this flow.
 */
private fun NavHostController.navigateBack() {
    this.popBackStack()
}

/**
 * Wraps the delivery id in its route object so the item-selection destination can read it back
 * with toRoute.
 */
private fun NavHostController.navigateToReturnItems(deliveryId: String) {
    val destination = OrderReturnItemsScreen(
        deliveryId = deliveryId,
    )
    this.navigate(destination)
}

private fun NavHostController.navigateToReturnStore() {
    this.navigate(ReturnStoreScreen)
}

/**
 * Called by the postal return screen with the generated code and the carrier it was created for.
 */
private fun NavHostController.navigateToReturnQrCode(qrCodeBase64: String, carrier: Carrier) {
    val destination = ReturnQrCodeScreen(
        qrCodeBase64 = qrCodeBase64,
        carrier = carrier,
    )
    this.navigate(destination)
}

/**
 * The carrier tells the postal screen which return type to request.
 */
private fun NavHostController.navigateToReturnPostal(carrier: Carrier) {
    val destination = ReturnPostalScreen(
        carrier = carrier,
    )
    this.navigate(destination)
}
