/*
 * Adds filter handling and covariant setters on top of the basic search action from
 * SearchServiceBase. Both prepare methods build a FilteredSearchAction from a query and differ
 * only in the boolean passed on to BasicSearchAction. Filters are stored as multi-value query
 * parameters, so one name can carry several values. Each override keeps the FilteredSearchAction
 * type so that calls can be chained.
 */
package com.galvelix.library.eshop.commerce;

import com.galvelix.library.common.service.ApiDescription;
import com.galvelix.library.common.service.QueryParameter;
import com.galvelix.library.common.service.Service;

import java.util.List;

public class SearchService extends SearchServiceBase
{

  public SearchService(Service service)
  {
    super(service);
  }

  /**
   * Passes true as the full-link flag, where prepareSearch passes false.
   */
  @ApiDescription(arguments = { "query" }, text = "Searching for available products")
  public FilteredSearchAction prepareFullLinkSearch(String query)
  {
    return new FilteredSearchAction(query, true);
  }

  @ApiDescription(arguments = { "query" }, text = "Searching for available products")
  public FilteredSearchAction prepareSearch(String query)
  {
    return new FilteredSearchAction(query, false);
  }

  public class FilteredSearchAction extends BasicSearchAction
  {
    public FilteredSearchAction(String query, boolean isFulllink)
    {
      super(query, isFulllink);
    }

    /**
     * Appends a value rather than replacing one: addFilter("filter-color", "red") followed by
     * addFilter("filter-color", "blue") sends both.
     */
    @ApiDescription(text = "Add Filter")
    public FilteredSearchAction addFilter(String filterName, String filterValue)
    {
      super.addMultiValueQueryParameter(filterName, filterValue);
      return this;
    }

    public List<QueryParameter> getFilter(String filterName)
    {
      return super.getMultiValueQueryParameters(filterName);
    }

    /**
     * Takes both the name and the value, so it targets one value of a filter name rather than the
     * whole name.
     */
    @ApiDescription(text = "Remove Filter")
    public FilteredSearchAction removeFilter(String filterName, String filterValue)
    {
      super.removeMultiValueQueryParameter(filterName, filterValue);
      return this;
    }

    /**
     * Each override calls the base setter and casts its result. The cast holds only while the base
     * method returns this same action.
     */
    @Override
    public FilteredSearchAction withDistribution(String value)
    {
      return (FilteredSearchAction) super.withDistribution(value);
    }

    @Override
    public FilteredSearchAction withInStock(Boolean value)
    {
      return (FilteredSearchAction) super.withInStock(value);
    }

    @Override
    public FilteredSearchAction withLang(String value)
    {
      return (FilteredSearchAction) super.withLang(value);
    }

    @Override
    public FilteredSearchAction withPage(Integer value)
    {
      return (FilteredSearchAction) super.withPage(value);
    }

    @Override
    public FilteredSearchAction withQuery(String value)
    {
      return (FilteredSearchAction) super.withQuery(value);
    }

    @Override
    public FilteredSearchAction withSize(Integer value)
    {
      return (FilteredSearchAction) super.withSize(value);
    }

    @Override
    public FilteredSearchAction withSort(String value)
    {
      return (FilteredSearchAction) super.withSort(value);
    }

    @Override
    public FilteredSearchAction withType(String value)
    {
      return (FilteredSearchAction) super.withType(value);
    }
  }
}
