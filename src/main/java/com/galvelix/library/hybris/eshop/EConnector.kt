/*
 * Contract for the shop backend. Callers pick a configuration, a language and user credentials,
 * then request wishlists, stock, sizing tables, search, brands, products, categories and carts.
 * Every request method returns nothing and takes a ServiceCallback as its first parameter, typed
 * by its result and error models, so outcomes reach the caller only through that callback. Most
 * calls type their error as ErrorMessages. getAllBrands, getAllCategories and createCart use Void,
 * so their callbacks carry no typed error payload.
 */
package com.galvelix.library.hybris.eshop

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.hybris.common.ServiceCallback
import com.galvelix.library.hybris.eshop.commerce.enums.SizingSystem
import com.galvelix.library.hybris.eshop.commerce.enums.SizingType
import com.galvelix.library.hybris.eshop.commerce.models.AddToCartEntity
import com.galvelix.library.hybris.eshop.commerce.models.AddToWishlistEntry
import com.galvelix.library.hybris.eshop.commerce.models.Brand
import com.galvelix.library.hybris.eshop.commerce.models.Brands
import com.galvelix.library.hybris.eshop.commerce.models.Cart
import com.galvelix.library.hybris.eshop.commerce.models.CartChangeEntity
import com.galvelix.library.hybris.eshop.commerce.models.CartCreationEntity
import com.galvelix.library.hybris.eshop.commerce.models.CategoryHierarchy
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages
import com.galvelix.library.hybris.eshop.commerce.models.Product
import com.galvelix.library.hybris.eshop.commerce.models.ProductSet
import com.galvelix.library.hybris.eshop.commerce.models.ProductStocks
import com.galvelix.library.hybris.eshop.commerce.models.Products
import com.galvelix.library.hybris.eshop.commerce.models.SearchResult
import com.galvelix.library.hybris.eshop.commerce.models.SizingSystemTable
import com.galvelix.library.hybris.eshop.commerce.models.SuggestResult
import com.galvelix.library.hybris.eshop.commerce.models.Voucher
import com.galvelix.library.hybris.eshop.commerce.models.Wishlist
import java.util.Locale

interface EConnector {

    val selectedLanguage: Language
    val locale: Locale
    val languages: List<Language>
    val providedAcronyms: List<Acronym>

    fun setLanguage(language: Language)
    /**
     * Both values are nullable. Clearing is also offered separately through resetUserCredentials.
     */
    fun setUserCredentials(murid: String?, accessToken: String?)
    fun resetUserCredentials()
    /**
     * Gives the environments for one acronym. configure and verifyConfiguration take the same
     * acronym and environment pair.
     */
    fun getProvidedEnvironments(acronym: Acronym): List<Environment>
    /**
     * Returns a plain Boolean for an acronym and environment pair instead of reporting through a
     * callback.
     */
    fun verifyConfiguration(acronym: Acronym, environment: Environment): Boolean
    fun reset()
    fun getWishlist(callback: ServiceCallback<Wishlist, ErrorMessages>, wishlistId: String)
    fun removeProductFromWishlist(callback: ServiceCallback<Wishlist, ErrorMessages>, wishlistId: String, entryId: String)
    fun addProductToWishlist(callback: ServiceCallback<Wishlist, ErrorMessages>, wishlistId: String, entry: AddToWishlistEntry)
    fun createWishlist(callback: ServiceCallback<Wishlist, ErrorMessages>)
    fun getStockForProductId(callback: ServiceCallback<ProductStocks, ErrorMessages>, productId: String)
    /**
     * Systems come as a mutable ArrayList, and the min and max bounds are passed as strings, not
     * numbers.
     */
    fun getSizingTable(callback: ServiceCallback<SizingSystemTable, ErrorMessages>, type: SizingType, systems: ArrayList<SizingSystem>, min: String, max: String)
    fun searchSuggestForQuery(callback: ServiceCallback<SuggestResult, ErrorMessages>, query: String)
    fun executeFullQuerySearch(callback: ServiceCallback<SearchResult, ErrorMessages>, query: String)
    /**
     * Paged search in which pageNbr and pageSize select the page and sort is a string key.
     */
    fun executeSearchForQuery(callback: ServiceCallback<SearchResult, ErrorMessages>, query: String, pageNbr: Int, pageSize: Int, sort: String)
    /**
     * Same paging as executeSearchForQuery, plus facets that map each key to a list of values.
     */
    fun filteredSearchForQueryFilter(callback: ServiceCallback<SearchResult, ErrorMessages>, query: String, pageNbr: Int, pageSize: Int, sort: String, facets: HashMap<String, List<String>>)
    fun getBrandForId(callback: ServiceCallback<Brand, ErrorMessages>, id: String)
    fun getAllBrands(callback: ServiceCallback<Brands, Void>)
    fun getProductForId(callback: ServiceCallback<Product, ErrorMessages>, productId: String)
    /**
     * Fetches several ids in one request and delivers a single Products result.
     */
    fun getProductsForIds(callback: ServiceCallback<Products, ErrorMessages>, ids: List<String>)
    fun getProductSetForId(callback: ServiceCallback<ProductSet, ErrorMessages>, productSetId: String)
    /**
     * Category listing with the same paging, sort and facet parameters as
     * filteredSearchForQueryFilter.
     */
    fun getProductsForCategory(callback: ServiceCallback<SearchResult, ErrorMessages>, categoryId: String, pageNbr: Int, pageSize: Int, sort: String, facets: HashMap<String, List<String>>)
    fun getAllCategories(callback: ServiceCallback<CategoryHierarchy, Void>, level: Int)
    fun createCart(callback: ServiceCallback<Cart, Void>, cartCreationEntity: CartCreationEntity)
    fun getCartForId(callback: ServiceCallback<Cart, ErrorMessages>, cartId: String)
    fun addProductToCart(callback: ServiceCallback<Cart, ErrorMessages>, cartId: String, addToCartEntity: AddToCartEntity)
    fun removeProductFromCart(callback: ServiceCallback<Cart, ErrorMessages>, cartId: String, entryId: String)
    /**
     * The entry is addressed by entryId within cartId, and the change itself travels in
     * cartChangeEntity.
     */
    fun editProductInCart(callback: ServiceCallback<Cart, ErrorMessages>, cartId: String, entryId: String, cartChangeEntity: CartChangeEntity)
    fun redeemPromotionInCart(callback: ServiceCallback<Cart, ErrorMessages>, cartId: String, voucher: Voucher)
    /**
     * Removal takes the whole Voucher, the same type used by redeemPromotionInCart.
     */
    fun removeVoucherFromCart(callback: ServiceCallback<Cart, ErrorMessages>, cartId: String, voucher: Voucher)
    fun configure(acronym: Acronym, environment: Environment)
}
