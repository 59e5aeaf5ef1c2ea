/*
 * Binds the cart_filled layout, whose root view is itself the RecyclerView, so bind needs no child
 * lookup and both rootView and cartContentRecyclerView refer to the same object.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvelix.deichmannapp.R;

public final class CartFilledBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView cartContentRecyclerView;

  private CartFilledBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView cartContentRecyclerView) {
    this.rootView = rootView;
    this.cartContentRecyclerView = cartContentRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.cart_filled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFilledBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected explicitly with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here. CartFragmentBinding passes
    // the view found under cart_filled_view to this method, so that view must be a RecyclerView.
    RecyclerView cartContentRecyclerView = (RecyclerView) rootView;

    return new CartFilledBinding((RecyclerView) rootView, cartContentRecyclerView);
  }
}
