/*
 * Binds the help section layout, a LinearLayout root with a title and six list-item entries, to
 * typed fields. bind checks each id in turn and either builds the binding or throws with the name
 * of the first missing id. MyAccountFragmentBinding calls bind on the container it finds under
 * my_account_help_view.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.MyAccountListItemView;

public final class MyAccountHelpViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Six of the seven fields share the type MyAccountListItemView, so only the id decides which
   * entry lands in which field; swapped ids in the layout would not fail in bind.
   */
  @NonNull
  public final MyAccountListItemView contactItemView;

  @NonNull
  public final MyAccountListItemView couponsItemView;

  @NonNull
  public final MyAccountListItemView deliveryItemView;

  @NonNull
  public final TextView helpTitleView;

  @NonNull
  public final MyAccountListItemView inStorePickupHelpListItemView;

  @NonNull
  public final MyAccountListItemView paymentItemView;

  @NonNull
  public final MyAccountListItemView returnRefundItemView;

  private MyAccountHelpViewBinding(@NonNull LinearLayout rootView,
      @NonNull MyAccountListItemView contactItemView,
      @NonNull MyAccountListItemView couponsItemView,
      @NonNull MyAccountListItemView deliveryItemView, @NonNull TextView helpTitleView,
      @NonNull MyAccountListItemView inStorePickupHelpListItemView,
      @NonNull MyAccountListItemView paymentItemView,
      @NonNull MyAccountListItemView returnRefundItemView) {
    this.rootView = rootView;
    this.contactItemView = contactItemView;
    this.couponsItemView = couponsItemView;
    this.deliveryItemView = deliveryItemView;
    this.helpTitleView = helpTitleView;
    this.inStorePickupHelpListItemView = inStorePickupHelpListItemView;
    this.paymentItemView = paymentItemView;
    this.returnRefundItemView = returnRefundItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // When reached from MyAccountFragmentBinding, this is the same view that its
    // my_account_help_view lookup returned.
    return rootView;
  }

  @NonNull
  public static MyAccountHelpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountHelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.my_account_help_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountHelpViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block to the code that builds the exception message from
    // id.
    missingId: {
      id = R.id.contact_item_view;
      MyAccountListItemView contactItemView = ViewBindings.findChildViewById(rootView, id);
      if (contactItemView == null) {
        break missingId;
      }

      id = R.id.coupons_item_view;
      MyAccountListItemView couponsItemView = ViewBindings.findChildViewById(rootView, id);
      if (couponsItemView == null) {
        break missingId;
      }

      id = R.id.delivery_item_view;
      MyAccountListItemView deliveryItemView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryItemView == null) {
        break missingId;
      }

      // The only TextView in this binding; a view of another type under help_title_view fails with
      // ClassCastException at this assignment.
      id = R.id.help_title_view;
      TextView helpTitleView = ViewBindings.findChildViewById(rootView, id);
      if (helpTitleView == null) {
        break missingId;
      }

      id = R.id.in_store_pickup_help_list_item_view;
      MyAccountListItemView inStorePickupHelpListItemView = ViewBindings.findChildViewById(rootView, id);
      if (inStorePickupHelpListItemView == null) {
        break missingId;
      }

      id = R.id.payment_item_view;
      MyAccountListItemView paymentItemView = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemView == null) {
        break missingId;
      }

      id = R.id.return_refund_item_view;
      MyAccountListItemView returnRefundItemView = ViewBindings.findChildViewById(rootView, id);
      if (returnRefundItemView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MyAccountHelpViewBinding((LinearLayout) rootView, contactItemView,
          couponsItemView, deliveryItemView, helpTitleView, inStorePickupHelpListItemView,
          paymentItemView, returnRefundItemView);
    }
    // Example: if contact_item_view is present and coupons_item_view is absent, id was just set to
    // R.id.coupons_item_view, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
