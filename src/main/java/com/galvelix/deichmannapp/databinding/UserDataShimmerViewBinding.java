/*
 * Binds the user_data_shimmer_view layout, whose root is a ShimmerFrameLayout, and wraps its one
 * required child in a nested binding. Both inflate overloads end in bind. bind uses the root
 * itself as the loading view, finds the child with id user_data_shimmer_view, and passes it to
 * UserDataContentShimmerViewBinding.bind before it builds this object.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class UserDataShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Not found by id: bind assigns the root itself, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ShimmerFrameLayout userDataLoadingView;

  /**
   * A nested binding rather than a view, built by UserDataContentShimmerViewBinding.bind with the
   * found child as its root.
   */
  @NonNull
  public final UserDataContentShimmerViewBinding userDataShimmerView;

  private UserDataShimmerViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout userDataLoadingView,
      @NonNull UserDataContentShimmerViewBinding userDataShimmerView) {
    this.rootView = rootView;
    this.userDataLoadingView = userDataLoadingView;
    this.userDataShimmerView = userDataShimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDataShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDataShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.user_data_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDataShimmerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ShimmerFrameLayout userDataLoadingView = (ShimmerFrameLayout) rootView;

      id = R.id.user_data_shimmer_view;
      View userDataShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (userDataShimmerView == null) {
        break missingId;
      }
      // Runs only once the child view is found, so the nested bind always gets a non-null root.
      UserDataContentShimmerViewBinding binding_userDataShimmerView = UserDataContentShimmerViewBinding.bind(userDataShimmerView);

      return new UserDataShimmerViewBinding((ShimmerFrameLayout) rootView, userDataLoadingView,
          binding_userDataShimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
