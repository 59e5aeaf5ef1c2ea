/*
 * Binds the guest_checkout_data_view layout. Its LinearLayout root holds a ComposeView, a title
 * TextView, and three pairs of Material TextInputLayout and TextInputEditText for email, first
 * name and last name. Inflation ends in bind, which finds all eight children by id and fails on
 * the first one missing. Each edit text is stored apart from its enclosing input layout, so
 * callers can reach either one directly. The result is immutable, and a new view tree needs a new
 * call to bind.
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
import androidx.compose.ui.platform.ComposeView;

import com.galvelix.deichmannapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class GuestCheckoutDataViewBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This ComposeView is bound like any other view; this class does not set its content.
     */
    @NonNull
    public final ComposeView genderSelectionComposeView;

    @NonNull
    public final TextView guestCheckoutDataTitleView;

    /**
     * Each edit text and its input layout are separate fields with separate ids. Each is checked
     * only for existence and class, not for how it nests in the layout.
     */
    @NonNull
    public final TextInputEditText guestEmailEditText;

    @NonNull
    public final TextInputLayout guestEmailInputLayout;

    @NonNull
    public final TextInputEditText guestFirstNameEditText;

    @NonNull
    public final TextInputLayout guestFirstNameInputLayout;

    @NonNull
    public final TextInputEditText guestLastNameEditText;

    @NonNull
    public final TextInputLayout guestLastNameInputLayout;

    /**
     * Private; it only stores the eight children, which bind has already resolved and checked for
     * null.
     */
    private GuestCheckoutDataViewBinding(@NonNull LinearLayout rootView,
            @NonNull ComposeView genderSelectionComposeView, @NonNull TextView guestCheckoutDataTitleView,
            @NonNull TextInputEditText guestEmailEditText, @NonNull TextInputLayout guestEmailInputLayout,
            @NonNull TextInputEditText guestFirstNameEditText,
            @NonNull TextInputLayout guestFirstNameInputLayout, @NonNull TextInputEditText guestLastNameEditText,
            @NonNull TextInputLayout guestLastNameInputLayout) {
        this.rootView = rootView;
        this.genderSelectionComposeView = genderSelectionComposeView;
        this.guestCheckoutDataTitleView = guestCheckoutDataTitleView;
        this.guestEmailEditText = guestEmailEditText;
        this.guestEmailInputLayout = guestEmailInputLayout;
        this.guestFirstNameEditText = guestFirstNameEditText;
        this.guestFirstNameInputLayout = guestFirstNameInputLayout;
        this.guestLastNameEditText = guestLastNameEditText;
        this.guestLastNameInputLayout = guestLastNameInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuestCheckoutDataViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuestCheckoutDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is left to addView below so that bind gets the layout root. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.guest_checkout_data_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuestCheckoutDataViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by resource name.
        int id;
        // Any break leaves the block with id set to the view that could not be found. The success
        // path returns from inside the block and never reaches the throw.
        missingId: {
            id = R.id.gender_selection_compose_view;

            @Nullable
            ComposeView genderSelectionComposeView = ViewBindings.findChildViewById(rootView, id);
            if (genderSelectionComposeView == null) {
                break missingId;
            }

            id = R.id.guest_checkout_data_title_view;

            @Nullable
            TextView guestCheckoutDataTitleView = ViewBindings.findChildViewById(rootView, id);
            if (guestCheckoutDataTitleView == null) {
                break missingId;
            }

            id = R.id.guest_email_edit_text;

            // The email edit text is looked up before its input layout, so if both are missing,
            // the edit text's id is the one reported.
            @Nullable
            TextInputEditText guestEmailEditText = ViewBindings.findChildViewById(rootView, id);
            if (guestEmailEditText == null) {
                break missingId;
            }

            id = R.id.guest_email_input_layout;

            @Nullable
            TextInputLayout guestEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (guestEmailInputLayout == null) {
                break missingId;
            }

            id = R.id.guest_first_name_edit_text;

            @Nullable
            TextInputEditText guestFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (guestFirstNameEditText == null) {
                break missingId;
            }

            id = R.id.guest_first_name_input_layout;

            @Nullable
            TextInputLayout guestFirstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (guestFirstNameInputLayout == null) {
                break missingId;
            }

            id = R.id.guest_last_name_edit_text;

            @Nullable
            TextInputEditText guestLastNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (guestLastNameEditText == null) {
                break missingId;
            }

            id = R.id.guest_last_name_input_layout;

            @Nullable
            TextInputLayout guestLastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (guestLastNameInputLayout == null) {
                break missingId;
            }

            // Casting the root to LinearLayout comes last; a root of another type throws
            // ClassCastException only after all eight children have been found.
            return new GuestCheckoutDataViewBinding((LinearLayout) rootView, genderSelectionComposeView,
                    guestCheckoutDataTitleView, guestEmailEditText, guestEmailInputLayout, guestFirstNameEditText,
                    guestFirstNameInputLayout, guestLastNameEditText, guestLastNameInputLayout);
        }
        // The message names the first missing view in package:type/entry form, for example ending
        // in id/guest_last_name_input_layout when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
