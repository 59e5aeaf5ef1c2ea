package com.galvelix.library.eshop.commerce.models;

import com.galvelix.library.eshop.commerce.OccCommerceClient;
import com.galvelix.library.eshop.commerce.SearchService;

public class Brand extends BrandBase {

    /**
     * Fetches a list of products from occ for this brand.
     * The action must be executed by the client.
     * @return typed action
     */
    public SearchService.FilteredSearchAction prepareFetchProducts(OccCommerceClient client) {
        // The search matches everything and then narrows by brand name, so brands that share a
        // name return the same products.
        return client.getSearch().prepareSearch("*")
            .addFilter("filter-brand", super.getName());
    }

}
