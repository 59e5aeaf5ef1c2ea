/*
 * Wraps an e-commerce session so an Android app can make shop requests and manage login
 * credentials through one object. The constructor stores the acronym globally, has Dagger inject
 * the delegate and preferences, saves channel and base URL, points the delegate at that
 * environment and shop system, then takes its session. Each request method picks a service from
 * the session, prepares an action from its arguments and executes it, so results and errors arrive
 * through the caller's ServiceCallback. Credential methods write auth values to preferences, the
 * delegate and the session's service together, and clear all three together.
 */
package com.galvelix.library.eshop.helpers;

import android.content.Context;
import android.util.Base64;

import com.galvelix.library.common.enums.Acronym;
import com.galvelix.library.common.enums.Distribution;
import com.galvelix.library.common.service.ServiceCallback;
import com.galvelix.library.eshop.commerce.SearchService;
import com.galvelix.library.hybris.eshop.commerce.enums.SizingSystem;
import com.galvelix.library.hybris.eshop.commerce.enums.SizingType;
import com.galvelix.library.eshop.commerce.models.AddToCartEntity;
import com.galvelix.library.eshop.commerce.models.AddressValidation;
import com.galvelix.library.eshop.commerce.models.Brand;
import com.galvelix.library.eshop.commerce.models.Brands;
import com.galvelix.library.hybris.eshop.commerce.models.Cart;
import com.galvelix.library.eshop.commerce.models.CartChangeEntity;
import com.galvelix.library.eshop.commerce.models.CartCreationEntity;
import com.galvelix.library.eshop.commerce.models.Category;
import com.galvelix.library.eshop.commerce.models.CategoryHierarchy;
import com.galvelix.library.eshop.commerce.models.EmailChangeNotificationRequestEntity;
import com.galvelix.library.eshop.commerce.models.EmailRegistrationNotificationRequestEntity;
import com.galvelix.library.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.eshop.commerce.models.Order;
import com.galvelix.library.eshop.commerce.models.OrderEntry;
import com.galvelix.library.eshop.commerce.models.OrderEntryReturnResponse;
import com.galvelix.library.eshop.commerce.models.Orders;
import com.galvelix.library.eshop.commerce.models.PasswordChangeNotificationEntity;
import com.galvelix.library.eshop.commerce.models.PasswordResetNotificationEntity;
import com.galvelix.library.eshop.commerce.models.Product;
import com.galvelix.library.eshop.commerce.models.ProductSet;
import com.galvelix.library.eshop.commerce.models.ProductStocks;
import com.galvelix.library.eshop.commerce.models.Products;
import com.galvelix.library.eshop.commerce.models.SearchResult;
import com.galvelix.library.eshop.commerce.models.SizingSystemTable;
import com.galvelix.library.eshop.commerce.models.Stores;
import com.galvelix.library.eshop.commerce.models.SuggestResult;
import com.galvelix.library.eshop.commerce.models.Trend;
import com.galvelix.library.eshop.commerce.models.UpdateCustomerRequestEntity;
import com.galvelix.library.eshop.commerce.models.Voucher;
import com.galvelix.library.eshop.commerce.models.Wishlist;
import com.galvelix.library.eshop.commerce.models.WishlistEntryProductEntity;
import com.galvelix.library.eshop.configuration.System;
import com.galvelix.library.eshop.configuration.TargetEnvironment;
import com.galvelix.library.eshop.internal.components.DaggerShopComponent;
import com.galvelix.library.eshop.internal.di.PreferenceModule;
import com.galvelix.library.eshop.internal.di.ShopModule;
import com.galvelix.library.eshop.internal.helpers.AcronymHolder;
import com.galvelix.library.eshop.internal.preferences.ShopPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The session field is final and assigned in the constructor, so every request method depends on
 * construction having finished without throwing.
 */
public class EConnector {

    /**
     * Package-private so the Dagger component can inject it during the constructor; it is null
     * until that inject call runs.
     */
    AppDelegate appDelegate;

    /**
     * Injected with appDelegate; holds the channel, base URL and all stored credentials, and
     * setUserCredentials reads the channel back from it.
     */
    ShopPreferences sharedPref;

    /**
     * Taken from the delegate as the constructor's last step, after the environment and shop
     * system have been set on it.
     */
    private final ECommerceSession session;

    /**
     * Immutable settings read field by field by the EConnector constructor, which as the enclosing
     * class can reach these private fields.
     */
    public static class Configuration {

        private final AppDelegate delegate;
        private final String channel;
        private final String baseUrl;
        private final System system;

        /**
         * Private, so Builder.build is the only way to create an instance and the delegate check
         * cannot be skipped.
         */
        private Configuration(AppDelegate delegate, String channel, String baseUrl, System system) {
            this.delegate = delegate;
            this.channel = channel;
            this.baseUrl = baseUrl;
            this.system = system;
        }

        /**
         * Each setter stores its value and returns the same builder so calls can be chained; unset
         * fields stay null.
         */
        public static class Builder {

            private AppDelegate delegate;
            private String channel;
            private String baseUrl;
            private System system;

            public Builder appDelegate(AppDelegate delegate) {
                this.delegate = delegate;
                return this;
            }

            public Builder channel(String channel) {
                this.channel = channel;
                return this;
            }

            public Builder baseUrl(String baseUrl) {
                this.baseUrl = baseUrl;
                return this;
            }

            public Builder system(System system) {
                this.system = system;
                return this;
            }

            /**
             * Only the delegate is checked; channel, baseUrl and system may be null, and a null or
             * empty channel is replaced by "App" in the EConnector constructor.
             */
            public Configuration build() {
                if (delegate == null) {
                    throw new RuntimeException("AppDelegate is required and cannot be null!");
                }
                return new Configuration(delegate, channel, baseUrl, system);
            }
        }
    }

    /**
     * Passes the location id and date to the stores service and delivers Stores to the callback.
     */
    public void getAllStoresForLocation(ServiceCallback<Stores, ErrorMessages> callback, String storeLocationId, String date) {
        session.getStores()
                .prepareFetchAll(storeLocationId, date)
                .execute(callback);
    }

    /**
     * This overload is picked by its single String argument and Trend callback; it asks the trends
     * service for the details of trendId.
     */
    public void getAllStoresForLocation(ServiceCallback<Trend, ErrorMessages> callback, String trendId) {
        session.getTrends()
                .prepareFetchDetails(trendId)
                .execute(callback);
    }

    /**
     * Steps must run in this order: the acronym is stored, fields are injected, then preferences
     * and delegate are configured, and only then is the session read.
     */
    public EConnector(Context packageContext, Acronym acronym, Configuration configuration) {
        // Stored in a shared holder that getSizingTable reads on every call.
        AcronymHolder.INSTANCE.setAcronym(acronym);
        AppDelegate appDelegateConfig = configuration.delegate;
        String channelConfig = configuration.channel;
        String baseUrlConfig =  configuration.baseUrl;
        System systemConfig = configuration.system;
         // Builds the component with a preference module for the context and a shop module for the
         // delegate, then injects appDelegate and sharedPref; nothing before this line may touch
         // those fields.
         DaggerShopComponent.builder().preferenceModule(new PreferenceModule(packageContext)).shopModule(new ShopModule(appDelegateConfig, false)).build().inject(this);
        // A null or empty configured channel becomes "App", so the channel saved below is
        // non-empty after construction.
        if (channelConfig == null || channelConfig.isEmpty()) {
            channelConfig = "App";
        }
        // setUserCredentials later reads this stored channel and builds no token without it.
        sharedPref.setChannel(channelConfig);
        sharedPref.setBaseUrl(baseUrlConfig);
        appDelegate.setCurrentEnvironment(new TargetEnvironment("BaseUrl", baseUrlConfig, "")); 
        appDelegate.setCurrentShopSystem(systemConfig);
        session = appDelegate.getSession();
    }
    
    /**
     * Turns each filter entry into one addFilter call per value. For {"color": ["red", "blue"],
     * "size": null} it calls addFilter("color", "red") and addFilter("color", "blue") and skips
     * "size"; a null or empty map adds nothing. The string concatenation passes a null key or list
     * element on as the text "null".
     */
    private void addFilters(SearchService.FilteredSearchAction action, HashMap<String, ArrayList<String>> filters) {
        if (filters != null && filters.size() > 0) {
            Iterator<Map.Entry<String, ArrayList<String>>> iterator = filters.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, ArrayList<String>> entry = iterator.next();
                ArrayList<String> filter = entry.getValue();
                if (filter != null) {
                    for (int i = 0; i < filter.size(); i++) {
                        action.addFilter("" + entry.getKey(), "" + filter.get(i));
                    }
                }
            }
        }
    }

    /**
     * A null or empty authCode clears the stored, delegate and service auth codes; any other value
     * is written to all three so they stay in step.
     */
    private void setCommonCredentials(String authCode) {
        boolean hasAuthCode = authCode != null && !authCode.isEmpty();
        // The cast requires session.getService() to return a ServiceImpl; any other type throws
        // ClassCastException before anything is written.
        ServiceImpl service = (ServiceImpl) session.getService();
        if (hasAuthCode) {
            sharedPref.setAuthCode(authCode);
            appDelegate.setAuthCode(authCode);
            service.setAuthCode(authCode);
        } else {
            sharedPref.setAuthCode(null);
            appDelegate.setAuthCode(null);
            service.setAuthCode(null);
        }
    }

    /**
     * Adds the entry to the given cart; the callback receives the resulting Cart.
     */
    public void addProductToCart(ServiceCallback<Cart, ErrorMessages> callback, String cartId, AddToCartEntity entry) {
        session.getCarts()
                .prepareAddProducts(cartId, entry)
                .execute(callback);
    }

    /**
     * The wishlist call reports success with a Void result, so callers get no updated wishlist
     * back.
     */
    public void addProductToWishlist(ServiceCallback<Void, ErrorMessages> callback, String wishListId, WishlistEntryProductEntity product) {
        session.getWishlists()
                .prepareAddProduct(wishListId, product)
                .execute(callback);
    }

    /**
     * Cancels one entry of an order, identified by both ids, and delivers the resulting
     * OrderEntry.
     */
    public void cancelOrderEntry(ServiceCallback<OrderEntry, ErrorMessages> callback, String orderId, String entryId) {
        session.getOrders()
                .prepareCancelEntry(orderId, entryId)
                .execute(callback);
    }

    /**
     * Unlike most cart calls, the error type here is Void, so a failure carries no ErrorMessages.
     */
    public void createCart(ServiceCallback<Cart, Void> callback, CartCreationEntity cartCreationEntity) {
        session.getCarts()
                .prepareCreate(cartCreationEntity)
                .execute(callback);
    }

    public void createWishlist(ServiceCallback<Wishlist, Void> callback) {
        session.getWishlists()
                .prepareCreate()
                .execute(callback);
    }

    /**
     * Changes the entry identified by cartId and entryId using the change entity and returns the
     * resulting Cart.
     */
    public void editProductInCart(ServiceCallback<Cart, ErrorMessages> callback, String cartId, String entryId, CartChangeEntity cartChangeEntity) {
        session.getCarts()
                .prepareEditProduct(cartId, entryId, cartChangeEntity)
                .execute(callback);
    }

    /**
     * The full query string goes unchanged to the full-link search, with no size, page, sort or
     * filter applied here.
     */
    public void executeFullQuerySearch(ServiceCallback<SearchResult, ErrorMessages> callback, String fullQuery) {
        session.getSearch()
                .prepareFullLinkSearch(fullQuery)
                .execute(callback);
    }

    /**
     * Delegates with null filters, so addFilters adds none and only the paging, sort, type,
     * language, distribution and stock options apply.
     */
    public void executeSearchForQuery(ServiceCallback<SearchResult, ErrorMessages> callback, String query, Integer size, Integer page, String sort, String type, String lang, Distribution distribution, Boolean inStock) {
        filteredSearchForQueryFilter(callback, query, size, page, sort, type, null, lang, distribution, inStock);
    }

    /**
     * Sets only distribution and stock on the search before adding filters; size, page, sort, type
     * and language are not set here.
     */
    public void filteredSearchForQuery(ServiceCallback<SearchResult, ErrorMessages> callback, String query, HashMap<String, ArrayList<String>> filters, Distribution distribution, Boolean inStock) {
        SearchService.FilteredSearchAction action = session.getSearch()
                .prepareSearch(query)
                .withDistribution(distribution != null ? distribution.name() : null)
                .withInStock(inStock);

        addFilters(action, filters);

        action.execute(callback);
    }

    /**
     * The Distribution enum is sent by its name, or null when absent; the filters are added after
     * the builder chain and before execute, because execute sends the request.
     */
    public void filteredSearchForQueryFilter(ServiceCallback<SearchResult, ErrorMessages> callback, String query, Integer size, Integer page, String sort, String type, HashMap<String, ArrayList<String>> filters, String lang, Distribution distribution, Boolean inStock) {
        SearchService.FilteredSearchAction action = session.getSearch()
                .prepareSearch(query)
                .withSize(size)
                .withPage(page)
                .withSort(sort)
                .withType(type)
                .withLang(lang)
                .withDistribution(distribution != null ? distribution.name() : null)
                .withInStock(inStock);

        addFilters(action, filters);

        action.execute(callback);
    }

    public void getAllBrands(ServiceCallback<Brands, Void> callback) {
        session.getBrands()
                .prepareFetchAll()
                .execute(callback);
    }

    /**
     * The level becomes the category tree depth and displayName is passed as the language.
     */
    public void getAllCategories(ServiceCallback<CategoryHierarchy, Void> callback, Integer level, String displayName) {
        session.getCategories()
                .prepareFetchAll()
                .withDepth(level)
                .withLang(displayName)
                .execute(callback);
    }

    /**
     * Fetches the configurations, which the callback receives typed as AddressValidation.
     */
    public void getAllConfigurations(ServiceCallback<AddressValidation, Void> callback) {

        session.getConfigurations()
                .prepareFetchAll()
                .execute(callback);
    }

    /**
     * The year string is passed to the order listing unchanged; failures carry no ErrorMessages.
     */
    public void getAllOrdersForYear(ServiceCallback<Orders, Void> callback, String year) {
        session.getOrders()
                .prepareFetchAll(year)
                .execute(callback);
    }

    public void getBrandForId(ServiceCallback<Brand, ErrorMessages> callback, String brandId) {
        session.getBrands()
                .prepareFetchDetails(brandId)
                .execute(callback);
    }

    public void getCartForId(ServiceCallback<Cart, ErrorMessages> callback, String cartId) {
        session.getCarts()
                .prepareFetchDetails(cartId)
                .execute(callback);
    }

    public void getCategoryForId(ServiceCallback<Category, ErrorMessages> callback, String categoryId) {
        session.getCategories()
                .prepareFetchDetails(categoryId)
                .execute(callback);
    }

    public void getOrderForId(ServiceCallback<Order, ErrorMessages> callback, String orderId) {
        session.getOrders()
                .prepareFetchDetails(orderId)
                .execute(callback);
    }

    /**
     * Looks a product up by its GTIN code rather than its product id; localizeFrom goes along with
     * the code.
     */
    public void getProductForGtin(ServiceCallback<Product, ErrorMessages> callback, String code, String localizeFrom) {
        session.getProducts()
                .prepareGtinAction(code, localizeFrom)
                .execute(callback);
    }

    public void getProductForId(ServiceCallback<Product, ErrorMessages> callback, String productId, String localizeFrom) {
        session.getProducts()
                .prepareFetchDetails(productId, localizeFrom)
                .execute(callback);
    }

    /**
     * The argument named categoryId is passed as the id of the product set to fetch.
     */
    public void getProductSetForId(ServiceCallback<ProductSet, ErrorMessages> callback, String categoryId) {
        session.getProductsets()
                .prepareFetchDetails(categoryId)
                .execute(callback);
    }

    /**
     * Unlike the search methods, the filter map goes straight to the category action instead of
     * through addFilters, and distribution is sent by name or null.
     */
    public void getProductsForCategory(ServiceCallback<SearchResult, ErrorMessages> callback, String categoryId, Integer size, Integer page, String order, Map<String, List<String>> valuesByFilter, String lang, Distribution distribution, Boolean inStock) {
        session.getProducts()
                .prepareCategoryAction(categoryId, size, page, order, valuesByFilter, lang, distribution != null ? distribution.name() : null, inStock)
                .execute(callback);
    }

    /**
     * Fetches several products in one call from the list of codes and a language.
     */
    @kotlin.Deprecated(message = "Deprecated. Please use getProductById()")
    public void getProductsForCodes(ServiceCallback<Products, ErrorMessages> callback, List<String> codes, String lang) {
        session.getProducts()
                .prepareFetchList(codes, lang)
                .execute(callback);
    }

    /**
     * Uses the acronym stored in AcronymHolder by the constructor, so all connectors in the
     * process share whichever acronym was set last.
     */
    public void getSizingTable(ServiceCallback<SizingSystemTable, ErrorMessages> callback, SizingType filter, List<SizingSystem> systems, String displayName, String localizeFrom) {
        session.getSizing().prepareAction(AcronymHolder.INSTANCE.getAcronym(), filter, systems, displayName, localizeFrom).execute(callback);
    }

    /**
     * The id is passed to prepareFetchStock, and the callback receives the stock data for it.
     */
    public void getStockForProductId(ServiceCallback<ProductStocks, ErrorMessages> callback, String sizingTableId) {
        session.getProducts()
                .prepareFetchStock(sizingTableId)
                .execute(callback);
    }

    public void getWishlistForId(ServiceCallback<Wishlist, ErrorMessages> callback, String wishListId) {
        session.getWishlists()
                .prepareFetchDetails(wishListId)
                .execute(callback);
    }

    /**
     * Applies the voucher to the cart and returns the updated Cart.
     */
    public void redeemPromotionInCart(ServiceCallback<Cart, ErrorMessages> callback, String cartId, Voucher voucher) {
        session.getCarts()
                .prepareRedeemPromotion(cartId, voucher)
                .execute(callback);
    }

    public void removeProductFromCart(ServiceCallback<Cart, ErrorMessages> callback, String cartId, String entryId) {
        session.getCarts()
                .prepareRemoveProduct(cartId, entryId)
                .execute(callback);
    }

    /**
     * Removes the wishlist entry for productId; success carries no body.
     */
    public void removeProductFromWishlist(ServiceCallback<Void, ErrorMessages> callback, String wishListId, String productId) {
        session.getWishlists()
                .prepareDeleteEntry(wishListId, productId)
                .execute(callback);
    }

    /**
     * Takes a Voucher object, not an id string, despite the parameter name.
     */
    public void removeVoucherFromCart(ServiceCallback<Cart, ErrorMessages> callback, String cartId, Voucher voucherId) {
        session.getCarts()
                .prepareRemoveVoucher(cartId, voucherId)
                .execute(callback);
    }

    /**
     * Clears the auth code first, then the access and auth tokens through resetUserCredentials.
     */
    public void resetAppCredentials() {
        setCommonCredentials(null);
        resetUserCredentials();
    }

    /**
     * Preferences are reset first; clearing the credentials afterwards also reaches the delegate
     * and service, which the preference reset alone would leave unchanged.
     */
    public void resetEConnector() {
        sharedPref.reset();
        resetAppCredentials();
    }

    public void resetUserCredentials() {
        setUserCredentials(null, null);
    }

    public void returnOrderEntry(ServiceCallback<OrderEntryReturnResponse, ErrorMessages> callback, String orderId, String entryId) {
        session.getOrders()
                .prepareReturnEntry(orderId, entryId)
                .execute(callback);
    }

    public void searchSuggestForQuery(ServiceCallback<SuggestResult, ErrorMessages> callback, String query) {
        session.getSearch()
                .prepareSearchSuggest(query)
                .execute(callback);
    }

    /**
     * Asks the email service to send the change notification described by the entity; success
     * carries no body.
     */
    public void sendEmailChangeNotification(ServiceCallback<Void, ErrorMessages> callback, EmailChangeNotificationRequestEntity emailChangeNotification) {
        session.getEmailsService()
                .prepareEmailChangeNotification(emailChangeNotification)
                .execute(callback);
    }

    public void sendPasswordChangeNotification(ServiceCallback<Void, ErrorMessages> callback, PasswordChangeNotificationEntity passwordChangeNotification) {
        session.getEmailsService()
                .preparePasswordChangeNotification(passwordChangeNotification)
                .execute(callback);
    }

    public void sendPasswordResetNotification(ServiceCallback<Void, ErrorMessages> callback, PasswordResetNotificationEntity passwordResetNotification) {
        session.getEmailsService()
                .preparePasswordResetNotification(passwordResetNotification)
                .execute(callback);
    }

    public void sendRegistrationNotification(ServiceCallback<Void, ErrorMessages> callback, EmailRegistrationNotificationRequestEntity emailRegistrationNotification) {
        session.getEmailsService()
                .prepareRegistrationNotification(emailRegistrationNotification)
                .execute(callback);
    }

    /**
     * Sets the auth code, then the user token; an empty murid or token clears the user part even
     * when the auth code is set.
     */
    public void setAppCredentials(String authCode, String murid, String accessToken) {
        setCommonCredentials(authCode);
        setUserCredentials(murid, accessToken);
    }

    /**
     * Builds the auth token only when channel, murid and access token are all non-empty. For
     * channel "App", murid "m1" and token "t1" the text is "App::m1::t1", which is Base64-encoded
     * and stored with murid and token in preferences, delegate and service.
     */
    public void setUserCredentials(String murid, String accessToken) {
        // Read from preferences, where the constructor stored a non-empty channel.
        String channel = sharedPref.getChannel();
        boolean hasMurid = murid != null && !murid.isEmpty();
        boolean hasChannel = channel != null && !channel.isEmpty();
        boolean hasAccessToken = accessToken != null && !accessToken.isEmpty();
        boolean isComplete = hasChannel && hasMurid && hasAccessToken;

        ServiceImpl service = (ServiceImpl) session.getService();
        if (isComplete) {
            String auth = "" + channel + "::" + murid + "::" + accessToken;
            // NO_WRAP keeps line breaks out of the encoded token; getBytes uses the platform
            // default charset.
            String authToken = new String(Base64.encode(auth.getBytes(), Base64.NO_WRAP));
            sharedPref.setMurid(murid);
            sharedPref.setAccessToken(accessToken);
            sharedPref.setAuthToken(authToken);
            appDelegate.setAuthToken(authToken);
            appDelegate.setAccessToken(accessToken);
            service.setAccessToken(accessToken);
            service.setAuthToken(authToken);
        } else {
            // Any missing part clears all user values everywhere, so no partial set of credentials
            // is left behind.
            sharedPref.setMurid(null);
            sharedPref.setAccessToken(null);
            sharedPref.setAuthToken(null);
            appDelegate.setAuthToken(null);
            appDelegate.setAccessToken(null);
            service.setAccessToken(null);
            service.setAuthToken(null);
        }
    }

    /**
     * Sends the update entity through the session's update service; success carries no body.
     */
    public void updateCustomer(ServiceCallback<Void, ErrorMessages> callback, UpdateCustomerRequestEntity updateCustomerRequestEntity) {
        session.getUpdateService()
                .prepareUpdateCustomer(updateCustomerRequestEntity)
                .execute(callback);
    }
}
