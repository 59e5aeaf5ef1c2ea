/*
 * Wraps the root of the size_selection_loading_view layout, which is a ShimmerFrameLayout with no
 * children bound by id. It is built on its own through inflate, or through bind when another
 * binding finds it as an included child.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class SizeSelectionLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private SizeSelectionLoadingViewBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeSelectionLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeSelectionLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.size_selection_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SizeSelectionLoadingViewBinding.bind(root);
  }

  @NonNull
  public static SizeSelectionLoadingViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting is the only check on the view; a root that is not a ShimmerFrameLayout throws
    // ClassCastException.
    return new SizeSelectionLoadingViewBinding((ShimmerFrameLayout) rootView);
  }
}
