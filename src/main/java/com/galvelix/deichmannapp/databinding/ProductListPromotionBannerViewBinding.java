/*
 * Wraps a layout whose root view is itself a CountdownPromotionView, with no child lookups.
 * inflate builds the layout detached and adds it to the parent only when asked. bind checks for
 * null, casts the root, and stores the same object as both rootView and countdownPromotionView.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.dynamicelements.presentation.header.CountdownPromotionView;

public final class ProductListPromotionBannerViewBinding implements ViewBinding {
  @NonNull
  private final CountdownPromotionView rootView;

  @NonNull
  public final CountdownPromotionView countdownPromotionView;

  private ProductListPromotionBannerViewBinding(@NonNull CountdownPromotionView rootView,
      @NonNull CountdownPromotionView countdownPromotionView) {
    this.rootView = rootView;
    this.countdownPromotionView = countdownPromotionView;
  }

  @Override
  @NonNull
  public CountdownPromotionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListPromotionBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListPromotionBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned rather than parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.product_list_promotion_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListPromotionBannerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class makes this cast throw ClassCastException.
    CountdownPromotionView countdownPromotionView = (CountdownPromotionView) rootView;

    return new ProductListPromotionBannerViewBinding((CountdownPromotionView) rootView,
        countdownPromotionView);
  }
}
