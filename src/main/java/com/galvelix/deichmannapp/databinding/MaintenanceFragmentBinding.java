/*
 * Binds the maintenance_fragment layout, a CoordinatorLayout root holding one ComposeView,
 * maintenanceContent. inflate builds the tree and hands its root to bind. bind must find
 * maintenance_content below that root before it constructs the binding; otherwise it throws and no
 * binding is returned.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class MaintenanceFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView maintenanceContent;

  private MaintenanceFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView maintenanceContent) {
    this.rootView = rootView;
    this.maintenanceContent = maintenanceContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller places getRoot into a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.maintenance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is checked, so the exception below, when thrown, always names
      // maintenance_content.
      id = R.id.maintenance_content;
      ComposeView maintenanceContent = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the inflated or supplied root is not a
      // CoordinatorLayout.
      return new MaintenanceFragmentBinding((CoordinatorLayout) rootView, maintenanceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
