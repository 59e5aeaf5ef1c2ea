/*
 * Declares the Retrofit endpoints: three collect calls return Call<Unit> for callback-style
 * enqueueing, while serve/user/choose is a suspend function that returns the parsed
 * UserChoiceResponse. Each call sends the API key in the DY-API-Key header along with a fixed
 * User-Agent, and each path is resolved against the Retrofit base URL.
 */
package com.galvelix.deichmannapp.weldevex.data

import com.galvelix.deichmannapp.weldevex.data.models.EngagementRequestBody
import com.galvelix.deichmannapp.weldevex.data.models.EventsRequestBody
import com.galvelix.deichmannapp.weldevex.data.models.UserChoiceRequestBody
import com.galvelix.deichmannapp.weldevex.data.models.UserChoiceResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface WeldeVexApi {
    @POST("collect/user/event")
    @Headers("$HEADER_USER_AGENT: StoreApp/4.18.10 (4181002)")
    fun events(
        @Header(HEADER_KEY_DY_API_KEY) apiKey: String,
        @Body requestBody: EventsRequestBody,
    ): Call<Unit>

    @POST("collect/user/pageview")
    @Headers("$HEADER_USER_AGENT: StoreApp/4.18.10 (4181002)")
    fun pageView(
        @Header(HEADER_KEY_DY_API_KEY) apiKey: String,
        @Body requestBody: UserChoiceRequestBody,
    ): Call<Unit>

    @POST("collect/user/engagement")
    @Headers("$HEADER_USER_AGENT: StoreApp/4.18.10 (4181002)")
    fun engagements(
        @Header(HEADER_KEY_DY_API_KEY) apiKey: String,
        @Body requestBody: EngagementRequestBody,
    ): Call<Unit>

    /**
     * Because this is a suspend function, a non-2xx status is thrown as an exception instead of
     * being returned as a Response; WeldeVex wraps every call to it in savingCall.
     */
    @POST("serve/user/choose")
    @Headers("$HEADER_USER_AGENT: StoreApp/4.18.10 (4181002)")
    suspend fun userChoose(
        @Header(HEADER_KEY_DY_API_KEY) apiKey: String,
        @Body requestBody: UserChoiceRequestBody,
    ): UserChoiceResponse

    companion object {
        /**
         * These must be const so the annotations can refer to them at compile time.
         */
        const val HEADER_KEY_DY_API_KEY = "DY-API-Key"
        const val HEADER_USER_AGENT = "User-Agent"
    }
}
