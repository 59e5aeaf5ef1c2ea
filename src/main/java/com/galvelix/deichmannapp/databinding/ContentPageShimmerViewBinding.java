/*
 * Binds the content_page_shimmer_view layout to typed references for its loading placeholders.
 * inflate turns the layout into a view tree and hands the root to bind. bind looks up each
 * required child by id and wraps the three promotion placeholders in their own
 * CategoryPromotionShimmerViewBinding. It then builds the holder through the private constructor.
 * The loading view and the root are the same ShimmerFrameLayout object, so bind never searches for
 * it. Both inflate overloads end in bind, which throws instead of returning a partial holder.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Instances exist only through bind, so every field is set once and none is null.
 */
public final class ContentPageShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child, so the two
   * references always agree.
   */
  @NonNull
  public final ShimmerFrameLayout categoriesMainLoadingView;

  /**
   * Child bindings for the three promotion placeholders, each built by
   * CategoryPromotionShimmerViewBinding.bind on the found view.
   */
  @NonNull
  public final CategoryPromotionShimmerViewBinding shimmerPromotionItem1;

  @NonNull
  public final CategoryPromotionShimmerViewBinding shimmerPromotionItem2;

  @NonNull
  public final CategoryPromotionShimmerViewBinding shimmerPromotionItem3;

  @NonNull
  public final NestedScrollView shimmerScrollableContainer;

  private ContentPageShimmerViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout categoriesMainLoadingView,
      @NonNull CategoryPromotionShimmerViewBinding shimmerPromotionItem1,
      @NonNull CategoryPromotionShimmerViewBinding shimmerPromotionItem2,
      @NonNull CategoryPromotionShimmerViewBinding shimmerPromotionItem3,
      @NonNull NestedScrollView shimmerScrollableContainer) {
    this.rootView = rootView;
    this.categoriesMainLoadingView = categoriesMainLoadingView;
    this.shimmerPromotionItem1 = shimmerPromotionItem1;
    this.shimmerPromotionItem2 = shimmerPromotionItem2;
    this.shimmerPromotionItem3 = shimmerPromotionItem3;
    this.shimmerScrollableContainer = shimmerScrollableContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPageShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, so the
    // caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPageShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment happens below, so bind runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.content_page_shimmer_view, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPageShimmerViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id always holds the last id looked up, so a break reports the first missing view in lookup
    // order; for example, if item_2 is absent, item_1 is already bound but dropped, and the
    // message names shimmer_promotion_item_2.
    missingId: {
      // The cast throws ClassCastException if the root is not a ShimmerFrameLayout.
      ShimmerFrameLayout categoriesMainLoadingView = (ShimmerFrameLayout) rootView;

      id = R.id.shimmer_promotion_item_1;
      View shimmerPromotionItem1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPromotionItem1 == null) {
        break missingId;
      }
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

      id = R.id.shimmer_scrollable_container;
      NestedScrollView shimmerScrollableContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerScrollableContainer == null) {
        break missingId;
      }

      return new ContentPageShimmerViewBinding((ShimmerFrameLayout) rootView, categoriesMainLoadingView,
          binding_shimmerPromotionItem1, binding_shimmerPromotionItem2, binding_shimmerPromotionItem3,
          shimmerScrollableContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
