/*
 * Binds the my_account_webview_fragment layout: a CoordinatorLayout root holding a WebView, an
 * ErrorScreenView, a circular progress indicator, a toolbar and a toolbar title. inflate creates
 * the tree detached, optionally attaches it to a parent and then binds it. bind looks up the five
 * children in a fixed order and throws on the first one missing. The root is also exposed as
 * rootContainer, so a returned binding has every public field set.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyAccountWebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WebView myAccountWebView;

  @NonNull
  public final ErrorScreenView myAccountWebViewErrorView;

  @NonNull
  public final CircularProgressIndicator myAccountWebViewLoadingIndicator;

  @NonNull
  public final Toolbar myAccountWebViewToolbar;

  @NonNull
  public final TextView myAccountWebViewToolbarTitle;

  @NonNull
  public final CoordinatorLayout rootContainer;

  private MyAccountWebviewFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WebView myAccountWebView, @NonNull ErrorScreenView myAccountWebViewErrorView,
      @NonNull CircularProgressIndicator myAccountWebViewLoadingIndicator,
      @NonNull Toolbar myAccountWebViewToolbar, @NonNull TextView myAccountWebViewToolbarTitle,
      @NonNull CoordinatorLayout rootContainer) {
    this.rootView = rootView;
    this.myAccountWebView = myAccountWebView;
    this.myAccountWebViewErrorView = myAccountWebViewErrorView;
    this.myAccountWebViewLoadingIndicator = myAccountWebViewLoadingIndicator;
    this.myAccountWebViewToolbar = myAccountWebViewToolbar;
    this.myAccountWebViewToolbarTitle = myAccountWebViewToolbarTitle;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; it is attached below only when attachToParent
    // is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.my_account_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountWebviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break leaves id naming the missing view; a layout
    // without the loading indicator would stop at the third check.
    missingId: {
      id = R.id.my_account_web_view;
      WebView myAccountWebView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountWebView == null) {
        break missingId;
      }

      id = R.id.my_account_web_view_error_view;
      ErrorScreenView myAccountWebViewErrorView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountWebViewErrorView == null) {
        break missingId;
      }

      id = R.id.my_account_web_view_loading_indicator;
      CircularProgressIndicator myAccountWebViewLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (myAccountWebViewLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.my_account_web_view_toolbar;
      Toolbar myAccountWebViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myAccountWebViewToolbar == null) {
        break missingId;
      }

      id = R.id.my_account_web_view_toolbar_title;
      TextView myAccountWebViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (myAccountWebViewToolbarTitle == null) {
        break missingId;
      }

      // rootContainer is the root itself rather than a child found by ID, so it needs no
      // missing-view check, and it refers to the same CoordinatorLayout that getRoot() returns.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      // The cast limits bind to a CoordinatorLayout root; any other root type throws
      // ClassCastException before the binding is built.
      return new MyAccountWebviewFragmentBinding((CoordinatorLayout) rootView, myAccountWebView,
          myAccountWebViewErrorView, myAccountWebViewLoadingIndicator, myAccountWebViewToolbar,
          myAccountWebViewToolbarTitle, rootContainer);
    }
    // Only reached through a break. The saved ID is turned into its resource name so the exception
    // message says which of the five views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
