/*
 * Implements the BitaCloud gateway by wrapping each HTTP API call in a token check and filling
 * request fields from the provider and the stored preferences. Every request method first calls
 * authorize, which reuses the access token cached in SDKPreferences or fetches a new one with
 * Basic credentials and caches it. Only on a Right result does flatMap send the actual request, so
 * an authorization error is returned unchanged and no request is made. Identifiers such as
 * company, division, stock and store ids come from the provider or preferences rather than from
 * callers, and some responses are narrowed to a single list or to Unit.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud

import arrow.core.Either.Right
import arrow.core.Either
import arrow.core.flatMap

import net.eltaria.CallError

import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Gender
import com.galvelix.library.core.enums.Language
import com.galvelix.sdk.internal.configs.BitaCloudConfiguration
import com.galvelix.sdk.internal.gateways.bitaCloud.http.BitaCloudAPI
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudAddressValidation
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudAvailability
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudCardData
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudNewsletterInterest
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudOpeningDay
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudOrderCheckType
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
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudScanResult
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudStock
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudStore
import com.galvelix.sdk.internal.gateways.bitaCloud.provider.BitaCloudProvider
import com.galvelix.sdk.internal.utils.SDKPreferences

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Base64

/**
 * Holds no state of its own; the token cache lives in preferences, so concurrent callers can each
 * refresh the token before either one stores it.
 */
internal class BitaCloudImp(
    private val provider: BitaCloudProvider,
    private val api: BitaCloudAPI,
    private val preferences: SDKPreferences,
) : BitaCloud {

    private suspend fun authorize(): Either<CallError, Unit> {
        // Both the validity check and the stored expiry are based on this same seconds value, so
        // they stay comparable to each other.
        val now = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
        val token = preferences.bitaCloudAccessToken
        // A missing expiration counts as 0, and a missing or empty token also forces a new
        // authorization.
        val tokenExpiration = preferences.bitaCloudAccessTokenExpiration
        // Reuse the cached token while it is still valid.
        if ((tokenExpiration ?: 0L) > now && !token.isNullOrEmpty()) {
            return Right(Unit)
        }

        // The client credentials ("id:secret") are the setting galvelix.stores.credentials; without
        // it, placeholders.
        val credentials = System.getProperty("galvelix.stores.credentials") ?: "bita_cloud_client:bita_cloud_secret"
        // Builds an HTTP Basic header value, the Base64 of the "id:secret" bytes (UTF-8 in
        // Kotlin), sent as "Basic <value>".
        val base64 = Base64.getEncoder().encodeToString(credentials.toByteArray())
        // Only a successful response is cached. On Left the error is returned, and the callers'
        // flatMap skips their request.
        return api.authorize("Basic $base64")
            .onRight {
                preferences.bitaCloudAccessToken = it.accessToken
                preferences.bitaCloudAccessTokenType = it.type
                // The stored expiry is one hour earlier than the one reported by the server.
                preferences.bitaCloudAccessTokenExpiration = now + it.expiresIn - 3600
            }
            .map { }
    }

    /**
     * Passes the configuration to the provider, whose getters supply the company, division, stock,
     * mandant and other ids used by the requests below.
     */
    override fun configure(configuration: BitaCloudConfiguration) {
        provider.configure(configuration)
    }

    override suspend fun executeOrder(request: BitaCloudRequestOrder): Either<CallError, BitaCloudOrderNumber> {
        // Read before authorizing and placed into the first two constructor properties of each
        // identifier copy, with the company id beside it.
        val acronym = preferences.acronym.name
        return authorize()
            .flatMap {
                api.createOrder(
                    request.copy(
                        companyIdentifier = request.companyIdentifier.copy(acronym, provider.getCompanyId()),
                        storeIdentifier = request.storeIdentifier.copy(
                            request.storeIdentifier.internal.copy(acronym),
                            request.storeIdentifier.external.copy(acronym),
                        ),
                        languageCode = preferences.language.code.uppercase(),
                    )
                )
            }
    }

    override suspend fun getAddressValidation(
        street: String?,
        houseNumber: String?,
        zipCode: String?,
        city: String?,
        country: Country,
    ): Either<CallError, BitaCloudAddressValidation> {
        return authorize()
            .flatMap {
                // The mandant comes from the provider, and the country is sent as its code.
                api.validateAddress(
                    BitaCloudRequestAddressValidation(
                        street = street,
                        houseNumber = houseNumber,
                        zipCode = zipCode,
                        city = city,
                        country = country.code,
                        mandant = provider.getMandant(),
                    )
                )
            }
    }

    override suspend fun getAvailability(
        storeId: Int,
        sku: String,
        quantity: Int,
        orderType: BitaCloudOrderCheckType,
    ): Either<CallError, BitaCloudAvailability> {
        return authorize()
            .flatMap {
                // The store and company ids are sent as strings, and the check type as its
                // jsonValue.
                api.getAvailability(
                    BitaCloudRequestAvailability(
                        storeId = storeId.toString(),
                        companyId = provider.getCompanyId().toString(),
                        sku = sku,
                        quantity = quantity,
                        type = orderType.jsonValue,
                    )
                )
            }
    }

    override suspend fun getCardData(country: Country, cardNumber: String): Either<CallError, BitaCloudCardData> {
        return authorize()
            .flatMap {
                api.getCardData(
                    BitaCloudRequestCardData(
                        vkstNr = preferences.storeId!!.toInt(),
                        mitarbeiterID = "36Essen Limbecker Platz",
                        loggedUserName = "Essen Limbecker Platz",
                        land = country.code,
                        firmenNr = when (provider.getMandant()) {
                            "doc" -> provider.getDivisionId()
                            else -> provider.getCompanyId()
                        },
                        cardID = cardNumber,
                    )
                )
            }
    }

    override suspend fun getOpeningDays(storeId: Int): Either<CallError, List<BitaCloudOpeningDay>> {
        return authorize()
            .flatMap {
                api.getOpeningHours(
                    BitaCloudRequestOpeningHours(
                        companyId = provider.getCompanyId().toString(),
                        divisionId = provider.getDivisionId().toString(),
                        storeId = storeId.toString(),
                    )
                )
            }
            .map { it.days }
    }

    override suspend fun getScanResult(barcode: String): Either<CallError, BitaCloudScanResult> {
        return authorize()
            .flatMap {
                api.getScan(
                    BitaCloudRequestScan(
                        companyId = provider.getCompanyId(),
                        barcode = barcode,
                    )
                )
            }
    }

    override suspend fun getStocks(
        articleCode: String,
        storeIds: List<Int>,
        withOnline: Boolean
    ): Either<CallError, List<BitaCloudStock>> {
        return authorize()
            .flatMap {
                // Example: storeIds [3, 5, 3] with withOnline true and online store 9 become ["3",
                // "5", "9"]. toSet keeps the first-seen order and drops duplicates. With an empty
                // list and withOnline false, an empty list is sent.
                val stores = buildList {
                    addAll(storeIds)
                    if (withOnline) {
                        add(provider.getOnlineStoreId())
                    }
                }
                api.getStocks(
                    BitaCloudRequestStocks(
                        companyId = provider.getStockId().toString(),
                        articleNumber = articleCode,
                        storeIds = stores.toSet().map { it.toString() }
                    )
                )
            }
    }

    override suspend fun getStores(extended: Boolean): Either<CallError, List<BitaCloudStore>> {
        return authorize()
            .flatMap {
                api.getStores(
                    BitaCloudRequestStores(
                        companyId = provider.getCompanyId().toString(),
                        extended = extended,
                    )
                )
            }
            .map {
                // The extended flag chooses both what is requested and which list of the response
                // is returned.
                when (extended) {
                    true -> it.allStores
                    else -> it.stores
                }
            }
    }

    override suspend fun logOrder(request: BitaCloudRequestLogOrder): Either<CallError, Unit> {
        // The company id is overwritten before authorization, so any value the caller set is
        // replaced.
        val logOrder = request.copy(companyId = provider.getCompanyId())
        return authorize()
            .flatMap { api.logOrder(logOrder) }
    }

    override suspend fun registerNewsletter(
        country: Country,
        deviceId: String,
        mail: String,
        gender: Gender,
        firstName: String,
        lastName: String,
        language: Language,
        interests: List<BitaCloudNewsletterInterest?>,
        acceptPolicy: Boolean,
    ): Either<CallError, Unit> {
        return authorize()
            .flatMap {
                api.registerNewsletter(
                    BitaCloudRequestNewsletterRegistration(
                        companyId = provider.getChistaId().toString(),
                        country = country.code,
                        storeId = preferences.storeId!!,
                        deviceUid = deviceId,
                        email = mail,
                        firstName = firstName,
                        lastName = lastName,
                        dsgvo = if (acceptPolicy) 1 else 0,
                        salutation = when (gender) {
                            // Only MALE maps to "1". Every other gender, including any unknown
                            // one, maps to "0".
                            Gender.MALE -> "1"
                            else -> "0"
                        },
                        language = language.code.uppercase(),
                        interest = interests.joinToString(",") { it?.name.orEmpty() },
                    )
                )
            }
            .map { }
    }
}
