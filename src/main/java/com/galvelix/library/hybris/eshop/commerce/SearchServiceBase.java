/*
 * Builds and runs the two search requests of the commerce API: a product search against /search
 * and a query suggestion against /search/suggest. A caller gets an action from prepareBasicSearch
 * or prepareSearchSuggest, chains with* calls that store query parameters on the action, and then
 * calls execute. Both action classes are inner classes, so every request goes through the Service
 * instance this object was built with. Each execute maps the response body into a typed
 * ServiceResponse according to the status code. The no-argument form hands that same response back
 * through a Future instead of a callback.
 */
package com.galvelix.library.hybris.eshop.commerce;

import com.galvelix.library.hybris.common.ApiDescription;
import com.galvelix.library.hybris.common.ResultFuture;
import com.galvelix.library.hybris.common.Service;
import com.galvelix.library.hybris.common.ServiceCallback;
import com.galvelix.library.hybris.common.ServiceResponse;
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.hybris.eshop.commerce.models.SearchResult;
import com.galvelix.library.hybris.eshop.commerce.models.SuggestResult;

import java.util.concurrent.Future;

@ApiDescription(text="Search")
public class SearchServiceBase extends Service.ServiceBase 
{
    /**
     * Shared by every action created from this object; both inner action classes send their
     * requests and map their response bodies through it.
     */
    protected Service service;

    public SearchServiceBase(Service service)
    {
        this.service = service;
    }

/**
 * Holds the query parameters for one /search request; each with* call returns this same action, so
 * calls can be chained before execute.
 */
public class BasicSearchAction extends Service.ActionBase
    {
        @ApiDescription(text="Distribution channel")
        public BasicSearchAction withDistribution(String value) {
            // A null or empty channel leaves the parameter as it was, so an earlier value is kept
            // rather than cleared.
            if (value == null || value.isEmpty()) {
                // null or empty value provided for optional parameter, thus this parameter is not set
            } else {
                setQueryParameter("filter-distributionChannel", value);
            }
            return this;
        }
        
        @ApiDescription(text="In Stock filtering")
        public BasicSearchAction withInStock(Boolean value) {
            // Only null is skipped; both true and false are stored as the parameter value.
            if (value == null) {
                // null value provided for optional parameter, thus this parameter is not set
            } else {
                setQueryParameter("filter-inStockFlag", value);
            }
            return this;
        }
        
        @ApiDescription(text="Language of the found product details")
        public BasicSearchAction withLang(String value) {
            if (value == null || value.isEmpty()) {
                // null or empty value provided for optional parameter, thus this parameter is not set
            } else {
                setQueryParameter("lang", value);
            }
            return this;
        }
        
        @ApiDescription(defaultValue="1", text="The current result page")
        public BasicSearchAction withPage(Integer value) {
            // Unlike the optional filters above, the page, query, size, sort and type setters
            // reject null with IllegalArgumentException instead of skipping it.
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            } else {
                setQueryParameter("page", value);
            }
            return this;
        }
        
        @ApiDescription(text="Free text search")
        public BasicSearchAction withQuery(String value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            } else {
                setQueryParameter("query", value);
            }
            return this;
        }
        
        @ApiDescription(defaultValue="20", text="The number of results returned per page")
        public BasicSearchAction withSize(Integer value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            } else {
                setQueryParameter("size", value);
            }
            return this;
        }
        
        @ApiDescription(text="Sorting method")
        public BasicSearchAction withSort(String value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            } else {
                setQueryParameter("sort", value);
            }
            return this;
        }
        
        @ApiDescription(defaultValue="product", text="Search type [ product | pos | productset | brand | trend ]")
        public BasicSearchAction withType(String value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            } else {
                setQueryParameter("type", value);
            }
            return this;
        }
        
        /**
         * Each getter casts whatever is stored under its key; the setters and the constructor
         * store matching types, so the casts hold as long as values go in through them.
         */
        public String getDistribution()
        {
            return (String)super.getQueryParameter("filter-distributionChannel");
        }
        
        public Boolean getInStock()
        {
            return (Boolean)super.getQueryParameter("filter-inStockFlag");
        }
        
        public String getLang()
        {
            return (String)super.getQueryParameter("lang");
        }
        
        public Integer getPage()
        {
            return (Integer)super.getQueryParameter("page");
        }
        
        public String getQuery()
        {
            return (String)super.getQueryParameter("query");
        }
        
        public Integer getSize()
        {
            return (Integer)super.getQueryParameter("size");
        }
        
        public String getSort()
        {
            return (String)super.getQueryParameter("sort");
        }
        
        public String getType()
        {
            return (String)super.getQueryParameter("type");
        }
        
        /**
         * With simplified true, only the query is set and type, size and page stay unset.
         * Otherwise they are seeded with product, 20 and 1, the same values the setter annotations
         * list as defaults.
         */
        public BasicSearchAction(String query, boolean simplified) {
            super("/search");
            super.setQueryParameter("query", query);
            if (!simplified) {
                super.setQueryParameter("type", "product");
                super.setQueryParameter("size", 20);
                super.setQueryParameter("page", 1);
            }
        }
        
        
        /**
         * Returns at once with a ResultFuture; the callback registered here puts the response into
         * it when execute(callback) delivers one.
         */
        public Future<ServiceResponse<SearchResult, ErrorMessages>> execute()
        {
            final ResultFuture<ServiceResponse<SearchResult, ErrorMessages>> result = new ResultFuture<>();
            execute(new ServiceCallback<SearchResult, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<SearchResult, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }
        
        public void execute(final ServiceCallback<SearchResult, ErrorMessages> callback)
        {
            // The request is created here from the parameters set so far, so every with* call must
            // come before execute.
            service.getRequest(this.createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode())
                    {
                    
                    case 200:
                        // A 200 whose body maps to null is reported as code -2 with no data, which
                        // keeps a mapping failure apart from a real HTTP status.
                        SearchResult result = service.map(response.getData(), SearchResult.class);
                        if (result != null) {
                            callback.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>((int)200, result, null));
                        } else {
                            callback.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>(-2, null, null));
                        }
                        break;
                    case 400:
                        // A 400 carries ErrorMessages in the error slot; if that body cannot be
                        // mapped, the result falls back to -2 as well.
                        ErrorMessages error400 = service.map(response.getData(), ErrorMessages.class);
                        if (error400 != null) {
                            callback.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>(400, null, error400));
                        } else {
                            callback.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>(-2, null, null));
                        }
                        break;
                    default:
                        // Any other status, for example 404 or 500, is passed through with both
                        // data and error null.
                        callback.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>(response.getResponseCode(), null, null));
                        break;
                    }
                }
            });
        }
    }
    
        
@ApiDescription(arguments={"query"}, text="Searching for available products", secured=false)
    public BasicSearchAction prepareBasicSearch(String query)
    {
        // Passes simplified true, so a request built here sends only the query until page, size,
        // type or sort are set explicitly.
        return new BasicSearchAction(query, true);
    }
/**
 * Follows the same flow as BasicSearchAction with a single query parameter, sent to
 * /search/suggest, and maps a 200 body to SuggestResult.
 */
public class SearchSuggestAction extends Service.ActionBase
    {
        @ApiDescription(text="Query")
        public SearchSuggestAction withQuery(String value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            } else {
                setQueryParameter("query", value);
            }
            return this;
        }
        
        public String getQuery()
        {
            return (String)super.getQueryParameter("query");
        }
        
        public SearchSuggestAction(String query) {
            super("/search/suggest");
            super.setQueryParameter("query", query);
        }
        
        
        public Future<ServiceResponse<SuggestResult, ErrorMessages>> execute()
        {
            final ResultFuture<ServiceResponse<SuggestResult, ErrorMessages>> result = new ResultFuture<>();
            execute(new ServiceCallback<SuggestResult, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<SuggestResult, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }
        
        public void execute(final ServiceCallback<SuggestResult, ErrorMessages> callback)
        {
            service.getRequest(this.createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode())
                    {
                    
                    case 200:
                        // Status handling mirrors the search action: 200 maps to SuggestResult and
                        // 400 maps to ErrorMessages. A null mapping gives -2, and other codes pass
                        // through with no data or error.
                        SuggestResult result = service.map(response.getData(), SuggestResult.class);
                        if (result != null) {
                            callback.handle(new ServiceResponseImpl<SuggestResult, ErrorMessages>((int)200, result, null));
                        } else {
                            callback.handle(new ServiceResponseImpl<SuggestResult, ErrorMessages>(-2, null, null));
                        }
                        break;
                    case 400:
                        ErrorMessages error400 = service.map(response.getData(), ErrorMessages.class);
                        if (error400 != null) {
                            callback.handle(new ServiceResponseImpl<SuggestResult, ErrorMessages>(400, null, error400));
                        } else {
                            callback.handle(new ServiceResponseImpl<SuggestResult, ErrorMessages>(-2, null, null));
                        }
                        break;
                    default:
                        callback.handle(new ServiceResponseImpl<SuggestResult, ErrorMessages>(response.getResponseCode(), null, null));
                        break;
                    }
                }
            });
        }
    }
    
        
@ApiDescription(arguments={"query"}, text="Search Suggest recommends popular searches for a given query", secured=false)
    public SearchSuggestAction prepareSearchSuggest(String query)
    {
        return new SearchSuggestAction(query);
    }
}
