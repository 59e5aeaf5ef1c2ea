/*
 * Binds the onboarding_notification_permission_fragment layout, whose root is a CoordinatorLayout,
 * to an object holding 21 of its views in final, non-null fields. The inflate overloads build the
 * tree and delegate to bind. bind searches the root's descendants by id for every view, the inner
 * ConstraintLayout included, and constructs the binding only when all are found. The views are
 * three buttons, a header, a step count, a change-explanation text, the inner ConstraintLayout,
 * four Space views, three numbered groups of Barrier, ImageView and TextView, and a LinearLayout
 * sticky container. Nothing here reads or changes their content.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;

import androidx.viewbinding.ViewBinding;

public final class OnboardingNotificationPermissionFragmentBinding implements ViewBinding {
  /**
   * Reached only through getRoot. Unlike every public field, it is not found by a search but is
   * the view handed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The app's own Button type, not android.widget.Button. A view of another class under this id
   * makes the cast in bind throw ClassCastException rather than report a missing id.
   */
  @NonNull
  public final Button onboardingNotificationAllowButton;

  /**
   * This and the back button share the FlatButton type but are resolved from separate ids.
   */
  @NonNull
  public final FlatButton onboardingNotificationDeclineButton;

  @NonNull
  public final FlatButton onboardingNotificationPermissionBackButton;

  @NonNull
  public final TextView onboardingNotificationPermissionChangeExplanationTextview;

  /**
   * Found by id beneath the CoordinatorLayout root, so it is a descendant and never the root;
   * getRoot and this field are different objects.
   */
  @NonNull
  public final ConstraintLayout onboardingNotificationPermissionConstraintLayout;

  @NonNull
  public final TextView onboardingNotificationPermissionHeader;

  /**
   * A Space draws nothing, yet all four spacer fields are required: removing one from the layout
   * makes bind throw with that spacer's id, though nothing visible is lost.
   */
  @NonNull
  public final Space onboardingNotificationPermissionSpaceHeaderUsp1;

  @NonNull
  public final Space onboardingNotificationPermissionSpaceUsp1Usp2;

  @NonNull
  public final Space onboardingNotificationPermissionSpaceUsp2Usp3;

  @NonNull
  public final Space onboardingNotificationPermissionSpaceUsp3;

  /**
   * This class only holds the reference; no code here sets or reads its text.
   */
  @NonNull
  public final TextView onboardingNotificationPermissionStepCount;

  /**
   * A Barrier is a ConstraintLayout helper that positions views against a set of others. It is
   * bound as a required reference just like the visible views.
   */
  @NonNull
  public final Barrier onboardingNotificationPermissionUsp1BottomBarrier;

  /**
   * Each of the three numbered groups binds an ImageView, a TextView and a Barrier. All nine are
   * required, and the fields follow the order 1, 2, 3.
   */
  @NonNull
  public final ImageView onboardingNotificationPermissionUsp1Imageview;

  @NonNull
  public final TextView onboardingNotificationPermissionUsp1Textview;

  @NonNull
  public final Barrier onboardingNotificationPermissionUsp2BottomBarrier;

  @NonNull
  public final ImageView onboardingNotificationPermissionUsp2Imageview;

  @NonNull
  public final TextView onboardingNotificationPermissionUsp2Textview;

  @NonNull
  public final Barrier onboardingNotificationPermissionUsp3BottomBarrier;

  @NonNull
  public final ImageView onboardingNotificationPermissionUsp3Imageview;

  @NonNull
  public final TextView onboardingNotificationPermissionUsp3Textview;

  /**
   * Searched for by id rather than taken from the root, so it must sit somewhere below the
   * CoordinatorLayout.
   */
  @NonNull
  public final LinearLayout onboardingNotificationStickyContainer;

  /**
   * Private, so instances come only from bind, which passes every argument non-null. The arguments
   * must stay in field order, because several share a type and a swap would still compile.
   */
  private OnboardingNotificationPermissionFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button onboardingNotificationAllowButton,
      @NonNull FlatButton onboardingNotificationDeclineButton,
      @NonNull FlatButton onboardingNotificationPermissionBackButton,
      @NonNull TextView onboardingNotificationPermissionChangeExplanationTextview,
      @NonNull ConstraintLayout onboardingNotificationPermissionConstraintLayout,
      @NonNull TextView onboardingNotificationPermissionHeader,
      @NonNull Space onboardingNotificationPermissionSpaceHeaderUsp1,
      @NonNull Space onboardingNotificationPermissionSpaceUsp1Usp2,
      @NonNull Space onboardingNotificationPermissionSpaceUsp2Usp3,
      @NonNull Space onboardingNotificationPermissionSpaceUsp3,
      @NonNull TextView onboardingNotificationPermissionStepCount,
      @NonNull Barrier onboardingNotificationPermissionUsp1BottomBarrier,
      @NonNull ImageView onboardingNotificationPermissionUsp1Imageview,
      @NonNull TextView onboardingNotificationPermissionUsp1Textview,
      @NonNull Barrier onboardingNotificationPermissionUsp2BottomBarrier,
      @NonNull ImageView onboardingNotificationPermissionUsp2Imageview,
      @NonNull TextView onboardingNotificationPermissionUsp2Textview,
      @NonNull Barrier onboardingNotificationPermissionUsp3BottomBarrier,
      @NonNull ImageView onboardingNotificationPermissionUsp3Imageview,
      @NonNull TextView onboardingNotificationPermissionUsp3Textview,
      @NonNull LinearLayout onboardingNotificationStickyContainer) {
    this.rootView = rootView;
    this.onboardingNotificationAllowButton = onboardingNotificationAllowButton;
    this.onboardingNotificationDeclineButton = onboardingNotificationDeclineButton;
    this.onboardingNotificationPermissionBackButton = onboardingNotificationPermissionBackButton;
    this.onboardingNotificationPermissionChangeExplanationTextview = onboardingNotificationPermissionChangeExplanationTextview;
    this.onboardingNotificationPermissionConstraintLayout = onboardingNotificationPermissionConstraintLayout;
    this.onboardingNotificationPermissionHeader = onboardingNotificationPermissionHeader;
    this.onboardingNotificationPermissionSpaceHeaderUsp1 = onboardingNotificationPermissionSpaceHeaderUsp1;
    this.onboardingNotificationPermissionSpaceUsp1Usp2 = onboardingNotificationPermissionSpaceUsp1Usp2;
    this.onboardingNotificationPermissionSpaceUsp2Usp3 = onboardingNotificationPermissionSpaceUsp2Usp3;
    this.onboardingNotificationPermissionSpaceUsp3 = onboardingNotificationPermissionSpaceUsp3;
    this.onboardingNotificationPermissionStepCount = onboardingNotificationPermissionStepCount;
    this.onboardingNotificationPermissionUsp1BottomBarrier = onboardingNotificationPermissionUsp1BottomBarrier;
    this.onboardingNotificationPermissionUsp1Imageview = onboardingNotificationPermissionUsp1Imageview;
    this.onboardingNotificationPermissionUsp1Textview = onboardingNotificationPermissionUsp1Textview;
    this.onboardingNotificationPermissionUsp2BottomBarrier = onboardingNotificationPermissionUsp2BottomBarrier;
    this.onboardingNotificationPermissionUsp2Imageview = onboardingNotificationPermissionUsp2Imageview;
    this.onboardingNotificationPermissionUsp2Textview = onboardingNotificationPermissionUsp2Textview;
    this.onboardingNotificationPermissionUsp3BottomBarrier = onboardingNotificationPermissionUsp3BottomBarrier;
    this.onboardingNotificationPermissionUsp3Imageview = onboardingNotificationPermissionUsp3Imageview;
    this.onboardingNotificationPermissionUsp3Textview = onboardingNotificationPermissionUsp3Textview;
    this.onboardingNotificationStickyContainer = onboardingNotificationStickyContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind received, so repeated calls yield one object.
    return rootView;
  }

  @NonNull
  public static OnboardingNotificationPermissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingNotificationPermissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, and the addView below does the attaching. A true
    // attachToParent with a null parent therefore throws NullPointerException there.
    View root = inflater.inflate(R.layout.onboarding_notification_permission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout that lacks a view fails only after its root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static OnboardingNotificationPermissionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out of this labeled block leaves the id of
    // the first view not found. The order of the lookups below therefore decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.onboarding_notification_allow_button;
      // findChildViewById checks the root's children and their descendants. A match of the wrong
      // class throws ClassCastException at this cast, before the null check can run.
      Button onboardingNotificationAllowButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationAllowButton == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_decline_button;
      FlatButton onboardingNotificationDeclineButton = (FlatButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationDeclineButton == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_permission_back_button;
      FlatButton onboardingNotificationPermissionBackButton = (FlatButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationPermissionBackButton == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_permission_change_explanation_textview;
      TextView onboardingNotificationPermissionChangeExplanationTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationPermissionChangeExplanationTextview == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_permission_constraint_layout;
      // The inner ConstraintLayout is checked like a leaf view; if it is absent, none of the
      // lookups after it run.
      ConstraintLayout onboardingNotificationPermissionConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationPermissionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_permission_header;
      TextView onboardingNotificationPermissionHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationPermissionHeader == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_permission_space_header_usp_1;
      // Spacers are required too: a layout edit that drops any of these four ids makes bind throw
      // with that id's name.
      Space onboardingNotificationPermissionSpaceHeaderUsp1 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationPermissionSpaceHeaderUsp1 == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_permission_space_usp1_usp_2;
      Space onboardingNotificationPermissionSpaceUsp1Usp2 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationPermissionSpaceUsp1Usp2 == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_permission_space_usp2_usp_3;
      Space onboardingNotificationPermissionSpaceUsp2Usp3 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationPermissionSpaceUsp2Usp3 == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_permission_space_usp3;
      Space onboardingNotificationPermissionSpaceUsp3 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationPermissionSpaceUsp3 == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_permission_step_count;
      TextView onboardingNotificationPermissionStepCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationPermissionStepCount == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_permission_usp_1_bottom_barrier;
      // Within each group the barrier is looked up before the image and text. If, say, both the
      // usp_1 barrier and the usp_1 textview are absent, the exception names the barrier.
      Barrier onboardingNotificationPermissionUsp1BottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationPermissionUsp1BottomBarrier == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_permission_usp_1_imageview;
      ImageView onboardingNotificationPermissionUsp1Imageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationPermissionUsp1Imageview == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_permission_usp_1_textview;
      TextView onboardingNotificationPermissionUsp1Textview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationPermissionUsp1Textview == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_permission_usp_2_bottom_barrier;
      Barrier onboardingNotificationPermissionUsp2BottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationPermissionUsp2BottomBarrier == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_permission_usp_2_imageview;
      ImageView onboardingNotificationPermissionUsp2Imageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationPermissionUsp2Imageview == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_permission_usp_2_textview;
      TextView onboardingNotificationPermissionUsp2Textview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationPermissionUsp2Textview == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_permission_usp_3_bottom_barrier;
      Barrier onboardingNotificationPermissionUsp3BottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationPermissionUsp3BottomBarrier == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_permission_usp_3_imageview;
      ImageView onboardingNotificationPermissionUsp3Imageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationPermissionUsp3Imageview == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_permission_usp_3_textview;
      TextView onboardingNotificationPermissionUsp3Textview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationPermissionUsp3Textview == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_sticky_container;
      // Last check; reaching the constructor below means all 21 lookups returned non-null views.
      LinearLayout onboardingNotificationStickyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationStickyContainer == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout throws ClassCastException for a root of another type,
      // even when every child was found.
      return new OnboardingNotificationPermissionFragmentBinding((CoordinatorLayout) rootView,
          onboardingNotificationAllowButton, onboardingNotificationDeclineButton,
          onboardingNotificationPermissionBackButton,
          onboardingNotificationPermissionChangeExplanationTextview,
          onboardingNotificationPermissionConstraintLayout, onboardingNotificationPermissionHeader,
          onboardingNotificationPermissionSpaceHeaderUsp1,
          onboardingNotificationPermissionSpaceUsp1Usp2,
          onboardingNotificationPermissionSpaceUsp2Usp3,
          onboardingNotificationPermissionSpaceUsp3, onboardingNotificationPermissionStepCount,
          onboardingNotificationPermissionUsp1BottomBarrier,
          onboardingNotificationPermissionUsp1Imageview,
          onboardingNotificationPermissionUsp1Textview,
          onboardingNotificationPermissionUsp2BottomBarrier,
          onboardingNotificationPermissionUsp2Imageview,
          onboardingNotificationPermissionUsp2Textview,
          onboardingNotificationPermissionUsp3BottomBarrier,
          onboardingNotificationPermissionUsp3Imageview,
          onboardingNotificationPermissionUsp3Textview, onboardingNotificationStickyContainer);
    }
    // Reached only after a break. For example, with just the step count absent, id equals
    // R.id.onboarding_notification_permission_step_count, and getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException although no null was dereferenced here; the message, not
    // the type, tells which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
