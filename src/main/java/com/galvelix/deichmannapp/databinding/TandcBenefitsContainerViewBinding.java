/*
 * Binds a LinearLayout holding an inner LinearLayout for benefit entries and a FlatButton with id
 * loyalty_benefit_more, and returns the binding only when both are found.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;

import androidx.viewbinding.ViewBinding;

public final class TandcBenefitsContainerViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Inner LinearLayout, separate from the root and found by id below it.
   */
  public final LinearLayout benefitsContainer;

  public final FlatButton loyaltyBenefitMore;

  private TandcBenefitsContainerViewBinding(LinearLayout rootView,
      LinearLayout benefitsContainer, FlatButton loyaltyBenefitMore) {
    this.rootView = rootView;
    this.benefitsContainer = benefitsContainer;
    this.loyaltyBenefitMore = loyaltyBenefitMore;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TandcBenefitsContainerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TandcBenefitsContainerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root joins parent only through the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tandc_benefits_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TandcBenefitsContainerViewBinding bind(View rootView) {
    int id;
    // Leaving this block early means a required view is missing.
    missingId: {
      // Checked first, so if both children are absent the message names benefits_container.
      id = R.id.benefits_container;
      LinearLayout benefitsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (benefitsContainer == null) {
        break missingId;
      }

      id = R.id.loyalty_benefit_more;
      FlatButton loyaltyBenefitMore = (FlatButton) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBenefitMore == null) {
        break missingId;
      }

      // Both lookups have succeeded here; the root cast needs the layout root to be a
      // LinearLayout.
      return new TandcBenefitsContainerViewBinding((LinearLayout) rootView, benefitsContainer,
          loyaltyBenefitMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
