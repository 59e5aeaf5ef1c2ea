/*
 * Wraps the root of the filter_content_shimmer_view layout, a ShimmerFrameLayout with no child
 * views bound here, so it can be inflated on its own or bound when embedded in a larger layout.
 * FilterFragmentBinding.bind reaches this class through bind, passing the view it finds by ID.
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

public final class FilterContentShimmerViewBinding implements ViewBinding {
  @NonNull private final ShimmerFrameLayout rootView;

  private FilterContentShimmerViewBinding(@NonNull final ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterContentShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterContentShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_content_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterContentShimmerViewBinding bind(@NonNull View rootView) {
    // The explicit check gives a message naming rootView; a non-null root that is not a
    // ShimmerFrameLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FilterContentShimmerViewBinding((ShimmerFrameLayout) rootView);
  }
}
