/*
 * Shows the order details page in a Scaffold with a back toolbar, choosing its body from the
 * nullable OrderState passed in. A null state starts loading through onLoadOrder, and the error
 * view's retry button calls onLoadOrder again. Loading and error bodies reuse View-based layouts
 * through interop. On success, the separately passed OrderStatus is turned into text and handed,
 * with the order and the navigation callbacks, to OrderDetails. The screen keeps no state of its
 * own, so the body changes only when the caller supplies a new state.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import kotlinx.serialization.Serializable
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.DefaultToolbar
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView
import com.galvelix.deichmannapp.core.presentation.error.showNetworkError
import com.galvelix.deichmannapp.databinding.OrderDetailsLoadingViewBinding
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.OrderState
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.OrderStateMapper
import com.galvelix.sdk.models.OrderStatus
import com.galvelix.sdk.models.Vendor

/**
 * Has no properties, so serializing it records only its type.
 */
@Serializable
object OrderDetailsScreen

@Composable
fun OrderDetailsScreen(
    onBack: () -> Unit,
    onNavigateToReturn: (deliveryId: String) -> Unit,
    state: OrderState?,
    orderStatus: OrderStatus,
    onLoadOrder: () -> Unit,
    onNavigateToVendorInfo: (vendor: Vendor) -> Unit = {},
) {
    // The content Column takes innerPadding so the body starts below the toolbar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(
                colorResource(id = R.color.design_default_color_background),
                shape = RectangleShape
            ),
        topBar = {
            val toolbarHeading = stringResource(R.string.my_order_details_toolbar_tile)
            DefaultToolbar(text = toolbarHeading, onBack = onBack)
        },
        content = { innerPadding ->

            Column(
                modifier = Modifier.padding(innerPadding)
            ) {
                when (state) {
                    is OrderState.OrderLoadingSuccess -> {
                        // The status text comes from the orderStatus parameter, not from the
                        // loaded order. A new mapper is created each time this branch recomposes.
                        val orderStatusText = OrderStateMapper().mapOrderStatusToString(
                            LocalContext.current,
                            orderStatus
                        )
                        OrderDetails(
                            order = state.order,
                            orderState = orderStatusText,
                            onNavigateToReturn = onNavigateToReturn,
                            onNavigateToVendorInfo = onNavigateToVendorInfo
                        )
                    }

                    OrderState.OrderLoading -> {
                        // The loading layout is inflated from its XML binding. The nested scroll
                        // interop connection lets scrolling views inside it work together with
                        // scrolling parents in Compose.
                        AndroidViewBinding(
                            factory = OrderDetailsLoadingViewBinding::inflate,
                            modifier = Modifier
                                .fillMaxSize()
                                .nestedScroll(rememberNestedScrollInteropConnection()),
                        )
                    }

                    OrderState.GetOrderError -> {
                        // The factory runs once when the view is created. The retry action
                        // therefore keeps the onLoadOrder it captured at that time, even if later
                        // recompositions pass a different one.
                        AndroidView(
                            factory = { context: Context ->
                                val view = ErrorScreenView(context)
                                view.showNetworkError(retryAction = { onLoadOrder() })
                                view
                            },
                            modifier = Modifier
                                .fillMaxSize()
                                .nestedScroll(rememberNestedScrollInteropConnection())
                        )
                    }

                    null -> {
                        // Keyed on Unit, the effect calls onLoadOrder once each time the null
                        // branch enters composition. The body stays empty until the caller sets a
                        // state. If the state goes back to null later, the branch enters again and
                        // loading starts again.
                        LaunchedEffect(Unit) {
                            onLoadOrder()
                        }
                    }
                }
            }
        }
    )
}
