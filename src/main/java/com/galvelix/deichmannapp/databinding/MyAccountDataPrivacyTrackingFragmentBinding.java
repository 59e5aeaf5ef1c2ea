/*
 * Binds the my_account_data_privacy_tracking_fragment layout, a CoordinatorLayout root whose tree
 * holds a tracking title, description, switch and sticky container, a WebView, and an app bar with
 * a toolbar and toolbar title. Either inflate overload builds that tree and hands its root to
 * bind. bind resolves all eight IDs before constructing the binding, so every public field of a
 * returned binding refers to a view found in the tree. The object holds no other state.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class MyAccountDataPrivacyTrackingFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView trackingDescription;

  @NonNull
  public final ConstraintLayout trackingStickyContainer;

  @NonNull
  public final SwitchCompat trackingSwitch;

  @NonNull
  public final TextView trackingTitle;

  @NonNull
  public final WebView webView;

  @NonNull
  public final AppBarLayout webViewAppBarLayout;

  @NonNull
  public final Toolbar webViewToolbar;

  @NonNull
  public final TextView webViewToolbarTitle;

  private MyAccountDataPrivacyTrackingFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView trackingDescription,
      @NonNull ConstraintLayout trackingStickyContainer, @NonNull SwitchCompat trackingSwitch,
      @NonNull TextView trackingTitle, @NonNull WebView webView,
      @NonNull AppBarLayout webViewAppBarLayout, @NonNull Toolbar webViewToolbar,
      @NonNull TextView webViewToolbarTitle) {
    this.rootView = rootView;
    this.trackingDescription = trackingDescription;
    this.trackingStickyContainer = trackingStickyContainer;
    this.trackingSwitch = trackingSwitch;
    this.trackingTitle = trackingTitle;
    this.webView = webView;
    this.webViewAppBarLayout = webViewAppBarLayout;
    this.webViewToolbar = webViewToolbar;
    this.webViewToolbarTitle = webViewToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountDataPrivacyTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is not
    // attached, so the caller adds getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountDataPrivacyTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens below through addView, so
    // the same code serves both values of attachToParent. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.my_account_data_privacy_tracking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountDataPrivacyTrackingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id at the first missing view in
    // the listed order. For example, with the switch absent, the description and sticky container
    // are found first and the message names tracking_switch.
    missingId: {
      id = R.id.tracking_description;
      TextView trackingDescription = ViewBindings.findChildViewById(rootView, id);
      if (trackingDescription == null) {
        break missingId;
      }

      id = R.id.tracking_sticky_container;
      ConstraintLayout trackingStickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackingStickyContainer == null) {
        break missingId;
      }

      id = R.id.tracking_switch;
      SwitchCompat trackingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trackingSwitch == null) {
        break missingId;
      }

      id = R.id.tracking_title;
      TextView trackingTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackingTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_app_bar_layout;
      AppBarLayout webViewAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewAppBarLayout == null) {
        break missingId;
      }

      id = R.id.web_view_toolbar;
      Toolbar webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }

      id = R.id.web_view_toolbar_title;
      TextView webViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbarTitle == null) {
        break missingId;
      }

      // The cast makes a CoordinatorLayout root a requirement: any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new MyAccountDataPrivacyTrackingFragmentBinding((CoordinatorLayout) rootView,
          trackingDescription, trackingStickyContainer, trackingSwitch, trackingTitle, webView,
          webViewAppBarLayout, webViewToolbar, webViewToolbarTitle);
    }
    // The exception carries the full resource name of the missing ID in package:type/entry form,
    // which points to the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
