/*
 * Builds and sends product catalogue requests: a category search, product details by id or by
 * gtin, a product list by codes, and stock for one product. Each inner action sets its path, URI
 * and query parameters in its constructor or in fluent setters. Its execute then passes
 * createServiceRequest() to the enclosing service's getRequest and turns the reply, using
 * service.map, into a ServiceResponseImpl for the caller's callback. Every action except
 * CategoryAction also has a Future-returning execute that wraps the callback form in a
 * ResultFuture.
 */
package com.galvelix.library.hybris.eshop.commerce;

import com.galvelix.library.hybris.common.ApiDescription;
import com.galvelix.library.hybris.common.ResultFuture;
import com.galvelix.library.hybris.common.Service;
import com.galvelix.library.hybris.common.ServiceCallback;
import com.galvelix.library.hybris.common.ServiceResponse;
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.hybris.eshop.commerce.models.Product;
import com.galvelix.library.hybris.eshop.commerce.models.ProductStocks;
import com.galvelix.library.hybris.eshop.commerce.models.Products;
import com.galvelix.library.hybris.eshop.commerce.models.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

@ApiDescription(text = "Products")
public class ProductsService extends Service.ServiceBase {
    /**
     * Every inner action reads this field when execute runs, not when the action is built, so it
     * must be set before any action executes.
     */
    protected Service service;

    /**
     * The service is stored without a null check; a null value only fails later, at the first
     * execute of any action.
     */
    public ProductsService(Service service) {
        this.service = service;
    }

    /**
     * Search request for one category, built entirely in the constructor. The shared paging, sort,
     * language and filter parameters are set first, then the category-specific filters chosen by
     * categoryId. Only the callback form of execute exists here.
     */
    public class CategoryAction extends Service.ActionBase {
        private static final String CATEGORY_ID_SEO_WOMEN_SHOES_LEATHER = "seo-women-shoes-leather";

        public CategoryAction(String categoryId, Integer page, Integer size, String lang, Map<String, List<String>> options, String sort, String distributionChannel, Boolean inStockFlag) {
            super("/search");

            // The query is always set to an empty string, so this action never sends free-text
            // search terms; only the filter parameters below vary.
            super.setQueryParameter("query", "");

            // Null and empty strings leave the parameter out rather than sending it blank; sort
            // and lang follow the same rule below.
            if (distributionChannel != null && !distributionChannel.isEmpty()) {
                super.setQueryParameter("filter-distributionChannel", distributionChannel);
            }

            // Any non-null Boolean is sent, so false is a real filter value and only null leaves
            // the parameter out.
            if (inStockFlag != null) {
                super.setQueryParameter("filter-inStockFlag", inStockFlag);
            }

            if (sort != null && !sort.isEmpty()) {
                super.setQueryParameter("sort", sort);
            }

            // Page 0 is still sent; only null is left out.
            if (page != null) {
                super.setQueryParameter("page", page);
            }

            // Size must be positive: null, 0 or -5 all leave size unset.
            if (size != null && size > 0) {
                super.setQueryParameter("size", size);
            }

            if (lang != null && !lang.isEmpty()) {
                super.setQueryParameter("lang", lang);
            }

            // Four ids are matched case-insensitively and get fixed SEO filters instead of
            // filter-cat; for example "SEO-MEN-ONLINE-EXCLUSIVE" sends filter-allCategoriesSEO=m.
            // Any other id, null included, goes to buildStandardRequest.
            if (CATEGORY_ID_SEO_WOMEN_SHOES_LEATHER.equalsIgnoreCase(categoryId)) {
                buildSeoWomenLeatherRequest(options);
            } else if ("seo-women-online-exclusive".equalsIgnoreCase(categoryId)) {
                buildSeoOnlineExclusiveRequest("w", options);
            } else if ("seo-men-online-exclusive".equalsIgnoreCase(categoryId)) {
                buildSeoOnlineExclusiveRequest("m", options);
            } else if ("seo-children-online-exclusive".equalsIgnoreCase(categoryId)) {
                buildSeoOnlineExclusiveRequest("c", options);
            } else {
                buildStandardRequest(categoryId, options);
            }
        }

        /**
         * Sets the SEO category code, then copies each option whose key is non-empty and not
         * filter-cat (in any case) as multi-value parameters, skipping null or empty values.
         * Skipping filter-cat means caller options cannot add a category filter on top of the SEO
         * code.
         */
        private void buildSeoOnlineExclusiveRequest(String onlineExclusive, Map<String, List<String>> options) {
            super.setQueryParameter("filter-allCategoriesSEO", onlineExclusive);
            if (options != null) {
                // Keys are visited in the map's own iteration order, and that order becomes the
                // order in which the parameters are added.
                for (String key: options.keySet()) {
                    if (key != null && !key.isEmpty()) {
                        if (!key.equalsIgnoreCase("filter-cat")) {
                            List<String> values = options.get(key);
                            if (values != null) {
                                // Each value becomes its own entry; {"filter-size": ["38", "",
                                // "39"]} adds 38 and 39 under filter-size and drops the empty
                                // string.
                                for (String value : values) {
                                    if (value != null && !value.isEmpty()) {
                                        super.addMultiValueQueryParameter(key, value);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Copies options the same way as the online-exclusive builder, but first sets three fixed
         * filters: SEO code ws, leather true and the ladies target group.
         */
        private void buildSeoWomenLeatherRequest(Map<String, List<String>> options) {
            super.setQueryParameter("filter-allCategoriesSEO", "ws");
            super.setQueryParameter("filter-is-leather", "true");
            super.setQueryParameter("filter-targetGroup", "fv_targetgroup_ladies");
            if (options != null) {
                for (String key: options.keySet()) {
                    if (key != null && !key.isEmpty()) {
                        if (!key.equalsIgnoreCase("filter-cat")) {
                            List<String> values = options.get(key);
                            if (values != null) {
                                for (String value : values) {
                                    if (value != null && !value.isEmpty()) {
                                        super.addMultiValueQueryParameter(key, value);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Unlike the SEO builders, a null or empty categoryId just leaves filter-cat out. Options
         * keyed filter-cat are copied as well, as multi-value entries alongside the one set here.
         */
        private void buildStandardRequest(String categoryId, Map<String, List<String>> options) {
            if (categoryId != null && !categoryId.isEmpty()) {
                super.setQueryParameter("filter-cat", categoryId);
            }
            if (options != null) {
                for (String key: options.keySet()) {
                    if (key != null && !key.isEmpty()) {
                        List<String> values = options.get(key);
                        if (values != null) {
                            for (String value : values) {
                                if (value != null && !value.isEmpty()) {
                                    super.addMultiValueQueryParameter(key, value);
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * A 200 reply is mapped to SearchResult and a 400 reply to ErrorMessages. If either
         * mapping returns null, the callback gets code -2 with no payload. Unlike the other
         * actions, a 404 is not mapped: it and every other code reach the callback with only the
         * status code.
         */
        public void execute(final ServiceCallback<SearchResult, ErrorMessages> callback) {
            service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                        case 200: {
                            SearchResult res = service.map(response.getData(), SearchResult.class);

                            if (res != null) {
                                callback.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>(200, res, null));
                            } else {
                                callback.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>(-2, null, null));
                            }
                        }
                        break;

                        case 400: { // Bad Request
                            ErrorMessages res = service.map(response.getData(), ErrorMessages.class);

                            if (res != null) {
                                callback.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>(400, null, res));
                            } else {
                                callback.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>(-2, null, null));
                            }
                        }
                        break;

                        default:
                            callback.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>(response.getResponseCode(), null, null));
                            break;
                    }
                }
            });
        }

    }

    /**
     * Only builds the action; nothing is sent until execute is called on the result.
     */
    public CategoryAction prepareCategoryAction(String categoryId, Integer page, Integer size, String lang, Map<String, List<String>> options, String sort, String distributionChannel, Boolean inStockFlag) {
        return new CategoryAction(categoryId, page, size, lang, options, sort, distributionChannel, inStockFlag);
    }

    //region Fetch Details Action
    @ApiDescription(text = "The Product Details endpoint returns information about the given Id.", arguments = "productId", secured = false)
    public FetchDetailsAction prepareFetchDetails(String productId, String lang) {
        // Sends nothing yet. productId is stored as given, null included, while withProductId
        // rejects null.
        return new FetchDetailsAction(productId, lang);
    }
    
    /**
     * Fetches one product by filling the {productId} placeholder in the path; lang is an optional
     * query parameter.
     */
    public class FetchDetailsAction extends Service.ActionBase {
        public FetchDetailsAction(String productId, String lang) {
            super("/products/{productId}");

            super.setUriParameter("productId", productId);

            if (lang != null && !lang.isEmpty()) {
                super.setQueryParameter("lang", lang);
            }
        }

        /**
         * Replaces the id set by the constructor and returns this for chaining. A null id throws
         * IllegalArgumentException before anything is changed.
         */
        @ApiDescription(text = "Product Id")
        public FetchDetailsAction withProductId(String productId) {
            if (productId == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            super.setUriParameter("productId", productId);
            return this;
        }

        public String getProductId() {
            return (String) super.getUriParameter("productId");
        }

        /**
         * A null or empty value is ignored rather than clearing the language, so withLang("")
         * after withLang("de") still sends de.
         */
        @ApiDescription(text = "Language of a category tree")
        public FetchDetailsAction withLang(String value) {
            if (value != null && !value.isEmpty()) {
                super.setQueryParameter("lang", value);
            }
            return this;
        }

        public String getLang() {
            return (String) super.getQueryParameter("lang");
        }

        /**
         * Returns the ResultFuture at once; the callback below stores the single ServiceResponse
         * in it when the handler delivers the reply.
         */
        public Future<ServiceResponse<Product, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Product, ErrorMessages>> result = new ResultFuture<ServiceResponse<Product, ErrorMessages>>();
            execute(new ServiceCallback<Product, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Product, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }

        /**
         * A 200 reply is mapped to Product and a 404 reply to ErrorMessages. A null mapping in
         * either case becomes code -2 with no payload, and any other status is passed on with
         * neither.
         */
        public void execute(final ServiceCallback<Product, ErrorMessages> callback) {
            service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                        case 200: {
                            Product res = service.map(response.getData(), Product.class);

                            if (res != null) {
                                callback.handle(new ServiceResponseImpl<Product, ErrorMessages>(response.getResponseCode(), res, null));
                            } else {
                                callback.handle(new ServiceResponseImpl<Product, ErrorMessages>(-2, null, null));
                            }
                        }
                        break;

                        case 404: { // Not Found
                            ErrorMessages res = service.map(response.getData(), ErrorMessages.class);

                            if (res != null) {
                                callback.handle(new ServiceResponseImpl<Product, ErrorMessages>(response.getResponseCode(), null, res));
                            } else {
                                callback.handle(new ServiceResponseImpl<Product, ErrorMessages>(-2, null, null));
                            }
                        }
                        break;

                        default:
                            callback.handle(new ServiceResponseImpl<Product, ErrorMessages>(response.getResponseCode(), null, null));
                            break;
                    }
                }
            });
        }

    }
    //endregion

    //region Fetch List Action
    @Deprecated
    public FetchListAction prepareFetchList(List<String> productIds, String lang) {
        // Builds a list request from the given codes; it must not be null, because the constructor
        // copies it into a HashSet.
        return new FetchListAction(productIds, lang);
    }
    
    /**
     * Requests several products at once, using repeated codes query parameters on /products.
     */
    public class FetchListAction extends Service.ActionBase {
        
        @Deprecated
        public FetchListAction(List<String> productIds, String lang) {
            super("/products");
            // Duplicates are removed and the codes sorted, so ["b","a","b"] sends codes=a then
            // codes=b. A null list throws NullPointerException here. A null element throws in
            // compareTo once the list holds two or more entries.
            Set<String> uniqueValues = new HashSet<String>(productIds);
            List<String> uniqueList = new ArrayList<String>(uniqueValues);
            // sortedList is the same list object as uniqueList, so the sort below reorders it in
            // place.
            List<String> sortedList = uniqueList;

            // Plain String.compareTo makes the order case-sensitive: "B" sorts before "a" because
            // uppercase letters have lower char values.
            Collections.sort(sortedList, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareTo(o2);
                }
            });

            // Each code is added as its own entry under the same codes key, in sorted order.
            for (String value : sortedList) {
                super.addMultiValueQueryParameter("codes", value);
            }
            if (lang != null && !lang.isEmpty()) {
                super.setQueryParameter("lang", lang);
            }
        }

        public Future<ServiceResponse<Products, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Products, ErrorMessages>> result = new ResultFuture<ServiceResponse<Products, ErrorMessages>>();
            execute(new ServiceCallback<Products, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Products, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }

        /**
         * Handles statuses the same way as the details action, with Products as the success type
         * and 404 as the only mapped error.
         */
        public void execute(final ServiceCallback<Products, ErrorMessages> callback) {
            service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                        case 200: {
                            Products res = service.map(response.getData(), Products.class);

                            if (res != null) {
                                callback.handle(new ServiceResponseImpl<Products, ErrorMessages>(response.getResponseCode(), res, null));
                            } else {
                                callback.handle(new ServiceResponseImpl<Products, ErrorMessages>(-2, null, null));
                            }
                        }
                        break;

                        case 404: { // Not Found
                            ErrorMessages res = service.map(response.getData(), ErrorMessages.class);

                            if (res != null) {
                                callback.handle(new ServiceResponseImpl<Products, ErrorMessages>(response.getResponseCode(), null, res));
                            } else {
                                callback.handle(new ServiceResponseImpl<Products, ErrorMessages>(-2, null, null));
                            }
                        }
                        break;

                        default:
                            callback.handle(new ServiceResponseImpl<Products, ErrorMessages>(response.getResponseCode(), null, null));
                            break;
                    }
                }
            });
        }

    }
    //endregion

    //region Fetch Stock Action
    @ApiDescription(text = "The Stock endpoint returns the stock status of the parent product and all variants.", arguments = "productId", secured = false)
    public FetchStockAction prepareFetchStock(String productId) {
        // Builds the stock request; the id is stored as given, with no null check.
        return new FetchStockAction(productId);
    }
    
    /**
     * Stock lookup for one product id. There are no setters, so the id cannot change after
     * construction.
     */
    public class FetchStockAction extends Service.ActionBase {
        public FetchStockAction(String productId) {
            super("/products/{productId}/stock");

            super.setUriParameter("productId", productId);
        }

        /**
         * Returns the ResultFuture at once; it is filled by the callback when the handler delivers
         * the reply.
         */
        public Future<ServiceResponse<ProductStocks, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<ProductStocks, ErrorMessages>> result = new ResultFuture<ServiceResponse<ProductStocks, ErrorMessages>>();
            execute(new ServiceCallback<ProductStocks, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<ProductStocks, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }

        /**
         * A 200 reply is mapped to ProductStocks and a 404 reply to ErrorMessages. A null mapping
         * gives -2 with no payload, and other codes pass through with neither.
         */
        public void execute(final ServiceCallback<ProductStocks, ErrorMessages> callback) {
            service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                        case 200: {
                            ProductStocks res = service.map(response.getData(), ProductStocks.class);

                            if (res != null) {
                                callback.handle(new ServiceResponseImpl<ProductStocks, ErrorMessages>(response.getResponseCode(), res, null));
                            } else {
                                callback.handle(new ServiceResponseImpl<ProductStocks, ErrorMessages>(-2, null, null));
                            }
                        }
                        break;

                        case 404: { // Not Found
                            ErrorMessages res = service.map(response.getData(), ErrorMessages.class);

                            if (res != null) {
                                callback.handle(new ServiceResponseImpl<ProductStocks, ErrorMessages>(response.getResponseCode(), null, res));
                            } else {
                                callback.handle(new ServiceResponseImpl<ProductStocks, ErrorMessages>(-2, null, null));
                            }
                        }
                        break;

                        default:
                            callback.handle(new ServiceResponseImpl<ProductStocks, ErrorMessages>(response.getResponseCode(), null, null));
                            break;
                    }
                }
            });
        }

    }
    //endregion

    //region Gtin Action
    @ApiDescription(text = "The Product Details endpoint returns information about the given Id.", arguments = "productId", secured = false)
    public GtinAction prepareGtinAction(String productId, String lang) {
        return new GtinAction(productId, lang);
    }
    
    /**
     * Looks up a product by gtin. The constructor's gtin fills the {productId} placeholder under
     * /products/gtin/, so withProductId and getProductId set and read that same gtin value.
     */
    public class GtinAction extends Service.ActionBase {
        public GtinAction(String gtin, String lang) {
            super("/products/gtin/{productId}");

            super.setUriParameter("productId", gtin);

            if (lang != null && !lang.isEmpty()) {
                super.setQueryParameter("lang", lang);
            }
        }

        /**
         * Rejects null with IllegalArgumentException, although the constructor accepts null;
         * otherwise replaces the gtin and returns this.
         */
        @ApiDescription(text = "Product Id")
        public GtinAction withProductId(String productId) {
            if (productId == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            super.setUriParameter("productId", productId);
            return this;
        }

        public String getProductId() {
            return (String) super.getUriParameter("productId");
        }

        /**
         * Same rule as in the details action: null or empty leaves any earlier lang in place.
         */
        @ApiDescription(text = "Language of a category tree")
        public GtinAction withLang(String value) {
            if (value != null && !value.isEmpty()) {
                super.setQueryParameter("lang", value);
            }
            return this;
        }

        public String getLang() {
            return (String) super.getQueryParameter("lang");
        }

        /**
         * Wraps the callback form; the returned ResultFuture receives the one response.
         */
        public Future<ServiceResponse<Product, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Product, ErrorMessages>> result = new ResultFuture<ServiceResponse<Product, ErrorMessages>>();
            execute(new ServiceCallback<Product, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Product, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }

        /**
         * Handles statuses exactly as FetchDetailsAction does, returning a Product on 200 and
         * ErrorMessages on 404.
         */
        public void execute(final ServiceCallback<Product, ErrorMessages> callback) {
            service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                        case 200: {
                            Product res = service.map(response.getData(), Product.class);

                            if (res != null) {
                                callback.handle(new ServiceResponseImpl<Product, ErrorMessages>(response.getResponseCode(), res, null));
                            } else {
                                callback.handle(new ServiceResponseImpl<Product, ErrorMessages>(-2, null, null));
                            }
                        }
                        break;

                        case 404: { // Not Found
                            ErrorMessages res = service.map(response.getData(), ErrorMessages.class);

                            if (res != null) {
                                callback.handle(new ServiceResponseImpl<Product, ErrorMessages>(response.getResponseCode(), null, res));
                            } else {
                                callback.handle(new ServiceResponseImpl<Product, ErrorMessages>(-2, null, null));
                            }
                        }
                        break;

                        default:
                            callback.handle(new ServiceResponseImpl<Product, ErrorMessages>(response.getResponseCode(), null, null));
                            break;
                    }
                }
            });
        }

    }
    //endregion

}
