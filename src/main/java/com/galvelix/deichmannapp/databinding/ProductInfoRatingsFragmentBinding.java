/*
 * Binds a product ratings screen layout whose root is a NestedScrollView. It holds that root plus
 * twenty child views as final fields: five progress-indicator and label pairs, summary and
 * explanation texts, a star rating bar, a list, a content container, a background view and two
 * layout barriers. Callers either use inflate, which creates the layout and passes its root to
 * bind, or call bind directly on a root they already have. bind looks up every child by id in a
 * fixed order and constructs the object only when all twenty are found; otherwise it throws,
 * naming the first missing id. After construction the object keeps no other state and its
 * references never change.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class ProductInfoRatingsFragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the supplied root to that type. A root of any
   * other type fails with ClassCastException before construction.
   */
  private final NestedScrollView rootView;

  /**
   * Fields numbered 1 to 5 form pairs of a progress indicator and its label. bind looks them up in
   * that numeric order, indicator before label, so a gap in pair 3 is reported before anything in
   * pairs 4 and 5.
   */
  public final LinearProgressIndicator productInfoRatings1RatingBarView;

  public final TextView productInfoRatings1TextView;

  public final LinearProgressIndicator productInfoRatings2RatingBarView;

  public final TextView productInfoRatings2TextView;

  public final LinearProgressIndicator productInfoRatings3RatingBarView;

  public final TextView productInfoRatings3TextView;

  public final LinearProgressIndicator productInfoRatings4RatingBarView;

  public final TextView productInfoRatings4TextView;

  public final LinearProgressIndicator productInfoRatings5RatingBarView;

  public final TextView productInfoRatings5TextView;

  public final TextView productInfoRatingsAverageTextView;

  public final ConstraintLayout productInfoRatingsContentContainer;

  public final TextView productInfoRatingsCountTextView;

  public final TextView productInfoRatingsExplanationText;

  public final TextView productInfoRatingsExplanationTitle;

  public final View productInfoRatingsOverviewBackground;

  public final AppCompatRatingBar productInfoRatingsRatingBar;

  public final RecyclerView productInfoRatingsRecyclerView;

  /**
   * Both barriers are required just like visible views, so removing either from the layout makes
   * bind throw even though nothing on screen refers to them directly.
   */
  public final Barrier ratingOverviewBarrier;

  public final Barrier ratingOverviewBottomBarrier;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument,
   * each found under the same root.
   */
  private ProductInfoRatingsFragmentBinding(NestedScrollView rootView,
      LinearProgressIndicator productInfoRatings1RatingBarView,
      TextView productInfoRatings1TextView,
      LinearProgressIndicator productInfoRatings2RatingBarView,
      TextView productInfoRatings2TextView,
      LinearProgressIndicator productInfoRatings3RatingBarView,
      TextView productInfoRatings3TextView,
      LinearProgressIndicator productInfoRatings4RatingBarView,
      TextView productInfoRatings4TextView,
      LinearProgressIndicator productInfoRatings5RatingBarView,
      TextView productInfoRatings5TextView, TextView productInfoRatingsAverageTextView,
      ConstraintLayout productInfoRatingsContentContainer,
      TextView productInfoRatingsCountTextView,
      TextView productInfoRatingsExplanationText,
      TextView productInfoRatingsExplanationTitle,
      View productInfoRatingsOverviewBackground,
      AppCompatRatingBar productInfoRatingsRatingBar,
      RecyclerView productInfoRatingsRecyclerView, Barrier ratingOverviewBarrier,
      Barrier ratingOverviewBottomBarrier) {
    this.rootView = rootView;
    this.productInfoRatings1RatingBarView = productInfoRatings1RatingBarView;
    this.productInfoRatings1TextView = productInfoRatings1TextView;
    this.productInfoRatings2RatingBarView = productInfoRatings2RatingBarView;
    this.productInfoRatings2TextView = productInfoRatings2TextView;
    this.productInfoRatings3RatingBarView = productInfoRatings3RatingBarView;
    this.productInfoRatings3TextView = productInfoRatings3TextView;
    this.productInfoRatings4RatingBarView = productInfoRatings4RatingBarView;
    this.productInfoRatings4TextView = productInfoRatings4TextView;
    this.productInfoRatings5RatingBarView = productInfoRatings5RatingBarView;
    this.productInfoRatings5TextView = productInfoRatings5TextView;
    this.productInfoRatingsAverageTextView = productInfoRatingsAverageTextView;
    this.productInfoRatingsContentContainer = productInfoRatingsContentContainer;
    this.productInfoRatingsCountTextView = productInfoRatingsCountTextView;
    this.productInfoRatingsExplanationText = productInfoRatingsExplanationText;
    this.productInfoRatingsExplanationTitle = productInfoRatingsExplanationTitle;
    this.productInfoRatingsOverviewBackground = productInfoRatingsOverviewBackground;
    this.productInfoRatingsRatingBar = productInfoRatingsRatingBar;
    this.productInfoRatingsRecyclerView = productInfoRatingsRecyclerView;
    this.ratingOverviewBarrier = ratingOverviewBarrier;
    this.ratingOverviewBottomBarrier = ratingOverviewBottomBarrier;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no parent-specific layout params and the
   * caller must add getRoot() to a hierarchy itself.
   */
  public static ProductInfoRatingsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductInfoRatingsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater only so the root receives layout params suited to it.
    // Attachment is always false here and done by hand below, so the value returned is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.product_info_ratings_fragment, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Checks each required child in turn. The first null lookup breaks out of the labelled block,
   * skipping the constructor, and goes to the error path below.
   */
  public static ProductInfoRatingsFragmentBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The block can only be left by a break, because its last statement returns. Every break
    // therefore means a lookup failed.
    missingId: {
      // Each id is assigned before its lookup, so when a check breaks, id already names the view
      // that failed. For example, if only the 1 text view is absent, id holds
      // R.id.product_info_ratings_1_text_view and the message names that entry.
      id = R.id.product_info_ratings_1_rating_bar_view;
      LinearProgressIndicator productInfoRatings1RatingBarView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRatings1RatingBarView == null) {
        break missingId;
      }

      id = R.id.product_info_ratings_1_text_view;
      TextView productInfoRatings1TextView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRatings1TextView == null) {
        break missingId;
      }

      id = R.id.product_info_ratings_2_rating_bar_view;
      LinearProgressIndicator productInfoRatings2RatingBarView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRatings2RatingBarView == null) {
        break missingId;
      }

      id = R.id.product_info_ratings_2_text_view;
      TextView productInfoRatings2TextView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRatings2TextView == null) {
        break missingId;
      }

      id = R.id.product_info_ratings_3_rating_bar_view;
      LinearProgressIndicator productInfoRatings3RatingBarView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRatings3RatingBarView == null) {
        break missingId;
      }

      id = R.id.product_info_ratings_3_text_view;
      TextView productInfoRatings3TextView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRatings3TextView == null) {
        break missingId;
      }

      id = R.id.product_info_ratings_4_rating_bar_view;
      LinearProgressIndicator productInfoRatings4RatingBarView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRatings4RatingBarView == null) {
        break missingId;
      }

      id = R.id.product_info_ratings_4_text_view;
      TextView productInfoRatings4TextView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRatings4TextView == null) {
        break missingId;
      }

      id = R.id.product_info_ratings_5_rating_bar_view;
      LinearProgressIndicator productInfoRatings5RatingBarView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRatings5RatingBarView == null) {
        break missingId;
      }

      id = R.id.product_info_ratings_5_text_view;
      TextView productInfoRatings5TextView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRatings5TextView == null) {
        break missingId;
      }

      id = R.id.product_info_ratings_average_text_view;
      TextView productInfoRatingsAverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRatingsAverageTextView == null) {
        break missingId;
      }

      id = R.id.product_info_ratings_content_container;
      ConstraintLayout productInfoRatingsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRatingsContentContainer == null) {
        break missingId;
      }

      id = R.id.product_info_ratings_count_text_view;
      TextView productInfoRatingsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRatingsCountTextView == null) {
        break missingId;
      }

      id = R.id.product_info_ratings_explanation_text;
      TextView productInfoRatingsExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRatingsExplanationText == null) {
        break missingId;
      }

      id = R.id.product_info_ratings_explanation_title;
      TextView productInfoRatingsExplanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRatingsExplanationTitle == null) {
        break missingId;
      }

      id = R.id.product_info_ratings_overview_background;
      View productInfoRatingsOverviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRatingsOverviewBackground == null) {
        break missingId;
      }

      id = R.id.product_info_ratings_rating_bar;
      AppCompatRatingBar productInfoRatingsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRatingsRatingBar == null) {
        break missingId;
      }

      id = R.id.product_info_ratings_recycler_view;
      RecyclerView productInfoRatingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRatingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.rating_overview_barrier;
      Barrier ratingOverviewBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ratingOverviewBarrier == null) {
        break missingId;
      }

      id = R.id.rating_overview_bottom_barrier;
      Barrier ratingOverviewBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ratingOverviewBottomBarrier == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast assumes the layout root is a
      // NestedScrollView.
      return new ProductInfoRatingsFragmentBinding((NestedScrollView) rootView,
          productInfoRatings1RatingBarView, productInfoRatings1TextView,
          productInfoRatings2RatingBarView, productInfoRatings2TextView,
          productInfoRatings3RatingBarView, productInfoRatings3TextView,
          productInfoRatings4RatingBarView, productInfoRatings4TextView,
          productInfoRatings5RatingBarView, productInfoRatings5TextView,
          productInfoRatingsAverageTextView, productInfoRatingsContentContainer,
          productInfoRatingsCountTextView, productInfoRatingsExplanationText,
          productInfoRatingsExplanationTitle, productInfoRatingsOverviewBackground,
          productInfoRatingsRatingBar, productInfoRatingsRecyclerView, ratingOverviewBarrier,
          ratingOverviewBottomBarrier);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message. The local String reuses the label's name, which Java allows because
    // labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
