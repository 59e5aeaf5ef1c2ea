/*
 * Binds the onboarding welcome layout, whose root is a CoordinatorLayout: inflate loads the layout
 * resource and passes the root to bind, which looks up seventeen views by id in a fixed order.
 * Three of them, onboardingBaseStoreChildren, onboardingBaseStoreMen and onboardingBaseStoreWoman,
 * are not kept as views; each is passed to OnboardingBaseStoreItemBinding.bind, and the resulting
 * nested binding is stored so callers reach the inner views through those fields. Any lookup that
 * finds nothing stops bind with a NullPointerException naming that id, and only a complete set of
 * views produces an instance.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;

import androidx.viewbinding.ViewBinding;

public final class OnboardingWelcomeFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView change;

  /**
   * Held as a plain View, so bind stores it without any cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView flag;

  /**
   * Holds the binding built from the view found under onboarding_base_store_children, not the view
   * itself; the men and woman fields below are built the same way.
   */
  @NonNull
  public final OnboardingBaseStoreItemBinding onboardingBaseStoreChildren;

  @NonNull
  public final LinearLayout onboardingBaseStoreContainer;

  @NonNull
  public final OnboardingBaseStoreItemBinding onboardingBaseStoreMen;

  @NonNull
  public final TextView onboardingBaseStoreSelectionTitle;

  @NonNull
  public final OnboardingBaseStoreItemBinding onboardingBaseStoreWoman;

  @NonNull
  public final ImageView onboardingLogo;

  /**
   * Flow is a ConstraintLayout helper view, found by id like any other child.
   */
  @NonNull
  public final Flow onboardingMainSelector;

  @NonNull
  public final TextView onboardingSelectorTitle;

  @NonNull
  public final Button onboardingStickyButton;

  @NonNull
  public final LinearLayout onboardingStickyContainer;

  /**
   * A descendant found by id, distinct from the CoordinatorLayout root.
   */
  @NonNull
  public final ConstraintLayout onboardingWelcomeConstraintLayout;

  @NonNull
  public final NestedScrollView onboardingWelcomeNestedScrollView;

  @NonNull
  public final TextView selectedValue;

  /**
   * Private and takes the three nested bindings already built, so instances come only from bind.
   */
  private OnboardingWelcomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView change, @NonNull View divider,
      @NonNull ImageView flag,
      @NonNull OnboardingBaseStoreItemBinding onboardingBaseStoreChildren,
      @NonNull LinearLayout onboardingBaseStoreContainer,
      @NonNull OnboardingBaseStoreItemBinding onboardingBaseStoreMen,
      @NonNull TextView onboardingBaseStoreSelectionTitle,
      @NonNull OnboardingBaseStoreItemBinding onboardingBaseStoreWoman,
      @NonNull ImageView onboardingLogo, @NonNull Flow onboardingMainSelector,
      @NonNull TextView onboardingSelectorTitle, @NonNull Button onboardingStickyButton,
      @NonNull LinearLayout onboardingStickyContainer,
      @NonNull ConstraintLayout onboardingWelcomeConstraintLayout,
      @NonNull NestedScrollView onboardingWelcomeNestedScrollView, @NonNull TextView selectedValue) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.change = change;
    this.divider = divider;
    this.flag = flag;
    this.onboardingBaseStoreChildren = onboardingBaseStoreChildren;
    this.onboardingBaseStoreContainer = onboardingBaseStoreContainer;
    this.onboardingBaseStoreMen = onboardingBaseStoreMen;
    this.onboardingBaseStoreSelectionTitle = onboardingBaseStoreSelectionTitle;
    this.onboardingBaseStoreWoman = onboardingBaseStoreWoman;
    this.onboardingLogo = onboardingLogo;
    this.onboardingMainSelector = onboardingMainSelector;
    this.onboardingSelectorTitle = onboardingSelectorTitle;
    this.onboardingStickyButton = onboardingStickyButton;
    this.onboardingStickyContainer = onboardingStickyContainer;
    this.onboardingWelcomeConstraintLayout = onboardingWelcomeConstraintLayout;
    this.onboardingWelcomeNestedScrollView = onboardingWelcomeNestedScrollView;
    this.selectedValue = selectedValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_welcome_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingWelcomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id at the view that was not
    // found for the error path after it.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.onboarding_base_store_children;
      // Looked up as a plain View because it is only handed on to the nested bind, not stored
      // itself.
      View onboardingBaseStoreChildren = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBaseStoreChildren == null) {
        break missingId;
      }
      // Built right after its view is found and before the next lookup; the constructor receives
      // this nested binding, not the View.
      OnboardingBaseStoreItemBinding binding_onboardingBaseStoreChildren = OnboardingBaseStoreItemBinding.bind(onboardingBaseStoreChildren);

      id = R.id.onboarding_base_store_container;
      LinearLayout onboardingBaseStoreContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingBaseStoreContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_base_store_men;
      View onboardingBaseStoreMen = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBaseStoreMen == null) {
        break missingId;
      }
      // Same pattern as the children entry: the found view becomes the root of a nested binding.
      OnboardingBaseStoreItemBinding binding_onboardingBaseStoreMen = OnboardingBaseStoreItemBinding.bind(onboardingBaseStoreMen);

      id = R.id.onboarding_base_store_selection_title;
      TextView onboardingBaseStoreSelectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingBaseStoreSelectionTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_base_store_woman;
      View onboardingBaseStoreWoman = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBaseStoreWoman == null) {
        break missingId;
      }
      // Third and last nested binding, built the same way from the woman entry's view.
      OnboardingBaseStoreItemBinding binding_onboardingBaseStoreWoman = OnboardingBaseStoreItemBinding.bind(onboardingBaseStoreWoman);

      id = R.id.onboarding_logo;
      ImageView onboardingLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingLogo == null) {
        break missingId;
      }

      id = R.id.onboarding_main_selector;
      Flow onboardingMainSelector = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (onboardingMainSelector == null) {
        break missingId;
      }

      id = R.id.onboarding_selector_title;
      TextView onboardingSelectorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingSelectorTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_sticky_button;
      Button onboardingStickyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (onboardingStickyButton == null) {
        break missingId;
      }

      id = R.id.onboarding_sticky_container;
      LinearLayout onboardingStickyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingStickyContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_welcome_constraint_layout;
      // This ConstraintLayout sits below the root and is found by id, while the root itself is the
      // CoordinatorLayout cast at the end.
      ConstraintLayout onboardingWelcomeConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingWelcomeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_welcome_nested_scroll_view;
      NestedScrollView onboardingWelcomeNestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingWelcomeNestedScrollView == null) {
        break missingId;
      }

      id = R.id.selected_value;
      TextView selectedValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedValue == null) {
        break missingId;
      }

      // Reached only once all seventeen lookups succeed; casting rootView to CoordinatorLayout
      // throws ClassCastException for a root of another type.
      return new OnboardingWelcomeFragmentBinding((CoordinatorLayout) rootView, arrow, change,
          divider, flag, binding_onboardingBaseStoreChildren, onboardingBaseStoreContainer,
          binding_onboardingBaseStoreMen, onboardingBaseStoreSelectionTitle,
          binding_onboardingBaseStoreWoman, onboardingLogo, onboardingMainSelector,
          onboardingSelectorTitle, onboardingStickyButton, onboardingStickyContainer,
          onboardingWelcomeConstraintLayout, onboardingWelcomeNestedScrollView, selectedValue);
    }
    // Reports only the first missing id; for example, if selected_value were absent, the sixteen
    // earlier lookups and all three nested binds would finish first, and the message would name
    // R.id.selected_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
