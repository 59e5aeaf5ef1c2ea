/*
 * Binds the transition splash layout, whose root is a ConstraintLayout holding a circular progress
 * indicator. inflate returns a fresh root and adds it to parent only when attachToParent is true.
 * bind finds the indicator before building the binding.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class TransitionSplashFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator transitionSplashScreenLoadingIndicator;

  private TransitionSplashFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator transitionSplashScreenLoadingIndicator) {
    this.rootView = rootView;
    this.transitionSplashScreenLoadingIndicator = transitionSplashScreenLoadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransitionSplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the layout is built without a parent's
    // layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransitionSplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transition_splash_fragment, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent whenever attachToParent is true. The one-argument
      // overload passes false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransitionSplashFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.transition_splash_screen_loading_indicator;
      CircularProgressIndicator transitionSplashScreenLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (transitionSplashScreenLoadingIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the indicator is found. A missing
      // indicator is therefore reported before a root of the wrong class could throw
      // ClassCastException.
      return new TransitionSplashFragmentBinding((ConstraintLayout) rootView,
          transitionSplashScreenLoadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
