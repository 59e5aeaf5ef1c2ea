/*
 * Binds the product tile color variants layout, a ConstraintLayout root containing a RecyclerView
 * of variants and a plus TextView, to typed fields. Both inflate overloads end in bind, which
 * requires both children and throws naming the first missing one.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ProductTileColorVariantsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView productTileColorPlus;

    public final RecyclerView productTileColorVariants;

    public static ProductTileColorVariantsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductTileColorVariantsBinding inflate(LayoutInflater inflater,
            ViewGroup group, boolean attachToParent) {
        // Inflated detached so the returned root is what gets bound; with a null group,
        // attachToParent must be false or addView throws.
        View view = inflater.inflate(R.layout.product_tile_color_variants, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ProductTileColorVariantsBinding(ConstraintLayout rootView, TextView productTileColorPlus,
            RecyclerView productTileColorVariants) {
        this.rootView = rootView;
        this.productTileColorPlus = productTileColorPlus;
        this.productTileColorVariants = productTileColorVariants;
    }

    public static ProductTileColorVariantsBinding bind(View view) {
        // The plus view is checked first, so if both children are missing the message names
        // product_tile_color_plus.
        int id = R.id.product_tile_color_plus;

        TextView productTileColorPlus = (
                TextView) ViewBindings.findChildViewById(view, id
         );
        if (productTileColorPlus != null) {
            id = R.id.product_tile_color_variants;

            RecyclerView productTileColorVariants = (
                    RecyclerView) ViewBindings.findChildViewById(view,
                    id
             );
            if (productTileColorVariants != null) {
                // The root cast comes only after both lookups succeed, so a wrong root type shows
                // up as a ClassCastException only when both children exist.
                return new ProductTileColorVariantsBinding((ConstraintLayout) view,
                        productTileColorPlus, productTileColorVariants);
            }
        }

        // id holds whichever of the two IDs failed, resolved here to its resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
