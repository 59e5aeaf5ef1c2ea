/*
 * Gives typed access to the interest-settings layout. Both inflate overloads build the tree from
 * R.layout.my_account_interest_settings and pass its root to bind. bind looks up five required
 * children by id and hands them to the private constructor. The result holds a LinearLayout root,
 * three MaterialButton options, a MaterialButtonToggleGroup and a description TextView, each final
 * and set once. Inflating a new tree and binding an existing one both end in bind, so a tree
 * missing any of the five ids fails the same way.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.viewbinding.ViewBinding;

public final class MyAccountInterestSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton myAccountBaseStoreChildrenOption;

  @NonNull
  public final MaterialButton myAccountBaseStoreMenOption;

  @NonNull
  public final MaterialButtonToggleGroup myAccountBaseStoreSelection;

  @NonNull
  public final MaterialButton myAccountBaseStoreWomenOption;

  @NonNull
  public final TextView myAccountInterestSettingsDescription;

  private MyAccountInterestSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton myAccountBaseStoreChildrenOption,
      @NonNull MaterialButton myAccountBaseStoreMenOption,
      @NonNull MaterialButtonToggleGroup myAccountBaseStoreSelection,
      @NonNull MaterialButton myAccountBaseStoreWomenOption,
      @NonNull TextView myAccountInterestSettingsDescription) {
    this.rootView = rootView;
    this.myAccountBaseStoreChildrenOption = myAccountBaseStoreChildrenOption;
    this.myAccountBaseStoreMenOption = myAccountBaseStoreMenOption;
    this.myAccountBaseStoreSelection = myAccountBaseStoreSelection;
    this.myAccountBaseStoreWomenOption = myAccountBaseStoreWomenOption;
    this.myAccountInterestSettingsDescription = myAccountInterestSettingsDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountInterestSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountInterestSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the call
    // returns the layout's own top view, which bind needs. Passing true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.my_account_interest_settings, parent, false);
    // Attaching is done manually. A true flag with a null parent reaches addView on null, so
    // callers asking to attach must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountInterestSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so breaking out of this labeled block leaves id
    // naming the view that was not found. With two ids missing, only the one checked first is
    // reported.
    missingId: {
      id = R.id.my_account_base_store_children_option;
      MaterialButton myAccountBaseStoreChildrenOption = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (myAccountBaseStoreChildrenOption == null) {
        break missingId;
      }

      id = R.id.my_account_base_store_men_option;
      MaterialButton myAccountBaseStoreMenOption = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (myAccountBaseStoreMenOption == null) {
        break missingId;
      }

      id = R.id.my_account_base_store_selection;
      MaterialButtonToggleGroup myAccountBaseStoreSelection = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (myAccountBaseStoreSelection == null) {
        break missingId;
      }

      id = R.id.my_account_base_store_women_option;
      MaterialButton myAccountBaseStoreWomenOption = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (myAccountBaseStoreWomenOption == null) {
        break missingId;
      }

      id = R.id.my_account_interest_settings_description;
      TextView myAccountInterestSettingsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myAccountInterestSettingsDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout; the child lookups above
      // succeed regardless of the root's type.
      return new MyAccountInterestSettingsBinding((LinearLayout) rootView,
          myAccountBaseStoreChildrenOption, myAccountBaseStoreMenOption,
          myAccountBaseStoreSelection, myAccountBaseStoreWomenOption,
          myAccountInterestSettingsDescription);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // exception message names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
