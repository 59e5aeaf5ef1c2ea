/*
 * Gives typed access to discount_center_fragment, a FrameLayout root holding one ComposeView.
 * inflate builds the views, and bind finds the ComposeView by id, throwing a NullPointerException
 * naming discount_center_content when it is missing.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class DiscountCenterFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Host view for Compose content; the binding only exposes it, and any content is set by the
   * caller.
   */
  @NonNull
  public final ComposeView discountCenterContent;

  private DiscountCenterFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView discountCenterContent) {
    this.rootView = rootView;
    this.discountCenterContent = discountCenterContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind gets the bare root; attaching happens afterwards.
    View root = inflater.inflate(R.layout.discount_center_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCenterFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // With only one lookup, a break here always reports discount_center_content.
    missingId: {
      id = R.id.discount_center_content;
      ComposeView discountCenterContent = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (discountCenterContent == null) {
        break missingId;
      }

      // The root cast needs the layout's root to be a FrameLayout.
      return new DiscountCenterFragmentBinding((FrameLayout) rootView, discountCenterContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
