/*
 * Builds the discount centre view model on real OCC connectors over a GalvelixSDK proxy. Each test
 * sets what the SDK answers and then reads the resulting CouponsState or dispatched routes.
 * Connector work runs on Dispatchers.Unconfined, and the main looper is idled after every intent
 * before anything is checked.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts

import android.app.Application
import android.os.Looper
import arrow.core.Either
import com.galvelix.deichmannapp.categories.domain.GetCategoryByTarget
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.models.CouponsState
import com.galvelix.deichmannapp.myaccount.presentation.discounts.domain.GetDiscounts
import com.galvelix.deichmannapp.user.domain.GetUserData
import com.galvelix.occ.bridge.android.commerce.model.CartMapper
import com.galvelix.occ.bridge.android.commerce.service.OCCShopConnector
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler
import com.galvelix.occ.bridge.android.user.service.PushStateProvider
import com.galvelix.occ.bridge.android.user.service.UserConnectorImpl
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.failures.DiscountFailure
import com.galvelix.sdk.failures.Failure
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** How the discount centre turns the shop's answers into its state: no coupons is an empty list, other failures an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscountCenterViewModelTest {
    /**
     * Holds the next getDiscounts answer, which load changes; discountCalls counts how often the
     * SDK was asked.
     */
    private var discounts: Either<Failure, Any> = Either.Right(emptyList<Any>())
    private var discountCalls = 0

    // The SDK facade answers the discount and user calls the view model makes.
    private val sdk = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GalvelixSDK::class.java)) { _, method, _ ->
        when (method.name) {
            "getDiscounts" -> discounts.also { discountCalls++ }
            "getUser" -> Either.Left(Failure.Unauthorized)
            "getCategory" -> Either.Left(Failure.Server())
            else -> error("unexpected SDK call ${method.name}")
        }
    } as GalvelixSDK
    /**
     * Unconfined starts connector coroutines at once on the calling thread, so no other dispatcher
     * has to be drained.
     */
    private val shop = OCCShopConnector(sdk, GalvelixSDKErrorHandler(), Dispatchers.Unconfined, CartMapper())
    /**
     * Push state reports no token and push disabled. The Provider throws if it is ever asked.
     */
    private val users = UserConnectorImpl(sdk, object : PushStateProvider {
        override fun getPushToken(): String? = null
        override fun setPushToken(value: String?) = Unit
        override fun isPushEnabled() = false
    }, Provider { error("no reset") }, CoroutineScope(Dispatchers.Unconfined), GalvelixSDKErrorHandler())
    private val viewModel = DiscountCenterViewModel(GetUserData(users), GetDiscounts(shop), GetCategoryByTarget(shop), Router())

    /**
     * The answer is set before the intent is sent, so the request it triggers reads it. The state
     * is returned after the main looper has run the posted work.
     */
    private fun load(answer: Either<Failure, Any>): CouponsState {
        discounts = answer
        viewModel.onIntent(CouponIntent.GetDiscounts)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.couponsState.value
    }

    @Test
    fun `no coupons in the shop is an empty list, not an error`() {
        // A NotFound discount failure maps to a successful empty list.
        assertEquals(CouponsState.Success(emptyList()), load(Either.Left(DiscountFailure.NotFound())))
    }

    @Test
    fun `a failing shop is an error, and a retry loads again`() {
        assertEquals(CouponsState.Error, load(Either.Left(Failure.Server())))
        assertEquals(CouponsState.Success(emptyList()), load(Either.Right(emptyList<Any>())))
        // Two SDK calls show that the retry went back to the SDK rather than reusing the failed
        // result.
        assertEquals(2, discountCalls)
    }

    @Test
    fun `a coupon's category link with a page number opens that category`() {
        val routes = mutableListOf<Route>()
        // A Router that records each dispatched route instead of navigating; this test builds its
        // own view model to use it.
        val viewModel = DiscountCenterViewModel(GetUserData(users), GetDiscounts(shop), GetCategoryByTarget(shop), object : Router() {
            override fun dispatch(route: Route) { routes += route }
        })
        viewModel.onIntent(CouponIntent.NavigateToTarget("/damen/schuhe/c/1234?page=2"))
        shadowOf(Looper.getMainLooper()).idle()
        // The category id is the path segment after /c/, without the page query. getCategory, if
        // asked, answers a server failure.
        assertEquals(listOf(DiscountCenterRoute.NavigateToPLP("1234", null)), routes)
    }
}
