/*
 * Wraps the user_data_content_shimmer_view layout, whose root is a LinearLayout, with no child
 * references. bind therefore does no id lookups; it only checks for null and casts the root.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class UserDataContentShimmerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UserDataContentShimmerViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDataContentShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDataContentShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, and it is added to
    // parent only on request.
    View root = inflater.inflate(R.layout.user_data_content_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDataContentShimmerViewBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and a binding whose getRoot returns null
    // would be returned. A non-null view must still be a LinearLayout, or the cast below throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserDataContentShimmerViewBinding((LinearLayout) rootView);
  }
}
