/*
 * Wraps the product_gallery_item_view layout, whose root is itself a PhotoView. The binding
 * therefore has no child fields, and getRoot returns that PhotoView.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvelix.deichmannapp.R;
import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBinding;

public final class ProductGalleryItemViewBinding implements ViewBinding {
  private final PhotoView rootView;

  private ProductGalleryItemViewBinding(PhotoView rootView) {
    this.rootView = rootView;
  }

  @Override
  public PhotoView getRoot() {
    return rootView;
  }

  public static ProductGalleryItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductGalleryItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_gallery_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup is needed, so only two checks can fail. The explicit null test throws
   * NullPointerException with the message rootView, and the cast throws ClassCastException for any
   * view that is not a PhotoView.
   */
  public static ProductGalleryItemViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProductGalleryItemViewBinding((PhotoView) rootView);
  }
}
