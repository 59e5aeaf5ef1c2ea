/*
 * Binds the add_to_cart_success_fragment layout to typed view references under a CoordinatorLayout
 * root. The inflate overloads build the view tree and hand it to bind, which can also be called on
 * a tree the caller already holds. bind looks up seven required children in a fixed order and
 * calls the private constructor only when every lookup succeeds. If a child is missing, it throws
 * a NullPointerException that names the first missing resource.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;

import androidx.viewbinding.ViewBinding;

public final class AddToCartSuccessFragmentBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, kept private and reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addToCartSuccessContinueButton;

  @NonNull
  public final ImageView addToCartSuccessImageView;

  @NonNull
  public final TextView addToCartSuccessProductSizeView;

  @NonNull
  public final TextView addToCartSuccessSubtitleView;

  @NonNull
  public final TextView addToCartSuccessTitleView;

  @NonNull
  public final Button addToCartSuccessToCartButton;

  @NonNull
  public final Toolbar addToCartSuccessToolbar;

  /**
   * Private, so every instance comes from bind after all seven lookups have returned non-null
   * views.
   */
  private AddToCartSuccessFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addToCartSuccessContinueButton, @NonNull ImageView addToCartSuccessImageView,
      @NonNull TextView addToCartSuccessProductSizeView,
      @NonNull TextView addToCartSuccessSubtitleView, @NonNull TextView addToCartSuccessTitleView,
      @NonNull Button addToCartSuccessToCartButton, @NonNull Toolbar addToCartSuccessToolbar) {
    this.rootView = rootView;
    this.addToCartSuccessContinueButton = addToCartSuccessContinueButton;
    this.addToCartSuccessImageView = addToCartSuccessImageView;
    this.addToCartSuccessProductSizeView = addToCartSuccessProductSizeView;
    this.addToCartSuccessSubtitleView = addToCartSuccessSubtitleView;
    this.addToCartSuccessTitleView = addToCartSuccessTitleView;
    this.addToCartSuccessToCartButton = addToCartSuccessToCartButton;
    this.addToCartSuccessToolbar = addToCartSuccessToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the tree is built detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToCartSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Attaching
    // happens separately through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_to_cart_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCartSuccessFragmentBinding bind(@NonNull View rootView) {
    // Each step stores the ID it is about to search in id before the lookup. When a lookup returns
    // null and breaks out of the labelled block, id therefore names the first missing view in this
    // order. For example, if only the image view is absent, the continue button is found, the
    // break leaves id at R.id.add_to_cart_success_image_view, and the five later lookups never
    // run.
    int id;
    missingId: {
      id = R.id.add_to_cart_success_continue_button;
      Button addToCartSuccessContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartSuccessContinueButton == null) {
        break missingId;
      }

      id = R.id.add_to_cart_success_image_view;
      ImageView addToCartSuccessImageView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartSuccessImageView == null) {
        break missingId;
      }

      id = R.id.add_to_cart_success_product_size_view;
      TextView addToCartSuccessProductSizeView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartSuccessProductSizeView == null) {
        break missingId;
      }

      id = R.id.add_to_cart_success_subtitle_view;
      TextView addToCartSuccessSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartSuccessSubtitleView == null) {
        break missingId;
      }

      id = R.id.add_to_cart_success_title_view;
      TextView addToCartSuccessTitleView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartSuccessTitleView == null) {
        break missingId;
      }

      id = R.id.add_to_cart_success_to_cart_button;
      Button addToCartSuccessToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartSuccessToCartButton == null) {
        break missingId;
      }

      id = R.id.add_to_cart_success_toolbar;
      Toolbar addToCartSuccessToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addToCartSuccessToolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new AddToCartSuccessFragmentBinding((CoordinatorLayout) rootView,
          addToCartSuccessContinueButton, addToCartSuccessImageView, addToCartSuccessProductSizeView,
          addToCartSuccessSubtitleView, addToCartSuccessTitleView, addToCartSuccessToCartButton,
          addToCartSuccessToolbar);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message ends
    // in something like id/add_to_cart_success_image_view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
