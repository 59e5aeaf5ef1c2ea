/*
 * Wraps the body-item layout, an icon image plus a styled text view, so callers get typed fields
 * instead of repeated lookups. The inflate method puts the layout's views straight into a supplied
 * parent and then binds that parent, so the parent becomes the root. The bind method alone can
 * wrap a tree that already exists. Both paths end in bind, which finds each required child by id
 * and throws if one is absent.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.dynamicelements.presentation.StyleableTextView;

import androidx.viewbinding.ViewBinding;

public final class StaticContainerBodyItemViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; on the inflate path this is the caller's parent container,
   * not a view created by the layout.
   */
  private final View rootView;

  public final ImageView staticContainerBodyItemIconView;

  public final StyleableTextView staticContainerBodyItemTextView;

  private StaticContainerBodyItemViewBinding(View rootView,
      ImageView staticContainerBodyItemIconView,
      StyleableTextView staticContainerBodyItemTextView) {
    this.rootView = rootView;
    this.staticContainerBodyItemIconView = staticContainerBodyItemIconView;
    this.staticContainerBodyItemTextView = staticContainerBodyItemTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static StaticContainerBodyItemViewBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a failed search can break out of the block
    // and the code below reports that exact id.
    missingId: {
      id = R.id.static_container_body_item_icon_view;
      ImageView staticContainerBodyItemIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (staticContainerBodyItemIconView == null) {
        break missingId;
      }

      id = R.id.static_container_body_item_text_view;
      StyleableTextView staticContainerBodyItemTextView = (StyleableTextView) ViewBindings.findChildViewById(rootView, id);
      if (staticContainerBodyItemTextView == null) {
        break missingId;
      }

      return new StaticContainerBodyItemViewBinding(rootView,
          staticContainerBodyItemIconView, staticContainerBodyItemTextView);
    }
    // Reached only through a break, so id names the view that was not found; getResourceName turns
    // the integer into the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static StaticContainerBodyItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The inflated views are added straight into parent and parent is what gets bound, so without
    // a parent there is nothing to bind or return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.static_container_body_item_view, parent);
    return bind(parent);
  }
}
