/*
 * Binds the wishlist_fragment layout, including two nested layouts that get bindings of their own.
 * bind looks up each view by id in a fixed order. For the empty-state and loading ids, it finds
 * the nested root view and passes it to WishlistEmptyViewBinding.bind or
 * WishlistLoadingViewBinding.bind, storing those bindings rather than the raw views. A missing id
 * at this level ends binding with a NullPointerException naming it; failures inside a nested bind
 * come from that binding with its own message. The root must be a CoordinatorLayout.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;
import com.galvelix.deichmannapp.dynamicelements.presentation.coloredparagraph.ColoredParagraphView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds views plus two child bindings, so views inside the empty and loading layouts are reached
 * through wishlistEmptyView and wishlistLoadingView.
 */
public final class WishlistFragmentBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final CoordinatorLayout rootView;

    @androidx.annotation.NonNull
    public final ColoredParagraphView coloredParagraph;

    /**
     * A binding, not a View; its getRoot is the NestedScrollView found under the
     * wishlist_empty_view id.
     */
    @androidx.annotation.NonNull
    public final WishlistEmptyViewBinding wishlistEmptyView;

    @androidx.annotation.NonNull
    public final ErrorScreenView wishlistErrorView;

    /**
     * Its getRoot is the view found under wishlist_loading_view, which
     * WishlistLoadingViewBinding.bind requires to be a RelativeLayout.
     */
    @androidx.annotation.NonNull
    public final WishlistLoadingViewBinding wishlistLoadingView;

    @androidx.annotation.NonNull
    public final RecyclerView wishlistRecyclerView;

    @androidx.annotation.NonNull
    public final Toolbar wishlistToolbar;

    @androidx.annotation.NonNull
    public final TextView wishlistToolbarTitle;

    private WishlistFragmentBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
            @androidx.annotation.NonNull ColoredParagraphView coloredParagraph,
            @androidx.annotation.NonNull WishlistEmptyViewBinding wishlistEmptyView,
            @androidx.annotation.NonNull ErrorScreenView wishlistErrorView,
            @androidx.annotation.NonNull WishlistLoadingViewBinding wishlistLoadingView,
            @androidx.annotation.NonNull RecyclerView wishlistRecyclerView,
            @androidx.annotation.NonNull Toolbar wishlistToolbar,
            @androidx.annotation.NonNull TextView wishlistToolbarTitle) {
        this.rootView = rootView;
        this.coloredParagraph = coloredParagraph;
        this.wishlistEmptyView = wishlistEmptyView;
        this.wishlistErrorView = wishlistErrorView;
        this.wishlistLoadingView = wishlistLoadingView;
        this.wishlistRecyclerView = wishlistRecyclerView;
        this.wishlistToolbar = wishlistToolbar;
        this.wishlistToolbarTitle = wishlistToolbarTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static WishlistFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent requires a non-null parent; the root is added only after inflation, so bind
     * always receives the layout's own root.
     */
    @androidx.annotation.NonNull
    public static WishlistFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wishlist_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static WishlistFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
        // Tracks the id of the lookup in progress for the error message.
        int id;
        missingId: {
            id = R.id.colored_paragraph;
            ColoredParagraphView coloredParagraph = (ColoredParagraphView) ViewBindings.findChildViewById(rootView, id);
            if (coloredParagraph == null) {
                break missingId;
            }

            id = R.id.wishlist_empty_view;
            // Found as a plain View because only its presence is checked here; its type and
            // children are checked by the nested bind.
            View wishlistEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (wishlistEmptyView == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so an incomplete empty-state layout throws from
            // WishlistEmptyViewBinding with its inner id, and the later ids here go unchecked. If
            // this view is not a NestedScrollView, the cast there throws ClassCastException.
            WishlistEmptyViewBinding wishlistEmptyViewBinding = WishlistEmptyViewBinding.bind(wishlistEmptyView);

            id = R.id.wishlist_error_view;
            ErrorScreenView wishlistErrorView = (ErrorScreenView) ViewBindings.findChildViewById(rootView, id);
            if (wishlistErrorView == null) {
                break missingId;
            }

            id = R.id.wishlist_loading_view;
            View wishlistLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (wishlistLoadingView == null) {
                break missingId;
            }
            // The loading binding only casts the view to RelativeLayout and makes no inner
            // lookups, so any view of that class under this id passes.
            WishlistLoadingViewBinding wishlistLoadingViewBinding = WishlistLoadingViewBinding.bind(wishlistLoadingView);

            id = R.id.wishlist_recycler_view;
            RecyclerView wishlistRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (wishlistRecyclerView == null) {
                break missingId;
            }

            id = R.id.wishlist_toolbar;
            Toolbar wishlistToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (wishlistToolbar == null) {
                break missingId;
            }

            id = R.id.wishlist_toolbar_title;
            TextView wishlistToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wishlistToolbarTitle == null) {
                break missingId;
            }

            // Reached only after every lookup and both nested binds succeeded.
            return new WishlistFragmentBinding((CoordinatorLayout) rootView, coloredParagraph, wishlistEmptyViewBinding,
                    wishlistErrorView, wishlistLoadingViewBinding, wishlistRecyclerView, wishlistToolbar,
                    wishlistToolbarTitle);
        }
        // Only ids checked at this level reach here; for example, a missing wishlist_toolbar_title
        // yields a message ending in id/wishlist_toolbar_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
