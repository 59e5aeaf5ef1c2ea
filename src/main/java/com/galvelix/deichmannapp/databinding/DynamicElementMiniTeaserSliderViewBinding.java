/*
 * Binds a mini teaser slider section made of a RecyclerView for the tiles plus a title and a
 * subtitle. Its views are inflated directly into a required parent. bind then treats that parent
 * as the root, finds the three views and keeps them for callers to fill.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class DynamicElementMiniTeaserSliderViewBinding implements ViewBinding {
  /**
   * The container given to inflate or bind. getRoot hands back this view, not a view from the
   * layout.
   */
  private final View rootView;

  public final RecyclerView tilesContainerSliderMiniTeaser;

  public final TextView tilesContainerSubTitleView;

  public final TextView tilesContainerTitleView;

  private DynamicElementMiniTeaserSliderViewBinding(View rootView,
      RecyclerView tilesContainerSliderMiniTeaser, TextView tilesContainerSubTitleView,
      TextView tilesContainerTitleView) {
    this.rootView = rootView;
    this.tilesContainerSliderMiniTeaser = tilesContainerSliderMiniTeaser;
    this.tilesContainerSubTitleView = tilesContainerSubTitleView;
    this.tilesContainerTitleView = tilesContainerTitleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DynamicElementMiniTeaserSliderViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails here with the message parent, instead of inside the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dynamic_element_mini_teaser_slider_view, parent);
    // The lookups in bind cover every child of parent, including any that were added before this
    // call.
    return bind(parent);
  }

  public static DynamicElementMiniTeaserSliderViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tiles_container_slider_mini_teaser;
      RecyclerView tilesContainerSliderMiniTeaser = ViewBindings.findChildViewById(rootView, id);
      if (tilesContainerSliderMiniTeaser == null) {
        break missingId;
      }

      id = R.id.tiles_container_sub_title_view;
      TextView tilesContainerSubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tilesContainerSubTitleView == null) {
        break missingId;
      }

      id = R.id.tiles_container_title_view;
      TextView tilesContainerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tilesContainerTitleView == null) {
        break missingId;
      }

      return new DynamicElementMiniTeaserSliderViewBinding(rootView, tilesContainerSliderMiniTeaser, tilesContainerSubTitleView, tilesContainerTitleView);
    }
    // Reports the first of the three ids, in lookup order, that bind could not find. For example,
    // it names the title view when the slider and subtitle exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
