/*
 * Adapts the simple product list adapter's click and wishlist handlers to a two-argument Kotlin
 * function, so a bound product item can pass one on as a callback. The action code chosen at
 * construction selects one of five static handlers. Each handler is called with the adapter and
 * product item held here plus the two invoke arguments, and its return value is passed back
 * unchanged.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist;

import com.galvelix.occ.bridge.android.commerce.model.Product;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class SimpleProductListActionFunction implements Function2 {
    public final int actionType;
    public final SimpleProductListAdapter adapter;
    public final SimpleProductListItem.ProductSuccess success;

    public SimpleProductListActionFunction(SimpleProductListAdapter simpleProductListAdapter, SimpleProductListItem.ProductSuccess productSuccess, int i) {
        this.actionType = i;
        this.adapter = simpleProductListAdapter;
        this.success = productSuccess;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is always cast to Product. Codes 0 and 2 expect a Pair as the second
        // argument, while 1, 3 and every other code expect a Boolean. A mismatched type throws
        // ClassCastException, and a null Boolean throws NullPointerException on unboxing.
        switch (this.actionType) {
            case 0:
                Product product = (Product) obj;
                Pair pair = (Pair) obj2;
                return SimpleProductListAdapter.handleBindProductClick(this.adapter, this.success, product, pair);
            case 1:
                Product product2 = (Product) obj;
                boolean isChecked = ((Boolean) obj2).booleanValue();
                return SimpleProductListAdapter.handleBindWishlistToggle(this.adapter, this.success, product2, isChecked);
            case 2:
                Product product3 = (Product) obj;
                Pair pair2 = (Pair) obj2;
                return SimpleProductListAdapter.handleTileProductClick(this.adapter, this.success, product3, pair2);
            case 3:
                Product product4 = (Product) obj;
                boolean isChecked2 = ((Boolean) obj2).booleanValue();
                return SimpleProductListAdapter.handleTileWishlistToggle(this.adapter, this.success, product4, isChecked2);
            default:
                Product product5 = (Product) obj;
                boolean isChecked3 = ((Boolean) obj2).booleanValue();
                return SimpleProductListAdapter.handlePayloadWishlistToggle(this.adapter, this.success, product5, isChecked3);
        }
    }
}
