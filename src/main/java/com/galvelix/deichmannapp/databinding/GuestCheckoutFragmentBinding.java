/*
 * Binds the guest_checkout_fragment layout: a CoordinatorLayout root holding a custom Button, a
 * GuestCheckoutDataView, a Toolbar and a title TextView. The inflate overloads inflate without
 * attaching, then pass the root to bind. bind finds the four children in a fixed order and stops
 * at the first one missing. On success it wraps them in an immutable instance.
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

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.user.presentation.GuestCheckoutDataView;

import androidx.viewbinding.ViewBinding;

public final class GuestCheckoutFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button guestCheckoutButton;

    @NonNull
    public final GuestCheckoutDataView guestCheckoutDataView;

    @NonNull
    public final Toolbar guestCheckoutToolbar;

    @NonNull
    public final TextView registrationToolbarTitle;

    /**
     * Private; only bind calls it, after every reference has been checked for null.
     */
    private GuestCheckoutFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull Button guestCheckoutButton,
            @NonNull GuestCheckoutDataView guestCheckoutDataView, @NonNull Toolbar guestCheckoutToolbar,
            @NonNull TextView registrationToolbarTitle) {
        this.rootView = rootView;
        this.guestCheckoutButton = guestCheckoutButton;
        this.guestCheckoutDataView = guestCheckoutDataView;
        this.guestCheckoutToolbar = guestCheckoutToolbar;
        this.registrationToolbarTitle = registrationToolbarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuestCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuestCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag makes inflate return the layout root, which bind requires. Attaching
        // happens through addView, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.guest_checkout_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuestCheckoutFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by resource name.
        int id;
        // A failed lookup jumps out of this block to the throw, with id naming that view.
        missingId: {
            id = R.id.guest_checkout_button;

            @Nullable
            Button guestCheckoutButton = ViewBindings.findChildViewById(rootView, id);
            if (guestCheckoutButton == null) {
                break missingId;
            }

            id = R.id.guest_checkout_data_view;

            // GuestCheckoutDataView is found like any other view. This binding only holds the
            // reference and does not reach into that component's own children.
            @Nullable
            GuestCheckoutDataView guestCheckoutDataView = ViewBindings.findChildViewById(rootView, id);
            if (guestCheckoutDataView == null) {
                break missingId;
            }

            id = R.id.guestCheckout_toolbar;

            @Nullable
            Toolbar guestCheckoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (guestCheckoutToolbar == null) {
                break missingId;
            }

            id = R.id.registration_toolbar_title;

            @Nullable
            TextView registrationToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (registrationToolbarTitle == null) {
                break missingId;
            }

            // The CoordinatorLayout cast runs after all four lookups succeed; any other root type
            // throws ClassCastException here.
            return new GuestCheckoutFragmentBinding((CoordinatorLayout) rootView, guestCheckoutButton,
                    guestCheckoutDataView, guestCheckoutToolbar, registrationToolbarTitle);
        }
        // Example: if registration_toolbar_title is missing, the three earlier lookups pass and
        // the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
