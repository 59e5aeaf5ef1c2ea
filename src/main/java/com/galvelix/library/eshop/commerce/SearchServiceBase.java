/*
 * Builds and runs two GET actions against a search backend: a full-text search on /search and
 * query suggestions on /search/suggest. Each prepare method returns a new inner action whose query
 * parameters come from its constructor and the chained with-methods. Calling execute then builds
 * the request from those parameters and hands it to the shared Service. Each reply becomes a
 * ServiceResponseImpl holding a mapped result, mapped ErrorMessages, or neither. Its code is the
 * HTTP status, or -2 when a declared body cannot be mapped. The Future form of execute wraps the
 * callback form, so both forms share one translation path.
 */
package com.galvelix.library.eshop.commerce;

import com.galvelix.library.common.service.ApiDescription;
import com.galvelix.library.common.service.ResultFuture;
import com.galvelix.library.common.service.Service;
import com.galvelix.library.common.service.ServiceCallback;
import com.galvelix.library.common.service.ServiceResponse;
import com.galvelix.library.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.eshop.commerce.models.SearchResult;
import com.galvelix.library.eshop.commerce.models.SuggestResult;

import java.util.concurrent.Future;

@ApiDescription(text="Search")
public class SearchServiceBase extends Service.ServiceBase {


    /**
     * Transport shared by both inner action classes for sending requests and for mapping response
     * bodies into model objects; it is set once by the constructor.
     */
    protected Service service;

    public SearchServiceBase(Service service) {
        this.service = service;
    }




    /**
     * This is an inner (non-static) class, so each instance reaches the enclosing service field
     * and must be created through an instance of the outer class, as prepareBasicSearch does.
     */
    public class BasicSearchAction extends Service.ActionBase {

        /**
         * Adapts the callback form to a Future: the callback puts the translated response into the
         * ResultFuture, and that future is returned. Whether the response is already in place on
         * return depends on how service.getRequest delivers its reply.
         */
        public Future<ServiceResponse<SearchResult, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<SearchResult, ErrorMessages>> _future = new ResultFuture<ServiceResponse<SearchResult, ErrorMessages>>();
            execute(new ServiceCallback<SearchResult, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<SearchResult, ErrorMessages> response) {
                    _future.put(response);
                }
            });
            return _future;
        }

        /**
         * Status rules: 200 with a mappable body gives code 200 and a SearchResult. 400 with a
         * mappable body gives code 400 and ErrorMessages. An unmappable body under either status
         * gives -2 with nothing attached. Any other status, for example 500, is passed through as
         * its own code with both result and errors null.
         */
        public void execute(ServiceCallback<SearchResult, ErrorMessages> callback) {
            service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch(response.getResponseCode()) {
                        case 200: {
                            SearchResult result = service.map(response.getData(), SearchResult.class);
                            if (result != null) {
                                callback.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>(200, result, null));
                                return;
                            } else {
                                // Failed to map the response. The response may not match the specification.
                                callback.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>(-2, null, null));
                                return;
                            }
                        }
                        case 400: {
                            ErrorMessages errorMessages = service.map(response.getData(), ErrorMessages.class);
                            if (errorMessages != null) {
                                callback.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>(400, null, errorMessages));
                                return;
                            } else {
                                // Failed to map the response. The response may not match the specification.
                                callback.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>(-2, null, null));
                                return;
                            }
                        }

                        default: {
                            // HTTP result codes which are not declared in the specification.
                            callback.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>(response.getResponseCode(), null, null));
                            return;
                        }
                    }
                }
            });
        }



        /**
         * The basic flag picks the starting state. True sets only the query. False also presets
         * type "product", size 20 and page 1, the same defaults declared on withType, withSize and
         * withPage. The query is stored as given, with no null check, unlike withQuery.
         */
        public BasicSearchAction(String query, boolean basic) {
            super("/search");
            setQueryParameter("query", query);
            if (!basic) {
                setQueryParameter("type", "product");
                setQueryParameter("size", 20);
                setQueryParameter("page", 1);
            }
        }




        /**
         * Each getter casts whatever is stored under its key, and the with-methods below store
         * values of the type the matching getter casts to.
         */
        public String getDistribution() {
            return  (String)getQueryParameter("filter-distributionChannel");
        }
        public Boolean getInStock() {
            return  (Boolean)getQueryParameter("filter-inStockFlag");
        }
        public String getLang() {
            return  (String)getQueryParameter("lang");
        }
        public Integer getPage() {
            return  (Integer)getQueryParameter("page");
        }
        public String getQuery() {
            return  (String)getQueryParameter("query");
        }
        public Integer getSize() {
            return  (Integer)getQueryParameter("size");
        }
        public String getSort() {
            return  (String)getQueryParameter("sort");
        }
        public String getType() {
            return  (String)getQueryParameter("type");
        }



        /**
         * Null or empty input is ignored and any earlier value stays in place, so this filter
         * cannot be cleared through this method. The required-value setters further down throw on
         * null instead.
         */
        @ApiDescription(text="Distribution channel")
        public BasicSearchAction withDistribution(String value) {

            if ((value != null)&& !value.isEmpty()) {
                setQueryParameter("filter-distributionChannel", value);
            }
            return this;
        }
        /**
         * Only null is ignored, so both true and false are stored and sent as the filter value.
         */
        @ApiDescription(text="In Stock filtering")
        public BasicSearchAction withInStock(Boolean value) {

            if ((value != null)) {
                setQueryParameter("filter-inStockFlag", value);
            }
            return this;
        }
        /**
         * Same rule as withDistribution: null or empty leaves the current language untouched.
         */
        @ApiDescription(text="Language of the found product details")
        public BasicSearchAction withLang(String value) {

            if ((value != null)&& !value.isEmpty()) {
                setQueryParameter("lang", value);
            }
            return this;
        }
        /**
         * Null throws IllegalArgumentException. There is no range check, so 0 or a negative page
         * number is stored as given.
         */
        @ApiDescription(defaultValue="1", text="The current result page")
        public BasicSearchAction withPage(Integer value) {
            if (value == null) throw new IllegalArgumentException("Param 'value' is null");

            setQueryParameter("page", value);
            return this;
        }
        /**
         * Replaces the query set by the constructor; null throws here rather than being stored.
         */
        @ApiDescription(text="Free text search")
        public BasicSearchAction withQuery(String value) {
            if (value == null) throw new IllegalArgumentException("Param 'value' is null");

            setQueryParameter("query", value);
            return this;
        }
        /**
         * Like withPage, only null is rejected; any integer, including 0, becomes the page size.
         */
        @ApiDescription(defaultValue="20", text="The number of results returned per page")
        public BasicSearchAction withSize(Integer value) {
            if (value == null) throw new IllegalArgumentException("Param 'value' is null");

            setQueryParameter("size", value);
            return this;
        }
        @ApiDescription(text="Sorting method")
        public BasicSearchAction withSort(String value) {
            if (value == null) throw new IllegalArgumentException("Param 'value' is null");

            setQueryParameter("sort", value);
            return this;
        }
        /**
         * The search types listed in the description are not checked here; any non-null string is
         * stored as the type.
         */
        @ApiDescription(defaultValue="product", text="Search type [ product | pos | productset | brand | trend ]")
        public BasicSearchAction withType(String value) {
            if (value == null) throw new IllegalArgumentException("Param 'value' is null");

            setQueryParameter("type", value);
            return this;
        }

    }



    /**
     * Always passes basic=true, so the returned action carries only the query until with-methods
     * add more. The non-basic presets cannot be reached through this method.
     */
    @ApiDescription(arguments="query", secured=false, text="Searching for available products")
    public BasicSearchAction prepareBasicSearch(String query) {
        return new BasicSearchAction(query, true);
    }


    /**
     * Follows the same request and translation pattern as BasicSearchAction, on the suggest path,
     * and carries only a query parameter.
     */
    public class SearchSuggestAction extends Service.ActionBase {

        public Future<ServiceResponse<SuggestResult, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<SuggestResult, ErrorMessages>> _future = new ResultFuture<ServiceResponse<SuggestResult, ErrorMessages>>();
            execute(new ServiceCallback<SuggestResult, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<SuggestResult, ErrorMessages> response) {
                    _future.put(response);
                }
            });
            return _future;
        }

        /**
         * Applies the same status rules as BasicSearchAction.execute, with a 200 body mapped to
         * SuggestResult instead.
         */
        public void execute(ServiceCallback<SuggestResult, ErrorMessages> callback) {
            service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch(response.getResponseCode()) {
                        case 200: {
                            SuggestResult result = service.map(response.getData(), SuggestResult.class);
                            if (result != null) {
                                callback.handle(new ServiceResponseImpl<SuggestResult, ErrorMessages>(200, result, null));
                                return;
                            } else {
                                // Failed to map the response. The response may not match the specification.
                                callback.handle(new ServiceResponseImpl<SuggestResult, ErrorMessages>(-2, null, null));
                                return;
                            }
                        }
                        case 400: {
                            ErrorMessages errorMessages = service.map(response.getData(), ErrorMessages.class);
                            if (errorMessages != null) {
                                callback.handle(new ServiceResponseImpl<SuggestResult, ErrorMessages>(400, null, errorMessages));
                                return;
                            } else {
                                // Failed to map the response. The response may not match the specification.
                                callback.handle(new ServiceResponseImpl<SuggestResult, ErrorMessages>(-2, null, null));
                                return;
                            }
                        }

                        default: {
                            // HTTP result codes which are not declared in the specification.
                            callback.handle(new ServiceResponseImpl<SuggestResult, ErrorMessages>(response.getResponseCode(), null, null));
                            return;
                        }
                    }
                }
            });
        }



        /**
         * Stores the query without a null check, whereas withQuery rejects null.
         */
        public SearchSuggestAction(String query) {
            super("/search/suggest");
            setQueryParameter("query", query);
        }




        public String getQuery() {
            return  (String)getQueryParameter("query");
        }



        @ApiDescription(text="Query")
        public SearchSuggestAction withQuery(String value) {
            if (value == null) throw new IllegalArgumentException("Param 'value' is null");

            setQueryParameter("query", value);
            return this;
        }

    }



    /**
     * Each call builds a new action seeded only with the given query.
     */
    @ApiDescription(arguments="query", secured=false, text="Search Suggest recommends popular searches for a given query")
    public SearchSuggestAction prepareSearchSuggest(String query) {
        return new SearchSuggestAction(query);
    }



}
