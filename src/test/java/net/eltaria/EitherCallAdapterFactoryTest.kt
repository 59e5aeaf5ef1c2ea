/*
 * Tests EitherCallAdapterFactory through a real Retrofit client against a MockWebServer. The
 * server serves its queued responses one per request, in the order they were enqueued. Each test
 * reads the Left or Right that the suspend calls return.
 */
package net.eltaria

import arrow.core.Either
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

class EitherCallAdapterFactoryTest {

    data class Item(val name: String)

    interface Api {
        @GET("item")
        suspend fun item(): Either<CallError, Item>

        @GET("ping")
        suspend fun ping(): Either<CallError, Unit>
    }

    private val server = MockWebServer()

    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(EitherCallAdapterFactory.create())
        .build()
        .create(Api::class.java)

    /**
     * JUnit 4 makes a new instance for every test, and so a new server, and this shuts that server
     * down afterwards.
     */
    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a body becomes Right and an error status an HttpError with code and body`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"name":"boot"}"""))
        server.enqueue(MockResponse().setResponseCode(404).setBody("gone"))

        assertEquals(Either.Right(Item("boot")), api.item())
        val error = (api.item() as Either.Left).value as HttpError
        assertEquals(404, error.code)
        assertEquals("gone", error.body)
    }

    @Test
    fun `an empty body is fine only where Unit is expected`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(204))
        // These are two 204 responses without bodies: the first answers ping and the second
        // answers item.
        server.enqueue(MockResponse().setResponseCode(204))

        assertEquals(Either.Right(Unit), api.ping())
        // An empty 204 gives no Item, so the call returns UnexpectedCallError instead of a Right
        // or an exception.
        assertTrue((api.item() as Either.Left).value is UnexpectedCallError)
    }

    @Test
    fun `a dropped connection becomes an IOError`() = runBlocking {
        // DISCONNECT_AT_START drops the connection before any response, so the call fails at the
        // I/O level without an HTTP status.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        assertTrue((api.item() as Either.Left).value is IOError)
    }
}
