/*
 * Binds the store finder start layout to typed fields: a ConstraintLayout root holding a title,
 * description, location image, a location Button and a search FlatButton. Both inflate overloads
 * end in bind, which casts the root and then looks up the five children in order. It returns a
 * binding only if all of them exist, and otherwise throws with the first missing ID. The root also
 * serves as productStoreFinderStartContentGroup, so that field and getRoot return one object.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;

import androidx.viewbinding.ViewBinding;

public final class ProductStoreFinderStartViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout productStoreFinderStartContentGroup;

    public final TextView productStoreFinderStartDescriptionView;

    /**
     * Button and FlatButton here are the app's own classes from core.presentation.button, not
     * android.widget.Button; the layout's views must be of those types or the casts in bind fail.
     */
    public final Button productStoreFinderStartLocationButton;

    public final ImageView productStoreFinderStartLocationImageView;

    public final FlatButton productStoreFinderStartSearchButton;

    public final TextView productStoreFinderStartTitleView;

    public static ProductStoreFinderStartViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the start view itself is returned and bound; a null group with
     * attachToParent true throws at addView.
     */
    public static ProductStoreFinderStartViewBinding inflate(LayoutInflater inflater,
            ViewGroup group, boolean attachToParent) {
        View view = inflater.inflate(R.layout.product_store_finder_start_view, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ProductStoreFinderStartViewBinding(ConstraintLayout rootView, ConstraintLayout productStoreFinderStartContentGroup,
            TextView productStoreFinderStartDescriptionView, Button productStoreFinderStartLocationButton, ImageView productStoreFinderStartLocationImageView, FlatButton productStoreFinderStartSearchButton, TextView productStoreFinderStartTitleView) {
        this.rootView = rootView;
        this.productStoreFinderStartContentGroup = productStoreFinderStartContentGroup;
        this.productStoreFinderStartDescriptionView = productStoreFinderStartDescriptionView;
        this.productStoreFinderStartLocationButton = productStoreFinderStartLocationButton;
        this.productStoreFinderStartLocationImageView = productStoreFinderStartLocationImageView;
        this.productStoreFinderStartSearchButton = productStoreFinderStartSearchButton;
        this.productStoreFinderStartTitleView = productStoreFinderStartTitleView;
    }

    public static ProductStoreFinderStartViewBinding bind(View view) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
        // a ClassCastException before any missing child is reported.
        ConstraintLayout productStoreFinderStartContentGroup = (ConstraintLayout) view;
        // id tracks the ID being searched, and when a check fails it still holds that ID for the
        // final message; a missing location button, for example, reports
        // product_store_finder_start_location_button.
        int id = R.id.product_store_finder_start_description_view;

        TextView productStoreFinderStartDescriptionView = (
                TextView) ViewBindings.findChildViewById(view, id
         );
        if (productStoreFinderStartDescriptionView != null) {
            id = R.id.product_store_finder_start_location_button;

            Button productStoreFinderStartLocationButton = (
                    Button) ViewBindings.findChildViewById(view, id
             );
            if (productStoreFinderStartLocationButton != null) {
                id = R.id.product_store_finder_start_location_image_view;

                ImageView productStoreFinderStartLocationImageView = (
                        ImageView) ViewBindings.findChildViewById(view, id
                 );
                if (productStoreFinderStartLocationImageView != null) {
                    id = R.id.product_store_finder_start_search_button;

                    FlatButton productStoreFinderStartSearchButton = (
                            FlatButton) ViewBindings.findChildViewById(view, id
                     );
                    if (productStoreFinderStartSearchButton != null) {
                        id = R.id.product_store_finder_start_title_view;

                        TextView productStoreFinderStartTitleView = (
                                TextView) ViewBindings.findChildViewById(view, id
                         );
                        if (productStoreFinderStartTitleView != null) {
                            // The root is passed twice, as rootView and as the content group
                            // field.
                            return new ProductStoreFinderStartViewBinding(productStoreFinderStartContentGroup, productStoreFinderStartContentGroup, productStoreFinderStartDescriptionView, productStoreFinderStartLocationButton, productStoreFinderStartLocationImageView, productStoreFinderStartSearchButton, productStoreFinderStartTitleView
                            );
                        }
                    }
                }
            }
        }

        // Only reached on a null lookup; converting id to its resource name makes the
        // NullPointerException name the missing view.
        String resourceName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
