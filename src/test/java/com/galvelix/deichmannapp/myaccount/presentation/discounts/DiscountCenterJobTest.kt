/*
 * Runs DiscountCenterViewModel on the real use cases over OCCShopConnector and ShopSdk's user
 * connector. The demo user must be logged in before the GetDiscounts intent is sent. settled then
 * pumps the main looper until couponsState leaves Loading.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts

import android.app.Application
import android.os.Looper
import com.galvelix.deichmannapp.categories.domain.GetCategoryByTarget
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.myaccount.ShopSdk
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.models.CouponsState
import com.galvelix.deichmannapp.myaccount.presentation.discounts.domain.GetDiscounts
import com.galvelix.deichmannapp.user.domain.GetUserData
import com.galvelix.occ.bridge.android.commerce.model.CartMapper
import com.galvelix.occ.bridge.android.commerce.service.OCCShopConnector
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The discount centre's coupons, through the view model, GetDiscounts and the shop connector against the shop stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscountCenterJobTest {
    private val shop = ShopSdk()
    /**
     * Unconfined runs connector work on the calling thread up to its first suspension.
     */
    private val shopConnector = OCCShopConnector(shop.sdk, GalvelixSDKErrorHandler(), Dispatchers.Unconfined, CartMapper())
    private val viewModel = DiscountCenterViewModel(GetUserData(shop.users), GetDiscounts(shopConnector), GetCategoryByTarget(shopConnector), Router())

    @After
    fun close() = shop.close()

    private fun settled(): CouponsState {
        // 200 rounds with a 20 ms sleep give about four seconds before the wait fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // Any state other than Loading ends the wait, so an error is returned as well, and the
            // cast below then fails on it.
            viewModel.couponsState.value.takeIf { it != CouponsState.Loading }?.let { return it }
            Thread.sleep(20)
        }
        error("coupons still loading")
    }

    @Test
    fun `the coupons of the shop are listed with their codes`() {
        shop.loginDemoUser()
        viewModel.onIntent(CouponIntent.GetDiscounts)
        val coupons = (settled() as CouponsState.Success).coupons
        // Each coupon is reduced to its pair of online and offline codes; exactly one coupon is
        // expected.
        assertEquals(listOf("WELCOME10" to "4000000000010"), coupons.map { it.onlineCode to it.offlineCode })
    }
}
