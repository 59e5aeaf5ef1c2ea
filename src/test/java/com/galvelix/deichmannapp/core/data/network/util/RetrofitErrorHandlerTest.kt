/*
 * Checks how RetrofitErrorHandler maps exceptions to Failure values, with network availability
 * fixed for each handler.
 */
package com.galvelix.deichmannapp.core.data.network.util

import com.galvelix.occ.bridge.android.core.NetworkAvailabilityHelper
import com.galvelix.occ.bridge.android.core.exception.Failure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class RetrofitErrorHandlerTest {

    private fun handler(online: Boolean) = RetrofitErrorHandler(object : NetworkAvailabilityHelper {
        override fun isNetworkAvailable() = online
    })

    /**
     * An HTTP 503 error with an empty body.
     */
    private val httpError = HttpException(Response.error<Unit>(503, "".toResponseBody()))

    @Test
    fun `online errors map by type and a feature mapper's answer wins`() {
        assertEquals(Failure.Server(httpError), handler(true).handle(httpError))
        val io = IOException("reset")
        assertEquals(Failure.NetworkConnection(io), handler(true).handle(io))
        val feature = Failure.Unauthorized
        // When online, the optional mapper's result replaces the default mapping, and assertSame
        // shows that the very same object comes back.
        assertSame(feature, handler(true).handle(httpError) { feature })
    }

    @Test
    fun `offline every error is a connection failure`() {
        // When offline, even an HTTP error becomes NetworkConnection, and the mapper's
        // Unauthorized is ignored.
        assertEquals(Failure.NetworkConnection(httpError), handler(false).handle(httpError) { Failure.Unauthorized })
    }
}
