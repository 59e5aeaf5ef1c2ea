/*
 * Binds the search screen: a CoordinatorLayout root holding an app bar, a toolbar, a search view
 * with a background view, a scanner button, a home button and a suggestions RecyclerView. It also
 * holds a nested last-searches layout, which gets its own binding. Both inflate overloads pass the
 * new root to bind, which resolves the children in a fixed order. The nested section is bound as
 * soon as its root is found, before the remaining lookups. The private constructor runs only when
 * every child is present, so no field is null.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Found under the framework id android.R.id.home, not an app id, so the layout must give its
     * ImageButton that platform id.
     */
    @NonNull
    public final ImageButton home;

    @NonNull
    public final AppBarLayout searchAppBarLayout;

    /**
     * Holds a binding, not a view; the included view itself is reached through its getRoot.
     */
    @NonNull
    public final SearchLastSearchesViewBinding searchLastSearchesView;

    @NonNull
    public final ImageButton searchScannerButton;

    @NonNull
    public final SearchView searchSearchView;

    /**
     * Typed as a plain View, so any widget class under this id is accepted.
     */
    @NonNull
    public final View searchSearchViewBackground;

    @NonNull
    public final RecyclerView searchSuggestionsRecyclerView;

    @NonNull
    public final Toolbar searchToolbar;

    /**
     * Inflates with no parent and leaves the root detached, so no container layout params apply.
     */
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done by hand when requested,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.search_fragment, parent, false);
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

    private SearchFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageButton home, @NonNull AppBarLayout searchAppBarLayout,
            @NonNull SearchLastSearchesViewBinding searchLastSearchesView,
            @NonNull ImageButton searchScannerButton, @NonNull SearchView searchSearchView,
            @NonNull View searchSearchViewBackground,
            @NonNull RecyclerView searchSuggestionsRecyclerView,
            @NonNull Toolbar searchToolbar) {
        this.rootView = rootView;
        this.home = home;
        this.searchAppBarLayout = searchAppBarLayout;
        this.searchLastSearchesView = searchLastSearchesView;
        this.searchScannerButton = searchScannerButton;
        this.searchSearchView = searchSearchView;
        this.searchSearchViewBackground = searchSearchViewBackground;
        this.searchSuggestionsRecyclerView = searchSuggestionsRecyclerView;
        this.searchToolbar = searchToolbar;
    }

    @NonNull
    public static SearchFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // android.R.id.home is looked up like the app ids, and if no descendant carries it,
            // the message names the framework resource.
            id = android.R.id.home;
            ImageButton home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.search_app_bar_layout;
            AppBarLayout searchAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchAppBarLayout == null) {
                break missingId;
            }

            id = R.id.search_last_searches_view;
            // Fetched as a plain View so that the nested binding can check its own children and
            // root type.
            View searchLastSearchesView = ViewBindings.findChildViewById(rootView, id);
            if (searchLastSearchesView == null) {
                break missingId;
            }
            // A failure inside the nested bind throws straight out of this method. The message
            // then names a child of the last-searches layout, and the lookups after it never run.
            SearchLastSearchesViewBinding binding_searchLastSearchesView = SearchLastSearchesViewBinding.bind(searchLastSearchesView);

            id = R.id.search_scanner_button;
            ImageButton searchScannerButton = ViewBindings.findChildViewById(rootView, id);
            if (searchScannerButton == null) {
                break missingId;
            }

            id = R.id.search_search_view;
            SearchView searchSearchView = ViewBindings.findChildViewById(rootView, id);
            if (searchSearchView == null) {
                break missingId;
            }

            id = R.id.search_search_view_background;
            View searchSearchViewBackground = ViewBindings.findChildViewById(rootView, id);
            if (searchSearchViewBackground == null) {
                break missingId;
            }

            id = R.id.search_suggestions_recycler_view;
            RecyclerView searchSuggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchSuggestionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.search_toolbar;
            Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
            if (searchToolbar == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout; another type throws ClassCastException here,
            // after every lookup has passed.
            return new SearchFragmentBinding((CoordinatorLayout) rootView, home, searchAppBarLayout, binding_searchLastSearchesView, searchScannerButton, searchSearchView, searchSearchViewBackground, searchSuggestionsRecyclerView, searchToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
