/*
 * Binds the button_view layout, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate adds them to parent and then binds parent itself,
 * so getRoot returns that parent. The four fields are a button, a loading container, its progress
 * indicator and its text view, and bind throws naming the first of those IDs that is missing.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class ButtonViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the children were added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout buttonLoading;

  @NonNull
  public final CircularProgressIndicator buttonLoadingProgress;

  @NonNull
  public final AppCompatTextView buttonLoadingTextView;

  private ButtonViewBinding(@NonNull View rootView, @NonNull AppCompatButton button,
      @NonNull ConstraintLayout buttonLoading,
      @NonNull CircularProgressIndicator buttonLoadingProgress,
      @NonNull AppCompatTextView buttonLoadingTextView) {
    this.rootView = rootView;
    this.button = button;
    this.buttonLoading = buttonLoading;
    this.buttonLoadingProgress = buttonLoadingProgress;
    this.buttonLoadingTextView = buttonLoadingTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly although annotated @NonNull, because the children need a container to be
    // added to. A null parent throws NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent when it is non-null, so the layout's views
    // become parent's children. bind(parent) then searches parent for them.
    inflater.inflate(R.layout.button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonViewBinding bind(@NonNull View rootView) {
    int id;
    // If, for example, button_loading is absent, button is found first and id is left at
    // R.id.button_loading for the error message.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_loading;
      ConstraintLayout buttonLoading = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoading == null) {
        break missingId;
      }

      id = R.id.button_loading_progress;
      CircularProgressIndicator buttonLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoadingProgress == null) {
        break missingId;
      }

      id = R.id.button_loading_text_view;
      AppCompatTextView buttonLoadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoadingTextView == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any View that contains these four children can serve as
      // root.
      return new ButtonViewBinding(rootView, button, buttonLoading, buttonLoadingProgress,
          buttonLoadingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
