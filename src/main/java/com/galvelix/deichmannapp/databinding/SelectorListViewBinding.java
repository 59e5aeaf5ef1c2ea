/*
 * Binds the RecyclerView of selector_list_view directly into a parent the caller supplies. inflate
 * attaches the layout's views to parent and then binds parent itself, so getRoot returns the
 * parent that was passed in. bind needs only one child, selector_recycler_view, and throws with
 * its resource name if it is absent.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class SelectorListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView selectorRecyclerView;

  private SelectorListViewBinding(@NonNull View rootView,
                                  @NonNull RecyclerView selectorRecyclerView) {
    this.rootView = rootView;
    this.selectorRecyclerView = selectorRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check rejects a null
    // parent with the message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this inflate overload attach the new views to parent, so the return
    // value is dropped and parent becomes the root passed to bind.
    inflater.inflate(R.layout.selector_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SelectorListViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.selector_recycler_view;
      RecyclerView selectorRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectorRecyclerView == null) {
        break missingId;
      }

      return new SelectorListViewBinding(rootView, selectorRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
