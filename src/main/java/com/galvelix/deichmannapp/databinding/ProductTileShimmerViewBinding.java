/*
 * Binds the product tile placeholder layout, whose FrameLayout root holds a shimmer loading
 * container and an error container with a message and a retry button. Callers either use an
 * inflate overload, which inflates product_tile_shimmer_view and passes the root to bind, or call
 * bind on a root they already have. bind resolves all four child views by id before building the
 * binding. If any child is absent, it throws a NullPointerException naming the first one it could
 * not find.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ProductTileShimmerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout errorContainer;

  /**
   * This is the app's own Button type from core.presentation.button, not android.widget.Button, so
   * the view under error_retry_button must be that class or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button errorRetryButton;

  @NonNull
  public final TextView errorTextView;

  /**
   * Shimmer container from the Facebook shimmer library; nothing in this binding starts or stops
   * its animation.
   */
  @NonNull
  public final ShimmerFrameLayout loadingContainer;

  private ProductTileShimmerViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout errorContainer, @NonNull Button errorRetryButton,
      @NonNull TextView errorTextView, @NonNull ShimmerFrameLayout loadingContainer) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.errorRetryButton = errorRetryButton;
    this.errorTextView = errorTextView;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTileShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout params.
   * When attachToParent is true the root is added afterwards, which needs a non-null parent, since
   * parent.addView on null throws NullPointerException.
   */
  @NonNull
  public static ProductTileShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_tile_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTileShimmerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_container;
      ConstraintLayout errorContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_retry_button;
      Button errorRetryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.loading_container;
      ShimmerFrameLayout loadingContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child was found, so a root of another
      // type fails here with ClassCastException.
      return new ProductTileShimmerViewBinding((FrameLayout) rootView, errorContainer,
          errorRetryButton, errorTextView, loadingContainer);
    }
    // For example, if error_text_view is absent, id still holds R.id.error_text_view, the message
    // names that entry, and loading_container is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
