/*
 * Binds a small hint layout whose root is a ConstraintLayout with an info icon and a title text.
 * bind treats the root itself as the container, then looks up the icon and the title by id. It
 * returns the holder, or throws with the name of whichever is missing first. inflate creates the
 * layout and delegates to bind.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ProductListRankingHintViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, not a separate child.
   */
  public final ConstraintLayout rankingHintContainer;

  public final ImageView rankingHintInfoIcon;

  public final TextView rankingHintTitleTextView;

  private ProductListRankingHintViewBinding(ConstraintLayout rootView,
      ConstraintLayout rankingHintContainer, ImageView rankingHintInfoIcon,
      TextView rankingHintTitleTextView) {
    this.rootView = rootView;
    this.rankingHintContainer = rankingHintContainer;
    this.rankingHintInfoIcon = rankingHintInfoIcon;
    this.rankingHintTitleTextView = rankingHintTitleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProductListRankingHintViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductListRankingHintViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the hint layout itself. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.product_list_ranking_hint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductListRankingHintViewBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root, so it is cast rather than searched for. This runs before any id
      // is assigned, so it can never be the view named in the missing-id message.
      ConstraintLayout rankingHintContainer = (ConstraintLayout) rootView;

      // The icon is checked before the title, so when both are absent the message names the icon.
      id = R.id.ranking_hint_info_icon;
      ImageView rankingHintInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankingHintInfoIcon == null) {
        break missingId;
      }

      id = R.id.ranking_hint_title_text_view;
      TextView rankingHintTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankingHintTitleTextView == null) {
        break missingId;
      }

      return new ProductListRankingHintViewBinding((ConstraintLayout) rootView,
          rankingHintContainer, rankingHintInfoIcon, rankingHintTitleTextView);
    }
    // Every break follows an assignment to id, so id here always names a failed lookup, and Java's
    // definite-assignment rule is satisfied.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
