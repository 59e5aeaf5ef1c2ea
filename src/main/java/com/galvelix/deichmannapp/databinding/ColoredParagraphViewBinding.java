/*
 * Binds a paragraph view whose layout is inflated straight into a caller-supplied parent, so the
 * binding's root is that parent rather than a view of its own. It exposes ten children: the
 * container, countdown timer, coupon code, coupon container, coupon icon, two image buttons,
 * separation line, text content and time-code row. bind requires all ten and checks them in
 * declaration order. The root is never cast, so any View holding those descendants can be bound.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ColoredParagraphViewBinding implements ViewBinding {
  /**
   * Declared as plain View because the root is whatever parent was passed in, not a fixed layout
   * type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView countdownTimer;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final LinearLayout couponContainer;

  @NonNull
  public final AppCompatImageView couponIcon;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final ImageButton infoButtonPlaceholder;

  @NonNull
  public final View separationLine;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final LinearLayout timeCodeLayout;

  private ColoredParagraphViewBinding(@NonNull View rootView, @NonNull ConstraintLayout container,
      @NonNull TextView countdownTimer, @NonNull TextView couponCode,
      @NonNull LinearLayout couponContainer, @NonNull AppCompatImageView couponIcon,
      @NonNull ImageButton infoButton, @NonNull ImageButton infoButtonPlaceholder,
      @NonNull View separationLine, @NonNull TextView textContent,
      @NonNull LinearLayout timeCodeLayout) {
    this.rootView = rootView;
    this.container = container;
    this.countdownTimer = countdownTimer;
    this.couponCode = couponCode;
    this.couponContainer = couponContainer;
    this.couponIcon = couponIcon;
    this.infoButton = infoButton;
    this.infoButtonPlaceholder = infoButtonPlaceholder;
    this.separationLine = separationLine;
    this.textContent = textContent;
    this.timeCodeLayout = timeCodeLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColoredParagraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated into the parent, which then serves as the root.
    inflater.inflate(R.layout.colored_paragraph_view, parent);
    // Each call adds a fresh copy of the layout's children to parent, and bind resolves each id
    // from the first child that contains it. A second inflate into the same parent therefore
    // returns a binding to the first copy.
    return bind(parent);
  }

  @NonNull
  public static ColoredParagraphViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow declaration order, so a tree missing both the coupon code and the
      // separation line reports the coupon code.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.countdown_timer;
      TextView countdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimer == null) {
        break missingId;
      }

      id = R.id.coupon_code;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_container;
      LinearLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.coupon_icon;
      AppCompatImageView couponIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponIcon == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.info_button_placeholder;
      ImageButton infoButtonPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonPlaceholder == null) {
        break missingId;
      }

      id = R.id.separation_line;
      // The separation line is typed as plain View, so any view class under this id is accepted.
      View separationLine = ViewBindings.findChildViewById(rootView, id);
      if (separationLine == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.time_code_layout;
      LinearLayout timeCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeCodeLayout == null) {
        break missingId;
      }

      // rootView is passed uncast, so no ClassCastException can occur at this step.
      return new ColoredParagraphViewBinding(rootView, container, countdownTimer, couponCode,
          couponContainer, couponIcon, infoButton, infoButtonPlaceholder, separationLine,
          textContent, timeCodeLayout);
    }
    // The message names the first absent id, for example one ending in id/countdown_timer when the
    // container is present but the timer is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
