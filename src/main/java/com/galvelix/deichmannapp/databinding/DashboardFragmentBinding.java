/*
 * Holds typed references into dashboard_fragment: a FragmentContainerView and a
 * BottomNavigationView, both under a ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves the two children by id and throws if either is absent. A holder is therefore only
 * ever built complete.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.galvelix.deichmannapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

public final class DashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container view in which child fragments are shown; the binding only gives access to it.
   */
  @NonNull
  public final FragmentContainerView dashboardNavHostFragment;

  @NonNull
  public final BottomNavigationView mainBottomNavigationView;

  private DashboardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView dashboardNavHostFragment,
      @NonNull BottomNavigationView mainBottomNavigationView) {
    this.rootView = rootView;
    this.dashboardNavHostFragment = dashboardNavHostFragment;
    this.mainBottomNavigationView = mainBottomNavigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added below instead.
    View root = inflater.inflate(R.layout.dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id tracks the current lookup so a break can report which child was missing; with no bottom
    // navigation view, the message names main_bottom_navigation_view.
    missingId: {
      id = R.id.dashboard_nav_host_fragment;
      FragmentContainerView dashboardNavHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardNavHostFragment == null) {
        break missingId;
      }

      id = R.id.main_bottom_navigation_view;
      BottomNavigationView mainBottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationView == null) {
        break missingId;
      }

      return new DashboardFragmentBinding((ConstraintLayout) rootView, dashboardNavHostFragment,
          mainBottomNavigationView);
    }
    // getResourceName fails with Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
