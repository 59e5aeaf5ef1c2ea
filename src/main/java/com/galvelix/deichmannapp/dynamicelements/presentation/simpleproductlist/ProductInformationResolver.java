/*
 * Chooses how the product-grid item decoration learns about an item, using a type code fixed at
 * construction. Code 0 asks the simple product list adapter, and every other code asks the general
 * product list adapter; each gets the same RecyclerView, child view and position.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.product.list.presentation.ProductListGridItemDecoration;
import com.galvelix.deichmannapp.product.list.presentation.adapter.ProductListAdapter;

public final class ProductInformationResolver implements ProductListGridItemDecoration.ProductListAdapterInformationResolver {
    public final int resolverType;

    public ProductInformationResolver(int i) {
        this.resolverType = i;
    }

    @Override // com.galvelix.deichmannapp.product.list.presentation.ProductListGridItemDecoration.ProductListAdapterInformationResolver
    public final ProductListGridItemDecoration.ProductListAdapterInformation resolve(RecyclerView recyclerView, View view, int i) {
        // Only 0 is matched, so any other value, negatives included, falls to the default branch
        // and never fails.
        switch (this.resolverType) {
            case 0:
                return SimpleProductListAdapter.createDecorationInformation(recyclerView, view, i);
            default:
                return ProductListAdapter.resolveAdapterInformation(recyclerView, view, i);
        }
    }
}
