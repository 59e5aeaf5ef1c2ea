/*
 * Holds direct references to the views of the large_snackbar layout under a LargeSnackbarLayout
 * root: title, message, action button, close and pause icons and progress indicator. Both inflate
 * overloads build the view tree and hand it to bind. bind finds each child by id in a fixed order
 * and calls the private constructor only after every lookup succeeds, so no instance ever holds a
 * missing view. All fields are final, so one binding describes one inflated tree for its whole
 * life.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;
import com.galvelix.deichmannapp.core.presentation.snackbar.LargeSnackbarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A ViewBinding implementation for large_snackbar layout.
 */
public final class LargeSnackbarBinding implements ViewBinding {
  /**
   * Typed as LargeSnackbarLayout, so getRoot returns the custom root without a cast; bind
   * guarantees this type by casting.
   */
  @NonNull
  private final LargeSnackbarLayout rootView;

  @NonNull
  public final Space bottomPadding;

  @NonNull
  public final Barrier buttonAndBottomPaddingBarrier;

  @NonNull
  public final ConstraintLayout indicatorLayout;

  @NonNull
  public final FlatButton largeSnackbarActionButton;

  @NonNull
  public final TextView largeSnackbarMessageTextView;

  @NonNull
  public final TextView largeSnackbarTitleTextView;

  @NonNull
  public final AppCompatImageView snackbarClose;

  @NonNull
  public final AppCompatImageView snackbarPause;

  @NonNull
  public final CircularProgressIndicator snackbarProgress;

  /**
   * Private so that bind is the only way in, and it runs only after every argument has been found.
   */
  private LargeSnackbarBinding(@NonNull LargeSnackbarLayout rootView, @NonNull Space bottomPadding,
      @NonNull Barrier buttonAndBottomPaddingBarrier, @NonNull ConstraintLayout indicatorLayout,
      @NonNull FlatButton largeSnackbarActionButton,
      @NonNull TextView largeSnackbarMessageTextView,
      @NonNull TextView largeSnackbarTitleTextView, @NonNull AppCompatImageView snackbarClose,
      @NonNull AppCompatImageView snackbarPause,
      @NonNull CircularProgressIndicator snackbarProgress) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.buttonAndBottomPaddingBarrier = buttonAndBottomPaddingBarrier;
    this.indicatorLayout = indicatorLayout;
    this.largeSnackbarActionButton = largeSnackbarActionButton;
    this.largeSnackbarMessageTextView = largeSnackbarMessageTextView;
    this.largeSnackbarTitleTextView = largeSnackbarTitleTextView;
    this.snackbarClose = snackbarClose;
    this.snackbarPause = snackbarPause;
    this.snackbarProgress = snackbarProgress;
  }

  @Override
  @NonNull
  public LargeSnackbarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static LargeSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root. Attaching
    // stays false here and is done by hand below, so root is the layout's own top view rather than
    // the parent. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.large_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeSnackbarBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names the first view not found.
    int id;
    // Each failed lookup breaks out of this labeled block, so every failure reaches the single
    // throw after it; success leaves only through the return at its end.
    missingId: {
      id = R.id.bottom_padding;
      Space bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.button_and_bottom_padding_barrier;
      Barrier buttonAndBottomPaddingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonAndBottomPaddingBarrier == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      ConstraintLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.large_snackbar_action_button;
      FlatButton largeSnackbarActionButton = ViewBindings.findChildViewById(rootView, id);
      if (largeSnackbarActionButton == null) {
        break missingId;
      }

      id = R.id.large_snackbar_message_text_view;
      TextView largeSnackbarMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (largeSnackbarMessageTextView == null) {
        break missingId;
      }

      id = R.id.large_snackbar_title_text_view;
      TextView largeSnackbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (largeSnackbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.snackbar_close;
      AppCompatImageView snackbarClose = ViewBindings.findChildViewById(rootView, id);
      if (snackbarClose == null) {
        break missingId;
      }

      id = R.id.snackbar_pause;
      AppCompatImageView snackbarPause = ViewBindings.findChildViewById(rootView, id);
      if (snackbarPause == null) {
        break missingId;
      }

      // Lookups run in this order, so if both snackbar_pause and snackbar_progress are absent, the
      // error names snackbar_pause.
      id = R.id.snackbar_progress;
      CircularProgressIndicator snackbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (snackbarProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LargeSnackbarLayout, as when bind is
      // given a view from another layout.
      return new LargeSnackbarBinding((LargeSnackbarLayout) rootView, bottomPadding,
          buttonAndBottomPaddingBarrier, indicatorLayout, largeSnackbarActionButton,
          largeSnackbarMessageTextView, largeSnackbarTitleTextView, snackbarClose, snackbarPause,
          snackbarProgress);
    }
    // getResourceName yields the full name as package:id/entry, so a missing indicator gives
    // "Missing required view with ID: <package>:id/snackbar_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
