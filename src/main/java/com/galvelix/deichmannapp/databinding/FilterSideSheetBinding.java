/*
 * Gives typed access to the views of the filter_side_sheet layout: a RecyclerView, a save Button,
 * a SearchView, a FrameLayout and a Toolbar under a CoordinatorLayout root. Both inflate overloads
 * end in bind, which finds every required child by id and either builds an instance or throws.
 * After that, callers read the public final fields and nothing is looked up again. The references
 * therefore stay tied to the one view tree that was passed to bind.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;

import androidx.viewbinding.ViewBinding;

public final class FilterSideSheetBinding implements ViewBinding {
    /**
     * Private root; getRoot returns it typed as CoordinatorLayout, so callers get the narrower
     * type without a cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView filterOverlayRecyclerView;

    @NonNull
    public final Button filterOverlaySaveButton;

    @NonNull
    public final SearchView filterOverlaySearchView;

    @NonNull
    public final FrameLayout filterOverlayStickyContainer;

    @NonNull
    public final Toolbar filterOverlayToolbar;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null; the constructor itself checks nothing.
     */
    private FilterSideSheetBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView filterOverlayRecyclerView, @NonNull Button filterOverlaySaveButton,
            @NonNull SearchView filterOverlaySearchView, @NonNull FrameLayout filterOverlayStickyContainer,
            @NonNull Toolbar filterOverlayToolbar) {
        this.rootView = rootView;
        this.filterOverlayRecyclerView = filterOverlayRecyclerView;
        this.filterOverlaySaveButton = filterOverlaySaveButton;
        this.filterOverlaySearchView = filterOverlaySearchView;
        this.filterOverlayStickyContainer = filterOverlayStickyContainer;
        this.filterOverlayToolbar = filterOverlayToolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterSideSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterSideSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's own root rather than the
        // parent, and that root is what bind needs. Passing the parent still builds layout params
        // for its type. If attachToParent is true, parent must not be null, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.filter_side_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterSideSheetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by resource name.
        int id;
        // Labeled block: a failed lookup breaks to the throw below while id still holds the
        // failing id. Only a full set of five lookups reaches the return inside.
        missingId: {
            id = R.id.filter_overlay_recycler_view;

            @Nullable
            RecyclerView filterOverlayRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (filterOverlayRecyclerView == null) {
                break missingId;
            }

            id = R.id.filter_overlay_save_button;

            @Nullable
            Button filterOverlaySaveButton = ViewBindings.findChildViewById(rootView, id);
            if (filterOverlaySaveButton == null) {
                break missingId;
            }

            id = R.id.filter_overlay_search_view;

            @Nullable
            SearchView filterOverlaySearchView = ViewBindings.findChildViewById(rootView, id);
            if (filterOverlaySearchView == null) {
                break missingId;
            }

            id = R.id.filter_overlay_sticky_container;

            @Nullable
            FrameLayout filterOverlayStickyContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterOverlayStickyContainer == null) {
                break missingId;
            }

            id = R.id.filter_overlay_toolbar;

            @Nullable
            Toolbar filterOverlayToolbar = ViewBindings.findChildViewById(rootView, id);
            if (filterOverlayToolbar == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed; a root that is not a
            // CoordinatorLayout throws ClassCastException here.
            return new FilterSideSheetBinding((CoordinatorLayout) rootView, filterOverlayRecyclerView,
                    filterOverlaySaveButton, filterOverlaySearchView, filterOverlayStickyContainer,
                    filterOverlayToolbar);
        }
        // Example: if filter_overlay_toolbar is absent, id still holds that value and the message
        // ends with its full name in package:type/entry form. Only the first missing view, in
        // lookup order, is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
