/*
 * Provides product search actions whose setters return the filtered subtype, so calls chain, plus
 * free-form filters kept as multi-value query parameters. prepareSearch and prepareFullLinkSearch
 * differ only in the fullLink flag given to the base action.
 */
package com.galvelix.library.hybris.eshop.commerce;

import com.galvelix.library.hybris.common.ApiDescription;
import com.galvelix.library.hybris.common.QueryParameter;
import com.galvelix.library.hybris.common.Service;

import java.util.List;

public class SearchService extends SearchServiceBase {

    public SearchService(Service service) {
        super(service);
    }

    //region Filtered Search Action
    public class FilteredSearchAction extends BasicSearchAction {
        public FilteredSearchAction(String query, boolean fullLink) {
            super(query, fullLink);
        }

        /**
         * Each override only narrows the return type. The cast holds as long as the base setter
         * returns this, which lets withQuery(...).addFilter(...) chain without a cast at the call
         * site.
         */
        @Override
        public FilteredSearchAction withQuery(String query) {
            return (FilteredSearchAction) super.withQuery(query);
        }

        @Override
        public FilteredSearchAction withSize(Integer size) {
            return (FilteredSearchAction) super.withSize(size);
        }

        @Override
        public FilteredSearchAction withPage(Integer page) {
            return (FilteredSearchAction) super.withPage(page);
        }

        @Override
        public FilteredSearchAction withLang(String value) {
            return (FilteredSearchAction) super.withLang(value);
        }

        @Override
        public FilteredSearchAction withSort(String value) {
            return (FilteredSearchAction) super.withSort(value);
        }

        @Override
        public FilteredSearchAction withDistribution(String distributionChannel) {
            return (FilteredSearchAction) super.withDistribution(distributionChannel);
        }

        @Override
        public FilteredSearchAction withInStock(Boolean inStockFlag) {
            return (FilteredSearchAction) super.withInStock(inStockFlag);
        }

        @Override
        public FilteredSearchAction withType(String value) {
            return (FilteredSearchAction) super.withType(value);
        }

        /**
         * Uses the multi-value setter, the same one the category search uses to send each option
         * value under its key.
         */
        @ApiDescription(text = "Add Filter")
        public FilteredSearchAction addFilter(String key, String value) {
            super.addMultiValueQueryParameter(key, value);
            return this;
        }

        /**
         * Takes both key and value, so it targets one specific entry rather than every value
         * stored for the key.
         */
        @ApiDescription(text = "Remove Filter")
        public FilteredSearchAction removeFilter(String key, String value) {
            super.removeMultiValueQueryParameter(key, value);
            return this;
        }

        /**
         * Returns the parameters stored under key as QueryParameter objects, as the base class
         * reports them.
         */
        public List<QueryParameter> getFilter(String key) {
            return super.getMultiValueQueryParameters(key);
        }
    }
    //endregion

    @ApiDescription(text = "Searching for available products", arguments = "query")
    public FilteredSearchAction prepareSearch(String query) {
        // Passes fullLink false; prepareFullLinkSearch below is identical except that it passes
        // true.
        return new FilteredSearchAction(query,false);
    }

    @ApiDescription(text="Searching for available products", arguments = "query")
    public FilteredSearchAction prepareFullLinkSearch(String query) {
        return new FilteredSearchAction(query, true);
    }
}
