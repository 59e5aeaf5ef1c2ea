/*
 * Gives typed access to the views of the scanner_fragment layout: a CoordinatorLayout root holding
 * a Toolbar, its title TextView and a FrameLayout content container. inflate creates the layout
 * and forwards its root to bind. bind returns a binding only when all three children are found by
 * id; otherwise it throws, naming the first one missing.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ScannerFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Exposed as a plain FrameLayout; this binding puts nothing in it, so what it holds is up to the
   * caller.
   */
  @NonNull
  public final FrameLayout scannerContentView;

  @NonNull
  public final Toolbar scannerToolbar;

  @NonNull
  public final TextView scannerToolbarTitle;

  private ScannerFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout scannerContentView, @NonNull Toolbar scannerToolbar,
      @NonNull TextView scannerToolbarTitle) {
    this.rootView = rootView;
    this.scannerContentView = scannerContentView;
    this.scannerToolbar = scannerToolbar;
    this.scannerToolbarTitle = scannerToolbarTitle;
  }

  @NonNull
  public static ScannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied separately below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.scanner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run content view, toolbar, title. A layout lacking the content view stops at the
    // first check, so id names scanner_content_view.
    missingId: {
      id = R.id.scanner_content_view;
      FrameLayout scannerContentView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scannerContentView == null) {
        break missingId;
      }

      id = R.id.scanner_toolbar;
      Toolbar scannerToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (scannerToolbar == null) {
        break missingId;
      }

      id = R.id.scanner_toolbar_title;
      TextView scannerToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scannerToolbarTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ScannerFragmentBinding((CoordinatorLayout) rootView, scannerContentView,
          scannerToolbar, scannerToolbarTitle);
    }
    // id here is the one whose lookup returned null, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
