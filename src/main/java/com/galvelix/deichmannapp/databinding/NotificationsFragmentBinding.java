/*
 * Binds the notifications_fragment layout, a FrameLayout root with a single required ComposeView
 * child exposed as notificationsContent.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;

public final class NotificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView notificationsContent;

  private NotificationsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView notificationsContent) {
    this.rootView = rootView;
    this.notificationsContent = notificationsContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's FrameLayout as the returned view, which
    // bind needs because it casts that view to FrameLayout.
    View root = inflater.inflate(R.layout.notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path below is reached only when notifications_content is
    // absent, so the message always names that ID.
    missingId: {
      id = R.id.notifications_content;
      ComposeView notificationsContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationsContent == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a FrameLayout, since the cast is
      // unchecked.
      return new NotificationsFragmentBinding((FrameLayout) rootView, notificationsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
