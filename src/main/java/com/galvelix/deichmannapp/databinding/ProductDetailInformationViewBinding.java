/*
 * Binds the product_detail_information_view layout: a LinearLayout root holding four TextViews,
 * which bind finds by ID and stores in final fields. inflate creates the tree and passes its root
 * to bind. bind stops at the first TextView it cannot find and reports that ID, so any instance it
 * returns has all four fields non-null.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ProductDetailInformationViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * All four fields are typed TextView, so the layout may use TextView or any subclass for them,
     * while callers see only the TextView type.
     */
    public final TextView productInformationDeliveryButton;

    public final TextView productInformationDescriptionMaterialButton;

    public final TextView productInformationRatingButton;

    public final TextView productInformationSizeTableButton;

    private ProductDetailInformationViewBinding(LinearLayout rootView, TextView productInformationDeliveryButton,
            TextView productInformationDescriptionMaterialButton, TextView productInformationRatingButton,
            TextView productInformationSizeTableButton) {
        this.rootView = rootView;
        this.productInformationDeliveryButton = productInformationDeliveryButton;
        this.productInformationDescriptionMaterialButton = productInformationDescriptionMaterialButton;
        this.productInformationRatingButton = productInformationRatingButton;
        this.productInformationSizeTableButton = productInformationSizeTableButton;
    }

    public static ProductDetailInformationViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches afterwards, so bind always gets this layout's
     * own root; parent must be non-null when attachToParent is true.
     */
    public static ProductDetailInformationViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_detail_information_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses the same labeled-block pattern: id is updated before each lookup, so on a break it
     * names the missing view. For example, if only the rating button is absent, the first two
     * lookups succeed and the message names product_information_rating_button.
     */
    public static ProductDetailInformationViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.product_information_delivery_button;
            TextView productInformationDeliveryButton =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productInformationDeliveryButton == null) {
                break missingId;
            }
            id = R.id.product_information_description_material_button;
            TextView productInformationDescriptionMaterialButton =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productInformationDescriptionMaterialButton == null) {
                break missingId;
            }
            id = R.id.product_information_rating_button;
            TextView productInformationRatingButton =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productInformationRatingButton == null) {
                break missingId;
            }
            id = R.id.product_information_size_table_button;
            TextView productInformationSizeTableButton =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productInformationSizeTableButton == null) {
                break missingId;
            }
            // The root cast happens only here, after the four lookups, so a root that is not a
            // LinearLayout but has all four children fails with ClassCastException.
            return new ProductDetailInformationViewBinding((LinearLayout) rootView, productInformationDeliveryButton, productInformationDescriptionMaterialButton, productInformationRatingButton, productInformationSizeTableButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
