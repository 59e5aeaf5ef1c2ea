/*
 * Binds the login_benefits_banner layout, whose LinearLayout root is itself exposed as
 * benefitsBanner. The layout also contains an embedded login_benefits_points block. bind finds
 * that block's root by id and wraps it with LoginBenefitsPointsBinding.bind. The outer binding
 * therefore hands out a ready nested binding instead of a bare view.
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
import androidx.viewbinding.ViewBindings;

/**
 * A ViewBinding implementation for login_benefits_banner layout.
 */
public final class LoginBenefitsBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root by a cast and not by
   * a lookup.
   */
  @NonNull
  public final LinearLayout benefitsBanner;

  /**
   * A nested binding for the embedded points block; its getRoot is the view found under
   * login_benefits_points.
   */
  @NonNull
  public final LoginBenefitsPointsBinding loginBenefitsPoints;

  private LoginBenefitsBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout benefitsBanner,
      @NonNull LoginBenefitsPointsBinding loginBenefitsPoints) {
    this.rootView = rootView;
    this.benefitsBanner = benefitsBanner;
    this.loginBenefitsPoints = loginBenefitsPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBenefitsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBenefitsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_benefits_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBenefitsBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root itself, so there is no lookup and no missing-id case for it.
      LinearLayout benefitsBanner = (LinearLayout) rootView;

      id = R.id.login_benefits_points;
      // Found as a plain View because the nested binding's bind does its own type check by casting
      // to LinearLayout.
      View loginBenefitsPoints = ViewBindings.findChildViewById(rootView, id);
      if (loginBenefitsPoints == null) {
        break missingId;
      }
      // Throws ClassCastException if the view with this id is not a LinearLayout.
      LoginBenefitsPointsBinding binding_loginBenefitsPoints = LoginBenefitsPointsBinding.bind(loginBenefitsPoints);

      return new LoginBenefitsBannerBinding((LinearLayout) rootView, benefitsBanner,
          binding_loginBenefitsPoints);
    }
    // Reached only when login_benefits_points is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
