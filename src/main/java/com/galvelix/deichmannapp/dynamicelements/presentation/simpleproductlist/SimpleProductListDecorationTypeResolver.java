/*
 * Resolves a decorated item view type for the grid item decoration by delegating to one of two
 * shared resolvers. Variant 0 uses the resolver on SimpleProductListAdapter's companion, and any
 * other value uses the one on ProductListAdapter's companion. itemViewType is passed through
 * unchanged, and the resolver is fetched again on each call.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist;

import com.galvelix.deichmannapp.product.list.presentation.ProductListGridItemDecoration;
import com.galvelix.deichmannapp.product.list.presentation.adapter.ProductListAdapter;

public final class SimpleProductListDecorationTypeResolver implements ProductListGridItemDecoration.ProductListAdapterDecorationTypeResolver {
    // Selects which adapter resolves the decorated view type.
    public final int variant;

    public SimpleProductListDecorationTypeResolver(int variant) {
        this.variant = variant;
    }

    @Override
    public final ProductListGridItemDecoration.DecoratedProductListItemViewType resolve(int itemViewType) {
        switch (variant) {
            case 0:
                return SimpleProductListAdapter.Companion.getPRODUCT_LIST_ITEM_DECORATION_TYPE_RESOLVER().resolve(itemViewType);
            default:
                return ProductListAdapter.Companion.getPRODUCT_LIST_ITEM_DECORATION_TYPE_RESOLVER().resolve(itemViewType);
        }
    }
}
