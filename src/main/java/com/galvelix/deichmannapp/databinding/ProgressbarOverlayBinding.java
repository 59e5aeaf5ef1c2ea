/*
 * Wraps the progress overlay layout, whose root FrameLayout is itself the only exposed view. bind
 * therefore looks up no children and fails only on a null root or a root of another type.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ProgressbarOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressOverlay;

  private ProgressbarOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressOverlay) {
    this.rootView = rootView;
    this.progressOverlay = progressOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progressbar_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarOverlayBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException whose message is just "rootView", before
    // the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The overlay is the root itself, so progressOverlay and getRoot refer to the same object. A
    // root that is not a FrameLayout throws ClassCastException here.
    FrameLayout progressOverlay = (FrameLayout) rootView;

    return new ProgressbarOverlayBinding((FrameLayout) rootView, progressOverlay);
  }
}
