/*
 * Binds the my_account_data_view layout, a LinearLayout root holding the dataTitle text and four
 * MyAccountListItemView fields. inflate builds the tree and passes its root to bind. bind finds
 * each view by ID and throws before construction if one is missing, so callers can use every field
 * without null checks.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.MyAccountListItemView;

import androidx.viewbinding.ViewBinding;

public final class MyAccountDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final MyAccountListItemView myCoupons;

  @NonNull
  public final MyAccountListItemView myOrdersItemView;

  @NonNull
  public final MyAccountListItemView returnItemView;

  @NonNull
  public final MyAccountListItemView userDataItemView;

  private MyAccountDataViewBinding(@NonNull LinearLayout rootView, @NonNull TextView dataTitle,
      @NonNull MyAccountListItemView myCoupons, @NonNull MyAccountListItemView myOrdersItemView,
      @NonNull MyAccountListItemView returnItemView,
      @NonNull MyAccountListItemView userDataItemView) {
    this.rootView = rootView;
    this.dataTitle = dataTitle;
    this.myCoupons = myCoupons;
    this.myOrdersItemView = myOrdersItemView;
    this.returnItemView = returnItemView;
    this.userDataItemView = userDataItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment, so the caller adds getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. addView below attaches when asked
    // and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.my_account_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountDataViewBinding bind(@NonNull View rootView) {
    int id;
    // The five IDs are tried in field order, data_title first and user_data_item_view last. The
    // first null found breaks out with id set to that ID, and the lookups after it are not made.
    missingId: {
      id = R.id.data_title;
      TextView dataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataTitle == null) {
        break missingId;
      }

      id = R.id.my_coupons;
      // The four MyAccountListItemView lookups return that custom type, so a view of another class
      // under one of those IDs fails at the assignment with ClassCastException.
      MyAccountListItemView myCoupons = ViewBindings.findChildViewById(rootView, id);
      if (myCoupons == null) {
        break missingId;
      }

      id = R.id.my_orders_item_view;
      MyAccountListItemView myOrdersItemView = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersItemView == null) {
        break missingId;
      }

      id = R.id.return_item_view;
      MyAccountListItemView returnItemView = ViewBindings.findChildViewById(rootView, id);
      if (returnItemView == null) {
        break missingId;
      }

      id = R.id.user_data_item_view;
      MyAccountListItemView userDataItemView = ViewBindings.findChildViewById(rootView, id);
      if (userDataItemView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new MyAccountDataViewBinding((LinearLayout) rootView, dataTitle, myCoupons,
          myOrdersItemView, returnItemView, userDataItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
