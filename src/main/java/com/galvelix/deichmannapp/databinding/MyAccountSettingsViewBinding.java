/*
 * Gives typed access to the settings section layout, R.layout.my_account_settings_view. It holds a
 * LinearLayout root, a heading TextView and three MyAccountListItemView rows. inflate builds the
 * tree detached, adds it to a parent only on request, and always finishes in bind. bind checks the
 * four ids in field order, constructs the binding only if all are found, and otherwise throws a
 * NullPointerException naming the first id it failed to find.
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
import com.galvelix.deichmannapp.core.presentation.MyAccountListItemView;

import androidx.viewbinding.ViewBinding;

public final class MyAccountSettingsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAccountListItemView countrySelectionSettingsListItemView;

  @NonNull
  public final TextView helpTitleView;

  @NonNull
  public final MyAccountListItemView notificationsSettingsListItemView;

  @NonNull
  public final MyAccountListItemView trackingAndPersonalizationSettingsListItemView;

  private MyAccountSettingsViewBinding(@NonNull LinearLayout rootView,
      @NonNull MyAccountListItemView countrySelectionSettingsListItemView,
      @NonNull TextView helpTitleView,
      @NonNull MyAccountListItemView notificationsSettingsListItemView,
      @NonNull MyAccountListItemView trackingAndPersonalizationSettingsListItemView) {
    this.rootView = rootView;
    this.countrySelectionSettingsListItemView = countrySelectionSettingsListItemView;
    this.helpTitleView = helpTitleView;
    this.notificationsSettingsListItemView = notificationsSettingsListItemView;
    this.trackingAndPersonalizationSettingsListItemView = trackingAndPersonalizationSettingsListItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root gets no container layout params, and the caller
   * must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static MyAccountSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, its layout params type shapes the root's params even though the root
    // is not attached yet.
    View root = inflater.inflate(R.layout.my_account_settings_view, parent, false);
    // Manual attach after inflation keeps root as the LinearLayout for bind. A null parent with
    // the flag set would fail here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountSettingsViewBinding bind(@NonNull View rootView) {
    int id;
    // Break target for every failed lookup. Code after the block runs only when one of the four
    // views is missing, with id still holding that view's id.
    missingId: {
      id = R.id.country_selection_settings_list_item_view;
      MyAccountListItemView countrySelectionSettingsListItemView = (MyAccountListItemView) ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionSettingsListItemView == null) {
        break missingId;
      }

      id = R.id.help_title_view;
      TextView helpTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpTitleView == null) {
        break missingId;
      }

      id = R.id.notifications_settings_list_item_view;
      MyAccountListItemView notificationsSettingsListItemView = (MyAccountListItemView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsListItemView == null) {
        break missingId;
      }

      id = R.id.tracking_and_personalization_settings_list_item_view;
      // Same cast-then-check pattern as the lookups above: a wrong view class throws
      // ClassCastException at the cast, and only an absent id leads to the break.
      MyAccountListItemView trackingAndPersonalizationSettingsListItemView = (MyAccountListItemView) ViewBindings.findChildViewById(rootView, id);
      if (trackingAndPersonalizationSettingsListItemView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the three
      // MyAccountListItemView rows share a type, so a swap here would compile and bind the wrong
      // rows.
      return new MyAccountSettingsViewBinding((LinearLayout) rootView,
          countrySelectionSettingsListItemView, helpTitleView, notificationsSettingsListItemView,
          trackingAndPersonalizationSettingsListItemView);
    }
    // Builds a readable id name for the exception, so the failing view can be traced back to the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
