/*
 * Implements ScayleConnector by turning each call into a request on CharybdisAPI or
 * AppServiceIntAPI and folding the Either that comes back. Failures go through ErrorHandler, often
 * with a per-call mapper, to become an SCError; successes pass through as Right. Preferences holds
 * the chosen acronym and environment, the user id and the access and refresh tokens; TokenStore
 * stores, checks and clears the session token. GatewayProvider supplies the shop id, locale, base
 * URL, newsletter id and gateway token. Login, register and refresh store the returned token
 * first, while most auth failures clear the session through resetUserSession.
 */
package com.galvelix.library.scayle.internal

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Channel
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.scayle.ScayleConnector
import com.galvelix.library.scayle.enums.SCUserState
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCUserError
import com.galvelix.library.scayle.internal.appServiceInt.AppServiceIntAPI
import com.galvelix.library.scayle.internal.appServiceInt.models.DeleteUserPayload
import com.galvelix.library.scayle.internal.builder.CheckoutUrlBuilder
import com.galvelix.library.scayle.internal.charybdis.CharybdisAPI
import com.galvelix.library.scayle.internal.charybdis.GatewayProvider
import com.galvelix.library.scayle.internal.charybdis.models.AddItemToCartRequest
import com.galvelix.library.scayle.internal.charybdis.models.CBDParameter
import com.galvelix.library.scayle.internal.charybdis.models.LoginPayload
import com.galvelix.library.scayle.internal.charybdis.models.RefreshPayload
import com.galvelix.library.scayle.internal.charybdis.models.RegisterPayload
import com.galvelix.library.scayle.internal.charybdis.models.UpdateItemOnCartRequest
import com.galvelix.library.scayle.internal.charybdis.models.UpdatePasswordByEmailPayload
import com.galvelix.library.scayle.internal.charybdis.models.WishlistItem
import com.galvelix.library.scayle.internal.delegation.ObjectMapperDelegation
import com.galvelix.library.scayle.internal.utils.CategoryFilter
import com.galvelix.library.scayle.internal.utils.DateUtil
import com.galvelix.library.scayle.internal.utils.ErrorHandler
import com.galvelix.library.scayle.internal.utils.FilteringSorting
import com.galvelix.library.scayle.internal.utils.HashValueCreator
import com.galvelix.library.scayle.internal.utils.Logging
import com.galvelix.library.scayle.internal.utils.Preferences
import com.galvelix.library.scayle.internal.utils.RandomId
import com.galvelix.library.scayle.internal.utils.TokenStore
import com.galvelix.library.scayle.models.SCCart
import com.galvelix.library.scayle.models.SCCategory
import com.galvelix.library.scayle.models.SCCategoryDetails
import com.galvelix.library.scayle.models.SCCategoryRandom
import com.galvelix.library.scayle.models.SCCheckoutConfirmation
import com.galvelix.library.scayle.models.SCFacet
import com.galvelix.library.scayle.models.SCOrder
import com.galvelix.library.scayle.models.SCParameter
import com.galvelix.library.scayle.models.SCProduct
import com.galvelix.library.scayle.models.SCRegisterInfo
import com.galvelix.library.scayle.models.SCSearch
import com.galvelix.library.scayle.models.SCSort
import com.galvelix.library.scayle.models.SCUserData
import com.galvelix.library.scayle.models.SCWishlist
import com.galvelix.library.scayle.models.ScayleBase
import com.galvelix.library.scayle.models.ScayleCheckout
import com.galvelix.library.scayle.models.ScayleCheckoutParameter
import com.galvelix.library.scayle.models.ScayleNotifyRegistration
import com.galvelix.library.scayle.models.ScayleSetup

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import java.util.Base64

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

/**
 * Log tag shared by configure, onStart and onStop.
 */
private const val TAG = "ScayleConnector"

/**
 * The class holds no fields beyond these injected dependencies, so all user and session state
 * lives in preferences and tokenStore.
 */
internal class Connector(
    private val preferences: Preferences,
    private val provider: GatewayProvider,
    private val charybdisAPI: CharybdisAPI,
    private val appServiceIntAPI: AppServiceIntAPI,
    private val tokenStore: TokenStore
) : ScayleConnector {

    /**
     * Applies a pair to the gateway provider only and leaves preferences untouched, so configure
     * uses it both to apply new values and to roll back to old ones.
     */
    private fun configureProvider(acronym: Acronym, environment: Environment): Unit =
        provider.configure(acronym = acronym, environment = environment)

    // ScayleConnector implementation:

    override suspend fun addItemToCart(
        cartId: String?,
        variantId: Int,
        productId: Int,
        quantity: Int,
        size: SCParameter?
    ): Either<SCError, SCCart> =
        AddItemToCartRequest(
            cartId = cartId,
            variantId = variantId,
            productId = productId,
            quantity = quantity,
            deliveryExpressAvailable = false,
            size = size
        ).let {
            // deliveryExpressAvailable is always sent as false, and the failure mapper is built
            // from cartId even when it is null.
            charybdisAPI.createCartItem(body = it)
        }.fold(
            ifLeft = { Left(ErrorHandler().handle(it, addItemToCartErrorMapper(cartId))) },
            ifRight = { Right(it) }
        )

    override suspend fun addItemToWishlist(id: String?, productId: Int): Either<SCError, SCWishlist> =
        WishlistItem(id = id, productId = productId).let {
            // The possibly null wishlist id goes unchanged into both the request body and the
            // failure mapper.
            charybdisAPI.createWishlistItem(body = it)
        }.fold(
            ifLeft = { Left(ErrorHandler().handle(it, addItemToWishlistErrorMapper(id))) },
            ifRight = { Right(it) }
        )

    /**
     * Parses a checkout return URL. Any exception on the way, from the forced URL parse to Base64
     * or JSON decoding, is returned as Left(SCError.Exception) rather than thrown.
     */
    override suspend fun checkConfirmation(url: String): Either<SCError, SCCheckoutConfirmation> = try {
        val httpUrl = url.toHttpUrlOrNull()!!
        // Only the part of the cbd query value before the first dot is decoded; for a value a.b.c
        // only a is used.
        val cbdSplit = httpUrl.queryParameter("cbd")?.split(".")?.firstOrNull()
        // The decoded bytes are read as JSON into CBDParameter through the shared object mapper.
        val cbdParameter = ObjectMapperDelegation.instance.readValue(
            String(Base64.getDecoder().decode(cbdSplit)),
            CBDParameter::class.java
        )
        // Success needs both a path segment equal to order-success and a decoded status of
        // order_created; a success path with any other status yields false, while orderId is
        // returned either way.
        val isSuccess = httpUrl
            .encodedPathSegments
            .contains("order-success") && cbdParameter?.status == "order_created"
        Right(SCCheckoutConfirmation(orderId = cbdParameter.orderId, isSuccess = isSuccess))
    } catch (error: Throwable) {
        Left(SCError.Exception(error))
    }

    /**
     * Returns Right(true) when the requested pair is applied to the provider, and Right(false)
     * when the provider falls back to the previously stored pair.
     */
    override suspend fun configure(acronym: Acronym, environment: Environment): Either<SCError, Boolean> {
        Logging.v(TAG, "configure")

        val oldAcronym = preferences.acronym
        val oldEnvironment = preferences.environment

        // Example: the same acronym with a new environment makes isChanged true, and if
        // verification also passes, stored preferences are reset before the new pair is saved.
        val isChanged = acronym != oldAcronym || environment != oldEnvironment
        val isVerified = provider.verifyConfiguration(acronym, environment)

        if (isChanged && isVerified) {
            // reset clears preferences, so it has to run before the new acronym and environment
            // are written; otherwise they would be wiped as well.
            reset()
            preferences.acronym = acronym
            preferences.environment = environment
        } else if (!isVerified) {
            return try {
                configureProvider(oldAcronym, oldEnvironment)
                Right(false)
            } catch (e: Exception) {
                throw IllegalArgumentException()
            }
        }

        // Reached for every verified pair, changed or not; an unchanged pair is simply reapplied
        // without any reset.
        return try {
            configureProvider(acronym, environment)
            Right(true)
        } catch (e: Exception) {
            // If applying the verified pair throws, the provider is restored to the previous pair
            // and false is returned instead of the error.
            configureProvider(oldAcronym, oldEnvironment)
            Right(false)
        }
    }

    /**
     * No request is made here; only a random id is generated and wrapped.
     */
    override suspend fun createCart(): Either<SCError, SCCart> {
        val id = RandomId.randomKey()
        return Right(SCCart(id = id))
    }

    /**
     * Like createCart, this only mints a random local id without contacting the server.
     */
    override suspend fun createWishlist(): Either<SCError, SCWishlist> {
        val id = RandomId.randomKey()
        return Right(SCWishlist(id = id))
    }

    override suspend fun deleteUser(): Either<SCError, Unit> {
        // Calls getUserData with its default arguments. Its error is returned unchanged, and that
        // call has already cleared the session on failure.
        val userData = when (val userDataResponse = getUserData()) {
            is Left -> return Left(userDataResponse.get)
            is Right -> userDataResponse.get
        }

        val timestamp = DateUtil.getUTC()
        val customerShopId = provider.shopId
        val email = userData.email
        val referenceKey = userData.referenceKey
        // Without a reference key no deletion payload can be built, so NoUserId is returned before
        // any hash is computed.
        if (referenceKey.isNullOrEmpty()) return Left(SCUserError.NoUserId)

        // The hash combines the reference key, the shop id and the same UTC timestamp that is
        // later sent in the payload, so both use one value.
        val hashValue = HashValueCreator.build(id = referenceKey, shopId = customerShopId, utc = timestamp)

        if (hashValue.isEmpty()) return Left(SCError.Unexpected(Throwable("HashValue is empty")))

        val channel = Channel.APP.name
        val payload = DeleteUserPayload(
            shopId = customerShopId.toInt(),
            channel = channel,
            email = email,
            referenceKey = referenceKey,
            hashValue = hashValue,
            timestamp = timestamp
        )
        // Only after the server confirms the deletion is the local session cleared; on failure the
        // session is kept.
        return appServiceIntAPI.deleteUser(payload).fold(
            ifLeft = { Left(ErrorHandler().handle(it)) },
            ifRight = {
                resetUserSession()
                Right(Unit)
            }
        )
    }

    override suspend fun getBase(): Either<SCError, ScayleBase> =
        charybdisAPI.getBase().fold(
            ifLeft = { Left(ErrorHandler().handle(it)) },
            ifRight = { Right(it) }
        )

    /**
     * A null id is passed through to both the API and the failure mapper.
     */
    override suspend fun getCart(id: String?): Either<SCError, SCCart> =
        charybdisAPI.getCart(id = id).fold(
            ifLeft = { Left(ErrorHandler().handle(it, getCartErrorMapper(id))) },
            ifRight = { Right(it) }
        )

    override suspend fun getCategoryDetails(
        id: Int,
        page: Int,
        perPage: Int,
        sorting: SCSort?,
        facets: List<SCFacet>?
    ): Either<SCError, SCCategoryDetails> =
        FilteringSorting().generateFiltersQuery(facets).let { filter ->
            val sort = FilteringSorting().selectedSort(sorting)
            // Facets become a filter query and the selected sort supplies its code; when
            // selectedSort returns null, no sort code is sent.
            charybdisAPI.getCategory(
                id = id,
                page = page,
                perPage = perPage,
                filters = filter,
                sort = sort?.code
            ).fold(
                ifLeft = { Left(ErrorHandler().handle(it, getCategoryDetailsErrorMapper(id))) },
                ifRight = { Right(it) }
            )
        }

    override suspend fun getCategoryRandom(id: Int): Either<SCError, SCCategoryRandom> =
        charybdisAPI.getCategoryRandom(id = id).fold(
            ifLeft = { Left(ErrorHandler().handle(it, getCategoryRandomErrorMapper(id))) },
            ifRight = { Right(it) }
        )

    /**
     * This call never fails. The URL is built from the parameter against the provider base URL,
     * and the gateway token is attached under the x-charybdis header.
     */
    override suspend fun getCheckout(parameter: ScayleCheckoutParameter): Either<SCError, ScayleCheckout> =
        ScayleCheckout(
            cartId = parameter.cartId,
            headerParameter = mapOf("x-charybdis" to provider.charybdisToken),
            url = CheckoutUrlBuilder(parameter).build(baseUrl = provider.baseUrl)
        ).let(::Right)

    /**
     * Picks a fixed base per stored environment and fills its {locale} placeholder from the
     * provider locale, with underscores turned into hyphens, so de_DE becomes de-DE.
     */
    override fun getLocalizedWebShopUrl(): String {
        val baseUrl: String = when (preferences.environment) {
            Environment.DEV -> "https://development.shop.example/{locale}"
            Environment.QA -> "https://staging.shop.example/{locale}"
            Environment.PROD -> "https://www.shop.example/{locale}"
            Environment.MOCK -> "https://mock.shop.example/{locale}"
        }
        val locale = provider.locale.replace("_", "-")
        return baseUrl.replace("{locale}", locale)
    }

    /**
     * Categories are first reduced to base ones, and then those hidden for the current provider
     * locale are removed.
     */
    override suspend fun getMainCategories(): Either<SCError, List<SCCategory>> =
        charybdisAPI.getCategories().fold(
            ifLeft = { Left(ErrorHandler().handle(it)) },
            ifRight = { categories ->
                val currentLocale = provider.locale
                val filtered = CategoryFilter().filterBaseCategories(categories)
                    .let { CategoryFilter().filterHiddenCategory(it, currentLocale) }
                Right(filtered)
            }
        )

    override suspend fun getOrder(orderId: Int): Either<SCError, SCOrder> =
        charybdisAPI.getOrder(orderId = orderId).fold(
            ifLeft = { Left(ErrorHandler().handle(it, getOrderErrorMapper(orderId))) },
            ifRight = { Right(it) }
        )

    override suspend fun getProductDetails(id: Int): Either<SCError, SCProduct> =
        charybdisAPI.getProductDetails(id = id).fold(
            ifLeft = { Left(ErrorHandler().handle(it, getProductDetailsErrorMapper(id))) },
            ifRight = { Right(it) }
        )

    /**
     * Ids are sent as one comma-separated string, so [12, 7, 30] becomes 12,7,30 and an empty list
     * sends an empty string; autofill is always requested.
     */
    override suspend fun getProducts(ids: List<Int>): Either<SCError, List<SCProduct>> =
        ids.joinToString(",").let {
            charybdisAPI.getProducts(ids = it, autofill = true).fold(
                ifLeft = { Left(ErrorHandler().handle(it)) },
                ifRight = { Right(it) }
            )
        }

    override fun getProvidedAcronyms(): List<Acronym> = provider.providedAcronyms

    override fun getProvidedEnvironments(acronym: Acronym) = provider.getProvidedEnvironments(acronym)

    override fun getProvidedLanguages(): List<Language> = provider.providedLanguages

    /**
     * Reads the current setup from preferences, not from the provider.
     */
    override fun getSetup(): ScayleSetup = ScayleSetup(
        acronym = preferences.acronym,
        environment = preferences.environment,
        country = preferences.country,
        language = preferences.language
    )

    /**
     * Any failure clears the session before the error is mapped. On success, the first entry of
     * listOfCustomData whose shopId matches the provider shop id becomes customData, or null when
     * none matches.
     */
    override suspend fun getUserData(cartId: String?, wishlistId: String?): Either<SCError, SCUserData> =
        charybdisAPI.getUserData(wishlistId, cartId).fold(
            ifLeft = {
                resetUserSession()
                Left(ErrorHandler().handle(it, getUserDataErrorMapper))
            },
            ifRight = {
                val reference = it.referenceKey
                if (reference != null) {
                    // The reference key becomes the user id that getUserState reports, while a
                    // null key leaves the previously stored id in place.
                    preferences.userId = reference
                }
                val shopId = provider.shopId
                Right(
                    it.copy(
                        customData = it.listOfCustomData.firstOrNull { customData ->
                            customData.shopId == shopId
                        }
                    )
                )
            }
        )

    /**
     * The stored access token decides logged in versus logged out. TokenStore validity only splits
     * a present token into LoggedIn and Expired, and an empty token is LoggedOut whatever its
     * validity.
     */
    override fun getUserState(): SCUserState {
        val token = preferences.accessToken
        val valid = tokenStore.isTokenValid()

        return when {
            token.isNotEmpty() -> {
                val userId = preferences.userId
                when {
                    valid -> SCUserState.LoggedIn(userId)
                    else -> SCUserState.Expired(userId)
                }
            }
            else -> SCUserState.LoggedOut
        }
    }

    override suspend fun getWishlist(id: String?): Either<SCError, SCWishlist> =
        charybdisAPI.getWishlist(id = id).fold(
            ifLeft = { Left(ErrorHandler().handle(it, getWishlistErrorMapper(id))) },
            ifRight = { Right(it) }
        )

    /**
     * The error is mapped before the session is cleared. On success the token is stored first,
     * then user data for the given cart and wishlist is fetched, and that result, including its
     * own failure handling, becomes the login result.
     */
    override suspend fun login(
        email: String?,
        password: String?,
        cartId: String?,
        wishlistId: String?
    ): Either<SCError, SCUserData> =
        LoginPayload(
            email = email,
            password = password
        ).let {
            charybdisAPI.loginUser(body = it)
        }.fold(
            ifLeft = {
                val loginError = ErrorHandler().handle(it, loginErrorMapper)
                resetUserSession()
                Left(loginError)
            },
            ifRight = {
                tokenStore.storeToken(userToken = it)
                getUserData(cartId = cartId, wishlistId = wishlistId)
            }
        )

    /**
     * The caller's newsletterId is replaced by the provider's newsletter id, converted to Int.
     */
    override suspend fun notifyRegistration(
        registration: ScayleNotifyRegistration
    ): Either<SCError, Unit> =
        registration.copy(newsletterId = provider.newsletterId.toInt()).let {
            charybdisAPI.notifyRegistration(body = it)
        }.fold(
            ifLeft = { Left(ErrorHandler().handle(it)) },
            ifRight = { Right(it) }
        )

    override suspend fun onStart() {
        Logging.v(TAG, "onStart")
    }

    override suspend fun onStop() {
        Logging.v(TAG, "onStop")
    }

    /**
     * Sends the stored refresh token with grant type refresh_token. A failure clears the session,
     * and success stores the returned token.
     */
    override suspend fun refreshToken(): Either<SCError, Unit> =
        RefreshPayload(
            grantType = "refresh_token",
            refreshToken = preferences.refreshToken
        ).let {
            charybdisAPI.refreshUser(body = it)
        }.fold(
            ifLeft = {
                val refreshError = ErrorHandler().handle(it)
                resetUserSession()
                Left(refreshError)
            },
            ifRight = {
                tokenStore.storeToken(userToken = it)
                Right(Unit)
            }
        )

    /**
     * The email is lowercased before sending while the other fields pass through. On success the
     * returned token is stored, just as after login.
     */
    override suspend fun register(registerInfo: SCRegisterInfo): Either<SCError, Unit> =
        RegisterPayload(
            email = registerInfo.email.lowercase(),
            firstName = registerInfo.firstName,
            lastName = registerInfo.lastName,
            gender = registerInfo.gender,
            password = registerInfo.password
        ).let {
            charybdisAPI.registerUser(body = it)
        }.fold(
            ifLeft = {
                val registerError = ErrorHandler().handle(it, registerErrorMapper)
                resetUserSession()
                Left(registerError)
            },
            ifRight = {
                tokenStore.storeToken(userToken = it)
                Right(Unit)
            }
        )

    override suspend fun removeItemFromCart(cartId: String?, entryId: String?): Either<SCError, SCCart> =
        charybdisAPI.deleteCartItem(cartId = cartId, itemId = entryId).fold(
            ifLeft = { Left(ErrorHandler().handle(it, removeItemFromCartErrorMapper(cartId))) },
            ifRight = { Right(it) }
        )

    override suspend fun removeItemFromWishlist(id: String?, key: String?): Either<SCError, SCWishlist> =
        charybdisAPI.deleteWishlistItem(wishlistId = id, itemId = key).fold(
            ifLeft = { Left(ErrorHandler().handle(it, removeItemFromWishlistErrorMapper(id))) },
            ifRight = { Right(it) }
        )

    /**
     * Clears preferences through preferences.reset(); any throw becomes Left(SCError.Unknown)
     * instead of propagating.
     */
    override suspend fun reset(): Either<SCError, Boolean> = try {
        preferences.reset()
        Right(true)
    } catch (error: Throwable) {
        Left(SCError.Unknown(error))
    }

    /**
     * The reset link is built from the localized web shop URL with the {hash} placeholder left
     * unreplaced. A failure also clears the session.
     */
    override suspend fun resetPassword(email: String?): Either<SCError, Unit> {
        val webShopUrl = getLocalizedWebShopUrl()
        val url = "$webShopUrl/password-reset?hash={hash}"
        return UpdatePasswordByEmailPayload(email = email, resetUrl = url).let {
            charybdisAPI.resetPasswordByEmail(body = it)
        }.fold(
            ifLeft = {
                val resetError = ErrorHandler().handle(it, resetPasswordErrorMapper)
                resetUserSession()
                Left(resetError)
            },
            ifRight = { Right(it) }
        )
    }

    /**
     * Delegates to TokenStore.resetToken and is called after auth failures, after a failed user
     * data fetch and after account deletion.
     */
    override fun resetUserSession() = tokenStore.resetToken()

    override suspend fun searchItem(
        term: String?,
        page: Int,
        perPage: Int,
        sorting: SCSort?,
        facets: List<SCFacet>?
    ): Either<SCError, SCSearch> {
        // Filter and sort are derived as in getCategoryDetails, so a null selected sort sends no
        // sort code.
        val filter = FilteringSorting().generateFiltersQuery(facets)
        val sort = FilteringSorting().selectedSort(sorting)
        return charybdisAPI.searchItem(term, page, perPage, filter, sort?.code).fold(
            ifLeft = { Left(ErrorHandler().handle(it)) },
            ifRight = { Right(it) }
        )
    }

    override fun setLanguage(language: Language) = provider.setLanguage(language)

    override suspend fun updateItemOnCart(
        cartId: String?,
        entryId: String?,
        variantId: Int,
        quantity: Int
    ): Either<SCError, SCCart> =
        UpdateItemOnCartRequest(
            variantId = variantId,
            quantity = quantity
        ).let {
            // Only the variant and quantity go in the body, while the cart and entry ids are
            // passed as separate arguments; failures are mapped with the cart id.
            charybdisAPI.updateCartItem(cartId = cartId, itemId = entryId, body = it)
        }.fold(
            ifLeft = { Left(ErrorHandler().handle(it, updateItemOnCartErrorMapper(cartId))) },
            ifRight = { Right(it) }
        )
}
