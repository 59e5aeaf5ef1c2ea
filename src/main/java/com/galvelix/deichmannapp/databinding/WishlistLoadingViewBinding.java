/*
 * Binds the wishlist_loading_view layout, which exposes only its root RelativeLayout. bind makes
 * no child lookups: it checks the root for null, casts it, and stores it both as the root and as
 * wishlistLoadingView.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class WishlistLoadingViewBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final RelativeLayout wishlistLoadingView;

    /**
     * Both arguments are the same object when called from bind.
     */
    private WishlistLoadingViewBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull RelativeLayout wishlistLoadingView) {
        this.rootView = rootView;
        this.wishlistLoadingView = wishlistLoadingView;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static WishlistLoadingViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WishlistLoadingViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params of the parent's
        // type; an attachToParent of true then needs a non-null parent.
        View root = inflater.inflate(R.layout.wishlist_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static WishlistLoadingViewBinding bind(@androidx.annotation.NonNull View rootView) {
        // One of only two failure paths, with the cast below: a null root gives a
        // NullPointerException with the message rootView, since there is no child id to report.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The view to bind is itself the loading view, so it is cast rather than searched for; a
        // root of another class throws ClassCastException.
        RelativeLayout wishlistLoadingView = (RelativeLayout) rootView;

        return new WishlistLoadingViewBinding((RelativeLayout) rootView, wishlistLoadingView);
    }
}
