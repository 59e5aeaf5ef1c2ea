/*
 * Binds an error screen whose root is a ConstraintLayout, exposing an action Button, three
 * TextViews and the root itself. inflate creates a fresh root, adds it to a parent only when
 * asked, and then calls bind on that root. bind resolves four ids in a fixed order and takes
 * errorScreenNetwork from the root directly; the first id not found stops it with a
 * NullPointerException naming that id.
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
import com.galvelix.deichmannapp.core.presentation.button.Button;

import androidx.viewbinding.ViewBinding;

public final class ErrorScreenViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button errorActionButton;

  @NonNull
  public final TextView errorInfoView;

  /**
   * The same object as rootView, since bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout errorScreenNetwork;

  @NonNull
  public final TextView errorSubtitleView;

  @NonNull
  public final TextView errorTitleView;

  private ErrorScreenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button errorActionButton, @NonNull TextView errorInfoView,
      @NonNull ConstraintLayout errorScreenNetwork, @NonNull TextView errorSubtitleView,
      @NonNull TextView errorTitleView) {
    this.rootView = rootView;
    this.errorActionButton = errorActionButton;
    this.errorInfoView = errorInfoView;
    this.errorScreenNetwork = errorScreenNetwork;
    this.errorSubtitleView = errorSubtitleView;
    this.errorTitleView = errorTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is always false here and is done by
    // addView below.
    View root = inflater.inflate(R.layout.error_screen_view, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorScreenViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here, skipping the constructor and leaving id at the lookup that
    // failed.
    missingId: {
      id = R.id.error_action_button;
      Button errorActionButton = ViewBindings.findChildViewById(rootView, id);
      if (errorActionButton == null) {
        break missingId;
      }

      id = R.id.error_info_view;
      TextView errorInfoView = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoView == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so id is not changed and no null check applies; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout errorScreenNetwork = (ConstraintLayout) rootView;

      id = R.id.error_subtitle_view;
      TextView errorSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitleView == null) {
        break missingId;
      }

      id = R.id.error_title_view;
      TextView errorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleView == null) {
        break missingId;
      }

      return new ErrorScreenViewBinding((ConstraintLayout) rootView, errorActionButton,
          errorInfoView, errorScreenNetwork, errorSubtitleView, errorTitleView);
    }
    // Converts the failed id into its resource name so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
