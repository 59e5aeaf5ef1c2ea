/*
 * Declares the suspend operations the SDK uses against BitaCloud: orders, availability and stock,
 * stores and opening days, card data, barcode scans, newsletter sign-up and address checks. Most
 * methods take plain values while BitaCloudAPI takes request models, so an implementation must
 * build each request body from these arguments. Some results are also reshaped: getStores and
 * getOpeningDays return lists where the API returns response wrapper types, and registerNewsletter
 * returns Unit where the API returns a response model. BitaCloudModule supplies the
 * implementation, BitaCloudImp, built over BitaCloudAPI.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud

import arrow.core.Either

import net.eltaria.CallError

import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Gender
import com.galvelix.library.core.enums.Language
import com.galvelix.sdk.internal.configs.BitaCloudConfiguration
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudAddressValidation
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudAvailability
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudCardData
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudNewsletterInterest
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudOpeningDay
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudOrderCheckType
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudOrderNumber
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestLogOrder
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestOrder
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudScanResult
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudStock
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudStore

/**
 * Gateway over the BitaCloud HTTP API. Failures come back as the Left of Either.
 */
internal interface BitaCloud {
    /**
     * Not a suspend call and returns nothing, so any failure here cannot surface through Either.
     */
    fun configure(configuration: BitaCloudConfiguration)

    suspend fun executeOrder(request: BitaCloudRequestOrder): Either<CallError, BitaCloudOrderNumber>

    /**
     * The four arguments go into the single BitaCloudRequestAvailability body that the API
     * endpoint expects.
     */
    suspend fun getAvailability(storeId: Int, sku: String, quantity: Int, orderType: BitaCloudOrderCheckType): Either<CallError, BitaCloudAvailability>

    suspend fun getCardData(country: Country, cardNumber: String): Either<CallError, BitaCloudCardData>

    suspend fun getOpeningDays(storeId: Int): Either<CallError, List<BitaCloudOpeningDay>>

    suspend fun getScanResult(barcode: String): Either<CallError, BitaCloudScanResult>

    /**
     * BitaCloudAPI.getStocks already answers with List<BitaCloudStock>, so this result needs no
     * unwrapping, unlike getStores and getOpeningDays.
     */
    suspend fun getStocks(articleCode: String, storeIds: List<Int>, withOnline: Boolean): Either<CallError, List<BitaCloudStock>>

    suspend fun getStores(extended: Boolean): Either<CallError, List<BitaCloudStore>>

    suspend fun logOrder(request: BitaCloudRequestLogOrder): Either<CallError, Unit>

    /**
     * interests may hold null entries because its element type is nullable; success yields only
     * Unit, so the API's BitaCloudResponseNewsletterRegistration is not passed on.
     */
    suspend fun registerNewsletter(
        country: Country,
        deviceId: String,
        mail: String,
        gender: Gender,
        firstName: String,
        lastName: String,
        language: Language,
        interests: List<BitaCloudNewsletterInterest?>,
        acceptPolicy: Boolean,
    ): Either<CallError, Unit>

    /**
     * Every address part may be null but country is required; the result type is the same one
     * BitaCloudAPI.validateAddress returns.
     */
    suspend fun getAddressValidation(
        street: String?, houseNumber: String?, zipCode: String?,
        city: String?, country: Country
    ): Either<CallError, BitaCloudAddressValidation>
}
