/*
 * Binds a layout whose root is itself the single ImageView for one color variant icon, so bind
 * needs no child lookups.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ProductTileColorItemBinding implements ViewBinding {
    private final ImageView rootView;

    public final ImageView productTileColorVariantIcon;

    public static ProductTileColorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductTileColorItemBinding inflate(LayoutInflater inflater, ViewGroup group,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.product_tile_color_item, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    private ProductTileColorItemBinding(ImageView rootView, ImageView productTileColorVariantIcon) {
        this.rootView = rootView;
        this.productTileColorVariantIcon = productTileColorVariantIcon;
    }

    public static ProductTileColorItemBinding bind(View view) {
        if (view != null) {
            // The icon is the root itself, so rootView and productTileColorVariantIcon hold the
            // same ImageView; a root of another type fails this cast with a ClassCastException.
            ImageView productTileColorVariantIcon = (ImageView) view;

            return new ProductTileColorItemBinding(productTileColorVariantIcon, productTileColorVariantIcon
            );
        } else {
            // Only a null view is rejected here, with the message rootView, since there are no
            // children that could be missing.
            throw new NullPointerException("rootView");
        }
    }
}
