/*
 * Gives typed access to the ten child views of the countdown promotion layout: a divider, spacers,
 * text views, a link, an info button, a background image and a countdown view. inflate places the
 * layout's views inside the caller's parent and binds against that parent, so getRoot returns the
 * parent. bind resolves every child by id in declaration order and yields a complete binding. If
 * any id is absent it throws for the first one, so it never returns a partial binding.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.dynamicelements.presentation.StyleableLinkView;
import com.galvelix.deichmannapp.dynamicelements.presentation.StyleableTextView;
import com.galvelix.deichmannapp.dynamicelements.presentation.header.CountdownView;

public final class CountdownPromotionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The divider is the one view with no counterpart in the discover binding, and bind looks it up
   * first.
   */
  @NonNull
  public final View countdownDivider;

  @NonNull
  public final StyleableTextView countdownPromotionBody;

  @NonNull
  public final Space countdownPromotionBottomSpace;

  /**
   * Unlike in the discover variant, this background is looked up as an ImageView. The layout must
   * therefore put an ImageView or a subclass under this id.
   */
  @NonNull
  public final ImageView countdownPromotionContainerBackground;

  @NonNull
  public final CountdownView countdownPromotionCountdownView;

  @NonNull
  public final StyleableLinkView countdownPromotionCta;

  @NonNull
  public final ImageButton countdownPromotionInfoButton;

  @NonNull
  public final StyleableTextView countdownPromotionSmallPrint;

  @NonNull
  public final StyleableTextView countdownPromotionTitle;

  @NonNull
  public final Space countdownPromotionTopSpace;

  private CountdownPromotionViewBinding(@NonNull View rootView,
      @NonNull View countdownDivider, @NonNull StyleableTextView countdownPromotionBody,
      @NonNull Space countdownPromotionBottomSpace,
      @NonNull ImageView countdownPromotionContainerBackground,
      @NonNull CountdownView countdownPromotionCountdownView,
      @NonNull StyleableLinkView countdownPromotionCta,
      @NonNull ImageButton countdownPromotionInfoButton,
      @NonNull StyleableTextView countdownPromotionSmallPrint,
      @NonNull StyleableTextView countdownPromotionTitle,
      @NonNull Space countdownPromotionTopSpace) {
    this.rootView = rootView;
    this.countdownDivider = countdownDivider;
    this.countdownPromotionBody = countdownPromotionBody;
    this.countdownPromotionBottomSpace = countdownPromotionBottomSpace;
    this.countdownPromotionContainerBackground = countdownPromotionContainerBackground;
    this.countdownPromotionCountdownView = countdownPromotionCountdownView;
    this.countdownPromotionCta = countdownPromotionCta;
    this.countdownPromotionInfoButton = countdownPromotionInfoButton;
    this.countdownPromotionSmallPrint = countdownPromotionSmallPrint;
    this.countdownPromotionTitle = countdownPromotionTitle;
    this.countdownPromotionTopSpace = countdownPromotionTopSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownPromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because inflating always attaches to it and bind then treats it as the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are added to parent rather than returned as a separate root. Calling this
    // twice on the same parent would add a second copy, and each lookup would then resolve to the
    // first match found.
    inflater.inflate(R.layout.countdown_promotion_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CountdownPromotionViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step overwrites id before its lookup, so at the throw id names exactly the view that
    // failed. Views found earlier are simply discarded.
    missingId: {
      id = R.id.countdown_divider;
      View countdownDivider = ViewBindings.findChildViewById(rootView, id);
      if (countdownDivider == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_body;
      StyleableTextView countdownPromotionBody = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionBody == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_bottom_space;
      Space countdownPromotionBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionBottomSpace == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_container_background;
      ImageView countdownPromotionContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionContainerBackground == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_countdown_view;
      CountdownView countdownPromotionCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionCountdownView == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_cta;
      StyleableLinkView countdownPromotionCta = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionCta == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_info_button;
      ImageButton countdownPromotionInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionInfoButton == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_small_print;
      StyleableTextView countdownPromotionSmallPrint = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionSmallPrint == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_title;
      StyleableTextView countdownPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionTitle == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_top_space;
      Space countdownPromotionTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionTopSpace == null) {
        break missingId;
      }

      // Eleven references are passed in the constructor's parameter order, rootView first. With
      // three StyleableTextView and two Space parameters, a swapped pair would compile and bind
      // the wrong views.
      return new CountdownPromotionViewBinding(rootView, countdownDivider, countdownPromotionBody,
          countdownPromotionBottomSpace, countdownPromotionContainerBackground,
          countdownPromotionCountdownView, countdownPromotionCta, countdownPromotionInfoButton,
          countdownPromotionSmallPrint, countdownPromotionTitle, countdownPromotionTopSpace);
    }
    // The thrown NullPointerException carries the full resource name. For example, when only the
    // link view is absent, the name ends in id/countdown_promotion_cta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
