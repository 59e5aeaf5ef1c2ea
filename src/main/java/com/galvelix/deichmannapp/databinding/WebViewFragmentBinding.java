/*
 * Binds the web_view_fragment layout. inflate builds the tree, and bind looks up the web view, app
 * bar, error screen, toolbar and toolbar title by id before the private constructor stores them.
 * Lookups run in a fixed order, and the first id not found ends binding with a
 * NullPointerException carrying its resource name, so a returned instance holds all five views.
 * The root must be a CoordinatorLayout, which getRoot returns.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Created only through bind; all five view fields are final and non-null once constructed.
 */
public final class WebViewFragmentBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final CoordinatorLayout rootView;

    @androidx.annotation.NonNull
    public final WebView webView;

    @androidx.annotation.NonNull
    public final AppBarLayout webViewAppBarLayout;

    /**
     * A custom view class from the app's core presentation package; the cast in bind needs the
     * layout to declare that class or a subclass for this id.
     */
    @androidx.annotation.NonNull
    public final ErrorScreenView webViewErrorView;

    @androidx.annotation.NonNull
    public final Toolbar webViewToolbar;

    @androidx.annotation.NonNull
    public final TextView webViewToolbarTitle;

    private WebViewFragmentBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
            @androidx.annotation.NonNull WebView webView,
            @androidx.annotation.NonNull AppBarLayout webViewAppBarLayout,
            @androidx.annotation.NonNull ErrorScreenView webViewErrorView,
            @androidx.annotation.NonNull Toolbar webViewToolbar,
            @androidx.annotation.NonNull TextView webViewToolbarTitle) {
        this.rootView = rootView;
        this.webView = webView;
        this.webViewAppBarLayout = webViewAppBarLayout;
        this.webViewErrorView = webViewErrorView;
        this.webViewToolbar = webViewToolbar;
        this.webViewToolbarTitle = webViewToolbarTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static WebViewFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * An attachToParent of true with a null parent fails at parent.addView, so a null parent fits
     * only the false case.
     */
    @androidx.annotation.NonNull
    public static WebViewFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params built for the
        // parent's type, while the returned view stays the layout's own root.
        View root = inflater.inflate(R.layout.web_view_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static WebViewFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id of the lookup in progress so the error path can name it after a break.
        int id;
        missingId: {
            // If web_view is absent, the block is left with id still equal to R.id.web_view and
            // the message reports that name; the later ids are never checked.
            id = R.id.web_view;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.web_view_app_bar_layout;
            AppBarLayout webViewAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (webViewAppBarLayout == null) {
                break missingId;
            }

            id = R.id.web_view_error_view;
            ErrorScreenView webViewErrorView = (ErrorScreenView) ViewBindings.findChildViewById(rootView, id);
            if (webViewErrorView == null) {
                break missingId;
            }

            id = R.id.web_view_toolbar;
            Toolbar webViewToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (webViewToolbar == null) {
                break missingId;
            }

            id = R.id.web_view_toolbar_title;
            TextView webViewToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (webViewToolbarTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups returned a view; the root is cast last, so a root
            // of another class throws ClassCastException here.
            return new WebViewFragmentBinding((CoordinatorLayout) rootView, webView, webViewAppBarLayout,
                    webViewErrorView, webViewToolbar, webViewToolbarTitle);
        }
        // getResourceName gives the package, type and entry of the id, so the message names the
        // layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
