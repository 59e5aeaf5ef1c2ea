/*
 * Binds the information_analytical_data_banner layout: a ConstraintLayout root holding a
 * description, a SwitchCompat and a title. bind looks up only those three children. The root
 * itself also fills trackingStickyContainer, so that field is never looked up and cannot be
 * reported missing. Inflation ends in bind, which throws on the first absent child.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class InformationAnalyticalDataBannerBinding implements ViewBinding {
    /**
     * Private root; the same object is also stored in trackingStickyContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView analyticalDataDescription;

    @NonNull
    public final SwitchCompat analyticalDataSwitch;

    @NonNull
    public final TextView analyticalDataTitle;

    /**
     * Same instance as the root, because bind passes rootView for both, so changes through this
     * field and through getRoot affect one view.
     */
    @NonNull
    public final ConstraintLayout trackingStickyContainer;

    private InformationAnalyticalDataBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView analyticalDataDescription, @NonNull SwitchCompat analyticalDataSwitch,
            @NonNull TextView analyticalDataTitle, @NonNull ConstraintLayout trackingStickyContainer) {
        this.rootView = rootView;
        this.analyticalDataDescription = analyticalDataDescription;
        this.analyticalDataSwitch = analyticalDataSwitch;
        this.analyticalDataTitle = analyticalDataTitle;
        this.trackingStickyContainer = trackingStickyContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InformationAnalyticalDataBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InformationAnalyticalDataBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind gets its root; attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.information_analytical_data_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InformationAnalyticalDataBannerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by resource name.
        int id;
        // Three lookups in order — description, switch, title — each breaking to the throw with
        // its id when absent.
        missingId: {
            id = R.id.analytical_data_description;

            @Nullable
            TextView analyticalDataDescription = ViewBindings.findChildViewById(rootView, id);
            if (analyticalDataDescription == null) {
                break missingId;
            }

            id = R.id.analytical_data_switch;

            @Nullable
            SwitchCompat analyticalDataSwitch = ViewBindings.findChildViewById(rootView, id);
            if (analyticalDataSwitch == null) {
                break missingId;
            }

            id = R.id.analytical_data_title;

            @Nullable
            TextView analyticalDataTitle = ViewBindings.findChildViewById(rootView, id);
            if (analyticalDataTitle == null) {
                break missingId;
            }

            // rootView is cast twice, once for the root and once for trackingStickyContainer. A
            // root that is not a ConstraintLayout throws ClassCastException here, after all three
            // lookups pass.
            return new InformationAnalyticalDataBannerBinding((ConstraintLayout) rootView, analyticalDataDescription,
                    analyticalDataSwitch, analyticalDataTitle, (ConstraintLayout) rootView);
        }
        // Only the first missing of the three ids is named, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
