/*
 * Binds the second scanner onboarding page, a NestedScrollView with an info and a title TextView,
 * to typed fields. Inflation goes through bind, which resolves both children before building the
 * instance, so its public fields are never null.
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

public final class ScannerOnboarding2FragmentBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView scannerOnboarding2InfoView;

    @NonNull
    public final TextView scannerOnboarding2TitleView;

    /**
     * Inflates with no parent and leaves the root unattached, so no container layout params are
     * applied.
     */
    @NonNull
    public static ScannerOnboarding2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerOnboarding2FragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; any attaching happens in the next step, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.scanner_onboarding_2_fragment, parent, false);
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

    private ScannerOnboarding2FragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView scannerOnboarding2InfoView,
            @NonNull TextView scannerOnboarding2TitleView) {
        this.rootView = rootView;
        this.scannerOnboarding2InfoView = scannerOnboarding2InfoView;
        this.scannerOnboarding2TitleView = scannerOnboarding2TitleView;
    }

    @NonNull
    public static ScannerOnboarding2FragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before each lookup, so after a break it names the child that was not
        // found, and the message reports that child.
        missingId: {
            id = R.id.scanner_onboarding_2_info_view;
            TextView scannerOnboarding2InfoView = ViewBindings.findChildViewById(rootView, id);
            if (scannerOnboarding2InfoView == null) {
                break missingId;
            }

            id = R.id.scanner_onboarding_2_title_view;
            TextView scannerOnboarding2TitleView = ViewBindings.findChildViewById(rootView, id);
            if (scannerOnboarding2TitleView == null) {
                break missingId;
            }

            // Casting to NestedScrollView throws ClassCastException if bind is given a root of
            // another type.
            return new ScannerOnboarding2FragmentBinding((NestedScrollView) rootView, scannerOnboarding2InfoView, scannerOnboarding2TitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
