/*
 * Binds the two child views of the header container layout, a countdown promotion discover view
 * and an image view, after inflate has added the layout into a required parent. bind finds both by
 * id and returns a binding whose root is the view it was given. If an id is not found, it throws
 * and names the first missing one.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.dynamicelements.presentation.header.CountdownPromotionDiscoverView;

public final class HeaderContainerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CountdownPromotionDiscoverView countdownPromotionView;

  @NonNull
  public final ImageView headerContainerImageView;

  private HeaderContainerViewBinding(@NonNull View rootView,
      @NonNull CountdownPromotionDiscoverView countdownPromotionView,
      @NonNull ImageView headerContainerImageView) {
    this.rootView = rootView;
    this.countdownPromotionView = countdownPromotionView;
    this.headerContainerImageView = headerContainerImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.header_container_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderContainerViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.countdown_promotion_view;
      // The field is named countdownPromotionView, but the lookup is typed as
      // CountdownPromotionDiscoverView. The layout must hold that class or a subclass under this
      // id, or the assignment throws ClassCastException.
      CountdownPromotionDiscoverView countdownPromotionView = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionView == null) {
        break missingId;
      }

      id = R.id.header_container_image_view;
      ImageView headerContainerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerImageView == null) {
        break missingId;
      }

      return new HeaderContainerViewBinding(rootView, countdownPromotionView,
          headerContainerImageView);
    }
    // This line is reached only when a lookup failed. For example, if the image view is absent, id
    // is R.id.header_container_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
