/*
 * Binds the wishlist_empty_view layout, whose root is a NestedScrollView, to typed fields. inflate
 * builds the tree and passes its root to bind. bind finds the last-viewed product list, the login
 * button, the title, the subtitle and two more text views by id, and takes the scroll view from
 * the root itself rather than by lookup. The first id not found ends binding with a
 * NullPointerException naming it. The wishlist screen's binding also calls bind on the view it
 * finds under its own id, so the same rules hold there.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind; rootView and wishlistEmptyScrollView end up as the same object.
 */
public final class WishlistEmptyViewBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final NestedScrollView rootView;

    @androidx.annotation.NonNull
    public final DynamicElementProductListView emptyWishlistLastViewedProducts;

    /**
     * This Button is the app's own class from its core presentation package, not
     * android.widget.Button, so the layout must declare that class for the cast in bind to
     * succeed.
     */
    @androidx.annotation.NonNull
    public final Button wishlistEmptyLoginButton;

    /**
     * The same view as rootView, exposed publicly under the scroll view's own id name.
     */
    @androidx.annotation.NonNull
    public final NestedScrollView wishlistEmptyScrollView;

    @androidx.annotation.NonNull
    public final TextView wishlistEmptySubtitleView;

    @androidx.annotation.NonNull
    public final TextView wishlistEmptyTitleView;

    @androidx.annotation.NonNull
    public final TextView wishlistEmptyUsp1View;

    @androidx.annotation.NonNull
    public final TextView wishlistEmptyUsp2View;

    private WishlistEmptyViewBinding(@androidx.annotation.NonNull NestedScrollView rootView,
            @androidx.annotation.NonNull DynamicElementProductListView emptyWishlistLastViewedProducts,
            @androidx.annotation.NonNull Button wishlistEmptyLoginButton,
            @androidx.annotation.NonNull NestedScrollView wishlistEmptyScrollView,
            @androidx.annotation.NonNull TextView wishlistEmptySubtitleView,
            @androidx.annotation.NonNull TextView wishlistEmptyTitleView,
            @androidx.annotation.NonNull TextView wishlistEmptyUsp1View,
            @androidx.annotation.NonNull TextView wishlistEmptyUsp2View) {
        this.rootView = rootView;
        this.emptyWishlistLastViewedProducts = emptyWishlistLastViewedProducts;
        this.wishlistEmptyLoginButton = wishlistEmptyLoginButton;
        this.wishlistEmptyScrollView = wishlistEmptyScrollView;
        this.wishlistEmptySubtitleView = wishlistEmptySubtitleView;
        this.wishlistEmptyTitleView = wishlistEmptyTitleView;
        this.wishlistEmptyUsp1View = wishlistEmptyUsp1View;
        this.wishlistEmptyUsp2View = wishlistEmptyUsp2View;
    }

    @Override
    @androidx.annotation.NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static WishlistEmptyViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since the root is added with
     * parent.addView after inflation.
     */
    @androidx.annotation.NonNull
    public static WishlistEmptyViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wishlist_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static WishlistEmptyViewBinding bind(@androidx.annotation.NonNull View rootView) {
        // Keeps the id of the lookup in progress so the code after the block can name the one that
        // failed.
        int id;
        missingId: {
            // The product list is looked up first, so if several views are missing, the message
            // names this one.
            id = R.id.empty_wishlist_last_viewed_products;
            DynamicElementProductListView emptyWishlistLastViewedProducts =
                    (DynamicElementProductListView) ViewBindings.findChildViewById(rootView, id);
            if (emptyWishlistLastViewedProducts == null) {
                break missingId;
            }

            id = R.id.wishlist_empty_login_button;
            Button wishlistEmptyLoginButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (wishlistEmptyLoginButton == null) {
                break missingId;
            }

            // The scroll view is the root, so it is cast directly, with no lookup, no null check
            // and no change to id. A root of another class throws ClassCastException here, before
            // the remaining lookups.
            NestedScrollView wishlistEmptyScrollView = (NestedScrollView) rootView;

            id = R.id.wishlist_empty_subtitle_view;
            TextView wishlistEmptySubtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wishlistEmptySubtitleView == null) {
                break missingId;
            }

            id = R.id.wishlist_empty_title_view;
            TextView wishlistEmptyTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wishlistEmptyTitleView == null) {
                break missingId;
            }

            id = R.id.wishlist_empty_usp_1_view;
            TextView wishlistEmptyUsp1View = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wishlistEmptyUsp1View == null) {
                break missingId;
            }

            id = R.id.wishlist_empty_usp_2_view;
            TextView wishlistEmptyUsp2View = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wishlistEmptyUsp2View == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded, so every field is then non-null.
            return new WishlistEmptyViewBinding((NestedScrollView) rootView, emptyWishlistLastViewedProducts,
                    wishlistEmptyLoginButton, wishlistEmptyScrollView, wishlistEmptySubtitleView, wishlistEmptyTitleView,
                    wishlistEmptyUsp1View, wishlistEmptyUsp2View);
        }
        // The message names the failing entry, for example ending in
        // id/wishlist_empty_login_button when that button is absent. A caller binding this as a
        // nested layout sees this message rather than one of its own.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
