/*
 * Implements Charybdis by sending each call to CharybdisAPI or AppServiceINTAPI and turning the
 * results into Either<SCError, T> through mapResult, usually with an error mapper for that
 * operation. GatewayProvider, which configure sets up, supplies the shop id, locale, environment
 * and loyalty settings, and they are read at call time. Login, registration and token refresh
 * write tokens into TokenStore, and several failure paths clear them through resetUserSession.
 * getUserData and upgradeUserToLoyalty also store the user id and the blocked flag in Preferences.
 * userState later reads that flag together with the token state, without a network call.
 */
package com.galvelix.library.scayle.internal

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import arrow.core.flatMap
import arrow.core.getOrElse
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Channel
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.scayle.Charybdis
import com.galvelix.library.scayle.enums.SCUserState
import com.galvelix.library.scayle.enums.ScayleAppOpenReason
import com.galvelix.library.scayle.enums.ScaylePushPermission
import com.galvelix.library.scayle.enums.ScayleReturnLabelFileType
import com.galvelix.library.scayle.enums.ScayleReturnLabelType
import com.galvelix.library.scayle.errors.SCAuthError
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCUserError
import com.galvelix.library.scayle.internal.appServiceInt.AppServiceINTAPI
import com.galvelix.library.scayle.internal.appServiceInt.models.DeleteUserPayloadINT
import com.galvelix.library.scayle.internal.builder.CheckoutUrlBuilder
import com.galvelix.library.scayle.internal.charybdis.CharybdisAPI
import com.galvelix.library.scayle.internal.charybdis.GatewayProvider
import com.galvelix.library.scayle.internal.charybdis.models.AddItemToCartRequest
import com.galvelix.library.scayle.internal.charybdis.models.CBDParameter
import com.galvelix.library.scayle.internal.charybdis.models.LoginPayload
import com.galvelix.library.scayle.internal.charybdis.models.NewsletterRegistrationRequest
import com.galvelix.library.scayle.internal.charybdis.models.OrderReturnLabelRequest
import com.galvelix.library.scayle.internal.charybdis.models.RefreshPayload
import com.galvelix.library.scayle.internal.charybdis.models.RegisterPayload
import com.galvelix.library.scayle.internal.charybdis.models.ScayleChangeEmail
import com.galvelix.library.scayle.internal.charybdis.models.ScayleChangePassword
import com.galvelix.library.scayle.internal.charybdis.models.ScayleUpgradeUser
import com.galvelix.library.scayle.internal.charybdis.models.StockRequest
import com.galvelix.library.scayle.internal.charybdis.models.UpdateItemOnCartRequest
import com.galvelix.library.scayle.internal.charybdis.models.UpdatePasswordByEmailPayload
import com.galvelix.library.scayle.internal.charybdis.models.WishlistItem
import com.galvelix.library.scayle.internal.delegation.ObjectMapperDelegation
import com.galvelix.library.scayle.internal.utils.DateUtil
import com.galvelix.library.scayle.internal.utils.DiscountFilter
import com.galvelix.library.scayle.internal.utils.FilteringSorting
import com.galvelix.library.scayle.internal.utils.HashValueCreator
import com.galvelix.library.scayle.internal.utils.Logging
import com.galvelix.library.scayle.internal.utils.Preferences
import com.galvelix.library.scayle.internal.utils.RandomId
import com.galvelix.library.scayle.internal.utils.TokenStore
import com.galvelix.library.scayle.internal.utils.toSearchTerm
import com.galvelix.library.scayle.models.SCCart
import com.galvelix.library.scayle.models.SCCategory
import com.galvelix.library.scayle.models.SCCategoryDetails
import com.galvelix.library.scayle.models.SCCategoryRandom
import com.galvelix.library.scayle.models.SCCheckoutConfirmation
import com.galvelix.library.scayle.models.SCFacet
import com.galvelix.library.scayle.models.SCParameter
import com.galvelix.library.scayle.models.SCProduct
import com.galvelix.library.scayle.models.SCProductByArticleCode
import com.galvelix.library.scayle.models.SCRegisterInfo
import com.galvelix.library.scayle.models.SCSearch
import com.galvelix.library.scayle.models.SCSort
import com.galvelix.library.scayle.models.SCUserCustomData
import com.galvelix.library.scayle.models.SCUserData
import com.galvelix.library.scayle.models.SCWishlist
import com.galvelix.library.scayle.models.ScayleBase
import com.galvelix.library.scayle.models.ScayleCheckout
import com.galvelix.library.scayle.models.ScayleCheckoutParameter
import com.galvelix.library.scayle.models.ScayleConfiguration
import com.galvelix.library.scayle.models.ScayleDiscount
import com.galvelix.library.scayle.models.ScayleNotifyRegistration
import com.galvelix.library.scayle.models.ScayleOrder
import com.galvelix.library.scayle.models.ScayleOrderReturnLabel
import com.galvelix.library.scayle.models.ScaylePersonalInformation
import com.galvelix.library.scayle.models.ScayleSearchSuggestions
import com.galvelix.library.scayle.models.ScayleStockVariant
import com.galvelix.library.scayle.models.ScayleStore
import com.fasterxml.jackson.databind.ObjectMapper
import java.net.UnknownHostException
import java.util.Base64
import kotlinx.coroutines.delay
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

private val TAG = "Charybdis"

internal class CharybdisImpl(
	private val preferences: Preferences,
	private val provider: GatewayProvider,
	private val charybdisAPI: CharybdisAPI,
	private val appServiceIntAPI: AppServiceINTAPI,
	private val tokenStore: TokenStore,
) : Charybdis {
	/**
	 * The fifth request argument is always false, and the cart id is handed to
	 * AddItemToCartErrorMapper as context for mapping failures.
	 */
	override suspend fun addItemToCart(cartId: String, variantId: Int, productId: Int, quantity: Int, size: SCParameter): Either<SCError, SCCart> =
		charybdisAPI.createCartItem(AddItemToCartRequest(cartId, variantId, productId, quantity, false, size)).mapResult(AddItemToCartErrorMapper(cartId))

	override suspend fun addItemToWishlist(id: String, productId: Int): Either<SCError, SCWishlist> =
		charybdisAPI.createWishlistItem(WishlistItem(id, productId)).mapResult(AddItemToWishlistErrorMapper(id))

	override suspend fun changeEmail(newEmail: String): Either<SCError, Unit> =
		charybdisAPI.changeEmail(ScayleChangeEmail(newEmail)).mapResult(ChangeEmailErrorMapper)

	override suspend fun changePassword(password: String, newPassword: String): Either<SCError, Unit> =
		charybdisAPI.changePassword(ScayleChangePassword(password, newPassword)).mapResult(ChangePasswordErrorMapper)

	/**
	 * Takes the cbd query parameter and keeps only the part before the first dot, so X.Y decodes
	 * X. It Base64-decodes that part to UTF-8 JSON and reads it as CBDParameter. Failures inside
	 * the result block, such as a bad URL, a missing parameter or bad Base64 or JSON, are turned
	 * into SCError.Exception by toEither.
	 */
	override suspend fun checkConfirmation(url: String): Either<SCError, SCCheckoutConfirmation> = result {
		val urlPath = url.toHttpUrlOrNull()!!
		val cbdEncrypted = urlPath.queryParameter("cbd")?.split(".")?.firstOrNull()

		val cbdParameter = ObjectMapperDelegation.instance.readValue(
			Base64.getDecoder().decode(cbdEncrypted).toString(Charsets.UTF_8),
			CBDParameter::class.java
		)

		// Example: a path with an order-success segment and status order_created gives true; the
		// same status on any other path gives false, but orderId is still returned.
		val success = urlPath.encodedPathSegments.contains("order-success") && cbdParameter?.status == "order_created"

		SCCheckoutConfirmation(cbdParameter.orderId, success)
	}.toEither { SCError.Exception(it) }

	/**
	 * Only forwards the settings to the provider and always reports success.
	 */
	override suspend fun configure(acronym: Acronym, environment: Environment, language: Language): Either<SCError, Unit> {
		Logging.v(TAG, "configure")
		provider.configure(acronym, environment, language)
		return success(Unit)
	}

	/**
	 * The id is generated locally and no request is sent; createWishlist below works the same way.
	 */
	override suspend fun createCart(): Either<SCError, SCCart> {
		val cartId = RandomId.randomKey()
		return success(SCCart(cartId))
	}

	override suspend fun createWishlist(): Either<SCError, SCWishlist> {
		val wishlistId = RandomId.randomKey()
		return success(SCWishlist(wishlistId))
	}

	/**
	 * Needs the current user's reference key, id and email, and returns a specific SCUserError for
	 * the first missing one before any delete request is sent.
	 */
	override suspend fun deleteUser(): Either<SCError, Unit> {
		val user = getUserData().getOrElse { return it.asError() }

		val now = DateUtil.getUTC()
		val shopId = provider.shopId
		val email = user.email
		val key = user.referenceKey
		val id = user.id

		if (key.isNullOrEmpty() || id == null) return SCUserError.NoUserId.asError()
		if (email.isNullOrEmpty()) return SCUserError.NoEmail.asError()
		// The single now value feeds both the hash and the payload timestamp, so they always
		// match; an empty hash stops with SCError.Unexpected.
		val hashValue = HashValueCreator.build(murid = key, shopId = shopId, timestamp = now)
		if (hashValue.isEmpty()) return SCError.Unexpected(Throwable("HashValue is empty")).asError()

		// provider.shopId must be numeric here, since toInt() throws otherwise.
		val payload = DeleteUserPayloadINT(
			shopId = shopId.toInt(),
			channel = Channel.APP.name,
			email = email,
			murid = key,
			userId = id.toString(),
			hashValue = hashValue,
			timestamp = now,
		)

		// The local session is cleared only after the delete request succeeds; on failure the
		// tokens stay.
		return appServiceIntAPI.deleteUser(payload)
			.mapResult()
			.map { resetUserSession() }
	}

	override suspend fun generateOrderReturnLabel(
		orderId: Int,
		email: String,
		labelType: ScayleReturnLabelType,
		fileType: ScayleReturnLabelFileType,
	): Either<SCError, ScayleOrderReturnLabel> =
		charybdisAPI.generateOrderReturnLabel(OrderReturnLabelRequest(orderId, email, labelType, fileType))
			.mapResult(GenerateOrderReturnLabelErrorMapper(orderId))

	/**
	 * If the first response has no navigation entries, the provider is switched with useOldNavId
	 * and the request is repeated once. The second result is returned even if its navs are empty
	 * too.
	 */
	override suspend fun getBase(): Either<SCError, ScayleBase> =
		charybdisAPI.getBase().mapResult().flatMap { base ->
			if (base.navs.isNotEmpty()) {
				success(base)
			} else {
				provider.useOldNavId()
				charybdisAPI.getBase().mapResult()
			}
		}

	override suspend fun getCart(id: String): Either<SCError, SCCart> =
		charybdisAPI.getCart(id).mapResult(GetCartErrorMapper(id))

	/**
	 * Facets become a filter query and sorting is resolved by FilteringSorting; when selectedSort
	 * gives null, the sort code passed is null. searchItem below builds its query the same way.
	 */
	override suspend fun getCategoryDetails(id: Int, page: Int, perPage: Int, sorting: SCSort?, facets: List<SCFacet>): Either<SCError, SCCategoryDetails> {
		val filtersQuery = FilteringSorting().generateFiltersQuery(facets)
		val sort = FilteringSorting().selectedSort(sorting)
		return charybdisAPI.getCategory(id, page, perPage, filtersQuery, sort?.code).mapResult(GetCategoryDetailsErrorMapper(id))
	}

	override suspend fun getCategoryRandom(id: Int): Either<SCError, SCCategoryRandom> =
		charybdisAPI.getCategoryRandom(id).mapResult(GetCategoryRandomErrorMapper(id))

	/**
	 * Builds the checkout URL locally from the provider's base URL and the parameter; no request
	 * is made and the map is always empty.
	 */
	override suspend fun getCheckout(parameter: ScayleCheckoutParameter): Either<SCError, ScayleCheckout> {
		val baseUrl = provider.baseUrl
		val finalUrl = CheckoutUrlBuilder(provider, parameter).build(baseUrl)
		return success(ScayleCheckout(parameter.cartId, mapOf(), finalUrl))
	}

	/**
	 * After error mapping, only the data field of the response is returned.
	 */
	override suspend fun getConfiguration(): Either<SCError, ScayleConfiguration> =
		charybdisAPI.getConfiguration().mapResult().map { it.data }

	/**
	 * DiscountFilter runs only on a successful response, before failures are mapped by
	 * GetDiscountsErrorMapper.
	 */
	override suspend fun getDiscounts(): Either<SCError, List<ScayleDiscount>> =
		charybdisAPI.getDiscounts()
			.map { DiscountFilter().filterDiscounts(it) }
			.mapResult(GetDiscountsErrorMapper)

	/**
	 * Without guest data it returns BadRequest and sends nothing.
	 */
	override suspend fun getGuestCheckout(parameter: ScayleCheckoutParameter): Either<SCError, ScayleCheckout> {
		val guest = parameter.guest ?: return SCError.BadRequest().asError()
		val payload = RegisterPayload(
			email = guest.email,
			first_name = guest.firstName,
			last_name = guest.lastName,
			gender = guest.gender,
			guest = true
		)

		// Order matters: the guest token is stored, then the checkout URL is built, then the token
		// is reset. After a successful call no guest token remains in TokenStore.
		return charybdisAPI.registerUser(payload)
			.onSuccess { tokenStore.storeToken(it) }
			.map {
				val baseUrl = provider.baseUrl
				val finalUrl = CheckoutUrlBuilder(provider, parameter).build(baseUrl)
				ScayleCheckout(parameter.cartId, mapOf(), finalUrl)
			}.onSuccess { tokenStore.resetToken() }
			.mapResult(GetGuestCheckoutErrorMapper)
	}

	override val localizedWebShopUrl: String get() {
		val domain = when (provider.concept) {
			"VHA" -> if (provider.locale.split("_").last() == "nl") "shop-delta-one.example" else "shop-delta-two.example"
			"DOS" -> "shop-beta.example"
			"OCH" -> "shop-gamma.example"
			"DSE" -> "shop-alpha.example"
			else -> "shop-alpha.example"
		}

		val base = when (provider.environment) {
			Environment.DEV -> "https://development.$domain/{locale}"
			Environment.QA -> "https://staging.$domain/{locale}"
			Environment.PROD -> "https://www.$domain/{locale}"
			Environment.MOCK -> "https://mock.$domain/{locale}"
		}

		return base.replace("{locale}", provider.locale.replace("_", "-"))
	}

	override suspend fun getMainCategories(): Either<SCError, List<SCCategory>> =
		charybdisAPI.getCategories().mapResult()

	override suspend fun getOrder(orderId: Int, email: String): Either<SCError, ScayleOrder> =
		charybdisAPI.getOrder(orderId, true, email).mapResult(GetOrderErrorMapper(orderId))

	override suspend fun getProductByArticleCode(articleCode: String): Either<SCError, SCProductByArticleCode> =
		charybdisAPI.getProductByArticleCode(articleCode).mapResult(GetProductByArticleCodeErrorMapper(articleCode))

	override suspend fun getProductById(id: Int): Either<SCError, SCProduct> =
		charybdisAPI.getProductDetails(id).mapResult(GetProductByIdErrorMapper(id))

	/**
	 * The ids are sent as one comma-separated value, so [3, 7] becomes 3,7.
	 */
	override suspend fun getProducts(ids: List<Int>): Either<SCError, List<SCProduct>> =
		charybdisAPI.getProducts(ids.joinToString(","), true).mapResult()

	/**
	 * A response without data yields an empty list rather than an error.
	 */
	override suspend fun getStocks(shopIds: List<Int>, productId: Int): Either<SCError, List<ScayleStockVariant>> =
		charybdisAPI.getStock(StockRequest(shopIds.toMutableList(), productId)).map { it.data?.variants ?: emptyList() }.mapResult(GetStocksErrorMapper)

	override suspend fun getStores(): Either<SCError, List<ScayleStore>> =
		charybdisAPI.getStores()
			.map { it.stores }
			.mapResult(GetStoresErrorMapper)

	/**
	 * Narrows the response to this shop. customerData is the custom-data entry whose shopId equals
	 * provider.shopId, or null if there is none. Order summaries are kept only for shops in
	 * relatedShopIds, compared as strings.
	 */
	override suspend fun getUserData(cartId: String?, wishlistId: String?): Either<SCError, SCUserData> =
		charybdisAPI.getUserData(wishlist = wishlistId, cart = cartId).map { userData ->
			val shopId = provider.shopId
			val relatedShopIds = provider.relatedShopIds
			val customerData = userData.listOfCustomData.find { it.shopId == shopId }
			val orderSummaries = userData.orderSummaries.filter { relatedShopIds.contains(it.shopId.toString()) }

			userData.copy(
				orderSummaries = orderSummaries,
				customerData = customerData,
			).also { scUserData ->
				scUserData.referenceKey?.let { preferences.userId = it }
				// A null referenceKey leaves the stored userId unchanged. userBlocked can only be
				// true when the provider has loyalty.
				preferences.userBlocked = scUserData.isBlockable() && provider.hasLoyalty
			}
		}.mapResult(GetUserDataErrorMapper)

	/**
	 * Built from local state only. No access token gives LoggedOut. With an access token, a token
	 * that TokenStore reports as valid gives LoggedIn, and otherwise Expired, both carrying the
	 * stored userId and blocked flag.
	 */
	override val userState: SCUserState get() {
		val hasAccessToken = preferences.accessToken.isNotEmpty()
		val isTokenValid = tokenStore.isTokenValid()

		return if (hasAccessToken) {
			val userId = preferences.userId
			val isUserBlocked = preferences.userBlocked
			if (isTokenValid) SCUserState.LoggedIn(userId, isUserBlocked) else SCUserState.Expired(userId, isUserBlocked)
		} else {
			SCUserState.LoggedOut
		}
	}

	override suspend fun getWishlist(id: String): Either<SCError, SCWishlist> =
		charybdisAPI.getWishlist(id).mapResult(GetWishlistErrorMapper(id))

	/**
	 * Sends the credentials, then loads user data with the optional cart and wishlist ids
	 * attached.
	 */
	override suspend fun login(email: String, password: String, cartId: String?, wishlistId: String?): Either<SCError, SCUserData> {
		val tokenResponse = charybdisAPI.loginUser(LoginPayload(email = email, password = password))

		// On failure the session is reset and login returns early with the error, so no user data
		// is requested. On success the token is stored before the user data request.
		tokenResponse.also {
			tokenResponse
				.onFailureTo(SCAuthError.InvalidCredentials) { resetUserSession() }
				.onSuccess { tokenStore.storeToken(it) }.isFailureAndSucceedWith { return it }
		}

		// Wait 400 ms before loading the user data
		delay(400)

		return getUserData(cartId, wishlistId)
	}

	/**
	 * The clientId given by the caller is always replaced with the provider's newsletter id, which
	 * must be numeric.
	 */
	override suspend fun notifyRegistration(registration: ScayleNotifyRegistration): Either<SCError, Unit> {
		val notifyRegistrationFixedShop = registration.copy(clientId = provider.newsletterId.toInt())
		return charybdisAPI.notifyRegistration(notifyRegistrationFixedShop).mapResult()
	}

	override suspend fun onStart(): Right<Unit> =
		Right(Unit)

	override suspend fun onStop() {
		Logging.v(TAG, "onStop")
	}

	/**
	 * Sends the stored refresh token and, on success, stores the returned token.
	 */
	override suspend fun refreshToken(): Either<SCError, Unit> {
		val tokenResponse = charybdisAPI.refreshUser(RefreshPayload("refresh_token", preferences.refreshToken))

		return tokenResponse
			.map { tokenStore.storeToken(it) }
			.mapResult()
			.onFailure {
				// An UnknownHostException, a DNS lookup failure, keeps the session so a later
				// refresh can try again; any other failure clears it.
				if (it.throwable !is UnknownHostException) {
					resetUserSession()
				}
			}
	}

	/**
	 * SMS permissions need a non-blank phone number, and the loyalty flags follow
	 * provider.hasLoyalty. Example: hasLoyalty true, SMS consent true and a blank phone give
	 * marketing SMS false and loyalty SMS false, while loyalty membership and loyalty email are
	 * true.
	 */
	override suspend fun register(registerInfo: SCRegisterInfo): Either<SCError, Unit> {
		val emailConsentGranted = registerInfo.marketingEmailGranted
		val smsConsentGranted = registerInfo.marketingSmsGranted
		val hasLoyalty = provider.hasLoyalty
		val phoneNumberValid = registerInfo.phoneNumber?.isNotBlank() == true

		// The email is lowercased before sending, and a failed registration clears the session.
		return charybdisAPI.registerUser(
			RegisterPayload(
				email = registerInfo.email.lowercase(),
				first_name = registerInfo.firstName,
				last_name = registerInfo.lastName,
				gender = registerInfo.gender,
				phone = registerInfo.phoneNumber,
				password = registerInfo.password,
				isMarketingEmailPermission = emailConsentGranted,
				isMarketingSmsPermission = smsConsentGranted && phoneNumberValid,
				isDplusLoyaltyMembership = hasLoyalty,
				isLoyaltySmsPermission = hasLoyalty && phoneNumberValid,
				isLoyaltyEmailPermission = hasLoyalty
			)
		).map { tokenStore.storeToken(it) }
			.mapResult(RegisterErrorMapper)
			.onFailure { resetUserSession() }
	}

	/**
	 * The shop id sent is the provider's newsletter id, not provider.shopId, and it must be
	 * numeric.
	 */
	override suspend fun registerForNewsletter(email: String): Either<SCError, Unit> =
		charybdisAPI.registerNewsletter(
			NewsletterRegistrationRequest(
				shopId = provider.newsletterId.toInt(),
				email = email
			)
		)
			.mapResult()

	override suspend fun removeItemFromCart(cartId: String, entryId: String): Either<SCError, SCCart> =
		charybdisAPI.deleteCartItem(cartId, entryId).mapResult(RemoveItemFromCartErrorMapper(cartId))

	override suspend fun removeItemFromWishlist(id: String, key: String): Either<SCError, SCWishlist> =
		charybdisAPI.deleteWishlistItem(id, key).mapResult(RemoveItemFromWishlistErrorMapper(id))

	/**
	 * An exception from preferences.reset becomes SCError.Unknown; success is reported as true.
	 */
	override suspend fun reset(): Either<SCError, Boolean> =
		result { preferences.reset() }
			.map { true }
			.toEither { SCError.Unknown(it) }

	/**
	 * The reset link is the localized shop URL plus /password-reset, with the {hash} placeholder
	 * sent unexpanded. A failed request also clears the session.
	 */
	override suspend fun resetPassword(email: String): Either<SCError, Unit> {
		val localizedShopUrl = localizedWebShopUrl
		return charybdisAPI.resetPasswordByEmail(
			UpdatePasswordByEmailPayload(
				email = email,
				resetUrl = "$localizedShopUrl/password-reset?hash={hash}"
		))
			.mapResult(ResetPasswordErrorMapper)
			.onFailure { resetUserSession() }
	}

	/**
	 * Only delegates to TokenStore.resetToken. Login, refreshToken, register, resetPassword and
	 * deleteUser call it.
	 */
	override fun resetUserSession() {
		tokenStore.resetToken()
	}

	override suspend fun searchItem(term: String, page: Int, perPage: Int, sorting: SCSort?, facets: List<SCFacet>): Either<SCError, SCSearch> {
		val filtersQuery = FilteringSorting().generateFiltersQuery(facets)
		val sort = FilteringSorting().selectedSort(sorting)
		return charybdisAPI.searchItem(term, page, perPage, filtersQuery, sort?.code).mapResult()
	}

	override suspend fun searchSuggestions(term: String, categoryId: Int): Either<SCError, ScayleSearchSuggestions> =
		charybdisAPI.searchSuggestions(term.toSearchTerm(), categoryId).mapResult()

	override suspend fun updateItemOnCart(cartId: String, entryId: String, variantId: Int, quantity: Int): Either<SCError, SCCart> =
		charybdisAPI.updateCartItem(cartId, entryId, UpdateItemOnCartRequest(variantId, quantity)).mapResult(UpdateItemOnCartErrorMapper(cartId))

	/**
	 * Sends nothing and always returns BadRequest.
	 */
	override suspend fun updatePushToken(pushToken: String, permission: ScaylePushPermission, reason: ScayleAppOpenReason, force: Boolean): Left<SCError> =
		Left(SCError.BadRequest())

	override suspend fun updateUserInformation(personalInformation: ScaylePersonalInformation): Either<SCError, Unit> =
		charybdisAPI.updateUserInformation(personalInformation).mapResult(UpdateUserInformationErrorMapper)

	/**
	 * 1. Loads the user data.
	 * 2. If the user is not in the loyalty program yet, upgrades the user.
	 * 3. If the loyalty terms and conditions are not accepted yet, stores their acceptance date via customUserChange.
	 * Steps 2 and 3 are skipped when the shop has no loyalty program.
	 */
	override suspend fun upgradeUserToLoyalty(hasLoyaltyMembership: Boolean): Either<SCError, Unit> {
		// Loading user data here also updates Preferences as getUserData does; a loading error
		// ends the call.
		val userData = getUserData().getOrElse { return it.asError() }

		// Skips the upgrade for users already in loyalty or for shops without loyalty. Otherwise a
		// missing reference key or email stops with a user error before any request.
		val afterUpgrade = if (userData.isInLoyalty() || provider.hasLoyalty.not()) {
			userData
		} else {
			val referenceKey = userData.referenceKey ?: return SCUserError.NoUserId.asError()
			val email = userData.email ?: return SCUserError.NoEmail.asError()
			charybdisAPI.upgradeUser(ScayleUpgradeUser(referenceKey = referenceKey, email = email, isDplusLoyaltyMembership = hasLoyaltyMembership))
				.map {
					// The upgrade response body is not used. A local copy gets the new group and a
					// loyalty terms timestamp, and other custom-data fields are kept when
					// customerData exists.
					userData.copy(
						customerData = userData.customerData?.copy(timestampLoyaltyTermsAndConditions = DateUtil.getUTC())
							?: SCUserCustomData(timestampLoyaltyTermsAndConditions = DateUtil.getUTC()),
						groups = listOf("DPLUS")
					)
				}
				.mapResult(UpgradeUserToLoyaltyErrorMapper)
				.getOrElse { return it.asError() }
		}

		// Otherwise it sends a custom-data change keyed by S plus the shop id, so shop id 12 gives
		// S12. The change holds the acceptance time and the existing cart and wishlist ids when
		// they are present.
		val finalUserData = if (afterUpgrade.hasTCAccepted || provider.hasLoyalty.not()) {
			afterUpgrade
		} else {
			val date = DateUtil.getUTC()

			charybdisAPI.customUserChange(
				ObjectMapper().createObjectNode().apply {
					put(
						"S${provider.shopId}",
						ObjectMapper().createObjectNode().apply {
							put("loyaltyTermsAndConditions", date)
							afterUpgrade.customerData?.cartId?.let { put("cart", it) }
							afterUpgrade.customerData?.wishlistId?.let { put("wishlist", it) }
						}
					)
				}
			)
				.map { afterUpgrade.copy(customerData = SCUserCustomData(timestampLoyaltyTermsAndConditions = date)) }
				.mapResult(UpgradeLoyaltyErrorMapper)
				.getOrElse { return it.asError() }
		}
		// The blocked flag is recomputed from the locally updated copy, not from a fresh server
		// read.
		preferences.userBlocked = finalUserData.isBlockable() && provider.hasLoyalty

		return success(Unit)
	}
}
