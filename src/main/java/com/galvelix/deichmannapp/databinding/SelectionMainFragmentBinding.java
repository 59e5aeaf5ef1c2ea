/*
 * Wraps the selection_main_fragment layout, a CoordinatorLayout root that holds one ComposeView
 * with the ID selection_content. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up the child, confirms it exists and builds the binding, so callers get typed
 * references instead of calling findViewById again and again.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class SelectionMainFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView selectionContent;

  private SelectionMainFragmentBinding(@NonNull CoordinatorLayout rootView,
                                       @NonNull ComposeView selectionContent) {
    this.rootView = rootView;
    this.selectionContent = selectionContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout params. Attaching is
    // done separately below, and passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.selection_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionMainFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The block has only one lookup, so a break here always reports selection_content. The message
    // comes from getResourceName, which gives the resource name of that ID rather than its number.
    missingId: {
      id = R.id.selection_content;
      ComposeView selectionContent = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (selectionContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CoordinatorLayout, even
      // when the ComposeView was found.
      return new SelectionMainFragmentBinding((CoordinatorLayout) rootView, selectionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
