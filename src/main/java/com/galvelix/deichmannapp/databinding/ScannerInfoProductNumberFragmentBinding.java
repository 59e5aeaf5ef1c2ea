/*
 * Wraps the scanner product-number info layout in a typed holder: a NestedScrollView root holding
 * a title and two step TextViews. Both inflate overloads end in bind, and callers with an existing
 * root can call bind directly. bind resolves every child before the private constructor runs, so a
 * built instance never holds a null view.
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

public final class ScannerInfoProductNumberFragmentBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView scannerInfoProductNumberStep1View;

    @NonNull
    public final TextView scannerInfoProductNumberStep2View;

    @NonNull
    public final TextView scannerInfoProductNumberTitleView;

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static ScannerInfoProductNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerInfoProductNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from it
        // without adding the view. Attaching is done by hand below, so bind receives the root
        // either way.
        View root = inflater.inflate(R.layout.scanner_info_product_number_fragment, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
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

    private ScannerInfoProductNumberFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView scannerInfoProductNumberStep1View,
            @NonNull TextView scannerInfoProductNumberStep2View,
            @NonNull TextView scannerInfoProductNumberTitleView) {
        this.rootView = rootView;
        this.scannerInfoProductNumberStep1View = scannerInfoProductNumberStep1View;
        this.scannerInfoProductNumberStep2View = scannerInfoProductNumberStep2View;
        this.scannerInfoProductNumberTitleView = scannerInfoProductNumberTitleView;
    }

    @NonNull
    public static ScannerInfoProductNumberFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this label skips the constructor call and goes to the error code, where
        // id still holds the resource that was not found.
        missingId: {
            id = R.id.scanner_info_product_number_step_1_view;
            TextView scannerInfoProductNumberStep1View = ViewBindings.findChildViewById(rootView, id);
            if (scannerInfoProductNumberStep1View == null) {
                break missingId;
            }

            id = R.id.scanner_info_product_number_step_2_view;
            TextView scannerInfoProductNumberStep2View = ViewBindings.findChildViewById(rootView, id);
            if (scannerInfoProductNumberStep2View == null) {
                break missingId;
            }

            id = R.id.scanner_info_product_number_title_view;
            TextView scannerInfoProductNumberTitleView = ViewBindings.findChildViewById(rootView, id);
            if (scannerInfoProductNumberTitleView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a NestedScrollView, even
            // when all three children are present.
            return new ScannerInfoProductNumberFragmentBinding((NestedScrollView) rootView, scannerInfoProductNumberStep1View, scannerInfoProductNumberStep2View, scannerInfoProductNumberTitleView);
        }
        // Example: if both the step 2 and title views are absent, the search stops at step 2, and
        // only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
