/*
 * Binds the information_fragment layout under a CoordinatorLayout root. Its children are a
 * LinearLayout named container, a ScrollView, an AppBarLayout with a Toolbar and title, an
 * ErrorScreenView and a loading indicator. bind resolves all seven by id in a fixed order and
 * throws on the first one missing. Otherwise it returns an immutable holder. The error and loading
 * views use the same R.id constants as InfoTextFragmentBinding.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class InformationFragmentBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * This field is the view with id container, not the root; the root is only reachable through
     * getRoot.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ErrorScreenView errorScreenNetwork;

    @NonNull
    public final Toolbar infoToolbar;

    @NonNull
    public final TextView informationToolbarTitle;

    @NonNull
    public final CircularProgressIndicator loadingIndicator;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppBarLayout webViewAppBarLayout;

    /**
     * Private; it only stores the seven children that bind has resolved.
     */
    private InformationFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout container,
            @NonNull ErrorScreenView errorScreenNetwork, @NonNull Toolbar infoToolbar,
            @NonNull TextView informationToolbarTitle, @NonNull CircularProgressIndicator loadingIndicator,
            @NonNull ScrollView scrollView, @NonNull AppBarLayout webViewAppBarLayout) {
        this.rootView = rootView;
        this.container = container;
        this.errorScreenNetwork = errorScreenNetwork;
        this.infoToolbar = infoToolbar;
        this.informationToolbarTitle = informationToolbarTitle;
        this.loadingIndicator = loadingIndicator;
        this.scrollView = scrollView;
        this.webViewAppBarLayout = webViewAppBarLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root for bind; if attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.information_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InformationFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by resource name.
        int id;
        // Each failed lookup breaks here with id still set, so the throw below can name it.
        missingId: {
            // container is checked first, so a tree missing several of these views reports
            // container.
            id = R.id.container;

            @Nullable
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // errorScreenNetwork is the same id constant that InfoTextFragmentBinding resolves, so
            // both layouts must declare a view with it.
            id = R.id.errorScreenNetwork;

            @Nullable
            ErrorScreenView errorScreenNetwork = ViewBindings.findChildViewById(rootView, id);
            if (errorScreenNetwork == null) {
                break missingId;
            }

            id = R.id.info_toolbar;

            @Nullable
            Toolbar infoToolbar = ViewBindings.findChildViewById(rootView, id);
            if (infoToolbar == null) {
                break missingId;
            }

            id = R.id.information_toolbar_title;

            @Nullable
            TextView informationToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (informationToolbarTitle == null) {
                break missingId;
            }

            id = R.id.loading_indicator;

            @Nullable
            CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.scroll_view;

            @Nullable
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.web_view_app_bar_layout;

            // The generic lookup is cast to AppBarLayout on assignment; a view of another class
            // under this id throws ClassCastException rather than the missing-view error.
            @Nullable
            AppBarLayout webViewAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (webViewAppBarLayout == null) {
                break missingId;
            }

            // The CoordinatorLayout cast happens only after all seven lookups succeed.
            return new InformationFragmentBinding((CoordinatorLayout) rootView, container, errorScreenNetwork,
                    infoToolbar, informationToolbarTitle, loadingIndicator, scrollView, webViewAppBarLayout);
        }
        // The message names the first missing id, for example one ending in id/scroll_view when
        // the first five views exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
