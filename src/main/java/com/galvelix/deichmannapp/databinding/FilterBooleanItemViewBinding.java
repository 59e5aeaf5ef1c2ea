/*
 * Holds typed references to the views of a list row with a title and an on/off switch, so callers
 * reach them without repeated ID lookups. An instance comes either from inflate, which builds
 * filter_boolean_item_view and hands its root to bind, or from bind called on a view that is
 * already inflated. bind either returns a binding with every public field set, or throws a
 * NullPointerException naming an absent ID.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class FilterBooleanItemViewBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Same object as the root; the layout's top ConstraintLayout is also exposed under its own ID
   * name.
   */
  @NonNull public final ConstraintLayout filterListItem;

  @NonNull public final SwitchCompat filterListItemSwitch;

  @NonNull public final TextView filterListItemTitleView;

  private FilterBooleanItemViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout filterListItem,
      @NonNull final SwitchCompat filterListItemSwitch,
      @NonNull final TextView filterListItemTitleView) {
    this.rootView = rootView;
    this.filterListItem = filterListItem;
    this.filterListItemSwitch = filterListItemSwitch;
    this.filterListItemTitleView = filterListItemTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBooleanItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBooleanItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the root
    // detached so the row itself is returned; adding it afterward has the same effect as
    // attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_boolean_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBooleanItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type fails with
      // ClassCastException rather than the missing-ID error.
      ConstraintLayout filterListItem = (ConstraintLayout) rootView;

      id = R.id.filter_list_item_switch;
      SwitchCompat filterListItemSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (filterListItemSwitch == null) {
        break missingId;
      }

      id = R.id.filter_list_item_title_view;
      TextView filterListItemTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterListItemTitleView == null) {
        break missingId;
      }

      return new FilterBooleanItemViewBinding((ConstraintLayout) rootView, filterListItem,
          filterListItemSwitch, filterListItemTitleView);
    }
    // getResourceName yields a package:type/entry string, so a missing switch is reported with
    // id/filter_list_item_switch in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
