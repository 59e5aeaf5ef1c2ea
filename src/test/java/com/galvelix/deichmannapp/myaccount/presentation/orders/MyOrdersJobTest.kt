/*
 * Exercises MyOrdersViewModel and OrderDetailsViewModel end to end on ShopSdk, whose shop is
 * expected to hold the single order 5001 for the demo user. settled is the shared wait: it pumps
 * the main looper and polls a LiveData until its value is present and differs from the given
 * loading state.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.myaccount.ShopSdk
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.OrderState
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.UserOrdersState
import com.galvelix.deichmannapp.user.domain.GetOrderById
import com.galvelix.deichmannapp.user.domain.GetUserOrders
import com.galvelix.sdk.models.OrderId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Order history and order details of the demo user, through the app's use cases and SDK against the shop stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyOrdersJobTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own servers and database
     * and starts without a login.
     */
    private val shop = ShopSdk()

    @After
    fun close() = shop.close()

    /** Runs the main looper until [live] holds a value that is no longer [loading]. */
    private fun <T> settled(live: LiveData<T>, loading: T): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // A null value, as before the first post, counts as still loading.
            live.value?.takeIf { it != loading }?.let { return it }
            Thread.sleep(20)
        }
        // After 200 rounds of 20 ms, about four seconds, the failure message reports the last
        // value seen.
        error("still ${live.value}")
    }

    @Test
    fun `the demo user's order history lists their order`() {
        shop.loginDemoUser()
        val viewModel = MyOrdersViewModel(GetUserOrders(shop.users), Router())
        viewModel.getUserOrders()
        val state = settled(viewModel.state, UserOrdersState.OrdersLoading) as UserOrdersState.GetOrdersSuccess
        assertEquals(listOf("5001"), state.orders.map { it.id.value })
    }

    @Test
    fun `an order's details are loaded by its id, an unknown id is an error`() {
        shop.loginDemoUser()
        val viewModel = OrderDetailsViewModel(GetOrderById(shop.users), Router())
        viewModel.loadOrder(OrderId("5001"))
        val order = (settled(viewModel.orderDetails, OrderState.OrderLoading) as OrderState.OrderLoadingSuccess).order
        assertEquals("5001", order.id.value)
        assertTrue(order.canGenerateReturnLabel)
        // The same view model is reused, so this wait returns at once if orderDetails still holds
        // the earlier success; the error is expected instead.
        viewModel.loadOrder(OrderId("99"))
        assertEquals(OrderState.GetOrderError, settled(viewModel.orderDetails, OrderState.OrderLoading))
    }

    @Test
    fun `without a login the order history is an error state`() {
        // There is no loginDemoUser call here, so the order history request runs signed out.
        val viewModel = MyOrdersViewModel(GetUserOrders(shop.users), Router())
        viewModel.getUserOrders()
        assertTrue(settled(viewModel.state, UserOrdersState.OrdersLoading) is UserOrdersState.GetOrdersError)
    }
}
