/*
 * Holds typed references to the onboarding_base_store_item layout, which has a LinearLayout root
 * and three children checked by id. inflate optionally adds the root to a parent and then calls
 * bind, which throws on the first absent child. The root is exposed twice, through getRoot and
 * through the public root field.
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

import com.galvelix.deichmannapp.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class OnboardingBaseStoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView onboardingBaseStoreCheck;

  @NonNull
  public final ShapeableImageView onboardingBaseStoreImage;

  @NonNull
  public final TextView onboardingBaseStoreTitle;

  /**
   * Same object as rootView, cast in bind, so the root can be reached as a field as well as
   * through getRoot.
   */
  @NonNull
  public final LinearLayout root;

  private OnboardingBaseStoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView onboardingBaseStoreCheck,
      @NonNull ShapeableImageView onboardingBaseStoreImage,
      @NonNull TextView onboardingBaseStoreTitle, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.onboardingBaseStoreCheck = onboardingBaseStoreCheck;
    this.onboardingBaseStoreImage = onboardingBaseStoreImage;
    this.onboardingBaseStoreTitle = onboardingBaseStoreTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBaseStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBaseStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the item's own root, which bind expects.
    // Attaching, when asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_base_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBaseStoreItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.onboarding_base_store_check;
      // Example: if onboarding_base_store_check is missing, the block stops at once, so the image
      // and title are never looked up and the message names the check view.
      ImageView onboardingBaseStoreCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingBaseStoreCheck == null) {
        break missingId;
      }

      id = R.id.onboarding_base_store_image;
      ShapeableImageView onboardingBaseStoreImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingBaseStoreImage == null) {
        break missingId;
      }

      id = R.id.onboarding_base_store_title;
      TextView onboardingBaseStoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingBaseStoreTitle == null) {
        break missingId;
      }

      // Unlike the three lookups, the root is taken by casting rootView directly; a root of
      // another type throws ClassCastException here, after all three children were found.
      LinearLayout root = (LinearLayout) rootView;

      return new OnboardingBaseStoreItemBinding((LinearLayout) rootView,
          onboardingBaseStoreCheck, onboardingBaseStoreImage, onboardingBaseStoreTitle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
