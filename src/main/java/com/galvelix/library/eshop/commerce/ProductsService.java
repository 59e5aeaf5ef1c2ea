/*
 * Builds and sends product catalogue requests as inner action classes over path templates:
 * category search, product lists by code, single-product details, stock, and lookup under
 * /products/gtin. The prepare methods only construct an action, and nothing is sent until its
 * execute is called. Constructors turn arguments into URI and query parameters, mostly skipping
 * null or empty values. Each callback execute passes the built request to service.getRequest and
 * maps the response by status code into a ServiceResponseImpl for the callback. Every action
 * except CategoryAction also offers an execute that returns a Future filled through that same
 * callback path.
 */
package com.galvelix.library.eshop.commerce;

import com.galvelix.library.common.service.ApiDescription;
import com.galvelix.library.common.service.ResultFuture;
import com.galvelix.library.common.service.Service;
import com.galvelix.library.common.service.ServiceCallback;
import com.galvelix.library.common.service.ServiceResponse;
import com.galvelix.library.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.eshop.commerce.models.Product;
import com.galvelix.library.eshop.commerce.models.ProductStocks;
import com.galvelix.library.eshop.commerce.models.Products;
import com.galvelix.library.eshop.commerce.models.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

@ApiDescription(text = "Products")
public class ProductsService extends Service.ServiceBase
{

  /**
   * Shared by every inner action, which reaches it through its enclosing ProductsService instance
   * to send requests and map response bodies.
   */
  protected Service service;

  public ProductsService(Service service)
  {
    this.service = service;
  }

  /**
   * Only builds the action. When categoryId equals the SEO women leather id, ignoring case, the
   * categoryId itself is not sent and fixed filters are used instead.
   */
  public CategoryAction prepareCategoryAction(String categoryId, Integer page, Integer size, String lang,
                                              Map<String, List<String>> filters, String sort,
                                              String distributionChannel, Boolean inStock)
  {
    return new CategoryAction(categoryId, page, size, lang, filters, sort, distributionChannel, inStock);
  }

  /**
   * Returns an action for a list of codes; duplicates are removed and the codes sorted before they
   * become query parameters.
   */
  @kotlin.Deprecated(message = "Deprecated")
  public FetchListAction prepareFetchList(List<String> codes, String lang)
  {
    return new FetchListAction(codes, lang);
  }

  @ApiDescription(arguments = { "productId" }, secured = false, text = "The Product Details endpoint returns information about the given Id.")
  public FetchDetailsAction prepareFetchDetails(String productId, String lang)
  {
    return new FetchDetailsAction(productId, lang);
  }

  @ApiDescription(arguments = { "productId" }, secured = false, text = "The Stock endpoint returns the stock status of the parent product and all variants.")
  public FetchStockAction prepareFetchStock(String productId)
  {
    return new FetchStockAction(productId);
  }

  /**
   * Takes the same arguments as prepareFetchDetails, but the id goes into the
   * /products/gtin/{productId} path instead.
   */
  @ApiDescription(arguments = { "productId" }, secured = false, text = "The Product Details endpoint returns information about the given Id.")
  public GtinAction prepareGtinAction(String productId, String lang)
  {
    return new GtinAction(productId, lang);
  }

  /**
   * Searches /search by category and filters rather than by a text query. Unlike the other actions
   * here, it offers only a callback-based execute.
   */
  public class CategoryAction extends Service.ActionBase
  {
    private static final String QUERY = "query";
    
    private static final String PAGE = "page";
    private static final String SIZE = "size";
    private static final String LANG = "lang";
    
    /**
     * Query name that carries the category id. It is also the filter key skipped in the SEO women
     * leather branch, so a caller's filters cannot add a category there.
     */
    private static final String CATEGORY_ID = "filter-cat";
     
    private static final String DISTRIBUTION_CHANNEL = "filter-distributionChannel";
    private static final String IN_STOCK = "filter-inStockFlag";
    
    private static final String SORT = "sort";
    
    /**
     * Compared case-insensitively with categoryId; a match switches the constructor to
     * buildSeoWomenLeatherRequest.
     */
    private static final String CATEGORY_ID_SEO_WOMEN_SHOES_LEATHER = "seo-women-shoes-leather";
    
    private static final String URI_SEARCH = "/search";
    
    private static final String TARGET_GROUP_FILTER = "filter-targetGroup";
    private static final String TARGET_GROUP_LADIES_VALUE = "fv_targetgroup_ladies";
    private static final String ALL_CATEGORIES_SEO_FILTER = "filter-allCategoriesSEO";
    private static final String ALL_CATEGORIES_SEO_FILTER_MEN = "ws";
    private static final String IS_LEATHER = "filter-is-leather";
    
    public CategoryAction(String categoryId, Integer page, Integer size, String lang,
                          Map<String, List<String>> filters, String sort, String distributionChannel, Boolean inStock)
    {
      super(URI_SEARCH);

      // Always send an empty 'query' parameter; results are narrowed by the filters
      super.setQueryParameter(QUERY, "");

      if ((distributionChannel != null) && !distributionChannel.isEmpty())
      {
        super.setQueryParameter(DISTRIBUTION_CHANNEL, distributionChannel);
      }
      
      // inStock is sent whenever it is non-null, so false is sent as an explicit filter rather
      // than left out.
      if (inStock != null)
      {
        super.setQueryParameter(IN_STOCK, inStock);
      }

      if ((sort != null) && !sort.isEmpty())
      {
        super.setQueryParameter(SORT, sort);
      }
      
      // page is sent for any non-null value, including zero or negatives. size below must be
      // positive, so size 0 or -5 sends no size parameter.
      if (page != null)
      {
        super.setQueryParameter(PAGE, page);
      }
      
      if ((size != null) && (size > 0))
      {
        super.setQueryParameter(SIZE, size);
      }
      
      if ((lang != null) && !lang.isEmpty())
      {
        super.setQueryParameter(LANG, lang);
      }
      
      // equalsIgnoreCase is called on the constant, so a null categoryId yields false and takes
      // the standard branch instead of throwing. The common parameters above are set in both
      // branches.
      if (CATEGORY_ID_SEO_WOMEN_SHOES_LEATHER.equalsIgnoreCase(categoryId))
      {
        buildSeoWomenLeatherRequest(filters);
      }
      else
      {
        buildStandardRequest(categoryId, filters);
      }
    }
    
    /**
     * Adds the category id, then every non-empty value of every non-empty key as a repeated query
     * parameter. For filters {"filter-color": ["red", "", null, "blue"]} it adds filter-color=red
     * and filter-color=blue. Keys are not checked against CATEGORY_ID here, so a filter-cat entry
     * in filters is added alongside categoryId.
     */
    private void buildStandardRequest(String categoryId, Map<String, List<String>> filters)
    {
      if ((categoryId != null) && !categoryId.isEmpty())
      {
        super.setQueryParameter(CATEGORY_ID, categoryId);
      }

      if (filters != null)
      {
        for (String key: filters.keySet())
        {
          if ((key != null) && !key.isEmpty())
          {
            final List<String> keyValues = filters.get(key);
            if (keyValues != null)
            {
              for (String keyValue: keyValues)
              {
                if ((keyValue != null) && !keyValue.isEmpty())
                {
                  super.addMultiValueQueryParameter(key, keyValue);
                }
              }
            }
          }
        }
      }
    }
    
    /**
     * Ignores categoryId and sets the three fixed filter parameters instead. It then copies the
     * caller's filters as buildStandardRequest does, except any key equal to filter-cat ignoring
     * case, so no category is sent.
     */
    private void buildSeoWomenLeatherRequest(Map<String, List<String>> filters)
    {
      super.setQueryParameter(ALL_CATEGORIES_SEO_FILTER, ALL_CATEGORIES_SEO_FILTER_MEN);
      super.setQueryParameter(IS_LEATHER, "true");
      super.setQueryParameter(TARGET_GROUP_FILTER, TARGET_GROUP_LADIES_VALUE);

      if (filters != null)
      {
        for (String key: filters.keySet())
        {
          if ((key != null) && !key.isEmpty() && !(key.equalsIgnoreCase(CATEGORY_ID)))
          {
            final List<String> keyValues = filters.get(key);
            if (keyValues != null)
            {
              for (String keyValue: keyValues)
              {
                if ((keyValue != null) && !keyValue.isEmpty())
                {
                  super.addMultiValueQueryParameter(key, keyValue);
                }
              }
            }
          }
        }
      }
    }
    
    /**
     * Maps 200 to a SearchResult and 400 to ErrorMessages. If mapping either body yields null, the
     * callback gets code -2 with no payload; any other status is passed through with both payloads
     * null.
     */
    public void execute(ServiceCallback<SearchResult, ErrorMessages> completionHandler)
    {

      service.getRequest(createServiceRequest(), new Service.ResponseHandler()
      {
        @Override
        public void handle(Service.Response response)
        {
          switch (response.getResponseCode())
          {
            case 200:
              final SearchResult searchResult = service.map(response.getData(), SearchResult.class);

              if (searchResult != null)
              {
                completionHandler.handle(new ServiceResponseImpl<>(200, searchResult, null));
              }
              else
              {
                completionHandler.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>(-2, null, null));
              }
              break;
            case 400:
              final ErrorMessages errorMessages = service.map(response.getData(), ErrorMessages.class);

              if (errorMessages != null)
              {
                completionHandler.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>(400, null, errorMessages));
              }
              else
              {
                completionHandler.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>(-2, null, null));
              }
              break;
            default:
              completionHandler.handle(new ServiceResponseImpl<SearchResult, ErrorMessages>(response
                  .getResponseCode(), null, null));
          }
        }

      });

    }
  }

  /**
   * Requests /products for a set of codes, each sent as a repeated codes query parameter.
   */
  public class FetchListAction extends Service.ActionBase
  {
    private static final String CODES = "codes";
    private static final String LANG = "lang";

    @kotlin.Deprecated(message = "Deprecated")
    public FetchListAction(List<String> codes, String lang)
    {
      super("/products");

      // codes must not be null, since the HashSet copy would throw NullPointerException.
      // Duplicates collapse here, so [b, a, b] becomes {a, b}.
      final HashSet<String> uniqueCodes = new HashSet<>(codes);
      final ArrayList<String> codes2 = new ArrayList<>(uniqueCodes);
      // Sorting by natural String order fixes the parameter order, so [b, a, b] and [a, b] both
      // yield codes=a then codes=b. A null element would make compareTo throw.
      Collections.sort(codes2, new Comparator<String>()
      {

        @Override
        public int compare(String first, String second)
        {
          return first.compareTo(second);
        }
      });

      for (String code : codes2)
      {
        super.addMultiValueQueryParameter(CODES, code);
      }

      if ((lang != null) && !lang.isEmpty())
      {
        super.setQueryParameter(LANG, lang);
      }
    }

    /**
     * Future-based wrapper: it hands the execute below a callback that stores the single response
     * in a ResultFuture, then returns that future.
     */
    public Future<ServiceResponse<Products, ErrorMessages>> execute()
    {
      final ResultFuture<ServiceResponse<Products, ErrorMessages>> result = new ResultFuture<>();

      execute(new ServiceCallback<Products, ErrorMessages>()
      {
        @Override
        public void handle(ServiceResponse<Products, ErrorMessages> response)
        {
          result.put(response);
        }
      });

      return result;
    }

    /**
     * Maps 200 to Products and 404 to ErrorMessages, giving -2 with no payload when the body maps
     * to null. Other statuses pass through with null payloads.
     */
    public void execute(final ServiceCallback<Products, ErrorMessages> completion)
    {

      service.getRequest(createServiceRequest(), new Service.ResponseHandler()
      {
        @Override
        public void handle(Service.Response response)
        {
          switch (response.getResponseCode())
          {
            case 200:
              Products products = service.map(response.getData(), Products.class);

              if (products != null)
              {
                completion.handle(new ServiceResponseImpl<Products, ErrorMessages>(response
                    .getResponseCode(), products, null));
              }
              else
              {
                completion.handle(new ServiceResponseImpl<Products, ErrorMessages>(-2, null, null));
              }
              break;
            case 404:
              ErrorMessages errorMessages = service.map(response.getData(), ErrorMessages.class);

              if (errorMessages != null)
              {
                completion.handle(new ServiceResponseImpl<Products, ErrorMessages>(response
                    .getResponseCode(), null, errorMessages));
              }
              else
              {
                completion.handle(new ServiceResponseImpl<Products, ErrorMessages>(-2, null, null));
              }
              break;
            default:
              completion.handle(new ServiceResponseImpl<Products, ErrorMessages>(response
                  .getResponseCode(), null, null));
          }
        }
      });
    }
  }

  /**
   * Requests a single product at /products/{productId}. createServiceRequest is only called inside
   * execute, so with-method changes made before execute are reflected in the request.
   */
  public class FetchDetailsAction extends Service.ActionBase
  {
    private static final String URI_PRODUCT_DETAILS = "/products/{productId}";
    private static final String URI_PARAMETER_PLU = "productId";
    private static final String QUERY_PARAMETER_LANG = "lang";

    public FetchDetailsAction(String productId, String lang)
    {
      super(URI_PRODUCT_DETAILS);

      // Unlike withProductId, the constructor stores a null productId without a check.
      super.setUriParameter(URI_PARAMETER_PLU, productId);

      if ((lang != null) && !lang.isEmpty())
      {
        super.setQueryParameter(QUERY_PARAMETER_LANG, lang);
      }
    }

    public Future<ServiceResponse<Product, ErrorMessages>> execute()
    {
      final ResultFuture<ServiceResponse<Product, ErrorMessages>> result = new ResultFuture<>();

      execute(new ServiceCallback<Product, ErrorMessages>()
      {
        @Override
        public void handle(final ServiceResponse<Product, ErrorMessages> response)
        {
          result.put(response);
        }
      });

      return result;
    }

    /**
     * Same status mapping as FetchListAction: 200 parses a Product, 404 parses ErrorMessages, and
     * a null mapping gives -2.
     */
    public void execute(final ServiceCallback<Product, ErrorMessages> completion)
    {

      service.getRequest(createServiceRequest(), new Service.ResponseHandler()
      {
        @Override
        public void handle(Service.Response response)
        {
          switch (response.getResponseCode())
          {
            case 200:
              final Product product = service.map(response.getData(), Product.class);

              if (product != null)
              {
                completion.handle(new ServiceResponseImpl<Product, ErrorMessages>(response.getResponseCode(), product, null));
              }
              else
              {
                completion.handle(new ServiceResponseImpl<Product, ErrorMessages>(-2, null, null));
              }
              break;
            case 404:
              final ErrorMessages errorMessages = service.map(response.getData(), ErrorMessages.class);

              if (errorMessages != null)
              {
                completion.handle(new ServiceResponseImpl<Product, ErrorMessages>(response.getResponseCode(), null, errorMessages));
              }
              else
              {
                completion.handle(new ServiceResponseImpl<Product, ErrorMessages>(-2, null, null));
              }
              break;
            default:
              completion.handle(new ServiceResponseImpl<Product, ErrorMessages>(response.getResponseCode(), null, null));
          }
        }
      });
    }

    /**
     * Rejects null with IllegalArgumentException but accepts an empty string.
     */
    @ApiDescription(text = "Product Id")
    public FetchDetailsAction withProductId(String value)
    {
      if (value == null)
      {
        throw new IllegalArgumentException("Param 'value' is null");
      }

      super.setUriParameter(URI_PARAMETER_PLU, value);
      return this;
    }

    /**
     * Casts the stored URI parameter back to String. It returns whatever the constructor or
     * withProductId last stored, null included.
     */
    public String getProductId()
    {
      return (String) super.getUriParameter(URI_PARAMETER_PLU);
    }

    /**
     * A null or empty value leaves any earlier lang in place, so this method cannot clear it.
     */
    @ApiDescription(text = "Language of a category tree")
    public FetchDetailsAction withLang(String value)
    {
      if ((value != null) && !value.isEmpty())
      {
        super.setQueryParameter(QUERY_PARAMETER_LANG, value);
      }
      return this;
    }

    public String getLang()
    {
      return (String) super.getQueryParameter(QUERY_PARAMETER_LANG);
    }
  }

  /**
   * Requests stock for one product at /products/{productId}/stock. The id is fixed at
   * construction, since no setter is offered.
   */
  public class FetchStockAction extends Service.ActionBase
  {
    private static final String URI_PRODUCT_STOCK = "/products/{productId}/stock";
    private static final String URI_PARAMETER_PRODUCT_ID = "productId";

    public FetchStockAction(String productId)
    {
      super(URI_PRODUCT_STOCK);

      super.setUriParameter(URI_PARAMETER_PRODUCT_ID, productId);
    }

    public Future<ServiceResponse<ProductStocks, ErrorMessages>> execute()
    {
      final ResultFuture<ServiceResponse<ProductStocks, ErrorMessages>> result = new ResultFuture<>();
      
      this.execute(new ServiceCallback<ProductStocks, ErrorMessages>()
      {
        @Override
        public void handle(ServiceResponse<ProductStocks, ErrorMessages> response)
        {
          result.put(response);
        }
      });
      
      return result;
    }
    
    /**
     * Maps 200 to ProductStocks and 404 to ErrorMessages, with -2 when either body maps to null.
     */
    public void execute(final ServiceCallback<ProductStocks, ErrorMessages> completion)
    {

      service.getRequest(createServiceRequest(), new Service.ResponseHandler()
      {
        @Override
        public void handle(Service.Response response)
        {
          switch (response.getResponseCode())
          {
            case 200:
              final ProductStocks stock = service.map(response.getData(), ProductStocks.class);

              if (stock != null)
              {
                completion.handle(new ServiceResponseImpl<ProductStocks, ErrorMessages>(response.getResponseCode(), stock, null));
              }
              else
              {
                completion.handle(new ServiceResponseImpl<ProductStocks, ErrorMessages>(-2, null, null));
              }
              break;
            case 404:
              final ErrorMessages errorMessages = service.map(response.getData(), ErrorMessages.class);

              if (errorMessages != null)
              {
                completion.handle(new ServiceResponseImpl<ProductStocks, ErrorMessages>(response.getResponseCode(), null, errorMessages));
              }
              else
              {
                completion.handle(new ServiceResponseImpl<ProductStocks, ErrorMessages>(-2, null, null));
              }
              break;
            default:
              completion.handle(new ServiceResponseImpl<ProductStocks, ErrorMessages>(response.getResponseCode(), null, null));
          }
        }
      });
    }
  }

  /**
   * Mirrors FetchDetailsAction, including its setters and status handling, but resolves the
   * product through /products/gtin/{productId}.
   */
  public class GtinAction extends Service.ActionBase
  {
    private static final String URI_PRODUCT_DETAILS = "/products/gtin/{productId}";
    private static final String URI_PARAMETER_PLU = "productId";
    private static final String QUERY_PARAMETER_LANG = "lang";
    
    public GtinAction(String productId, String lang)
    {
      super(URI_PRODUCT_DETAILS);

      super.setUriParameter(URI_PARAMETER_PLU, productId);

      if ((lang != null) && !lang.isEmpty())
      {
        super.setQueryParameter(QUERY_PARAMETER_LANG, lang);
      }
    }

    public Future<ServiceResponse<Product, ErrorMessages>> execute()
    {
      final ResultFuture<ServiceResponse<Product, ErrorMessages>> result = new ResultFuture<>();

      execute(new ServiceCallback<Product, ErrorMessages>()
      {
        @Override
        public void handle(final ServiceResponse<Product, ErrorMessages> response)
        {
          result.put(response);
        }
      });

      return result;
    }

    public void execute(final ServiceCallback<Product, ErrorMessages> completion)
    {

      service.getRequest(createServiceRequest(), new Service.ResponseHandler()
      {
        @Override
        public void handle(Service.Response response)
        {
          switch (response.getResponseCode())
          {
            case 200:
              final Product product = service.map(response.getData(), Product.class);

              if (product != null)
              {
                completion.handle(new ServiceResponseImpl<Product, ErrorMessages>(response.getResponseCode(), product, null));
              }
              else
              {
                completion.handle(new ServiceResponseImpl<Product, ErrorMessages>(-2, null, null));
              }
              break;
            case 404:
              final ErrorMessages errorMessages = service.map(response.getData(), ErrorMessages.class);

              if (errorMessages != null)
              {
                completion.handle(new ServiceResponseImpl<Product, ErrorMessages>(response.getResponseCode(), null, errorMessages));
              }
              else
              {
                completion.handle(new ServiceResponseImpl<Product, ErrorMessages>(-2, null, null));
              }
              break;
            default:
              completion.handle(new ServiceResponseImpl<Product, ErrorMessages>(response.getResponseCode(), null, null));
          }
        }
      });
    }

    /**
     * Applies the same null check as FetchDetailsAction.withProductId; an empty string is still
     * accepted.
     */
    @ApiDescription(text = "Product Id")
    public GtinAction withProductId(String value)
    {
      if (value == null)
      {
        throw new IllegalArgumentException("Param 'value' is null");
      }

      super.setUriParameter(URI_PARAMETER_PLU, value);
      return this;
    }

    public String getProductId()
    {
      return (String) super.getUriParameter(URI_PARAMETER_PLU);
    }

    /**
     * Like FetchDetailsAction.withLang, a null or empty value keeps the previous lang.
     */
    @ApiDescription(text = "Language of a category tree")
    public GtinAction withLang(String value)
    {
      if ((value != null) && !value.isEmpty())
      {
        super.setQueryParameter(QUERY_PARAMETER_LANG, value);
      }
      return this;
    }

    public String getLang()
    {
      return (String) super.getQueryParameter(QUERY_PARAMETER_LANG);
    }
  }

}
