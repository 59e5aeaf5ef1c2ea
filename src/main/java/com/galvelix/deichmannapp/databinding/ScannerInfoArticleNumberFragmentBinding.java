/*
 * Gives typed access to the views of the scanner_info_article_number_fragment layout, whose root
 * is a NestedScrollView holding a title and two step TextViews. The inflate overloads inflate the
 * layout and hand its root to bind. bind finds the three TextViews by id and builds the binding
 * only when all exist; otherwise it throws with the missing view's resource name. There is no
 * Toolbar here.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ScannerInfoArticleNumberFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView scannerInfoArticleNumberStep1View;

  @NonNull
  public final TextView scannerInfoArticleNumberStep2View;

  @NonNull
  public final TextView scannerInfoArticleNumberTitleView;

  /**
   * Only bind calls this, after every TextView has passed its null check.
   */
  private ScannerInfoArticleNumberFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView scannerInfoArticleNumberStep1View,
      @NonNull TextView scannerInfoArticleNumberStep2View,
      @NonNull TextView scannerInfoArticleNumberTitleView) {
    this.rootView = rootView;
    this.scannerInfoArticleNumberStep1View = scannerInfoArticleNumberStep1View;
    this.scannerInfoArticleNumberStep2View = scannerInfoArticleNumberStep2View;
    this.scannerInfoArticleNumberTitleView = scannerInfoArticleNumberTitleView;
  }

  @NonNull
  public static ScannerInfoArticleNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerInfoArticleNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is not attached here. addView below does that, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.scanner_info_article_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerInfoArticleNumberFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run step 1, step 2, title. A layout missing step 2 exits at the second check with id
    // set to scanner_info_article_number_step_2_view.
    missingId: {
      id = R.id.scanner_info_article_number_step_1_view;
      TextView scannerInfoArticleNumberStep1View = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scannerInfoArticleNumberStep1View == null) {
        break missingId;
      }

      id = R.id.scanner_info_article_number_step_2_view;
      TextView scannerInfoArticleNumberStep2View = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scannerInfoArticleNumberStep2View == null) {
        break missingId;
      }

      id = R.id.scanner_info_article_number_title_view;
      TextView scannerInfoArticleNumberTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scannerInfoArticleNumberTitleView == null) {
        break missingId;
      }

      // The root cast requires bind to be given a NestedScrollView; any other view type throws
      // ClassCastException.
      return new ScannerInfoArticleNumberFragmentBinding((NestedScrollView) rootView,
          scannerInfoArticleNumberStep1View, scannerInfoArticleNumberStep2View,
          scannerInfoArticleNumberTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
