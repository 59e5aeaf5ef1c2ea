/*
 * Implements the e-commerce connector by turning each call into a request built on the session
 * held by the gateway provider. Most request methods follow one chain: get the session, pick a
 * service (carts, wishlists, orders, products, search and so on), prepare an action from the
 * arguments, then execute it with the caller's callback, so results arrive through the callback
 * rather than as return values. The channel fixed at construction decides whether product searches
 * and category listings are limited to online-shop distribution and in-stock items. Configuration,
 * language, locale and credential calls pass straight to the provider, and configure also stores
 * the acronym in a shared holder that the sizing request reads later.
 */
package com.galvelix.library.hybris.eshop.internal;

import com.galvelix.library.core.enums.Acronym;
import com.galvelix.library.core.enums.Channel;
import com.galvelix.library.core.enums.Distribution;
import com.galvelix.library.core.enums.Environment;
import com.galvelix.library.core.enums.Language;
import com.galvelix.library.hybris.common.ServiceCallback;
import com.galvelix.library.hybris.eshop.EConnector;
import com.galvelix.library.hybris.eshop.commerce.SearchService;
import com.galvelix.library.hybris.eshop.commerce.enums.SizingSystem;
import com.galvelix.library.hybris.eshop.commerce.enums.SizingType;
import com.galvelix.library.hybris.eshop.commerce.models.AddToCartEntity;
import com.galvelix.library.hybris.eshop.commerce.models.AddToWishlistEntry;
import com.galvelix.library.hybris.eshop.commerce.models.AddressValidation;
import com.galvelix.library.hybris.eshop.commerce.models.Brand;
import com.galvelix.library.hybris.eshop.commerce.models.Brands;
import com.galvelix.library.hybris.eshop.commerce.models.Cart;
import com.galvelix.library.hybris.eshop.commerce.models.CartChangeEntity;
import com.galvelix.library.hybris.eshop.commerce.models.CartCreationEntity;
import com.galvelix.library.hybris.eshop.commerce.models.Category;
import com.galvelix.library.hybris.eshop.commerce.models.CategoryHierarchy;
import com.galvelix.library.hybris.eshop.commerce.models.EmailChangeNotificationRequestEntity;
import com.galvelix.library.hybris.eshop.commerce.models.EmailRegistrationNotificationRequestEntity;
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.hybris.eshop.commerce.models.Order;
import com.galvelix.library.hybris.eshop.commerce.models.OrderEntry;
import com.galvelix.library.hybris.eshop.commerce.models.OrderEntryReturnResponse;
import com.galvelix.library.hybris.eshop.commerce.models.Orders;
import com.galvelix.library.hybris.eshop.commerce.models.PasswordChangeNotificationEntity;
import com.galvelix.library.hybris.eshop.commerce.models.PasswordResetNotificationEntity;
import com.galvelix.library.hybris.eshop.commerce.models.Product;
import com.galvelix.library.hybris.eshop.commerce.models.ProductSet;
import com.galvelix.library.hybris.eshop.commerce.models.ProductStocks;
import com.galvelix.library.hybris.eshop.commerce.models.Products;
import com.galvelix.library.hybris.eshop.commerce.models.SearchResult;
import com.galvelix.library.hybris.eshop.commerce.models.SizingSystemTable;
import com.galvelix.library.hybris.eshop.commerce.models.Stores;
import com.galvelix.library.hybris.eshop.commerce.models.SuggestResult;
import com.galvelix.library.hybris.eshop.commerce.models.Trend;
import com.galvelix.library.hybris.eshop.commerce.models.UpdateCustomerRequestEntity;
import com.galvelix.library.hybris.eshop.commerce.models.Voucher;
import com.galvelix.library.hybris.eshop.commerce.models.Wishlist;
import com.galvelix.library.hybris.eshop.internal.helpers.AcronymHolder;
import com.galvelix.library.hybris.eshop.internal.helpers.ECommerceSession;
import com.galvelix.library.hybris.eshop.internal.http.ShopGatewayProvider;
import com.galvelix.library.hybris.utils.TokensKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * The provider and channel are final and set once; all per-call state such as credentials and
 * language lives in the provider, not in this class.
 */
public class EConnectorImpl implements EConnector {

    /**
     * Source of the session, language parameter, configuration and tokens used by every method
     * below.
     */
    private final ShopGatewayProvider provider;
    /**
     * Only compared against Channel.APP; any other value, including null, gets the unrestricted
     * search settings.
     */
    private final Channel             channel;

    public EConnectorImpl(ShopGatewayProvider provider, Channel channel) {

        this.provider = provider;
        this.channel = channel;
    }

    //region Helper methods

    // Adds every filter value to the action; the caller's map is left unchanged.
    private void addFilters(SearchService.FilteredSearchAction action, HashMap<String, List<String>> filters) {

        // A null or empty map is a no-op.
        if (filters != null && filters.size() > 0) {
            // The loop reads the map through its entry set and never calls remove, so the caller's
            // map keeps all its keys.
            Iterator<Map.Entry<String, List<String>>> iterator = filters.entrySet().iterator();
            List<String> subList = null;
            while (iterator.hasNext()) {
                Map.Entry<String, List<String>> entry = iterator.next();
                // subList is reassigned on each entry; its value from one key is never reused for
                // the next.
                subList = entry.getValue();
                // A key mapped to null adds no filter.
                if (subList != null) {
                    // Each list element becomes its own addFilter call under the same key, e.g.
                    // {"color": ["red", "blue"]} gives ("color", "red") then ("color", "blue"); an
                    // empty list adds nothing.
                    for (int index = 0; index < subList.size(); index++) {
                        action.addFilter(entry.getKey(), subList.get(index));
                    }
                }
            }
        }
    }

    /**
     * Asked for on every request instead of being cached, so each call uses whatever session the
     * provider holds at that moment.
     */
    private ECommerceSession getSession() {

        return provider.getSession();
    }

    /**
     * For Channel.APP this yields the string "ONLINESHOP" (the enum name); for every other channel
     * it yields null, so no distribution value is given.
     */
    private String withDistribution() {

        return channel == Channel.APP ? Distribution.ONLINESHOP.name() : null;
    }

    /**
     * True only for Channel.APP; other channels pass false rather than null.
     */
    private boolean withInStock() {

        return channel == Channel.APP;
    }

    //endregion

    //region Cart

    @Override
    public void addProductToCart(ServiceCallback<Cart, ErrorMessages> callback, String cartId,
            AddToCartEntity data) {

        // The cart id picks the target cart, and data carries the product to add; the updated Cart
        // or ErrorMessages reaches the callback.
        getSession()
                .getCarts()
                .prepareAddProducts(cartId, data)
                .execute(callback);
    }

    @Override
    public void createCart(ServiceCallback<Cart, Void> callback, CartCreationEntity data) {

        // Unlike the other cart calls, this callback's second type argument is Void, and no cart
        // id is needed since the cart does not exist yet.
        getSession()
                .getCarts()
                .prepareCreate(data)
                .execute(callback);
    }

    @Override
    public void editProductInCart(ServiceCallback<Cart, ErrorMessages> callback, String cartId,
            String entryId, CartChangeEntity data) {

        // Both cartId and entryId are needed to address a single line of the cart; data holds the
        // change to apply.
        getSession()
                .getCarts()
                .prepareEditProduct(cartId, entryId, data)
                .execute(callback);
    }

    @Override
    public void getCartForId(ServiceCallback<Cart, ErrorMessages> callback, String cartId) {

        getSession()
                .getCarts()
                .prepareFetchDetails(cartId)
                .execute(callback);
    }

    @Override
    public void redeemPromotionInCart(ServiceCallback<Cart, ErrorMessages> callback, String cartId,
            Voucher data) {

        // The voucher is sent as the request body here and in removeVoucherFromCart, so the same
        // Voucher shape both adds and removes a code.
        getSession()
                .getCarts()
                .prepareRedeemPromotion(cartId, data)
                .execute(callback);
    }

    @Override
    public void removeProductFromCart(ServiceCallback<Cart, ErrorMessages> callback, String cartId,
            String entryId) {

        // Removal is addressed by entry id, not product id, so the caller needs the entry id from
        // an earlier Cart result.
        getSession()
                .getCarts()
                .prepareRemoveProduct(cartId, entryId)
                .execute(callback);
    }

    @Override
    public void removeVoucherFromCart(ServiceCallback<Cart, ErrorMessages> callback, String cartId,
            Voucher data) {

        getSession()
                .getCarts()
                .prepareRemoveVoucher(cartId, data)
                .execute(callback);
    }

    //endregion

    //region Wishlist

    @Override
    public void addProductToWishlist(ServiceCallback<Wishlist, ErrorMessages> callback,
            String wishlistId, AddToWishlistEntry data) {

        getSession()
                .getWishlists()
                .prepareAddProduct(wishlistId, data)
                .execute(callback);
    }

    @Override
    public void createWishlist(ServiceCallback<Wishlist, ErrorMessages> callback) {

        // Takes no arguments; the new wishlist comes back through the callback and its id is
        // needed for later wishlist calls.
        getSession()
                .getWishlists()
                .prepareCreate()
                .execute(callback);
    }

    @Override
    public void getWishlist(ServiceCallback<Wishlist, ErrorMessages> callback, String wishlistId) {

        getSession()
                .getWishlists()
                .prepareFetchDetails(wishlistId)
                .execute(callback);
    }

    @Override
    public void removeProductFromWishlist(ServiceCallback<Wishlist, ErrorMessages> callback,
            String wishlistId, String entryId) {

        // Like the cart, a wishlist line is removed by entry id within the given wishlist.
        getSession()
                .getWishlists()
                .prepareDeleteEntry(wishlistId, entryId)
                .execute(callback);
    }

    //endregion

    //region Orders

    @kotlin.Deprecated(message = "Unused")
    public void cancelOrderEntry(ServiceCallback<OrderEntry, ErrorMessages> callback,
            String orderId, String entryId) {

        getSession()
                .getOrders()
                .prepareCancelEntry(orderId, entryId)
                .execute(callback);
    }

    @kotlin.Deprecated(message = "Unused")
    public void getAllOrdersForYear(ServiceCallback<Orders, Void> callback, String year) {

        // The year is passed through as a string with no parsing or range check here.
        getSession()
                .getOrders()
                .prepareFetchAll(year)
                .execute(callback);
    }

    @kotlin.Deprecated(message = "Unused")
    public void getOrderForId(ServiceCallback<Order, ErrorMessages> callback, String orderId) {

        getSession()
                .getOrders()
                .prepareFetchDetails(orderId)
                .execute(callback);
    }

    @kotlin.Deprecated(message = "Unused")
    public void returnOrderEntry(ServiceCallback<OrderEntryReturnResponse, ErrorMessages> callback,
            String orderId, String entryId) {

        // Both order id and entry id go to the orders service; the response type is a
        // return-specific result, not an updated Order.
        getSession()
                .getOrders()
                .prepareReturnEntry(orderId, entryId)
                .execute(callback);
    }

    //endregion

    //region Products

    @kotlin.Deprecated(message = "Unused")
    public void getProductForGtin(ServiceCallback<Product, ErrorMessages> callback, String gtin,
            String fields) {

        // The fields argument is passed through unchanged to the gtin lookup; no language
        // parameter is sent.
        getSession()
                .getProducts()
                .prepareGtinAction(gtin, fields)
                .execute(callback);
    }

    @Override
    public void getProductForId(ServiceCallback<Product, ErrorMessages> callback, String productId) {

        // The language comes from the provider at call time, so a setLanguage call changes the
        // language of later product fetches.
        getSession()
                .getProducts()
                .prepareFetchDetails(productId, provider.getLanguageParameter())
                .execute(callback);
    }

    @Override
    public void getProductSetForId(ServiceCallback<ProductSet, ErrorMessages> callback,
            String productId) {

        // Uses the product-sets service and sends no language parameter, unlike getProductForId.
        getSession()
                .getProductsets()
                .prepareFetchDetails(productId)
                .execute(callback);
    }

    @Override
    public void getProductsForCategory(ServiceCallback<SearchResult, ErrorMessages> callback,
            String categoryId, int page, int size, String sort, HashMap<String, List<String>> filters) {

        // Category listings get the same channel-based distribution and in-stock limits as
        // filteredSearchForQueryFilter. Here the filters map goes straight to the action.
        getSession()
                .getProducts()
                .prepareCategoryAction(categoryId, page, size, provider.getLanguageParameter(), filters, sort,
                        withDistribution(), withInStock())
                .execute(callback);
    }

    @Override
    public void getProductsForIds(ServiceCallback<Products, ErrorMessages> callback,
            List<String> productIds) {

        // The whole id list goes in one request, with the current language parameter.
        getSession()
                .getProducts()
                .prepareFetchList(productIds, provider.getLanguageParameter())
                .execute(callback);
    }

    @Override
    public void getStockForProductId(ServiceCallback<ProductStocks, ErrorMessages> callback,
                                     String productId) {

        // Stock is fetched by product id alone, with no language or channel limits.
        getSession()
                .getProducts()
                .prepareFetchStock(productId)
                .execute(callback);
    }

    //endregion

    //region Sizing

    @Override
    public void getSizingTable(ServiceCallback<SizingSystemTable, ErrorMessages> callback,
            SizingType sizingType, ArrayList<SizingSystem> addon, String gender, String expand) {

        // The acronym is read from the shared holder that configure fills, so configure should run
        // before this call for the sizing request to carry the selected acronym.
        getSession()
                .getSizing()
                .prepareAction(AcronymHolder.INSTANCE.getAcronym(), sizingType, addon, gender, expand)
                .execute(callback);
    }

    //endregion

    //region Brands

    @Override
    public void getAllBrands(ServiceCallback<Brands, Void> callback) {

        // The callback's second type argument is Void, as with getAllCategories.
        getSession()
                .getBrands()
                .prepareFetchAll()
                .execute(callback);
    }

    @Override
    public void getBrandForId(ServiceCallback<Brand, ErrorMessages> callback, String brandId) {

        getSession()
                .getBrands()
                .prepareFetchDetails(brandId)
                .execute(callback);
    }

    //endregion

    //region categories

    @Override
    public void getAllCategories(ServiceCallback<CategoryHierarchy, Void> callback, int depth) {

        // Depth and language are set on the fetch-all action before it runs; depth is passed
        // through as given with no bounds check.
        getSession()
                .getCategories()
                .prepareFetchAll()
                .withDepth(depth)
                .withLang(provider.getLanguageParameter())
                .execute(callback);
    }

    @kotlin.Deprecated(message = "Unused")
    public void getCategoryForId(ServiceCallback<Category, ErrorMessages> callback,
            String categoryId) {

        // Fetches one category by id without any language parameter.
        getSession()
                .getCategories()
                .prepareFetchDetails(categoryId)
                .execute(callback);
    }

    //endregion

    //region search

    @Override
    public void executeFullQuerySearch(ServiceCallback<SearchResult, ErrorMessages> callback,
            String query) {

        // The query is handed on as a full link search with no paging, sort, language or channel
        // limits added.
        getSession()
                .getSearch()
                .prepareFullLinkSearch(query)
                .execute(callback);
    }

    @Override
    public void executeSearchForQuery(ServiceCallback<SearchResult, ErrorMessages> callback,
            String query, int offset, int limit, String sortingCode) {

        // The offset goes in as the page argument and the limit as the size; the new empty map
        // makes addFilters a no-op, so this is a plain channel-limited search.
        filteredSearchForQueryFilter(callback, query,  offset,  limit,  sortingCode, new HashMap<>());
    }

    @kotlin.Deprecated(message = "Unused")
    public void filteredSearchForQuery(ServiceCallback<SearchResult, ErrorMessages> callback,
            String query, HashMap<String, ArrayList<String>> filters, Distribution distribution,
            Boolean inStock) {

        // A null distribution becomes a null name, and inStock is passed through as a Boolean that
        // may also be null.
        getSession()
                .getSearch()
                .prepareSearch(query)
                .withDistribution(distribution != null ? distribution.name() : null)
                .withInStock(inStock)
                .execute(callback);
    }

    @Override
    public void filteredSearchForQueryFilter(ServiceCallback<SearchResult, ErrorMessages> callback,
            String query, int page, int size, String sort, HashMap<String, List<String>> filters) {

        // Every builder step runs before filters are added, and the type is fixed to "product" for
        // all callers.
        SearchService.FilteredSearchAction filteredSearchAction = getSession()
                .getSearch()
                .prepareSearch(query)
                .withSize(size)
                .withPage(page)
                .withSort(sort)
                .withType("product")
                .withLang(provider.getLanguageParameter())
                .withDistribution(withDistribution())
                .withInStock(withInStock());

        // Filters must be added before execute.
        addFilters(filteredSearchAction, filters);
        filteredSearchAction.execute(callback);
    }

    @Override
    public void searchSuggestForQuery(ServiceCallback<SuggestResult, ErrorMessages> callback,
            String query) {

        getSession()
                .getSearch()
                .prepareSearchSuggest(query)
                .execute(callback);
    }

    //endregion

    //region email

    @kotlin.Deprecated(message = "Unused")
    public void sendEmailChangeNotification(ServiceCallback<Void, ErrorMessages> callback,
            EmailChangeNotificationRequestEntity request) {

        getSession()
                .getEmailsService()
                .prepareEmailChangeNotification(request)
                .execute(callback);
    }

    @kotlin.Deprecated(message = "Unused")
    public void sendPasswordChangeNotification(ServiceCallback<Void, ErrorMessages> callback,
            PasswordChangeNotificationEntity request) {

        getSession()
                .getEmailsService()
                .preparePasswordChangeNotification(request)
                .execute(callback);
    }

    @kotlin.Deprecated(message = "Unused")
    public void sendPasswordResetNotification(ServiceCallback<Void, ErrorMessages> callback,
            PasswordResetNotificationEntity request) {

        getSession()
                .getEmailsService()
                .preparePasswordResetNotification(request)
                .execute(callback);
    }

    @kotlin.Deprecated(message = "Unused")
    public void sendRegistrationNotification(ServiceCallback<Void, ErrorMessages> callback,
            EmailRegistrationNotificationRequestEntity request) {

        getSession()
                .getEmailsService()
                .prepareRegistrationNotification(request)
                .execute(callback);
    }

    //endregion

    //region configurations

    @Override
    public void configure(Acronym acronym, Environment environment) {

        // The provider is configured first, then the acronym is saved for getSizingTable; both
        // steps together make up a full configuration.
        provider.configure(acronym, environment);
        AcronymHolder.INSTANCE.setAcronym(acronym);
    }

    @kotlin.Deprecated(message = "Unused")
    public void getAllConfigurations(ServiceCallback<AddressValidation, Void> callback) {

        // Returns address validation data through a callback whose second type argument is Void.
        getSession()
                .getConfigurations()
                .prepareFetchAll()
                .execute(callback);
    }

    //endregion

    //region Stores

    @kotlin.Deprecated(message = "Unused")
    public void getAllStoresForLocation(ServiceCallback<Stores, ErrorMessages> callback,
            String location, String range) {

        // Location and range are passed through as strings with no parsing here.
        getSession()
                .getStores()
                .prepareFetchAll(location, range)
                .execute(callback);
    }

    //endregion

    //region Trend

    @kotlin.Deprecated(message = "Unused")
    public void getAllStoresForLocation(ServiceCallback<Trend, ErrorMessages> callback,
            String trendCode) {

        // This overload takes a trend code and a Trend callback and fetches trend details, despite
        // sharing its name with the stores lookup above.
        getSession()
                .getTrends()
                .prepareFetchDetails(trendCode)
                .execute(callback);
    }

    //endregion

    //region Update customer

    @kotlin.Deprecated(message = "Unused")
    public void updateCustomer(ServiceCallback<Void, ErrorMessages> callback,
            UpdateCustomerRequestEntity request) {

        // The request body goes straight to the update service; success returns no data, only the
        // callback.
        getSession()
                .getUpdateService()
                .prepareUpdateCustomer(request)
                .execute(callback);
    }

    //endregion

    @Override
    public boolean verifyConfiguration(Acronym acronym, Environment environment) {

        // Only asks the provider; unlike configure, it does not touch the acronym holder.
        return provider.verifyConfiguration(acronym, environment);
    }

    @Override
    public void setUserCredentials(String userName, String token) {

        // Null and empty strings count alike as missing.
        boolean hasUserName = userName != null && !userName.isEmpty();
        boolean hasToken = token != null && !token.isEmpty();
        // Both values must be present, e.g. userName "" with token "abc" falls to the else branch
        // and clears both tokens.
        if (hasUserName && hasToken) {
            // The access token gets the raw token while the auth token gets the value built from
            // user name and token, so the two stored values differ.
            String authToken = TokensKt.buildAuthToken(userName, token);
            provider.setAccessToken(token);
            provider.setAuthToken(authToken);
        } else {
            // Clearing sets both tokens to null together, so the provider never keeps one without
            // the other from this method.
            provider.setAccessToken(null);
            provider.setAuthToken(null);
        }
    }

    @Override
    public void resetUserCredentials() {

        // Passing nulls takes the clearing branch of setUserCredentials.
        setUserCredentials(null, null);
    }

    @Override
    public List<Acronym> getProvidedAcronyms() {

        return provider.getProvidedAcronyms();
    }

    @Override
    public List<Environment> getProvidedEnvironments(Acronym acronym) {

        return provider.getProvidedEnvironments(acronym);
    }

    @Override
    public void reset() {

        // Only credentials are cleared; configuration, language and the stored acronym stay as
        // they were.
        resetUserCredentials();
    }

    @Override
    public List<Language> getLanguages() {

        return provider.getLanguages();
    }

    @Override
    public Language getSelectedLanguage() {

        return provider.getSelectedLanguage();
    }

    @Override
    public void setLanguage(Language language) {

        // The new language is used by the next request that reads provider.getLanguageParameter.
        provider.setLanguage(language);
    }

    @Override
    public Locale getLocale() {

        // Throws NullPointerException if the provider has no locale, rather than returning null.
        return Objects.requireNonNull(provider.getLocale());
    }
}
