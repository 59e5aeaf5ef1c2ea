/*
 * Declares the client contract for a commerce backend: session lifecycle, configuration, user
 * account, carts, wishlists, catalog, search, stock, checkout, orders and stores. It also provides
 * a factory that gets an implementation from a Dagger component. Every suspending operation except
 * onStop returns an arrow Either, with an SCError as Left and the result as Right. Carts,
 * wishlists and their entries are addressed by String ids, while products, variants, categories,
 * shops and orders use Int ids.
 */
package com.galvelix.library.scayle

import arrow.core.Either
import android.content.Context
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.scayle.enums.SCUserState
import com.galvelix.library.scayle.enums.ScayleAppOpenReason
import com.galvelix.library.scayle.enums.ScaylePushPermission
import com.galvelix.library.scayle.enums.ScayleReturnLabelFileType
import com.galvelix.library.scayle.enums.ScayleReturnLabelType
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.internal.di.DaggerConnectorComponent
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
import com.galvelix.library.scayle.models.SCUserData
import com.galvelix.library.scayle.models.SCWishlist
import com.galvelix.library.scayle.models.ScayleBase
import com.galvelix.library.scayle.models.ScayleCheckout
import com.galvelix.library.scayle.models.ScayleCheckoutParameter
import com.galvelix.library.scayle.models.ScayleConfiguration
import com.galvelix.library.scayle.models.ScayleDiscount
import com.galvelix.library.scayle.models.ScayleMockConfig
import com.galvelix.library.scayle.models.ScayleNotifyRegistration
import com.galvelix.library.scayle.models.ScayleOrder
import com.galvelix.library.scayle.models.ScayleOrderReturnLabel
import com.galvelix.library.scayle.models.ScaylePersonalInformation
import com.galvelix.library.scayle.models.ScayleSearchSuggestions
import com.galvelix.library.scayle.models.ScayleStockVariant
import com.galvelix.library.scayle.models.ScayleStore
import okhttp3.OkHttpClient

interface Charybdis {

    val userState: SCUserState
    val localizedWebShopUrl: String

    /**
     * onStart can report a failure as an SCError, but onStop returns nothing, so a caller gets no
     * error from stopping.
     */
    suspend fun onStart(): Either<SCError, Unit>
    suspend fun onStop()

    suspend fun configure(acronym: Acronym, environment: Environment, language: Language): Either<SCError, Unit>
    /**
     * Unlike configure, a successful reset carries a Boolean in its Right value, so callers must
     * check both the Either and the flag.
     */
    suspend fun reset(): Either<SCError, Boolean>

    suspend fun getBase(): Either<SCError, ScayleBase>
    suspend fun getConfiguration(): Either<SCError, ScayleConfiguration>

    /**
     * This is the only function that is not suspending, so it can be called outside a coroutine,
     * and it has no error channel.
     */
    fun resetUserSession()
    /**
     * cartId and wishlistId default to null, so callers that track no cart or wishlist can omit
     * them; login takes the same pair.
     */
    suspend fun getUserData(cartId: String? = null, wishlistId: String? = null): Either<SCError, SCUserData>
    suspend fun changePassword(password: String, newPassword: String): Either<SCError, Unit>
    suspend fun changeEmail(newEmail: String): Either<SCError, Unit>
    suspend fun deleteUser(): Either<SCError, Unit>
    suspend fun login(email: String, password: String, cartId: String? = null, wishlistId: String? = null): Either<SCError, SCUserData>
    suspend fun resetPassword(email: String): Either<SCError, Unit>
    suspend fun refreshToken(): Either<SCError, Unit>
    suspend fun register(registerInfo: SCRegisterInfo): Either<SCError, Unit>
    suspend fun upgradeUserToLoyalty(hasLoyaltyMembership: Boolean): Either<SCError, Unit>
    suspend fun registerForNewsletter(email: String): Either<SCError, Unit>
    suspend fun updateUserInformation(personalInformation: ScaylePersonalInformation): Either<SCError, Unit>
    suspend fun notifyRegistration(notifyRegistration: ScayleNotifyRegistration): Either<SCError, Unit>
    /**
     * The force flag is passed along with the token, permission and open reason.
     */
    suspend fun updatePushToken(pushToken: String, permission: ScaylePushPermission, reason: ScayleAppOpenReason, force: Boolean): Either<SCError, Unit>

    suspend fun getCart(id: String): Either<SCError, SCCart>
    suspend fun createCart(): Either<SCError, SCCart>

    suspend fun getWishlist(id: String): Either<SCError, SCWishlist>
    suspend fun createWishlist(): Either<SCError, SCWishlist>
    /**
     * Items are added by Int productId but removed by a String key, so removal needs an entry key
     * rather than the product id; both return the updated SCWishlist.
     */
    suspend fun addItemToWishlist(id: String, productId: Int): Either<SCError, SCWishlist>
    suspend fun removeItemFromWishlist(id: String, key: String): Either<SCError, SCWishlist>

    suspend fun getProductById(id: Int): Either<SCError, SCProduct>
    suspend fun getProductByArticleCode(articleCode: String): Either<SCError, SCProductByArticleCode>
    suspend fun getProducts(ids: List<Int>): Either<SCError, List<SCProduct>>

    suspend fun getMainCategories(): Either<SCError, List<SCCategory>>
    /**
     * Kotlin fills in omitted arguments, so getCategoryDetails(5) is the same as passing page = 1,
     * perPage = 100, sorting = null and an empty facet list, which is created anew on each call.
     */
    suspend fun getCategoryDetails(
        id: Int,
        page: Int = 1,
        perPage: Int = 100,
        sorting: SCSort? = null,
        facets: List<SCFacet> = listOf(),
    ): Either<SCError, SCCategoryDetails>
    suspend fun getCategoryRandom(id: Int): Either<SCError, SCCategoryRandom>

    /**
     * Uses the same paging, sorting and facet defaults as getCategoryDetails, so
     * searchItem("shirt") asks for page 1 with perPage 100.
     */
    suspend fun searchItem(
        term: String,
        page: Int = 1,
        perPage: Int = 100,
        sorting: SCSort? = null,
        facets: List<SCFacet> = listOf(),
    ): Either<SCError, SCSearch>
    suspend fun searchSuggestions(term: String, categoryId: Int): Either<SCError, ScayleSearchSuggestions>

    suspend fun getStocks(shopIds: List<Int>, productId: Int): Either<SCError, List<ScayleStockVariant>>

    /**
     * Adding needs variantId, productId, quantity and a size parameter, while updates and removals
     * address an existing line by entryId; every cart change returns the resulting SCCart.
     */
    suspend fun addItemToCart(cartId: String, variantId: Int, productId: Int, quantity: Int, size: SCParameter): Either<SCError, SCCart>
    suspend fun updateItemOnCart(cartId: String, entryId: String, variantId: Int, quantity: Int): Either<SCError, SCCart>
    suspend fun removeItemFromCart(cartId: String, entryId: String): Either<SCError, SCCart>

    suspend fun getDiscounts(): Either<SCError, List<ScayleDiscount>>
    suspend fun getCheckout(parameter: ScayleCheckoutParameter): Either<SCError, ScayleCheckout>
    /**
     * Logged-in and guest checkout take the same ScayleCheckoutParameter type and return the same
     * ScayleCheckout type.
     */
    suspend fun getGuestCheckout(parameter: ScayleCheckoutParameter): Either<SCError, ScayleCheckout>
    suspend fun checkConfirmation(url: String): Either<SCError, SCCheckoutConfirmation>

    /**
     * Orders are looked up by the pair of order id and email.
     */
    suspend fun getOrder(orderId: Int, email: String): Either<SCError, ScayleOrder>
    /**
     * With only orderId and email given, the labelType defaults to SHIPMENT_AND_QR_LABEL and the
     * fileType defaults to PDF.
     */
    suspend fun generateOrderReturnLabel(
        orderId: Int,
        email: String,
        labelType: ScayleReturnLabelType = ScayleReturnLabelType.SHIPMENT_AND_QR_LABEL,
        fileType: ScayleReturnLabelFileType = ScayleReturnLabelFileType.PDF
    ): Either<SCError, ScayleOrderReturnLabel>

    suspend fun getStores(): Either<SCError, List<ScayleStore>>
}

/**
 * appType defaults to "CMA" and appVersion to "1.0.0", while isDebug has no default and must
 * always be passed. If no httpClient is given, a new OkHttpClient is created for each call.
 */
fun buildCharybdis(
    context: Context,
    appType: String = "CMA",
    appVersion: String = "1.0.0",
    httpClient: OkHttpClient = OkHttpClient(),
    mockConfig: ScayleMockConfig? = null,
    isDebug: Boolean,
): Charybdis {
    // Each call builds a fresh component and returns its connector, so separate calls do not share
    // component-scoped objects.
    return DaggerConnectorComponent
        .builder()
        .context(context)
        .appType(appType)
        .isDebug(isDebug)
        .appVersion(appVersion)
        .httpClient(httpClient)
        .mockConfig(mockConfig)
        .build()
        .connector
}
