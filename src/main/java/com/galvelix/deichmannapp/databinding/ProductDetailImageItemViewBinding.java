/*
 * Wraps the product_detail_image_item_view layout, whose root ImageView is the only bound view;
 * inflate passes that root to bind, which checks only for null and casts.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ProductDetailImageItemViewBinding implements ViewBinding {
    private final ImageView rootView;

    private ProductDetailImageItemViewBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    public static ProductDetailImageItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductDetailImageItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_detail_image_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    /**
     * With no child lookups to fail, this explicit check is what turns a null argument into a
     * NullPointerException; a root that is not an ImageView fails the cast instead.
     */
    public static ProductDetailImageItemViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ProductDetailImageItemViewBinding((ImageView) rootView);
    }
}
