/*
 * Declares the Retrofit endpoints behind BitaCloud, each a POST whose JSON body is a request model
 * encoded by the converter from GatewayModule. Every method is a suspend call returning
 * Either<CallError, T>, which relies on the EitherCallAdapterFactory added to the shared builder.
 * Paths begin with a slash, so Retrofit resolves them against the root of the base URL's host,
 * dropping any path in the base URL. Failures such as HTTP errors or unparsable bodies arrive as
 * the Left value instead of being thrown.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.http

import arrow.core.Either

import net.eltaria.CallError

import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudAddressValidation
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudAuthorization
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudAvailability
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudCardData
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudOrderNumber
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestAddressValidation
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestAvailability
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestCardData
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestLogOrder
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestNewsletterRegistration
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestOpeningHours
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestOrder
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestScan
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestStocks
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestStores
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudResponseNewsletterRegistration
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudResponseOpeningDays
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudResponseStores
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudScanResult
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudStock

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface BitaCloudAPI {
    /**
     * The only endpoint with no body and the only one taking a header; the caller builds the full
     * Authorization value.
     */
    @POST("/identityserver/connect/token")
    suspend fun authorize(
        @Header("Authorization") authorization: String
    ): Either<CallError, BitaCloudAuthorization>

    /**
     * Takes and returns the same models as BitaCloud.executeOrder, so no request mapping is
     * needed; logOrder is the only other such case.
     */
    @POST("/Ship2HomeSubService/ShipToHomeService")
    suspend fun createOrder(
        @Body body: BitaCloudRequestOrder
    ): Either<CallError, BitaCloudOrderNumber>

    /**
     * The body bundles store id, sku, quantity and order type, which BitaCloud.getAvailability
     * receives as separate arguments.
     */
    @POST("/StockShip2Home/StockShip2Home")
    suspend fun getAvailability(
        @Body body: BitaCloudRequestAvailability
    ): Either<CallError, BitaCloudAvailability>

    @POST("/GetCustomerData/GetCardData")
    suspend fun getCardData(
        @Body body: BitaCloudRequestCardData
    ): Either<CallError, BitaCloudCardData>

    @POST("/Opening_Hours/Opening_Hours")
    suspend fun getOpeningHours(
        @Body body: BitaCloudRequestOpeningHours
    ): Either<CallError, BitaCloudResponseOpeningDays>

    @POST("/products/scan")
    suspend fun getScan(
        @Body body: BitaCloudRequestScan
    ): Either<CallError, BitaCloudScanResult>

    /**
     * The stock list is the whole response body, not wrapped in a response model as with getStores
     * and getOpeningHours.
     */
    @POST("/StockServiceNew/StockServiceNew")
    suspend fun getStocks(
        @Body body: BitaCloudRequestStocks
    ): Either<CallError, List<BitaCloudStock>>

    /**
     * Returns the BitaCloudResponseStores wrapper, while BitaCloud.getStores exposes a
     * List<BitaCloudStore>.
     */
    @POST("/ListOfStores/ListOfStores")
    suspend fun getStores(
        @Body body: BitaCloudRequestStores
    ): Either<CallError, BitaCloudResponseStores>

    @POST("/AddressValidation")
    suspend fun logOrder(
        @Body body: BitaCloudRequestLogOrder
    ): Either<CallError, Unit>

    /**
     * The BitaCloudResponseNewsletterRegistration returned here is not part of
     * BitaCloud.registerNewsletter's result, which yields only Unit.
     */
    @POST("/Newsletter/OrderNewsletter")
    suspend fun registerNewsletter(
        @Body body: BitaCloudRequestNewsletterRegistration
    ): Either<CallError, BitaCloudResponseNewsletterRegistration>

    /**
     * Answers with the same BitaCloudAddressValidation type that BitaCloud.getAddressValidation
     * exposes, while the nullable address parts and country are packed into
     * BitaCloudRequestAddressValidation.
     */
    @POST("/AdressValidierung/addrcheck")
    suspend fun validateAddress(
        @Body body: BitaCloudRequestAddressValidation
    ): Either<CallError, BitaCloudAddressValidation>
}
