/*
 * Binds the info_text_fragment layout under a CoordinatorLayout root. It holds an ErrorScreenView,
 * a loading indicator and a body made of a LinearLayout, a NestedScrollView and a TextView, plus a
 * Toolbar and its title. bind requires all seven to be present together and sets no visibility, so
 * which of the error, loading or body views is shown is left to the caller. Inflation goes through
 * bind, and a missing view aborts with its resource name.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class InfoTextFragmentBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * This uses the same R.id.errorScreenNetwork constant as InformationFragmentBinding, because
     * resource ids are shared across layouts in one R class.
     */
    @NonNull
    public final ErrorScreenView errorScreenNetwork;

    @NonNull
    public final LinearLayout infoTextBodyLayout;

    @NonNull
    public final NestedScrollView infoTextBodyTextNestedScrollView;

    @NonNull
    public final TextView infoTextBodyTextView;

    @NonNull
    public final Toolbar infoTextToolbar;

    @NonNull
    public final TextView infoTextToolbarTitleTextView;

    @NonNull
    public final CircularProgressIndicator loadingIndicator;

    /**
     * Private; it stores seven references that bind has already confirmed exist.
     */
    private InfoTextFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ErrorScreenView errorScreenNetwork, @NonNull LinearLayout infoTextBodyLayout,
            @NonNull NestedScrollView infoTextBodyTextNestedScrollView, @NonNull TextView infoTextBodyTextView,
            @NonNull Toolbar infoTextToolbar, @NonNull TextView infoTextToolbarTitleTextView,
            @NonNull CircularProgressIndicator loadingIndicator) {
        this.rootView = rootView;
        this.errorScreenNetwork = errorScreenNetwork;
        this.infoTextBodyLayout = infoTextBodyLayout;
        this.infoTextBodyTextNestedScrollView = infoTextBodyTextNestedScrollView;
        this.infoTextBodyTextView = infoTextBodyTextView;
        this.infoTextToolbar = infoTextToolbar;
        this.infoTextToolbarTitleTextView = infoTextToolbarTitleTextView;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoTextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root receives no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoTextFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so bind always receives the layout root. attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.info_text_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoTextFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by resource name.
        int id;
        // The labeled block collects the seven lookups; a break skips the constructor and falls to
        // the throw with id naming the failure.
        missingId: {
            // errorScreenNetwork is looked up first, so a layout missing every view reports this
            // id.
            id = R.id.errorScreenNetwork;

            @Nullable
            ErrorScreenView errorScreenNetwork = ViewBindings.findChildViewById(rootView, id);
            if (errorScreenNetwork == null) {
                break missingId;
            }

            id = R.id.info_text_body_layout;

            @Nullable
            LinearLayout infoTextBodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoTextBodyLayout == null) {
                break missingId;
            }

            id = R.id.info_text_body_text_nested_scroll_view;

            // The generic result is cast to NestedScrollView on assignment; a plain ScrollView
            // under this id would throw ClassCastException.
            @Nullable
            NestedScrollView infoTextBodyTextNestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (infoTextBodyTextNestedScrollView == null) {
                break missingId;
            }

            id = R.id.info_text_body_text_view;

            @Nullable
            TextView infoTextBodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (infoTextBodyTextView == null) {
                break missingId;
            }

            id = R.id.info_text_toolbar;

            @Nullable
            Toolbar infoTextToolbar = ViewBindings.findChildViewById(rootView, id);
            if (infoTextToolbar == null) {
                break missingId;
            }

            id = R.id.info_text_toolbar_title_text_view;

            @Nullable
            TextView infoTextToolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (infoTextToolbarTitleTextView == null) {
                break missingId;
            }

            id = R.id.loading_indicator;

            @Nullable
            CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            // The root is cast here, after all lookups pass; a non-CoordinatorLayout root throws
            // ClassCastException.
            return new InfoTextFragmentBinding((CoordinatorLayout) rootView, errorScreenNetwork, infoTextBodyLayout,
                    infoTextBodyTextNestedScrollView, infoTextBodyTextView, infoTextToolbar, infoTextToolbarTitleTextView,
                    loadingIndicator);
        }
        // Builds a message such as one ending in id/loading_indicator when only the last lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
