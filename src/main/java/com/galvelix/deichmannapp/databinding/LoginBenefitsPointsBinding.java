/*
 * Binds the login_benefits_points layout, which exposes only its LinearLayout root, as both
 * rootView and benefitsPoints. bind has no children to look up and only checks and casts the given
 * view. It is also called from LoginBenefitsBannerBinding to wrap that layout's embedded copy.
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

/**
 * A ViewBinding implementation for login_benefits_points layout.
 */
public final class LoginBenefitsPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout benefitsPoints;

  private LoginBenefitsPointsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout benefitsPoints) {
    this.rootView = rootView;
    this.benefitsPoints = benefitsPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBenefitsPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBenefitsPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_benefits_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBenefitsPointsBinding bind(@NonNull View rootView) {
    // Passing null gives a NullPointerException with the message "rootView" rather than failing
    // inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not a LinearLayout; this is the only
    // check made on the view.
    LinearLayout benefitsPoints = (LinearLayout) rootView;

    return new LoginBenefitsPointsBinding((LinearLayout) rootView, benefitsPoints);
  }
}
