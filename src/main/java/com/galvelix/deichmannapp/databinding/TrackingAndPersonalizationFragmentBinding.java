/*
 * Wraps the tracking_and_personalization_fragment layout: a FrameLayout root holding a single
 * ComposeView into which Compose content can be set. inflate builds the layout and hands it to
 * bind, which does the one lookup and throws, naming the id, if the view is absent.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class TrackingAndPersonalizationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child reference. Any screen content has to be supplied through this ComposeView.
   */
  @NonNull
  public final ComposeView trackingScreenContent;

  private TrackingAndPersonalizationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView trackingScreenContent) {
    this.rootView = rootView;
    this.trackingScreenContent = trackingScreenContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingAndPersonalizationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingAndPersonalizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.tracking_and_personalization_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingAndPersonalizationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup there is only one break, so when the throw is reached id is always
    // R.id.tracking_screen_content.
    missingId: {
      id = R.id.tracking_screen_content;
      ComposeView trackingScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (trackingScreenContent == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, or the cast throws ClassCastException.
      return new TrackingAndPersonalizationFragmentBinding((FrameLayout) rootView,
          trackingScreenContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
