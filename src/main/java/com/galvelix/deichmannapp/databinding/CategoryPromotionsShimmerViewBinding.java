/*
 * Binds a ShimmerFrameLayout that contains three copies of the single promotion placeholder, and
 * exposes each copy as a nested binding instead of a bare view. bind finds each copy by id under
 * the root and hands it to the nested class's bind. A fault inside a copy therefore surfaces as
 * that class's exception. Items resolve in the order one, two, three, and the first failure stops
 * the rest.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class CategoryPromotionsShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CategoryPromotionShimmerViewBinding shimmerPromotionItem1;

  @NonNull
  public final CategoryPromotionShimmerViewBinding shimmerPromotionItem2;

  @NonNull
  public final CategoryPromotionShimmerViewBinding shimmerPromotionItem3;

  private CategoryPromotionsShimmerViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CategoryPromotionShimmerViewBinding shimmerPromotionItem1,
      @NonNull CategoryPromotionShimmerViewBinding shimmerPromotionItem2,
      @NonNull CategoryPromotionShimmerViewBinding shimmerPromotionItem3) {
    this.rootView = rootView;
    this.shimmerPromotionItem1 = shimmerPromotionItem1;
    this.shimmerPromotionItem2 = shimmerPromotionItem2;
    this.shimmerPromotionItem3 = shimmerPromotionItem3;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryPromotionsShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryPromotionsShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach rule matches the single item: layout params come from parent, attachment happens
    // only when asked, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.category_promotions_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPromotionsShimmerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.shimmer_promotion_item_1;
      View shimmerPromotionItem1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPromotionItem1 == null) {
        break missingId;
      }
      // The nested bind casts this view to ConstraintLayout and looks up its two text views. If
      // either is missing, it throws with that inner id before item two is even searched.
      CategoryPromotionShimmerViewBinding binding_shimmerPromotionItem1 = CategoryPromotionShimmerViewBinding.bind(shimmerPromotionItem1);

      id = R.id.shimmer_promotion_item_2;
      View shimmerPromotionItem2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPromotionItem2 == null) {
        break missingId;
      }
      CategoryPromotionShimmerViewBinding binding_shimmerPromotionItem2 = CategoryPromotionShimmerViewBinding.bind(shimmerPromotionItem2);

      id = R.id.shimmer_promotion_item_3;
      View shimmerPromotionItem3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPromotionItem3 == null) {
        break missingId;
      }
      CategoryPromotionShimmerViewBinding binding_shimmerPromotionItem3 = CategoryPromotionShimmerViewBinding.bind(shimmerPromotionItem3);

      // The cast to ShimmerFrameLayout comes last, so a root of the wrong type is noticed only
      // after all three items have bound.
      return new CategoryPromotionsShimmerViewBinding((ShimmerFrameLayout) rootView,
          binding_shimmerPromotionItem1, binding_shimmerPromotionItem2, binding_shimmerPromotionItem3);
    }
    // This is reached only when one of the three item ids is absent. A missing text view inside a
    // found item throws from the nested bind instead and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
