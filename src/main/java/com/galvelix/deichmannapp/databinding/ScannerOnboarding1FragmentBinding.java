/*
 * Binds the first scanner onboarding page, a NestedScrollView with an info and a title TextView,
 * to typed fields. inflate builds the view tree and hands it to bind, which checks both children
 * before the private constructor stores them. Either the result is complete or a
 * NullPointerException is thrown.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ScannerOnboarding1FragmentBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView scannerOnboarding1InfoView;

    @NonNull
    public final TextView scannerOnboarding1TitleView;

    /**
     * Uses a null parent and no attaching, so the root carries no layout params from a container.
     */
    @NonNull
    public static ScannerOnboarding1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerOnboarding1FragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; when attachToParent is true it is
        // added just below, and a null parent then fails at addView.
        View root = inflater.inflate(R.layout.scanner_onboarding_1_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    private ScannerOnboarding1FragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView scannerOnboarding1InfoView,
            @NonNull TextView scannerOnboarding1TitleView) {
        this.rootView = rootView;
        this.scannerOnboarding1InfoView = scannerOnboarding1InfoView;
        this.scannerOnboarding1TitleView = scannerOnboarding1TitleView;
    }

    @NonNull
    public static ScannerOnboarding1FragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // The info view is checked first, so when both children are missing the message names the
        // info view.
        missingId: {
            id = R.id.scanner_onboarding_1_info_view;
            TextView scannerOnboarding1InfoView = ViewBindings.findChildViewById(rootView, id);
            if (scannerOnboarding1InfoView == null) {
                break missingId;
            }

            id = R.id.scanner_onboarding_1_title_view;
            TextView scannerOnboarding1TitleView = ViewBindings.findChildViewById(rootView, id);
            if (scannerOnboarding1TitleView == null) {
                break missingId;
            }

            // The root must be a NestedScrollView for this cast to succeed; another root type
            // raises ClassCastException here, after both lookups have passed.
            return new ScannerOnboarding1FragmentBinding((NestedScrollView) rootView, scannerOnboarding1InfoView, scannerOnboarding1TitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
