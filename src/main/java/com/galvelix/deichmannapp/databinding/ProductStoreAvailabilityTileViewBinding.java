/*
 * Binds the store availability tile layout, whose root is a CardView, to typed fields so callers
 * reach its ten child views without repeated lookups. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or pass an already inflated view to
 * bind directly. bind resolves each child by ID in a fixed order and builds the binding only when
 * all of them are present. Otherwise it throws, naming the first ID it could not find. The fields
 * are final and set once in the private constructor, so a binding always reflects the view tree it
 * was built from.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ProductStoreAvailabilityTileViewBinding implements ViewBinding {
    /**
     * Backing value for getRoot. It is the same view passed to bind, cast to CardView, so the
     * tile's root must be a CardView or bind fails with a ClassCastException.
     */
    private final CardView rootView;

    /**
     * Held as a plain View because bind does no cast on it, so any view type with this ID is
     * accepted.
     */
    public final View storeTileAccessibilityContainer;

    public final TextView storeTileAddressView;

    public final TextView storeTileAvailableSizesErrorText;

    public final ConstraintLayout storeTileAvailableSizesFlowContainer;

    public final ShimmerFrameLayout storeTileAvailableSizesLoadingView;

    public final TextView storeTileAvailableSizesTitle;

    public final TextView storeTileDistanceView;

    public final View storeTileDivider;

    public final ImageButton storeTileFavoriteButton;

    public final TextView storeTileTitleView;

    /**
     * Passes a null parent and no attachment, so the inflated tile gets no layout params from a
     * parent and stays detached until the caller adds it to a container.
     */
    public static ProductStoreAvailabilityTileViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductStoreAvailabilityTileViewBinding inflate(LayoutInflater inflater,
            ViewGroup group, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so inflate returns the tile itself
        // rather than the parent, while a non-null group still supplies layout params for the
        // root. Attaching afterwards with addView keeps the returned view and the bound view the
        // same object.
        View view = inflater.inflate(R.layout.product_store_availability_tile_view, group, false);
        // If attachToParent is true while group is null, group.addView throws a
        // NullPointerException; the single-argument overload avoids this by passing false.
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    private ProductStoreAvailabilityTileViewBinding(CardView rootView, View storeTileAccessibilityContainer, TextView storeTileAddressView,
            TextView storeTileAvailableSizesErrorText, ConstraintLayout storeTileAvailableSizesFlowContainer, ShimmerFrameLayout storeTileAvailableSizesLoadingView, TextView storeTileAvailableSizesTitle,
            TextView storeTileDistanceView, View storeTileDivider, ImageButton storeTileFavoriteButton, TextView storeTileTitleView) {
        this.rootView = rootView;
        this.storeTileAccessibilityContainer = storeTileAccessibilityContainer;
        this.storeTileAddressView = storeTileAddressView;
        this.storeTileAvailableSizesErrorText = storeTileAvailableSizesErrorText;
        this.storeTileAvailableSizesFlowContainer = storeTileAvailableSizesFlowContainer;
        this.storeTileAvailableSizesLoadingView = storeTileAvailableSizesLoadingView;
        this.storeTileAvailableSizesTitle = storeTileAvailableSizesTitle;
        this.storeTileDistanceView = storeTileDistanceView;
        this.storeTileDivider = storeTileDivider;
        this.storeTileFavoriteButton = storeTileFavoriteButton;
        this.storeTileTitleView = storeTileTitleView;
    }

    /**
     * Each lookup stores its ID in id before searching, so when a check fails and control falls
     * out of the nested ifs, id still names the missing view. For example, if the address view is
     * absent, the search stops there and the error names store_tile_address_view, even though
     * later views were never checked. A child found with the wrong type fails its cast with a
     * ClassCastException instead.
     */
    public static ProductStoreAvailabilityTileViewBinding bind(View view) {
        int id = R.id.store_tile_accessibility_container;

        View storeTileAccessibilityContainer = ViewBindings.findChildViewById(view, id);
        if (storeTileAccessibilityContainer != null) {
            id = R.id.store_tile_address_view;

            TextView storeTileAddressView = (
                    TextView) ViewBindings.findChildViewById(view, id
             );
            if (storeTileAddressView != null) {
                id = R.id.store_tile_available_sizes_error_text;

                TextView storeTileAvailableSizesErrorText = (
                        TextView) ViewBindings.findChildViewById(view, id
                 );
                if (storeTileAvailableSizesErrorText != null) {
                    id = R.id.store_tile_available_sizes_flow_container;

                    ConstraintLayout storeTileAvailableSizesFlowContainer = (
                            ConstraintLayout) ViewBindings.findChildViewById(view, id
                     );
                    if (storeTileAvailableSizesFlowContainer != null) {
                        id = R.id.store_tile_available_sizes_loading_view;

                        ShimmerFrameLayout storeTileAvailableSizesLoadingView = (
                                ShimmerFrameLayout) ViewBindings.findChildViewById(view, id
                         );
                        if (storeTileAvailableSizesLoadingView != null) {
                            id = R.id.store_tile_available_sizes_title;

                            TextView storeTileAvailableSizesTitle = (
                                    TextView) ViewBindings.findChildViewById(view, id
                             );
                            if (storeTileAvailableSizesTitle != null) {
                                id = R.id.store_tile_distance_view;

                                TextView storeTileDistanceView = (
                                        TextView) ViewBindings.findChildViewById(view, id
                                 );
                                if (storeTileDistanceView != null) {
                                    id = R.id.store_tile_divider;

                                    View storeTileDivider = ViewBindings.findChildViewById(view, id
                                     );
                                    if (storeTileDivider != null) {
                                        id = R.id.store_tile_favorite_button;

                                        ImageButton storeTileFavoriteButton = (
                                                ImageButton) ViewBindings.findChildViewById(view,
                                                id
                                         );
                                        if (storeTileFavoriteButton != null) {
                                            id = R.id.store_tile_title_view;

                                            TextView storeTileTitleView = (
                                                    TextView) ViewBindings.findChildViewById(view, id
                                             );
                                            if (storeTileTitleView != null) {
                                                // Only reached when all ten lookups returned
                                                // non-null; the root cast happens last, after every
                                                // child was found.
                                                return new ProductStoreAvailabilityTileViewBinding((CardView) view,
                                                        storeTileAccessibilityContainer, storeTileAddressView, storeTileAvailableSizesErrorText, storeTileAvailableSizesFlowContainer, storeTileAvailableSizesLoadingView, storeTileAvailableSizesTitle, storeTileDistanceView, storeTileDivider, storeTileFavoriteButton, storeTileTitleView
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the failing numeric ID back into its resource name, so the exception message shows
        // the layout's ID rather than a number.
        String resourceName = view.getResources().getResourceName(id);

        // Missing views surface as a NullPointerException at bind time rather than as null fields
        // later, so every public field of a returned binding is non-null.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
