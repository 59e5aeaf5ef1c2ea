/*
 * Binds the selection list screen: a CoordinatorLayout with an app bar, a toolbar, a title
 * TextView, a loading ConstraintLayout and the app's SelectorListView. Both inflate overloads pass
 * the new root to bind. bind looks up all five children in a set order and builds the holder only
 * if none is missing. The private constructor stores the views, so every public field is non-null
 * once an instance exists.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.onboarding.presentation.selection.SelectorListView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class SelectionListFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout countrySelectionListAppBarLayout;

    @NonNull
    public final TextView selectionListTitle;

    @NonNull
    public final Toolbar selectionListToolbar;

    /**
     * Looked up as a ConstraintLayout, so the loading container in the layout must be that class
     * or a subclass.
     */
    @NonNull
    public final ConstraintLayout selectionLoading;

    /**
     * Uses the app's own SelectorListView class from the onboarding package; a view of another
     * class under this id makes bind throw ClassCastException.
     */
    @NonNull
    public final SelectorListView selectorListView;

    /**
     * Inflates with no parent and no attaching, so the root has no container layout params.
     */
    @NonNull
    public static SelectionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching follows as a separate step, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.selection_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    private SelectionListFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout countrySelectionListAppBarLayout,
            @NonNull TextView selectionListTitle, @NonNull Toolbar selectionListToolbar,
            @NonNull ConstraintLayout selectionLoading,
            @NonNull SelectorListView selectorListView) {
        this.rootView = rootView;
        this.countrySelectionListAppBarLayout = countrySelectionListAppBarLayout;
        this.selectionListTitle = selectionListTitle;
        this.selectionListToolbar = selectionListToolbar;
        this.selectionLoading = selectionLoading;
        this.selectorListView = selectorListView;
    }

    @NonNull
    public static SelectionListFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // The order is app bar, title, toolbar, loading view, then selector list. If the title and
        // the loading view are both absent, the title's name is reported.
        missingId: {
            id = R.id.country_selection_list_app_bar_layout;
            // The resource id has a country prefix, while the other ids here start with selection,
            // so renaming the layout id means updating this lookup and the field.
            AppBarLayout countrySelectionListAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (countrySelectionListAppBarLayout == null) {
                break missingId;
            }

            id = R.id.selection_list_title;
            TextView selectionListTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectionListTitle == null) {
                break missingId;
            }

            id = R.id.selection_list_toolbar;
            Toolbar selectionListToolbar = ViewBindings.findChildViewById(rootView, id);
            if (selectionListToolbar == null) {
                break missingId;
            }

            id = R.id.selection_loading;
            ConstraintLayout selectionLoading = ViewBindings.findChildViewById(rootView, id);
            if (selectionLoading == null) {
                break missingId;
            }

            id = R.id.selector_list_view;
            SelectorListView selectorListView = ViewBindings.findChildViewById(rootView, id);
            if (selectorListView == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout; another type throws ClassCastException here,
            // after all five children were found.
            return new SelectionListFragmentBinding((CoordinatorLayout) rootView, countrySelectionListAppBarLayout, selectionListTitle, selectionListToolbar, selectionLoading, selectorListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
