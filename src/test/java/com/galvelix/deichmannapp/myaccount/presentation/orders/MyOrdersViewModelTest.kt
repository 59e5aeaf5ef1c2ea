/*
 * Runs the order view models and use cases on a real UserConnectorImpl whose GalvelixSDK is a
 * dynamic proxy. The proxy looks up its reply by method name in answers, records every call in
 * asked, and throws for any method that has no entry. Each test must therefore fill answers before
 * it starts a load. A single idle of the main looper follows each load before its state is read.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders

import android.app.Application
import android.os.Looper
import arrow.core.Either
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrdersPreviewDataProvider
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.OrderState
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.UserOrdersState
import com.galvelix.deichmannapp.user.domain.GetOrderById
import com.galvelix.deichmannapp.user.domain.GetUserOrders
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler
import com.galvelix.occ.bridge.android.user.service.PushStateProvider
import com.galvelix.occ.bridge.android.user.service.UserConnectorImpl
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.models.OrderId
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Order history and order details through the view models, use cases and the user connector, with the SDK facade answering. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyOrdersViewModelTest {
    private val answers = mutableMapOf<String, Any>()
    private val asked = mutableListOf<List<Any?>>()
    /**
     * Each record is the method name followed by its arguments without the last one; for a suspend
     * method that last argument is the continuation.
     */
    private val sdk = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GalvelixSDK::class.java)) { _, method, args ->
        asked += listOf(method.name) + args.orEmpty().dropLast(1)
        // A method without an answer fails the call with the method's name.
        answers[method.name] ?: error("unexpected SDK call ${method.name}")
    } as GalvelixSDK
    private val users = UserConnectorImpl(sdk, object : PushStateProvider {
        override fun getPushToken(): String? = null
        override fun setPushToken(value: String?) = Unit
        override fun isPushEnabled() = false
    }, Provider { error("no reset") }, CoroutineScope(Dispatchers.Unconfined), GalvelixSDKErrorHandler())

    /**
     * The answer replaces any earlier one, and a new view model is built each time, so several
     * calls in one test do not affect each other.
     */
    private fun orders(answer: Either<Failure, Any>): UserOrdersState? {
        answers["getOrderSummaries"] = answer
        val viewModel = MyOrdersViewModel(GetUserOrders(users), Router())
        viewModel.getUserOrders()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.state.value
    }

    @Test
    fun `the order history lists the user's orders, an empty one has its own state`() {
        val summary = OrdersPreviewDataProvider.orderSummary
        assertEquals(UserOrdersState.GetOrdersSuccess(listOf(summary)), orders(Either.Right(listOf(summary))))
        // An empty list is expected to map to GetOrdersEmpty rather than to a success with no
        // orders.
        assertEquals(UserOrdersState.GetOrdersEmpty, orders(Either.Right(emptyList<Any>())))
    }

    @Test
    fun `a failing order history is an error state`() {
        // Only the type of the state is checked, so any error state passes for this Left.
        assertTrue(orders(Either.Left(Failure.Unauthorized)) is UserOrdersState.GetOrdersError)
    }

    @Test
    fun `order details are asked for by the order's id, a failure shows the error`() {
        val viewModel = OrderDetailsViewModel(GetOrderById(users), Router())
        answers["getOrder"] = Either.Right(OrdersPreviewDataProvider.order)
        viewModel.loadOrder(OrderId("orderId"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OrderState.OrderLoadingSuccess(OrdersPreviewDataProvider.order), viewModel.orderDetails.value)
        // The recorded argument must equal the string orderId, so the id reaches getOrder as that
        // value.
        assertEquals(listOf("getOrder", "orderId"), asked.last())
        // Replacing the answer makes the next load get a Left, and the same view model must then
        // report GetOrderError.
        answers["getOrder"] = Either.Left(Failure.Server())
        viewModel.loadOrder(OrderId("99"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OrderState.GetOrderError, viewModel.orderDetails.value)
    }
}
