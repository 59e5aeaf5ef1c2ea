/*
 * Holds one immutable integer index as a Marker implementation, with no range check.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import markers.Marker;

public final class ProductIndexHolder implements Marker {
    public final int index;

    public ProductIndexHolder(int i) {
        this.index = i;
    }
}
