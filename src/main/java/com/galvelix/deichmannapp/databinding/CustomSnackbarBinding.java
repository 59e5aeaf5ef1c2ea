/*
 * Wraps the custom_snackbar layout, whose root is a CustomSnackbarLayout, in a holder with typed
 * references to its children. These are the action button, message text, indicator layout, close
 * and pause icons, circular progress indicator and text-end Barrier. inflate turns the layout into
 * views and passes the root to bind. bind looks up each of the seven children by id in a fixed
 * order and calls the private constructor only when all are found. On the first absent child it
 * stops and throws a NullPointerException naming that id, so no caller ever gets a holder with a
 * null field.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;
import com.galvelix.deichmannapp.core.presentation.snackbar.CustomSnackbarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are public and final, so callers read the views directly; they never change after bind.
 */
public final class CustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final CustomSnackbarLayout rootView;

  @NonNull
  public final FlatButton customSnackbarAction;

  @NonNull
  public final TextView customSnackbarText;

  @NonNull
  public final ConstraintLayout indicatorLayout;

  @NonNull
  public final AppCompatImageView snackbarClose;

  @NonNull
  public final AppCompatImageView snackbarPause;

  @NonNull
  public final CircularProgressIndicator snackbarProgress;

  /**
   * A Barrier is a constraint helper rather than a drawn view, yet bind requires it like any other
   * child.
   */
  @NonNull
  public final Barrier textEndBarrier;

  private CustomSnackbarBinding(@NonNull CustomSnackbarLayout rootView,
      @NonNull FlatButton customSnackbarAction, @NonNull TextView customSnackbarText,
      @NonNull ConstraintLayout indicatorLayout, @NonNull AppCompatImageView snackbarClose,
      @NonNull AppCompatImageView snackbarPause,
      @NonNull CircularProgressIndicator snackbarProgress, @NonNull Barrier textEndBarrier) {
    this.rootView = rootView;
    this.customSnackbarAction = customSnackbarAction;
    this.customSnackbarText = customSnackbarText;
    this.indicatorLayout = indicatorLayout;
    this.snackbarClose = snackbarClose;
    this.snackbarPause = snackbarPause;
    this.snackbarProgress = snackbarProgress;
    this.textEndBarrier = textEndBarrier;
  }

  @Override
  @NonNull
  public CustomSnackbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root's layout params stay whatever the inflater makes
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater lets it build layout params for the root even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.custom_snackbar, parent, false);
    // Only here is the root added, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first, and break jumps past the return with id still holding that
    // lookup; for example, a layout lacking snackbar_pause passes the first four checks and the
    // message reports snackbar_pause.
    missingId: {
      id = R.id.custom_snackbar_action;
      FlatButton customSnackbarAction = (FlatButton) ViewBindings.findChildViewById(rootView, id);
      if (customSnackbarAction == null) {
        break missingId;
      }

      id = R.id.custom_snackbar_text;
      TextView customSnackbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customSnackbarText == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      ConstraintLayout indicatorLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.snackbar_close;
      AppCompatImageView snackbarClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (snackbarClose == null) {
        break missingId;
      }

      id = R.id.snackbar_pause;
      AppCompatImageView snackbarPause = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (snackbarPause == null) {
        break missingId;
      }

      id = R.id.snackbar_progress;
      // Each cast assumes the view with that id is of the declared class; a mismatch raises
      // ClassCastException before the null check.
      CircularProgressIndicator snackbarProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (snackbarProgress == null) {
        break missingId;
      }

      id = R.id.text_end_barrier;
      Barrier textEndBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (textEndBarrier == null) {
        break missingId;
      }

      // rootView must be a CustomSnackbarLayout for this cast to hold.
      return new CustomSnackbarBinding((CustomSnackbarLayout) rootView, customSnackbarAction,
          customSnackbarText, indicatorLayout, snackbarClose, snackbarPause, snackbarProgress,
          textEndBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
