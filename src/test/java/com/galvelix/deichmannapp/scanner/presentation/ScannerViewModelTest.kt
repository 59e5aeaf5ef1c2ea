/*
 * Exercises ScannerViewModel over a shared preferences file and an SDK proxy that answers only the
 * article-code lookup, with a BarcodeNotResolved failure. The first test calls initScannerState
 * three times on one view model and relies on state left by each earlier call. The second sends
 * one product identifier and reads the idle flag and the failure from LiveData.
 */
package com.galvelix.deichmannapp.scanner.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.galvelix.deichmannapp.core.data.persistence.AppSharedPreferences
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.product.detail.domain.QrCodeScanner
import com.galvelix.deichmannapp.scanner.presentation.model.ScannerPage
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler
import com.galvelix.occ.bridge.android.core.exception.ProductFailure
import com.galvelix.sdk.GalvelixSDK
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The scanner screen: onboarding once, the page shown, and a code the shop cannot resolve. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScannerViewModelTest {
    private val preferences = AppSharedPreferences(
        FlowSharedPreferences(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("scanner", Context.MODE_PRIVATE)), Json,
    )
    /**
     * Holds each argument passed to getProductByArticleCode, so the test can check that the code
     * was looked up exactly once.
     */
    private val lookups = mutableListOf<Any?>()

    // The SDK answers the article-code lookup only: the shop does not know the code.
    private val sdk = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GalvelixSDK::class.java)) { _, method, args ->
        check(method.name == "getProductByArticleCode") { "unexpected SDK call ${method.name}" }
        lookups += args[0]
        // The SDK failure carries the looked-up code, and the view model is expected to expose the
        // bridge's own BarcodeNotResolved with that same code.
        Either.Left(com.galvelix.sdk.failures.ProductFailure.BarcodeNotResolved(args[0] as String))
    } as GalvelixSDK

    private val viewModel = ScannerViewModel(SavedStateHandle(), preferences, QrCodeScanner(sdk, GalvelixSDKErrorHandler()), Router())

    /**
     * Reads a LiveData by attaching a permanent observer, which observeForever calls at once with
     * the current value if one is set. With no value yet the result is null, and the observer is
     * never removed.
     */
    private fun <T> androidx.lifecycle.LiveData<T>.current(): T? {
        var value: T? = null
        observeForever { value = it }
        return value
    }

    @Test
    fun `the first visit opens the onboarding, later visits the camera page, a chosen page is kept`() = runBlocking {
        viewModel.initScannerState()
        // On the first visit a route to onboarding is emitted and no page is set yet, so current()
        // returns null.
        assertEquals(ScannerRoute.Onboarding, viewModel.navigationRoutes.first().peekContent())
        assertNull(viewModel.scannerPage.current())

        viewModel.initScannerState()
        assertEquals(ScannerPage.BarcodeReader, viewModel.scannerPage.current())

        // Choosing manual input sets the page to BarcodeInput, and the following init keeps that
        // page instead of falling back to the camera page.
        viewModel.onManualInputRequested()
        viewModel.initScannerState()
        assertEquals(ScannerPage.BarcodeInput, viewModel.scannerPage.current())
    }

    @Test
    fun `a code the shop cannot resolve leaves the scanner idle with the failure to show`() {
        viewModel.onProductIdReceived(com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier.Any("4006381333931"))

        assertEquals(listOf("4006381333931"), lookups)
        assertEquals(true, viewModel.scannerIdleState.current())
        assertEquals(ProductFailure.BarcodeNotResolved("4006381333931"), viewModel.productLoadFailures.current()!!.peekContent())
    }
}
