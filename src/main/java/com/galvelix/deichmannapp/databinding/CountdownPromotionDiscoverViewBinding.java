/*
 * Holds typed references to the nine child views of the countdown promotion discover layout, so
 * callers reach them without their own id lookups. inflate adds the layout's views into a given
 * parent and then runs bind on that parent, so the parent becomes the root this binding reports.
 * bind looks up each required view by id in a fixed order. It either returns a binding with every
 * reference set or throws, naming the first id it could not find. The constructor is private, so
 * instances come only from bind.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.dynamicelements.presentation.StyleableLinkView;
import com.galvelix.deichmannapp.dynamicelements.presentation.StyleableTextView;
import com.galvelix.deichmannapp.dynamicelements.presentation.header.CountdownView;

public final class CountdownPromotionDiscoverViewBinding implements ViewBinding {
  /**
   * This is the view bind received. After inflate it is the caller's parent, not a view from the
   * layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StyleableTextView countdownPromotionDiscoverBody;

  @NonNull
  public final Space countdownPromotionDiscoverBottomSpace;

  /**
   * This field is typed as a plain View, so a view of any class under this id satisfies bind.
   * CountdownPromotionViewBinding types its background as an ImageView instead.
   */
  @NonNull
  public final View countdownPromotionDiscoverContainerBackground;

  @NonNull
  public final CountdownView countdownPromotionDiscoverCountdownView;

  @NonNull
  public final StyleableLinkView countdownPromotionDiscoverCta;

  @NonNull
  public final ImageButton countdownPromotionDiscoverInfoButton;

  @NonNull
  public final StyleableTextView countdownPromotionDiscoverSmallPrint;

  @NonNull
  public final StyleableTextView countdownPromotionDiscoverTitle;

  @NonNull
  public final Space countdownPromotionTopSpace;

  private CountdownPromotionDiscoverViewBinding(@NonNull View rootView,
      @NonNull StyleableTextView countdownPromotionDiscoverBody,
      @NonNull Space countdownPromotionDiscoverBottomSpace,
      @NonNull View countdownPromotionDiscoverContainerBackground,
      @NonNull CountdownView countdownPromotionDiscoverCountdownView,
      @NonNull StyleableLinkView countdownPromotionDiscoverCta,
      @NonNull ImageButton countdownPromotionDiscoverInfoButton,
      @NonNull StyleableTextView countdownPromotionDiscoverSmallPrint,
      @NonNull StyleableTextView countdownPromotionDiscoverTitle,
      @NonNull Space countdownPromotionTopSpace) {
    this.rootView = rootView;
    this.countdownPromotionDiscoverBody = countdownPromotionDiscoverBody;
    this.countdownPromotionDiscoverBottomSpace = countdownPromotionDiscoverBottomSpace;
    this.countdownPromotionDiscoverContainerBackground = countdownPromotionDiscoverContainerBackground;
    this.countdownPromotionDiscoverCountdownView = countdownPromotionDiscoverCountdownView;
    this.countdownPromotionDiscoverCta = countdownPromotionDiscoverCta;
    this.countdownPromotionDiscoverInfoButton = countdownPromotionDiscoverInfoButton;
    this.countdownPromotionDiscoverSmallPrint = countdownPromotionDiscoverSmallPrint;
    this.countdownPromotionDiscoverTitle = countdownPromotionDiscoverTitle;
    this.countdownPromotionTopSpace = countdownPromotionTopSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownPromotionDiscoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs before inflating because this method always attaches the layout to parent and
    // then binds against it. With no parent there would be nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent. Its return
    // value is therefore not needed, and the lookups below run against parent.
    inflater.inflate(R.layout.countdown_promotion_discover_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CountdownPromotionDiscoverViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw below.
    // Because id is declared outside the block, it still holds the id of the lookup that failed.
    missingId: {
      id = R.id.countdown_promotion_discover_body;
      // findChildViewById searches the descendants of rootView. The result is cast to the declared
      // local type on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      StyleableTextView countdownPromotionDiscoverBody = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionDiscoverBody == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_discover_bottom_space;
      Space countdownPromotionDiscoverBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionDiscoverBottomSpace == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_discover_container_background;
      View countdownPromotionDiscoverContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionDiscoverContainerBackground == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_discover_countdown_view;
      CountdownView countdownPromotionDiscoverCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionDiscoverCountdownView == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_discover_cta;
      StyleableLinkView countdownPromotionDiscoverCta = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionDiscoverCta == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_discover_info_button;
      ImageButton countdownPromotionDiscoverInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionDiscoverInfoButton == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_discover_small_print;
      StyleableTextView countdownPromotionDiscoverSmallPrint = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionDiscoverSmallPrint == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_discover_title;
      StyleableTextView countdownPromotionDiscoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionDiscoverTitle == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_top_space;
      Space countdownPromotionTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionTopSpace == null) {
        break missingId;
      }

      // This return is reached only when all nine lookups succeeded. Three parameters share the
      // StyleableTextView type, so swapping two of them would still compile and bind the wrong
      // views.
      return new CountdownPromotionDiscoverViewBinding(rootView, countdownPromotionDiscoverBody,
          countdownPromotionDiscoverBottomSpace, countdownPromotionDiscoverContainerBackground,
          countdownPromotionDiscoverCountdownView, countdownPromotionDiscoverCta,
          countdownPromotionDiscoverInfoButton, countdownPromotionDiscoverSmallPrint,
          countdownPromotionDiscoverTitle, countdownPromotionTopSpace);
    }
    // Suppose body, bottom space and container background are found but the countdown view is not.
    // Then id still holds R.id.countdown_promotion_discover_countdown_view, and the message names
    // it in full package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
