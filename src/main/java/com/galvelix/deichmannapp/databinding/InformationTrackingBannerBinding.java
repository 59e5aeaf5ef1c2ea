/*
 * Binds the information_tracking_banner layout: a ConstraintLayout root holding a description, a
 * SwitchCompat and a title. The root also serves as trackingStickyContainer, so bind looks up only
 * three children. Inflation funnels into bind, which throws naming the first missing child.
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

public final class InformationTrackingBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView trackingDescription;

    /**
     * Same object as the root; bind passes one reference for both.
     */
    @NonNull
    public final ConstraintLayout trackingStickyContainer;

    @NonNull
    public final SwitchCompat trackingSwitch;

    @NonNull
    public final TextView trackingTitle;

    private InformationTrackingBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView trackingDescription, @NonNull ConstraintLayout trackingStickyContainer,
            @NonNull SwitchCompat trackingSwitch, @NonNull TextView trackingTitle) {
        this.rootView = rootView;
        this.trackingDescription = trackingDescription;
        this.trackingStickyContainer = trackingStickyContainer;
        this.trackingSwitch = trackingSwitch;
        this.trackingTitle = trackingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InformationTrackingBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InformationTrackingBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout root; attachment, if requested, goes
        // through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.information_tracking_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InformationTrackingBannerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by resource name.
        int id;
        // A break from any of the three lookups leaves id set for the message below.
        missingId: {
            id = R.id.tracking_description;

            @Nullable
            TextView trackingDescription = ViewBindings.findChildViewById(rootView, id);
            if (trackingDescription == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout before the switch and title lookups. A root of
            // another type throws ClassCastException even if those views are also missing, and id
            // is not changed by this step.
            ConstraintLayout trackingStickyContainer = (ConstraintLayout) rootView;

            id = R.id.tracking_switch;

            @Nullable
            SwitchCompat trackingSwitch = ViewBindings.findChildViewById(rootView, id);
            if (trackingSwitch == null) {
                break missingId;
            }

            id = R.id.tracking_title;

            @Nullable
            TextView trackingTitle = ViewBindings.findChildViewById(rootView, id);
            if (trackingTitle == null) {
                break missingId;
            }

            // The same ConstraintLayout is passed as both the root and the container.
            return new InformationTrackingBannerBinding(trackingStickyContainer, trackingDescription,
                    trackingStickyContainer, trackingSwitch, trackingTitle);
        }
        // Example: if tracking_switch is absent, the description lookup and the cast have passed,
        // and the message ends with id/tracking_switch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
