/*
 * Binds the size_variant_item_view layout: a ConstraintLayout with three TextViews (hint, price,
 * size name) and a CircularProgressIndicator. inflate builds the tree and always ends in bind.
 * bind looks the four children up in the order hint, price, progress, name, and passes them to the
 * private constructor. The first one not found is reported in a NullPointerException, so an
 * instance never holds a null child.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class SizeVariantItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView priceView;

  /**
   * Typed as CircularProgressIndicator, so the view found under size_loading_progress must be that
   * class or a subclass for the assignment from findChildViewById to work.
   */
  @NonNull
  public final CircularProgressIndicator sizeLoadingProgress;

  @NonNull
  public final TextView sizeNameView;

  /**
   * Private, so every instance comes from bind with all four children already resolved.
   */
  private SizeVariantItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hintView,
      @NonNull TextView priceView, @NonNull CircularProgressIndicator sizeLoadingProgress,
      @NonNull TextView sizeNameView) {
    this.rootView = rootView;
    this.hintView = hintView;
    this.priceView = priceView;
    this.sizeLoadingProgress = sizeLoadingProgress;
    this.sizeNameView = sizeNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeVariantItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeVariantItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the argument is; the add below is done by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.size_variant_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SizeVariantItemViewBinding.bind(root);
  }

  @NonNull
  public static SizeVariantItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.size_loading_progress;
      CircularProgressIndicator sizeLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (sizeLoadingProgress == null) {
        break missingId;
      }

      id = R.id.size_name_view;
      TextView sizeNameView = ViewBindings.findChildViewById(rootView, id);
      if (sizeNameView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four lookups succeed, so a wrong root
      // type shows up as ClassCastException rather than a missing id.
      return new SizeVariantItemViewBinding((ConstraintLayout) rootView, hintView, priceView,
          sizeLoadingProgress, sizeNameView);
    }
    // Order decides the report: with price_view and size_name_view both absent, price_view is
    // named because it is checked second and breaks out before the fourth lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
