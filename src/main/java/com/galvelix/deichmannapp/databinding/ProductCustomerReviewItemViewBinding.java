/*
 * Binds a customer review item layout, a ConstraintLayout holding comment and title text views and
 * a rating bar, so a caller can fill one review without repeated lookups. inflate creates the view
 * and passes it to bind, which checks the three children in order and returns the instance or
 * throws a NullPointerException naming the first missing ID.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ProductCustomerReviewItemViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView customerReviewCommentTextView;

  public final AppCompatRatingBar customerReviewRatingBar;

  public final TextView customerReviewTitleTextView;

  private ProductCustomerReviewItemViewBinding(ConstraintLayout rootView,
      TextView customerReviewCommentTextView,
      AppCompatRatingBar customerReviewRatingBar,
      TextView customerReviewTitleTextView) {
    this.rootView = rootView;
    this.customerReviewCommentTextView = customerReviewCommentTextView;
    this.customerReviewRatingBar = customerReviewRatingBar;
    this.customerReviewTitleTextView = customerReviewTitleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProductCustomerReviewItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductCustomerReviewItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is attached by addView
    // afterwards.
    View root = inflater.inflate(R.layout.product_customer_review_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductCustomerReviewItemViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.customer_review_comment_text_view;
      TextView customerReviewCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerReviewCommentTextView == null) {
        break missingId;
      }

      id = R.id.customer_review_rating_bar;
      // The found view must be an AppCompatRatingBar or subclass, or the assignment throws
      // ClassCastException.
      AppCompatRatingBar customerReviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (customerReviewRatingBar == null) {
        break missingId;
      }

      id = R.id.customer_review_title_text_view;
      TextView customerReviewTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerReviewTitleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the three children were found below
      // it.
      return new ProductCustomerReviewItemViewBinding((ConstraintLayout) rootView,
          customerReviewCommentTextView, customerReviewRatingBar, customerReviewTitleTextView);
    }
    // Example: comment view present and rating bar absent leaves id at
    // R.id.customer_review_rating_bar, and the title view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
