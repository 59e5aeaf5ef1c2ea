/*
 * Binds the product tile loading layout to typed fields: a ConstraintLayout root of placeholder
 * views named for brand, image, price and title, plus a Space in the rating position. Both inflate
 * overloads end in bind, which looks up the five children in order. It returns a binding only when
 * all of them exist, and otherwise throws with the first missing ID.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ProductTileLoadingViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The four loading-tile fields are plain Views because bind does not cast them, so any view
     * type with these IDs is accepted.
     */
    public final View productLoadingTileBrandTextView;

    public final View productLoadingTileImageView;

    public final View productLoadingTilePriceTextView;

    public final View productLoadingTileTitleTextView;

    /**
     * Unlike the other children, this one is cast to Space, so the view with ID
     * product_tile_rating_view must be a Space or bind throws a ClassCastException.
     */
    public final Space productTileRatingView;

    public static ProductTileLoadingViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductTileLoadingViewBinding inflate(LayoutInflater inflater,
            ViewGroup group, boolean attachToParent) {
        // Inflated detached so the loading tile itself is returned; a null group with
        // attachToParent true throws at addView.
        View view = inflater.inflate(R.layout.product_tile_loading_view, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ProductTileLoadingViewBinding(ConstraintLayout rootView, View productLoadingTileBrandTextView, View productLoadingTileImageView,
            View productLoadingTilePriceTextView, View productLoadingTileTitleTextView, Space productTileRatingView) {
        this.rootView = rootView;
        this.productLoadingTileBrandTextView = productLoadingTileBrandTextView;
        this.productLoadingTileImageView = productLoadingTileImageView;
        this.productLoadingTilePriceTextView = productLoadingTilePriceTextView;
        this.productLoadingTileTitleTextView = productLoadingTileTitleTextView;
        this.productTileRatingView = productTileRatingView;
    }

    public static ProductTileLoadingViewBinding bind(View view) {
        // Each step writes its ID to id before searching, so after a failed check id names the
        // missing view. A missing price view, for example, stops the search after two successful
        // lookups and reports product_loading_tile_price_text_view.
        int id = R.id.product_loading_tile_brand_text_view;

        View productLoadingTileBrandTextView = ViewBindings.findChildViewById(view, id
         );
        if (productLoadingTileBrandTextView != null) {
            id = R.id.product_loading_tile_image_view;

            View productLoadingTileImageView = ViewBindings.findChildViewById(view, id
             );
            if (productLoadingTileImageView != null) {
                id = R.id.product_loading_tile_price_text_view;

                View productLoadingTilePriceTextView = ViewBindings.findChildViewById(view, id
                 );
                if (productLoadingTilePriceTextView != null) {
                    id = R.id.product_loading_tile_title_text_view;

                    View productLoadingTileTitleTextView = ViewBindings.findChildViewById(view, id
                     );
                    if (productLoadingTileTitleTextView != null) {
                        id = R.id.product_tile_rating_view;

                        Space productTileRatingView = (
                                Space) ViewBindings.findChildViewById(view, id
                         );
                        if (productTileRatingView != null) {
                            return new ProductTileLoadingViewBinding((ConstraintLayout) view,
                                    productLoadingTileBrandTextView, productLoadingTileImageView, productLoadingTilePriceTextView, productLoadingTileTitleTextView, productTileRatingView
                            );
                        }
                    }
                }
            }
        }

        // Reached only on a null lookup, in which case the root cast at the return is never tried.
        String resourceName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
