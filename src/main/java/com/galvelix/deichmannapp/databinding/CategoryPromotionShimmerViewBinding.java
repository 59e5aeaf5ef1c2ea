/*
 * Wraps a promotion placeholder layout whose ConstraintLayout root holds a content TextView and a
 * title TextView, and gives typed access to both. Callers either use an inflate overload, each of
 * which ends in bind, or call bind on a view tree built elsewhere. bind resolves both children
 * once, and the final fields keep them for the binding's lifetime.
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

import androidx.viewbinding.ViewBinding;

public final class CategoryPromotionShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryLoadingPromoContent;

  @NonNull
  public final TextView categoryLoadingPromoTitle;

  private CategoryPromotionShimmerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryLoadingPromoContent, @NonNull TextView categoryLoadingPromoTitle) {
    this.rootView = rootView;
    this.categoryLoadingPromoContent = categoryLoadingPromoContent;
    this.categoryLoadingPromoTitle = categoryLoadingPromoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryPromotionShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryPromotionShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // but leaves the view detached. Attaching happens only below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.category_promotion_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPromotionShimmerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.category_loading_promo_content;
      TextView categoryLoadingPromoContent = ViewBindings.findChildViewById(rootView, id);
      if (categoryLoadingPromoContent == null) {
        break missingId;
      }

      id = R.id.category_loading_promo_title;
      TextView categoryLoadingPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryLoadingPromoTitle == null) {
        break missingId;
      }

      // The cast runs only after both children were found, and it throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CategoryPromotionShimmerViewBinding((ConstraintLayout) rootView,
          categoryLoadingPromoContent, categoryLoadingPromoTitle);
    }
    // id still holds the first id that was not found, so a root lacking both children reports the
    // content view, never the title. The message ends with a resource name such as
    // id/category_loading_promo_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
