package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist;

import kotlin.Pair;

/**
 * Bridges adapter listener calls to the fragment's static handlers, keeping a reference to the
 * fragment for as long as this object lives.
 */
public final class SimpleProductListCallbacks implements ProductClickListener, ProductWishlistToggleListener {
    public final SimpleProductListFragment fragment;

    public SimpleProductListCallbacks(SimpleProductListFragment simpleProductListFragment) {
        this.fragment = simpleProductListFragment;
    }

    @Override
    public void onProductClick(SimpleProductListItem.ProductSuccess productSuccess, Pair navigationExtras) {
        SimpleProductListFragment.onProductClick(this.fragment, productSuccess, navigationExtras);
    }

    @Override
    public void onWishlistToggle(SimpleProductListItem.ProductSuccess productSuccess, boolean z) {
        SimpleProductListFragment.onWishlistClick(this.fragment, productSuccess, z);
    }
}
