package com.galvelix.library.eshop.commerce.models;

import com.galvelix.library.eshop.commerce.OccCommerceClient;
import com.galvelix.library.eshop.commerce.SearchService;

public class Category extends CategoryBase {

    /**
     * Fetches a list of products from occ for the category attached to this category model.
     * The action must be executed by the client.
     * @return typed action
     */
    public SearchService.FilteredSearchAction prepareFetchProducts(OccCommerceClient client) {
        // This is a wildcard search narrowed by the category code, not by its display name.
        return client.getSearch().prepareSearch("*")
            .addFilter("filter-cat", super.getCode());
    }

}
