/*
 * Binds one search result row, a ConstraintLayout with an arrow ImageView and a name TextView, to
 * typed fields. inflate creates the row, and bind checks both children before building the
 * instance. A row built through bind therefore has both views set.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class SearchItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView searchItemArrowImageView;

    @NonNull
    public final TextView searchItemNameView;

    /**
     * Inflates with no parent and no attaching, so the row gets no layout params from a list
     * container.
     */
    @NonNull
    public static SearchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the row layout params from that parent
        // without adding it there; the parent is added to only when attachToParent is true.
        View root = inflater.inflate(R.layout.search_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private SearchItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView searchItemArrowImageView, @NonNull TextView searchItemNameView) {
        this.rootView = rootView;
        this.searchItemArrowImageView = searchItemArrowImageView;
        this.searchItemNameView = searchItemNameView;
    }

    @NonNull
    public static SearchItemViewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // The arrow is checked before the name, so when both are absent the arrow's resource name
        // is reported.
        missingId: {
            id = R.id.search_item_arrow_image_view;
            ImageView searchItemArrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (searchItemArrowImageView == null) {
                break missingId;
            }

            id = R.id.search_item_name_view;
            TextView searchItemNameView = ViewBindings.findChildViewById(rootView, id);
            if (searchItemNameView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException at this cast, after
            // both children were found.
            return new SearchItemViewBinding((ConstraintLayout) rootView, searchItemArrowImageView, searchItemNameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
