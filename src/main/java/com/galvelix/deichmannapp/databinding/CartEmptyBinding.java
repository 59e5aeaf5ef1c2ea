/*
 * Exposes the cart_empty layout through typed fields under a NestedScrollView root. inflate builds
 * the tree and calls bind, which finds six children by ID and takes the scroll view field from the
 * root itself. The first ID not found ends in a NullPointerException carrying that ID's resource
 * name. The DynamicElementProductListView field comes from the dynamic elements package, and the
 * binding only stores it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListView;

import androidx.viewbinding.ViewBinding;

public final class CartEmptyBinding implements ViewBinding {
  /**
   * The same object as cartEmptyNestedScrollView, since bind fills both from rootView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout cartEmptyContainer;

  @NonNull
  public final Button cartEmptyLoginButton;

  /**
   * Not found by ID lookup; bind casts rootView into it, so this field and getRoot() return the
   * same view.
   */
  @NonNull
  public final NestedScrollView cartEmptyNestedScrollView;

  @NonNull
  public final TextView emptyCartDescriptionView;

  @NonNull
  public final ImageView emptyCartImageView;

  @NonNull
  public final DynamicElementProductListView emptyCartLastViewedProducts;

  @NonNull
  public final TextView emptyCartTitleView;

  private CartEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cartEmptyContainer, @NonNull Button cartEmptyLoginButton,
      @NonNull NestedScrollView cartEmptyNestedScrollView,
      @NonNull TextView emptyCartDescriptionView, @NonNull ImageView emptyCartImageView,
      @NonNull DynamicElementProductListView emptyCartLastViewedProducts,
      @NonNull TextView emptyCartTitleView) {
    this.rootView = rootView;
    this.cartEmptyContainer = cartEmptyContainer;
    this.cartEmptyLoginButton = cartEmptyLoginButton;
    this.cartEmptyNestedScrollView = cartEmptyNestedScrollView;
    this.emptyCartDescriptionView = emptyCartDescriptionView;
    this.emptyCartImageView = emptyCartImageView;
    this.emptyCartLastViewedProducts = emptyCartLastViewedProducts;
    this.emptyCartTitleView = emptyCartTitleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only affects layout parameters. A true
    // attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cart_empty_container;
      ConstraintLayout cartEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartEmptyContainer == null) {
        break missingId;
      }

      id = R.id.cart_empty_login_button;
      Button cartEmptyLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (cartEmptyLoginButton == null) {
        break missingId;
      }

      // The field is the root itself, obtained by casting rootView instead of searching by ID.
      // There is no null check here, and the cast throws ClassCastException if the root is another
      // class.
      NestedScrollView cartEmptyNestedScrollView = (NestedScrollView) rootView;

      // Lookups resume after the root cast without id having been touched there. If the
      // description view is missing, id is R.id.empty_cart_description_view.
      id = R.id.empty_cart_description_view;
      TextView emptyCartDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartDescriptionView == null) {
        break missingId;
      }

      id = R.id.empty_cart_image_view;
      ImageView emptyCartImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartImageView == null) {
        break missingId;
      }

      id = R.id.empty_cart_last_viewed_products;
      // Typed as the project's DynamicElementProductListView. A view of another class at this ID
      // throws ClassCastException at this assignment.
      DynamicElementProductListView emptyCartLastViewedProducts = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartLastViewedProducts == null) {
        break missingId;
      }

      id = R.id.empty_cart_title_view;
      TextView emptyCartTitleView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartTitleView == null) {
        break missingId;
      }

      // Casts rootView a second time for the root field; both casts yield the same object.
      return new CartEmptyBinding((NestedScrollView) rootView, cartEmptyContainer,
          cartEmptyLoginButton, cartEmptyNestedScrollView, emptyCartDescriptionView,
          emptyCartImageView, emptyCartLastViewedProducts, emptyCartTitleView);
    }
    // Reports the first missing child by resource name, for example an entry ending in
    // id/empty_cart_title_view when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
