/*
 * Binds the licenses_fragment screen: a CoordinatorLayout root holding the license RecyclerView,
 * an AppBarLayout, and a Toolbar with its title text view. inflate creates the tree and passes it
 * to bind. bind finds the four children by id in a fixed order and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A ViewBinding implementation for licenses_fragment layout.
 */
public final class LicensesFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this as a CoordinatorLayout; bind supplies it by casting the view it was
   * given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView licenses;

  @NonNull
  public final AppBarLayout licensesAppBarLayout;

  @NonNull
  public final Toolbar licensesToolbar;

  @NonNull
  public final TextView licensesToolbarTitle;

  private LicensesFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView licenses, @NonNull AppBarLayout licensesAppBarLayout,
      @NonNull Toolbar licensesToolbar, @NonNull TextView licensesToolbarTitle) {
    this.rootView = rootView;
    this.licenses = licenses;
    this.licensesAppBarLayout = licensesAppBarLayout;
    this.licensesToolbar = licensesToolbar;
    this.licensesToolbarTitle = licensesToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no container layout params. This suits a view that will be set
   * as a screen's content.
   */
  @NonNull
  public static LicensesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicensesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for the root. Attaching is left to
    // the branch below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.licenses_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicensesFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw after the block can name the view that was
    // missing.
    int id;
    missingId: {
      // Searches the views beneath rootView; null here breaks to the throw instead of continuing.
      id = R.id.licenses;
      RecyclerView licenses = ViewBindings.findChildViewById(rootView, id);
      if (licenses == null) {
        break missingId;
      }

      id = R.id.licenses_app_bar_layout;
      AppBarLayout licensesAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (licensesAppBarLayout == null) {
        break missingId;
      }

      id = R.id.licenses_toolbar;
      Toolbar licensesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (licensesToolbar == null) {
        break missingId;
      }

      id = R.id.licenses_toolbar_title;
      TextView licensesToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (licensesToolbarTitle == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the given view is not a CoordinatorLayout.
      return new LicensesFragmentBinding((CoordinatorLayout) rootView, licenses,
          licensesAppBarLayout, licensesToolbar, licensesToolbarTitle);
    }
    // The full resource name, such as <package>:id/licenses_toolbar, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
