/*
 * Binds the message_view layout. inflate merges its views into the caller's parent, and bind then
 * finds the icon, the message text and the background LinearLayout below that parent. getRoot
 * therefore returns the parent itself. Unlike the bindings with a fixed root type, no cast beyond
 * View is made.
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

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class MessageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageViewBackground;

  private MessageViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView message, @NonNull LinearLayout messageViewBackground) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.messageViewBackground = messageViewBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageViewBinding bind(@NonNull View rootView) {
    int id;
    // The three IDs are checked in the order icon, message, message_view_background. A break on
    // the first null skips the rest, and id still holds that ID for the error below.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_view_background;
      LinearLayout messageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageViewBackground == null) {
        break missingId;
      }

      return new MessageViewBinding((View) rootView, icon, message, messageViewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are attached into it. A null parent is rejected
    // here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.message_view, parent);
    return bind(parent);
  }
}
