/*
 * Binds the side_sheet_dialog layout: a DrawerLayout root with a FrameLayout content container and
 * a DrawerContainerLayout side-sheet container. inflate creates the tree and passes its root to
 * bind, which looks up the two containers in order and fails naming the first missing one. The
 * root is returned both by getRoot and as sideSheetLayout, so those two refer to the same
 * DrawerLayout.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.sidesheet.DrawerContainerLayout;

import androidx.viewbinding.ViewBinding;

public final class SideSheetDialogBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final DrawerContainerLayout sideSheetContainer;

  @NonNull
  public final DrawerLayout sideSheetLayout;

  private SideSheetDialogBinding(@NonNull DrawerLayout rootView,
                                 @NonNull FrameLayout contentContainer,
                                 @NonNull DrawerContainerLayout sideSheetContainer,
                                 @NonNull DrawerLayout sideSheetLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.sideSheetContainer = sideSheetContainer;
    this.sideSheetLayout = sideSheetLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout params. Passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.side_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideSheetDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in the order content container, then side-sheet container. For example, if the
    // content container exists but the side-sheet container does not, the message names
    // side_sheet_container.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.side_sheet_container;
      DrawerContainerLayout sideSheetContainer = (DrawerContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (sideSheetContainer == null) {
        break missingId;
      }

      // The root itself serves as sideSheetLayout and no child lookup is made for it. It therefore
      // can never trigger the missing-view exception, only a ClassCastException if the root is not
      // a DrawerLayout.
      DrawerLayout sideSheetLayout = (DrawerLayout) rootView;

      return new SideSheetDialogBinding((DrawerLayout) rootView, contentContainer,
          sideSheetContainer, sideSheetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
