/*
 * Binds the product store availability layout to typed fields. Its ConstraintLayout root holds two
 * banners in a container, a change-store FlatButton, store title, address and favorite controls,
 * and a sizes RecyclerView with a NestedScrollableHost. Both inflate overloads end in bind, which
 * looks up each child by ID in a fixed order and builds a nested binding for the sizes shimmer
 * view. If a child is absent, bind throws, naming the first ID it cannot find. The root doubles as
 * productStoreAvailabilityContentGroup, so getRoot and that field return the same object.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.NestedScrollableHost;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;

import androidx.viewbinding.ViewBinding;

public final class ProductStoreAvailabilityViewBinding implements ViewBinding {
    /**
     * Set from the same reference as productStoreAvailabilityContentGroup; changes made through
     * either field affect the one root view.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout productStoreAvailabilityAvailableBannerView;

    public final FrameLayout productStoreAvailabilityBannerContainer;

    public final FlatButton productStoreAvailabilityChangeStoreButton;

    public final ConstraintLayout productStoreAvailabilityContentGroup;

    public final LinearLayout productStoreAvailabilityNotAvailableBannerView;

    /**
     * Holds the binding that ProductStoreAvailabilityShimmerViewBinding.bind built from the view
     * with ID product_store_availability_sizes_shimmer_view, not that view itself.
     */
    public final ProductStoreAvailabilityShimmerViewBinding productStoreAvailabilitySizesShimmerView;

    public final TextView productStoreAvailabilityStoreAddressView;

    public final RecyclerView productStoreAvailabilityStoreAvailableSizesRecyclerView;

    /**
     * Found by its own ID, separately from the RecyclerView; bind does not check that the list
     * sits inside this host.
     */
    public final NestedScrollableHost productStoreAvailabilityStoreAvailableSizesRecyclerViewHost;

    public final ImageButton productStoreAvailabilityStoreFavoriteButton;

    public final TextView productStoreAvailabilityStoreTitleView;

    public final TextView productStoreAvailabilityTitleView;

    /**
     * Passes a null parent and false, so the layout root gets no parent layout params and stays
     * detached until the caller adds it.
     */
    public static ProductStoreAvailabilityViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductStoreAvailabilityViewBinding inflate(LayoutInflater inflater,
            ViewGroup group, boolean attachToParent) {
        // Inflates detached so the inflated root, not group, is returned and bound; group, when
        // non-null, still supplies layout params. A null group with attachToParent true fails at
        // addView with a NullPointerException.
        View view = inflater.inflate(R.layout.product_store_availability_view, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ProductStoreAvailabilityViewBinding(ConstraintLayout rootView, LinearLayout productStoreAvailabilityAvailableBannerView,
            FrameLayout productStoreAvailabilityBannerContainer, FlatButton productStoreAvailabilityChangeStoreButton, ConstraintLayout productStoreAvailabilityContentGroup, LinearLayout productStoreAvailabilityNotAvailableBannerView,
            ProductStoreAvailabilityShimmerViewBinding productStoreAvailabilitySizesShimmerView, TextView productStoreAvailabilityStoreAddressView, RecyclerView productStoreAvailabilityStoreAvailableSizesRecyclerView,
            NestedScrollableHost productStoreAvailabilityStoreAvailableSizesRecyclerViewHost, ImageButton productStoreAvailabilityStoreFavoriteButton, TextView productStoreAvailabilityStoreTitleView, TextView productStoreAvailabilityTitleView) {
        this.rootView = rootView;
        this.productStoreAvailabilityAvailableBannerView = productStoreAvailabilityAvailableBannerView;
        this.productStoreAvailabilityBannerContainer = productStoreAvailabilityBannerContainer;
        this.productStoreAvailabilityChangeStoreButton = productStoreAvailabilityChangeStoreButton;
        this.productStoreAvailabilityContentGroup = productStoreAvailabilityContentGroup;
        this.productStoreAvailabilityNotAvailableBannerView = productStoreAvailabilityNotAvailableBannerView;
        this.productStoreAvailabilitySizesShimmerView = productStoreAvailabilitySizesShimmerView;
        this.productStoreAvailabilityStoreAddressView = productStoreAvailabilityStoreAddressView;
        this.productStoreAvailabilityStoreAvailableSizesRecyclerView = productStoreAvailabilityStoreAvailableSizesRecyclerView;
        this.productStoreAvailabilityStoreAvailableSizesRecyclerViewHost = productStoreAvailabilityStoreAvailableSizesRecyclerViewHost;
        this.productStoreAvailabilityStoreFavoriteButton = productStoreAvailabilityStoreFavoriteButton;
        this.productStoreAvailabilityStoreTitleView = productStoreAvailabilityStoreTitleView;
        this.productStoreAvailabilityTitleView = productStoreAvailabilityTitleView;
    }

    /**
     * IDs are tried in the order shown, and each is written to id first so the final exception
     * names the first missing one. For instance, if the banner container is missing, the search
     * ends after two lookups and reports product_store_availability_banner_container.
     */
    public static ProductStoreAvailabilityViewBinding bind(View view) {
        int id = R.id.product_store_availability_available_banner_view;

        LinearLayout productStoreAvailabilityAvailableBannerView = (
                LinearLayout) ViewBindings.findChildViewById(view, id
         );
        if (productStoreAvailabilityAvailableBannerView != null) {
            id = R.id.product_store_availability_banner_container;

            FrameLayout productStoreAvailabilityBannerContainer = (
                    FrameLayout) ViewBindings.findChildViewById(view, id
             );
            if (productStoreAvailabilityBannerContainer != null) {
                id = R.id.product_store_availability_change_store_button;

                FlatButton productStoreAvailabilityChangeStoreButton = (
                        FlatButton) ViewBindings.findChildViewById(view, id
                 );
                if (productStoreAvailabilityChangeStoreButton != null) {
                    // The content group is not looked up: it is the bound view itself, cast here
                    // once the first three children were found. A root that is not a
                    // ConstraintLayout therefore fails with a ClassCastException at this point
                    // rather than with the missing-view message.
                    ConstraintLayout productStoreAvailabilityContentGroup = (ConstraintLayout) view;
                    id = R.id.product_store_availability_not_available_banner_view;

                    LinearLayout productStoreAvailabilityNotAvailableBannerView = (
                            LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (productStoreAvailabilityNotAvailableBannerView != null) {
                        id = R.id.product_store_availability_sizes_shimmer_view;

                        // Fetched as a plain View so it can be handed to the shimmer layout's own
                        // bind. A failure inside that call comes from that method, not from the
                        // message at the end of this one.
                        View sizesShimmerView = ViewBindings.findChildViewById(view, id
                         );
                        if (sizesShimmerView != null) {
                            ProductStoreAvailabilityShimmerViewBinding productStoreAvailabilitySizesShimmerView = ProductStoreAvailabilityShimmerViewBinding.bind(sizesShimmerView);

                            id = R.id.product_store_availability_store_address_view;

                            TextView productStoreAvailabilityStoreAddressView = (
                                    TextView) ViewBindings.findChildViewById(view, id
                             );
                            if (productStoreAvailabilityStoreAddressView != null) {
                                id = R.id.product_store_availability_store_available_sizes_recycler_view;

                                RecyclerView productStoreAvailabilityStoreAvailableSizesRecyclerView = (
                                        RecyclerView) ViewBindings.findChildViewById(view,
                                        id
                                 );
                                if (productStoreAvailabilityStoreAvailableSizesRecyclerView != null) {
                                    id = R.id.product_store_availability_store_available_sizes_recycler_view_host;

                                    NestedScrollableHost productStoreAvailabilityStoreAvailableSizesRecyclerViewHost = (
                                            NestedScrollableHost) ViewBindings.findChildViewById(
                                            view,
                                            id
                                     );
                                    if (productStoreAvailabilityStoreAvailableSizesRecyclerViewHost != null) {
                                        id = R.id.product_store_availability_store_favorite_button;

                                        ImageButton productStoreAvailabilityStoreFavoriteButton = (
                                                ImageButton) ViewBindings.findChildViewById(view,
                                                id
                                         );
                                        if (productStoreAvailabilityStoreFavoriteButton != null) {
                                            id = R.id.product_store_availability_store_title_view;

                                            TextView productStoreAvailabilityStoreTitleView = (
                                                    TextView) ViewBindings.findChildViewById(view, id
                                             );
                                            if (productStoreAvailabilityStoreTitleView != null) {
                                                id = R.id.product_store_availability_title_view;

                                                TextView productStoreAvailabilityTitleView = (
                                                        TextView) ViewBindings.findChildViewById(view, id
                                                 );
                                                if (productStoreAvailabilityTitleView != null) {
                                                    // The content group appears twice in the argument
                                                    // list, once as rootView and once as
                                                    // productStoreAvailabilityContentGroup.
                                                    return new ProductStoreAvailabilityViewBinding(productStoreAvailabilityContentGroup, productStoreAvailabilityAvailableBannerView,
                                                            productStoreAvailabilityBannerContainer, productStoreAvailabilityChangeStoreButton, productStoreAvailabilityContentGroup, productStoreAvailabilityNotAvailableBannerView, productStoreAvailabilitySizesShimmerView, productStoreAvailabilityStoreAddressView, productStoreAvailabilityStoreAvailableSizesRecyclerView, productStoreAvailabilityStoreAvailableSizesRecyclerViewHost, productStoreAvailabilityStoreFavoriteButton,
                                                            productStoreAvailabilityStoreTitleView, productStoreAvailabilityTitleView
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
        }

        // Reached only when one lookup returned null; id then holds that lookup's ID, which is
        // resolved to its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);

        // Every branch either returns or reaches this throw, so a returned binding never holds a
        // null field.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
