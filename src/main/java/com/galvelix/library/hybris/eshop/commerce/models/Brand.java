/*
 * Brand with a helper that prepares, without running, a search for "*" filtered by "filter-brand"
 * set to the brand name from BrandBase; callers still execute the returned action.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.galvelix.library.hybris.eshop.commerce.OccCommerceClient;
import com.galvelix.library.hybris.eshop.commerce.SearchService;

public class Brand extends BrandBase {

    // region search service methods
    public SearchService.FilteredSearchAction prepareFetchProducts(OccCommerceClient client) {
        return client.getSearch().prepareSearch("*").addFilter("filter-brand", super.getName());
    }

    // endregion
}
