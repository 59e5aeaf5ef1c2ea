/*
 * Binds the selector_list_item_view layout, whose ConstraintLayout root holds a radio button, a
 * flag image and a title text. inflate builds the tree and passes its root to bind. bind looks up
 * the three children in order and either returns a binding or throws, naming the first child it
 * could not find. The root is exposed twice, through getRoot and through the public root field.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class SelectorListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind passes the same cast view for both, so changes
   * made through one are seen through the other.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RadioButton tileCheck;

  @NonNull
  public final ImageView tileFlag;

  @NonNull
  public final TextView tileTitle;

  private SelectorListItemViewBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout root, @NonNull RadioButton tileCheck,
                                      @NonNull ImageView tileFlag, @NonNull TextView tileTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tileCheck = tileCheck;
    this.tileFlag = tileFlag;
    this.tileTitle = tileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout params. Attaching is done
    // below, and passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.selector_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorListItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // even when all three children exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups run in the order check, flag, title. If both the flag and the title are absent,
      // the search stops at tile_flag and the exception names that ID.
      id = R.id.tile_check;
      RadioButton tileCheck = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (tileCheck == null) {
        break missingId;
      }

      id = R.id.tile_flag;
      ImageView tileFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tileFlag == null) {
        break missingId;
      }

      id = R.id.tile_title;
      TextView tileTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tileTitle == null) {
        break missingId;
      }

      return new SelectorListItemViewBinding((ConstraintLayout) rootView, root, tileCheck, tileFlag,
          tileTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
