/*
 * Binds the scanner onboarding screen: a CoordinatorLayout root with a toolbar, a toolbar title, a
 * ViewPager2, a TabLayout dot indicator and the app's own Button. Both inflate overloads pass the
 * new root to bind. bind looks up the five children in a fixed order and stops at the first absent
 * one. Only when all five are found does the private constructor store them, so every public field
 * is set once and never null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class ScannerOnboardingFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Typed as the app's core Button, not a platform button, so a view of another class under this
     * id fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final Button scannerOnboardingButton;

    @NonNull
    public final TabLayout scannerOnboardingDotIndicatorLayout;

    @NonNull
    public final Toolbar scannerOnboardingToolbar;

    @NonNull
    public final TextView scannerOnboardingToolbarTitle;

    @NonNull
    public final ViewPager2 scannerOnboardingViewPager;

    /**
     * Inflates without a parent and without attaching, so the CoordinatorLayout root has no
     * container layout params.
     */
    @NonNull
    public static ScannerOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build layout params; attaching is done by hand
        // so that inflating and attaching stay separate steps.
        View root = inflater.inflate(R.layout.scanner_onboarding_fragment, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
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

    private ScannerOnboardingFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button scannerOnboardingButton,
            @NonNull TabLayout scannerOnboardingDotIndicatorLayout,
            @NonNull Toolbar scannerOnboardingToolbar,
            @NonNull TextView scannerOnboardingToolbarTitle,
            @NonNull ViewPager2 scannerOnboardingViewPager) {
        this.rootView = rootView;
        this.scannerOnboardingButton = scannerOnboardingButton;
        this.scannerOnboardingDotIndicatorLayout = scannerOnboardingDotIndicatorLayout;
        this.scannerOnboardingToolbar = scannerOnboardingToolbar;
        this.scannerOnboardingToolbarTitle = scannerOnboardingToolbarTitle;
        this.scannerOnboardingViewPager = scannerOnboardingViewPager;
    }

    @NonNull
    public static ScannerOnboardingFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // The lookup order is button, dot indicator, toolbar, toolbar title, then view pager. If
        // the toolbar and the view pager are both missing, the toolbar is the one named.
        missingId: {
            id = R.id.scanner_onboarding_button;
            // findChildViewById returns a generic type, so the result is cast at this assignment
            // and a view of another class under the id throws rather than yielding null.
            Button scannerOnboardingButton = ViewBindings.findChildViewById(rootView, id);
            if (scannerOnboardingButton == null) {
                break missingId;
            }

            id = R.id.scanner_onboarding_dot_indicator_layout;
            TabLayout scannerOnboardingDotIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (scannerOnboardingDotIndicatorLayout == null) {
                break missingId;
            }

            id = R.id.scanner_onboarding_toolbar;
            Toolbar scannerOnboardingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (scannerOnboardingToolbar == null) {
                break missingId;
            }

            id = R.id.scanner_onboarding_toolbar_title;
            TextView scannerOnboardingToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (scannerOnboardingToolbarTitle == null) {
                break missingId;
            }

            id = R.id.scanner_onboarding_view_pager;
            ViewPager2 scannerOnboardingViewPager = ViewBindings.findChildViewById(rootView, id);
            if (scannerOnboardingViewPager == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout; any other type throws ClassCastException here,
            // after all five lookups have succeeded.
            return new ScannerOnboardingFragmentBinding((CoordinatorLayout) rootView, scannerOnboardingButton, scannerOnboardingDotIndicatorLayout, scannerOnboardingToolbar, scannerOnboardingToolbarTitle, scannerOnboardingViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
