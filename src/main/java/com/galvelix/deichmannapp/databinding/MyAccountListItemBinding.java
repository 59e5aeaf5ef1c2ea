/*
 * Binds a list-item layout whose views are inflated directly into a caller's ViewGroup rather than
 * under a separate root. inflate requires a parent, inflates R.layout.my_account_list_item into
 * it, and then binds the parent itself. bind searches the given view's descendants for two
 * ImageViews and two TextViews and stores that view as the root. Unlike the other bindings here,
 * the root is kept as a plain View and there is no inflate overload without a parent.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class MyAccountListItemBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate that is the parent passed in, not a view
   * created by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView myAccountListItemActionImageView;

  @NonNull
  public final ImageView myAccountListItemImageView;

  @NonNull
  public final TextView myAccountListItemSubtitleView;

  @NonNull
  public final TextView myAccountListItemTitleView;

  private MyAccountListItemBinding(@NonNull View rootView,
      @NonNull ImageView myAccountListItemActionImageView,
      @NonNull ImageView myAccountListItemImageView,
      @NonNull TextView myAccountListItemSubtitleView,
      @NonNull TextView myAccountListItemTitleView) {
    this.rootView = rootView;
    this.myAccountListItemActionImageView = myAccountListItemActionImageView;
    this.myAccountListItemImageView = myAccountListItemImageView;
    this.myAccountListItemSubtitleView = myAccountListItemSubtitleView;
    this.myAccountListItemTitleView = myAccountListItemTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the argument despite the @NonNull annotation, since the annotation is not enforced at
    // runtime; the message is just the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent, and the returned view is not kept.
    inflater.inflate(R.layout.my_account_list_item, parent);
    // Binding the parent means lookups cover every child of parent. If parent already holds views
    // with these ids, the first match found is bound.
    return bind(parent);
  }

  @NonNull
  public static MyAccountListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_account_list_item_action_image_view;
      ImageView myAccountListItemActionImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myAccountListItemActionImageView == null) {
        break missingId;
      }

      id = R.id.my_account_list_item_image_view;
      ImageView myAccountListItemImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myAccountListItemImageView == null) {
        break missingId;
      }

      id = R.id.my_account_list_item_subtitle_view;
      TextView myAccountListItemSubtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myAccountListItemSubtitleView == null) {
        break missingId;
      }

      id = R.id.my_account_list_item_title_view;
      TextView myAccountListItemTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myAccountListItemTitleView == null) {
        break missingId;
      }

      // No cast is needed on the root because this binding stores it as View, so any view type can
      // be passed to bind.
      return new MyAccountListItemBinding(rootView, myAccountListItemActionImageView,
          myAccountListItemImageView, myAccountListItemSubtitleView, myAccountListItemTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
