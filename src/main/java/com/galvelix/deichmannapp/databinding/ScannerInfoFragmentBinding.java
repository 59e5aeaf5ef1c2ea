/*
 * Gives typed access to the views of the scanner_info_fragment layout: a CoordinatorLayout root
 * with a Toolbar, its title TextView, a TabLayout and a ViewPager2, all with ids prefixed
 * scanner_information. inflate produces the layout and passes its root to bind. bind returns a
 * binding only after finding all four children; otherwise it throws an exception naming the first
 * one not found. The TabLayout and ViewPager2 are exposed separately and are not linked by this
 * class.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.galvelix.deichmannapp.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class ScannerInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout scannerInformationTabLayout;

  @NonNull
  public final Toolbar scannerInformationToolbar;

  @NonNull
  public final TextView scannerInformationToolbarTitle;

  @NonNull
  public final ViewPager2 scannerInformationViewPager;

  /**
   * Only bind constructs this, so every argument has already been checked for null.
   */
  private ScannerInfoFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout scannerInformationTabLayout, @NonNull Toolbar scannerInformationToolbar,
      @NonNull TextView scannerInformationToolbarTitle,
      @NonNull ViewPager2 scannerInformationViewPager) {
    this.rootView = rootView;
    this.scannerInformationTabLayout = scannerInformationTabLayout;
    this.scannerInformationToolbar = scannerInformationToolbar;
    this.scannerInformationToolbarTitle = scannerInformationToolbarTitle;
    this.scannerInformationViewPager = scannerInformationViewPager;
  }

  @NonNull
  public static ScannerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below instead of by inflate, so attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.scanner_info_fragment, parent, false);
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
  public static ScannerInfoFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order is tab layout, toolbar, title, view pager. A layout with only the pager missing passes
    // three checks and exits with id set to scanner_information_view_pager.
    missingId: {
      id = R.id.scanner_information_tab_layout;
      TabLayout scannerInformationTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (scannerInformationTabLayout == null) {
        break missingId;
      }

      id = R.id.scanner_information_toolbar;
      Toolbar scannerInformationToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (scannerInformationToolbar == null) {
        break missingId;
      }

      id = R.id.scanner_information_toolbar_title;
      TextView scannerInformationToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scannerInformationToolbarTitle == null) {
        break missingId;
      }

      id = R.id.scanner_information_view_pager;
      ViewPager2 scannerInformationViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (scannerInformationViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root handed to bind is not a CoordinatorLayout.
      return new ScannerInfoFragmentBinding((CoordinatorLayout) rootView,
          scannerInformationTabLayout, scannerInformationToolbar, scannerInformationToolbarTitle,
          scannerInformationViewPager);
    }
    // Reached only by a break, so id is the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
