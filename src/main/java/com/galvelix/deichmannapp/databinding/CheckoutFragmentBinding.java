/*
 * Binds the checkout screen: a CoordinatorLayout root holding an error screen, a circular progress
 * indicator, an order success screen, a toolbar with its title text, and a WebView. bind checks
 * these six children in a fixed order and builds the binding only when all are present. The root
 * itself fills two fields. The constructor is private and only bind calls it, so no binding exists
 * with a child missing.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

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
import com.galvelix.deichmannapp.cart.presentation.checkout.successpage.OrderSuccessScreenView;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class CheckoutFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ErrorScreenView checkoutErrorView;

  @NonNull
  public final CircularProgressIndicator checkoutLoadingIndicator;

  @NonNull
  public final OrderSuccessScreenView checkoutSuccessView;

  @NonNull
  public final Toolbar checkoutToolbar;

  @NonNull
  public final TextView checkoutToolbarTitle;

  @NonNull
  public final WebView checkoutWebView;

  /**
   * Refers to the same object as rootView. It is the root reached through a public field instead
   * of through getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootContainer;

  private CheckoutFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ErrorScreenView checkoutErrorView,
      @NonNull CircularProgressIndicator checkoutLoadingIndicator,
      @NonNull OrderSuccessScreenView checkoutSuccessView, @NonNull Toolbar checkoutToolbar,
      @NonNull TextView checkoutToolbarTitle, @NonNull WebView checkoutWebView,
      @NonNull CoordinatorLayout rootContainer) {
    this.rootView = rootView;
    this.checkoutErrorView = checkoutErrorView;
    this.checkoutLoadingIndicator = checkoutLoadingIndicator;
    this.checkoutSuccessView = checkoutSuccessView;
    this.checkoutToolbar = checkoutToolbar;
    this.checkoutToolbarTitle = checkoutToolbarTitle;
    this.checkoutWebView = checkoutWebView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached; it is added only when
    // attachToParent is true, which then needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.checkout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: error view, loading indicator, success view, toolbar, title,
      // web view. A layout missing both the toolbar and the web view therefore reports the
      // toolbar.
      id = R.id.checkout_error_view;
      ErrorScreenView checkoutErrorView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutErrorView == null) {
        break missingId;
      }

      id = R.id.checkout_loading_indicator;
      CircularProgressIndicator checkoutLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.checkout_success_view;
      OrderSuccessScreenView checkoutSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSuccessView == null) {
        break missingId;
      }

      id = R.id.checkout_toolbar;
      Toolbar checkoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbar == null) {
        break missingId;
      }

      id = R.id.checkout_toolbar_title;
      TextView checkoutToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbarTitle == null) {
        break missingId;
      }

      id = R.id.checkout_web_view;
      WebView checkoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWebView == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root reused. This cast throws
      // ClassCastException for a root that is not a CoordinatorLayout, and only after all six
      // children were found.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      return new CheckoutFragmentBinding((CoordinatorLayout) rootView, checkoutErrorView,
          checkoutLoadingIndicator, checkoutSuccessView, checkoutToolbar, checkoutToolbarTitle,
          checkoutWebView, rootContainer);
    }
    // The message ends with the resource name of the first absent child, for example
    // id/checkout_error_view when the error screen is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
