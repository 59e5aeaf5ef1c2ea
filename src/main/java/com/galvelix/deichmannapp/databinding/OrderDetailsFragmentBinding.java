/*
 * Binds the order-details layout, whose root is a CoordinatorLayout holding one ComposeView:
 * inflate loads the layout resource, and bind looks up that single view by id, failing with a
 * NullPointerException that names the id if it is absent.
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

public final class OrderDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The only child held; bind fails unless a ComposeView with order_details_content exists below
   * the root.
   */
  @NonNull
  public final ComposeView orderDetailsContent;

  private OrderDetailsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView orderDetailsContent) {
    this.rootView = rootView;
    this.orderDetailsContent = orderDetailsContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; when attachToParent is true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.order_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out of this block always means order_details_content was
    // missing.
    missingId: {
      id = R.id.order_details_content;
      ComposeView orderDetailsContent = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new OrderDetailsFragmentBinding((CoordinatorLayout) rootView, orderDetailsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
