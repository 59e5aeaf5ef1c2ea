/*
 * Binds the vendor_information_fragment layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each of the 21 child views by id, and the private constructor receives them only once
 * all are found. A missing id stops binding with a NullPointerException naming that id, so a
 * returned instance never holds a null view. The root is kept as a CoordinatorLayout and returned
 * by getRoot.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each public field then points at a view in the tree under rootView.
 */
public final class VendorInformationFragmentBinding implements ViewBinding {
    /**
     * The layout's root, cast from the view passed to bind; it is kept private and exposed through
     * getRoot, as ViewBinding requires.
     */
    @androidx.annotation.NonNull
    private final CoordinatorLayout rootView;

    @androidx.annotation.NonNull
    public final ImageButton cancellationPolicyInfoButton;

    @androidx.annotation.NonNull
    public final TextView cancellationPolicyText;

    @androidx.annotation.NonNull
    public final TextView cancellationPolicyTitle;

    @androidx.annotation.NonNull
    public final TextView partnerUsp1;

    @androidx.annotation.NonNull
    public final TextView partnerUsp2;

    @androidx.annotation.NonNull
    public final TextView partnerUspTitle;

    /**
     * Typed as plain View, so bind takes it without a cast and accepts any view class under this
     * id.
     */
    @androidx.annotation.NonNull
    public final View returnPolicyDivider;

    @androidx.annotation.NonNull
    public final ImageButton returnPolicyInfoButton;

    @androidx.annotation.NonNull
    public final TextView returnsPolicyDescription;

    @androidx.annotation.NonNull
    public final TextView returnsPolicyTitle;

    /**
     * A ConstraintLayout helper that positions other views and draws nothing; it is still
     * required, so removing it from the layout makes bind throw.
     */
    @androidx.annotation.NonNull
    public final Barrier vendorAddressBarrier;

    @androidx.annotation.NonNull
    public final TextView vendorAddressCity;

    @androidx.annotation.NonNull
    public final TextView vendorAddressCountry;

    @androidx.annotation.NonNull
    public final View vendorAddressDivider;

    @androidx.annotation.NonNull
    public final TextView vendorAddressStreet;

    @androidx.annotation.NonNull
    public final ImageView vendorImageView;

    /**
     * A ConstraintLayout nested below the root, separate from rootView, which is a
     * CoordinatorLayout.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout vendorInformationContainer;

    @androidx.annotation.NonNull
    public final TextView vendorInformationTitle;

    @androidx.annotation.NonNull
    public final Toolbar vendorInformationToolbar;

    @androidx.annotation.NonNull
    public final TextView vendorInformationToolbarTitle;

    @androidx.annotation.NonNull
    public final TextView vendorName;

    /**
     * Only stores the references; no checks happen here because bind has already rejected every
     * missing view before calling it.
     */
    private VendorInformationFragmentBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
            @androidx.annotation.NonNull ImageButton cancellationPolicyInfoButton,
            @androidx.annotation.NonNull TextView cancellationPolicyText,
            @androidx.annotation.NonNull TextView cancellationPolicyTitle,
            @androidx.annotation.NonNull TextView partnerUsp1, @androidx.annotation.NonNull TextView partnerUsp2,
            @androidx.annotation.NonNull TextView partnerUspTitle,
            @androidx.annotation.NonNull View returnPolicyDivider,
            @androidx.annotation.NonNull ImageButton returnPolicyInfoButton,
            @androidx.annotation.NonNull TextView returnsPolicyDescription,
            @androidx.annotation.NonNull TextView returnsPolicyTitle,
            @androidx.annotation.NonNull Barrier vendorAddressBarrier,
            @androidx.annotation.NonNull TextView vendorAddressCity,
            @androidx.annotation.NonNull TextView vendorAddressCountry,
            @androidx.annotation.NonNull View vendorAddressDivider,
            @androidx.annotation.NonNull TextView vendorAddressStreet,
            @androidx.annotation.NonNull ImageView vendorImageView,
            @androidx.annotation.NonNull ConstraintLayout vendorInformationContainer,
            @androidx.annotation.NonNull TextView vendorInformationTitle,
            @androidx.annotation.NonNull Toolbar vendorInformationToolbar,
            @androidx.annotation.NonNull TextView vendorInformationToolbarTitle,
            @androidx.annotation.NonNull TextView vendorName) {
        // Assignment order follows the parameter order, which bind mirrors in its final call;
        // adding a view needs a field, a parameter, a lookup and an argument in that call.
        this.rootView = rootView;
        this.cancellationPolicyInfoButton = cancellationPolicyInfoButton;
        this.cancellationPolicyText = cancellationPolicyText;
        this.cancellationPolicyTitle = cancellationPolicyTitle;
        this.partnerUsp1 = partnerUsp1;
        this.partnerUsp2 = partnerUsp2;
        this.partnerUspTitle = partnerUspTitle;
        this.returnPolicyDivider = returnPolicyDivider;
        this.returnPolicyInfoButton = returnPolicyInfoButton;
        this.returnsPolicyDescription = returnsPolicyDescription;
        this.returnsPolicyTitle = returnsPolicyTitle;
        this.vendorAddressBarrier = vendorAddressBarrier;
        this.vendorAddressCity = vendorAddressCity;
        this.vendorAddressCountry = vendorAddressCountry;
        this.vendorAddressDivider = vendorAddressDivider;
        this.vendorAddressStreet = vendorAddressStreet;
        this.vendorImageView = vendorImageView;
        this.vendorInformationContainer = vendorInformationContainer;
        this.vendorInformationTitle = vendorInformationTitle;
        this.vendorInformationToolbar = vendorInformationToolbar;
        this.vendorInformationToolbarTitle = vendorInformationToolbarTitle;
        this.vendorName = vendorName;
    }

    /**
     * Returns the same view that was passed to bind, typed as CoordinatorLayout through a
     * covariant override of ViewBinding.getRoot.
     */
    @Override
    @androidx.annotation.NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout attributes on the root get no parent params and the root
     * is attached nowhere; the caller must add it to a container.
     */
    @androidx.annotation.NonNull
    public static VendorInformationFragmentBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step; when attachToParent is true, parent must be non-null,
     * because the root is added with parent.addView.
     */
    @androidx.annotation.NonNull
    public static VendorInformationFragmentBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout attributes become params of the parent's type.
        // Passing false makes the inflater return the layout's own root instead of parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.vendor_information_fragment, parent, false);
        // Adding after inflation keeps root pointing at the layout's root, which bind must be able
        // to cast to CoordinatorLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if bind throws, the root has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Looks up each required view under rootView in a fixed order, then builds the binding. The
     * view must be this layout's root, since it is cast to CoordinatorLayout and a root of another
     * class throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public static VendorInformationFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        // Every failed lookup breaks out of this block to the error path below; only a run in
        // which all lookups succeed reaches the return inside it.
        missingId: {
            // Each id is stored before its lookup, so the message names the view that was missing.
            // For example, if cancellation_policy_text is absent, the block is left with id still
            // set to that entry, and the later ids are never checked.
            id = R.id.cancellation_policy_info_button;
            // The cast applies only to a found view; a view with this id but another class fails
            // with ClassCastException instead of the missing-view message.
            ImageButton cancellationPolicyInfoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (cancellationPolicyInfoButton == null) {
                break missingId;
            }

            id = R.id.cancellation_policy_text;
            TextView cancellationPolicyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancellationPolicyText == null) {
                break missingId;
            }

            id = R.id.cancellation_policy_title;
            TextView cancellationPolicyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancellationPolicyTitle == null) {
                break missingId;
            }

            id = R.id.partner_usp_1;
            TextView partnerUsp1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (partnerUsp1 == null) {
                break missingId;
            }

            id = R.id.partner_usp_2;
            TextView partnerUsp2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (partnerUsp2 == null) {
                break missingId;
            }

            id = R.id.partner_usp_title;
            TextView partnerUspTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (partnerUspTitle == null) {
                break missingId;
            }

            id = R.id.return_policy_divider;
            View returnPolicyDivider = ViewBindings.findChildViewById(rootView, id);
            if (returnPolicyDivider == null) {
                break missingId;
            }

            id = R.id.return_policy_info_button;
            ImageButton returnPolicyInfoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (returnPolicyInfoButton == null) {
                break missingId;
            }

            id = R.id.returns_policy_description;
            TextView returnsPolicyDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (returnsPolicyDescription == null) {
                break missingId;
            }

            id = R.id.returns_policy_title;
            TextView returnsPolicyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (returnsPolicyTitle == null) {
                break missingId;
            }

            id = R.id.vendor_address_barrier;
            Barrier vendorAddressBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (vendorAddressBarrier == null) {
                break missingId;
            }

            id = R.id.vendor_address_city;
            TextView vendorAddressCity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vendorAddressCity == null) {
                break missingId;
            }

            id = R.id.vendor_address_country;
            TextView vendorAddressCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vendorAddressCountry == null) {
                break missingId;
            }

            id = R.id.vendor_address_divider;
            View vendorAddressDivider = ViewBindings.findChildViewById(rootView, id);
            if (vendorAddressDivider == null) {
                break missingId;
            }

            id = R.id.vendor_address_street;
            TextView vendorAddressStreet = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vendorAddressStreet == null) {
                break missingId;
            }

            id = R.id.vendor_image_view;
            ImageView vendorImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vendorImageView == null) {
                break missingId;
            }

            id = R.id.vendor_information_container;
            ConstraintLayout vendorInformationContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (vendorInformationContainer == null) {
                break missingId;
            }

            id = R.id.vendor_information_title;
            TextView vendorInformationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vendorInformationTitle == null) {
                break missingId;
            }

            id = R.id.vendor_information_toolbar;
            Toolbar vendorInformationToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (vendorInformationToolbar == null) {
                break missingId;
            }

            id = R.id.vendor_information_toolbar_title;
            TextView vendorInformationToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vendorInformationToolbarTitle == null) {
                break missingId;
            }

            id = R.id.vendor_name;
            TextView vendorName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vendorName == null) {
                break missingId;
            }

            // Reached only when all 21 lookups succeeded; the root cast comes last, so a wrongly
            // typed root is reported only after every child was found.
            return new VendorInformationFragmentBinding((CoordinatorLayout) rootView,
                    cancellationPolicyInfoButton, cancellationPolicyText, cancellationPolicyTitle, partnerUsp1,
                    partnerUsp2, partnerUspTitle, returnPolicyDivider, returnPolicyInfoButton, returnsPolicyDescription,
                    returnsPolicyTitle, vendorAddressBarrier, vendorAddressCity, vendorAddressCountry,
                    vendorAddressDivider, vendorAddressStreet, vendorImageView, vendorInformationContainer,
                    vendorInformationTitle, vendorInformationToolbar, vendorInformationToolbarTitle, vendorName);
        }
        // Turns the numeric id into its resource name of the form package:id/entry, so a failed
        // last lookup gives a message ending in id/vendor_name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException signals a missing view even though no null was dereferenced, so
        // the failure shows at bind time rather than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
