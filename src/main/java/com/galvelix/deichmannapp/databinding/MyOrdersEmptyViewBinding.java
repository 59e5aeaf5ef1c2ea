/*
 * Gives typed access to the empty-orders layout, whose top view is a ConstraintLayout holding a
 * button, an illustration ImageView and two TextViews. inflate builds
 * R.layout.my_orders_empty_view and hands the root to bind, which looks up the four children and
 * reuses the root itself as emptyOrdersView. Inflating and binding an existing tree share the same
 * checks, so a missing child always ends in the same NullPointerException path.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class MyOrdersEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The framework android.widget.Button, unlike the Button type from the app's presentation
   * package used in MyAccountLoyaltyBinding; changing the layout's widget class would break the
   * cast in bind.
   */
  @NonNull
  public final Button buttonShopNow;

  @NonNull
  public final ImageView emptyBoxIllustration;

  @NonNull
  public final TextView emptyOrdersSubtitle;

  @NonNull
  public final TextView emptyOrdersTitle;

  /**
   * Same object as rootView, set from the root in bind rather than found as a child.
   */
  @NonNull
  public final ConstraintLayout emptyOrdersView;

  private MyOrdersEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonShopNow, @NonNull ImageView emptyBoxIllustration,
      @NonNull TextView emptyOrdersSubtitle, @NonNull TextView emptyOrdersTitle,
      @NonNull ConstraintLayout emptyOrdersView) {
    this.rootView = rootView;
    this.buttonShopNow = buttonShopNow;
    this.emptyBoxIllustration = emptyBoxIllustration;
    this.emptyOrdersSubtitle = emptyOrdersSubtitle;
    this.emptyOrdersTitle = emptyOrdersTitle;
    this.emptyOrdersView = emptyOrdersView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrdersEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrdersEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's ConstraintLayout; the parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.my_orders_empty_view, parent, false);
    // Attaching is done by hand, and requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrdersEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_shop_now;
      Button buttonShopNow = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonShopNow == null) {
        break missingId;
      }

      id = R.id.empty_box_illustration;
      ImageView emptyBoxIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyBoxIllustration == null) {
        break missingId;
      }

      id = R.id.empty_orders_subtitle;
      TextView emptyOrdersSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyOrdersSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_orders_title;
      TextView emptyOrdersTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyOrdersTitle == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so there is nothing to null-check; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout emptyOrdersView = (ConstraintLayout) rootView;

      // Reached only after all four lookups returned views; rootView and emptyOrdersView are
      // passed as the same instance.
      return new MyOrdersEmptyViewBinding((ConstraintLayout) rootView, buttonShopNow,
          emptyBoxIllustration, emptyOrdersSubtitle, emptyOrdersTitle, emptyOrdersView);
    }
    // Reached only by a break, with id set to the first of the four ids whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
