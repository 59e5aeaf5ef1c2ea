/*
 * Binds the two TextViews, privacy and tandc, of the tandc_view layout, whose root is a
 * LinearLayout, either after inflating it or on an existing view. bind checks privacy first and
 * then tandc, and throws naming whichever id is missing first.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class TandcViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView tandc;

  private TandcViewBinding(@NonNull LinearLayout rootView, @NonNull TextView privacy,
      @NonNull TextView tandc) {
    this.rootView = rootView;
    this.privacy = privacy;
    this.tandc = tandc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TandcViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TandcViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so the returned view stays the layout
    // root. It is added to parent only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.tandc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TandcViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.tandc;
      TextView tandc = ViewBindings.findChildViewById(rootView, id);
      if (tandc == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. The cast requires the root to be a
      // LinearLayout.
      return new TandcViewBinding((LinearLayout) rootView, privacy, tandc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
