/*
 * Category with a helper that prepares, without running, a search for "*" filtered by "filter-cat"
 * set to this category's code.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.galvelix.library.hybris.eshop.commerce.OccCommerceClient;
import com.galvelix.library.hybris.eshop.commerce.SearchService;

public class Category extends CategoryBase {

    // region search service methods
    public SearchService.FilteredSearchAction prepareFetchProducts(OccCommerceClient client) {
        return client.getSearch().prepareSearch("*").addFilter("filter-cat", getCode());
    }

    // endregion
}
