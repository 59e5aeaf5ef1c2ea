/*
 * Binds a slider layout that is inflated directly into a caller-supplied parent, exposing a
 * call-to-action Button, a RecyclerView and two StyleableTextViews. inflate attaches the layout's
 * views to parent and then binds parent, so getRoot returns that parent. bind resolves the four
 * ids in a fixed order and either returns a complete instance or throws a NullPointerException
 * naming the first id it failed to find.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.dynamicelements.presentation.StyleableTextView;

import androidx.viewbinding.ViewBinding;

public final class DynamicElementSliderWrapperViewBinding implements ViewBinding {
  /**
   * The view passed to bind; for instances made by inflate it is the caller's parent, not a view
   * produced by inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button tilesContainerCtaButton;

  @NonNull
  public final RecyclerView tilesContainerSlider;

  @NonNull
  public final StyleableTextView tilesContainerSubTitleView;

  @NonNull
  public final StyleableTextView tilesContainerTitleView;

  private DynamicElementSliderWrapperViewBinding(@NonNull View rootView,
      @NonNull Button tilesContainerCtaButton, @NonNull RecyclerView tilesContainerSlider,
      @NonNull StyleableTextView tilesContainerSubTitleView,
      @NonNull StyleableTextView tilesContainerTitleView) {
    this.rootView = rootView;
    this.tilesContainerCtaButton = tilesContainerCtaButton;
    this.tilesContainerSlider = tilesContainerSlider;
    this.tilesContainerSubTitleView = tilesContainerSubTitleView;
    this.tilesContainerTitleView = tilesContainerTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicElementSliderWrapperViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent" because the layout is inflated into parent and parent
    // is then bound, and @NonNull alone does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes the inflater attach the views to parent, so its return value is
    // dropped and parent is bound instead.
    inflater.inflate(R.layout.dynamic_element_slider_wrapper_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DynamicElementSliderWrapperViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id set to the id that was not found, skipping the
    // constructor and reaching the throw below.
    missingId: {
      id = R.id.tiles_container_cta_button;
      Button tilesContainerCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (tilesContainerCtaButton == null) {
        break missingId;
      }

      // The found view is cast to RecyclerView on assignment, so a view of another type under this
      // id raises ClassCastException instead of the missing-view error.
      id = R.id.tiles_container_slider;
      RecyclerView tilesContainerSlider = ViewBindings.findChildViewById(rootView, id);
      if (tilesContainerSlider == null) {
        break missingId;
      }

      id = R.id.tiles_container_sub_title_view;
      StyleableTextView tilesContainerSubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tilesContainerSubTitleView == null) {
        break missingId;
      }

      id = R.id.tiles_container_title_view;
      StyleableTextView tilesContainerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tilesContainerTitleView == null) {
        break missingId;
      }

      return new DynamicElementSliderWrapperViewBinding(rootView, tilesContainerCtaButton,
          tilesContainerSlider, tilesContainerSubTitleView, tilesContainerTitleView);
    }
    // The id is converted to its resource name so the message names the missing view instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
