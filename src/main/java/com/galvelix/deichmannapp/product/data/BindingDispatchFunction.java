/*
 * Packs many unrelated one-argument callbacks into one Kotlin Function1. They cover DAO methods
 * for wishlist, search, place and store data, createBinding factories for several fragments, and a
 * few view-model and paging helpers. The only state is kind, which picks one static method per
 * invoke call and returns its result unchanged, so two instances with the same kind behave
 * identically.
 */
package com.galvelix.deichmannapp.product.data;

import androidx.paging.CombinedLoadStates;

import android.view.View;

import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductInfoDeliveryFragment;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductInfoMaterialInfoFragment;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductInfoRatingsFragment;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ProductInfoAvailabilityFragment;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ScanProductDetailFragment;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.ProductSizeTableFragment;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.SizeSelectionFragment;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.SizeSelectionPageFragment;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.SizeSelectionViewModel;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme.NotifyMeDialogFragment;
import com.galvelix.deichmannapp.product.list.presentation.ProductListFragment;
import com.galvelix.deichmannapp.product.list.presentation.ProductListViewModel;
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListPaginationParameters;
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListParams;
import com.galvelix.deichmannapp.product.list.presentation.productrankinginfo.ProductRankingInfoTextFragment;
import com.galvelix.deichmannapp.search.data.SearchDao_Impl;
import com.galvelix.deichmannapp.search.presentation.SearchFragment;
import com.galvelix.deichmannapp.startup.presentation.SplashScreenFragment;
import com.galvelix.deichmannapp.store.data.PlaceDao_Impl;
import com.galvelix.deichmannapp.store.data.StoreDao_Impl;
import com.galvelix.deichmannapp.user.presentation.GuestCheckoutFragment;
import com.galvelix.deichmannapp.user.presentation.LoginFragment;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Shared function object; {@code kind} selects which callback handles the argument. */
public final class BindingDispatchFunction implements Function1 {
    public final int kind;

    public BindingDispatchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each kind fixes the argument type: DAO kinds take a j3.a_2 connection, binding kinds
        // take a View, and 11, 14, 15 and 16 take a Map, CombinedLoadStates, ProductListParams and
        // ProductListPaginationParameters respectively. A mismatched argument throws
        // ClassCastException.
        switch (this.kind) {
            // Kinds 0 to 2 pass the argument to the WishlistDao_Impl methods runClearWishlist,
            // queryWishlistProductCount and queryAllWishlistProducts.
            case 0:
                return WishlistDao_Impl.runClearWishlist((j3.a_2) obj);
            case 1:
                return WishlistDao_Impl.queryWishlistProductCount((j3.a_2) obj);
            case 2:
                return WishlistDao_Impl.queryAllWishlistProducts((j3.a_2) obj);
            // Kinds 3 to 10, 12, 13, 17, 20, 21, 28 and the default each call a fragment's
            // createBinding on the passed View. A new binding needs its own unused kind and a case
            // here.
            case 3:
                return ProductInfoDeliveryFragment.createBinding((View) obj);
            case 4:
                return ProductInfoMaterialInfoFragment.createBinding((View) obj);
            case 5:
                return ProductInfoRatingsFragment.createBinding((View) obj);
            case 6:
                return ProductInfoAvailabilityFragment.createBinding((View) obj);
            case 7:
                return ScanProductDetailFragment.createBinding((View) obj);
            case 8:
                return ProductSizeTableFragment.createBinding((View) obj);
            case 9:
                return SizeSelectionFragment.createBinding((View) obj);
            case 10:
                return SizeSelectionPageFragment.createBinding((View) obj);
            // Kind 11 is the only case that casts to Map, and it passes the Map to
            // SizeSelectionViewModel.buildSizingSystemMap.
            case 11:
                return SizeSelectionViewModel.buildSizingSystemMap((Map) obj);
            case 12:
                return NotifyMeDialogFragment.createBinding((View) obj);
            case 13:
                return ProductListFragment.createBinding((View) obj);
            case 14:
                return ProductListFragment.startShimmerIfIsStartUpCallback((CombinedLoadStates) obj);
            // Kinds 15 and 16 both reach ProductListViewModel, one with ProductListParams and one
            // with ProductListPaginationParameters. Swapping them fails the cast rather than
            // mixing the inputs.
            case 15:
                return ProductListViewModel.calculateFacetsForParams((ProductListParams) obj);
            case 16:
                return ProductListViewModel.calculateFacetsForPagination((ProductListPaginationParameters) obj);
            case 17:
                return ProductRankingInfoTextFragment.createBinding((View) obj);
            case 18:
                return SearchDao_Impl.queryAllSearchEntries((j3.a_2) obj);
            case 19:
                return SearchDao_Impl.clearRecentSearchesOnConnection((j3.a_2) obj);
            case 20:
                return SearchFragment.createBinding((View) obj);
            case 21:
                return SplashScreenFragment.createBinding((View) obj);
            // Kinds 22 to 27 share one argument type with kinds 0 to 2 and 18 to 19, so a wrong
            // kind casts cleanly but runs a different method. For example, kind 24 calls
            // deleteAllStores where kind 25 would call queryEntryCount.
            case 22:
                return PlaceDao_Impl.deleteAllPlacesStatement((j3.a_2) obj);
            case 23:
                return PlaceDao_Impl.queryRecentPlaces((j3.a_2) obj);
            case 24:
                return StoreDao_Impl.deleteAllStores((j3.a_2) obj);
            case 25:
                return StoreDao_Impl.queryEntryCount((j3.a_2) obj);
            case 26:
                return StoreDao_Impl.queryFavorites((j3.a_2) obj);
            case 27:
                return StoreDao_Impl.queryAllStores((j3.a_2) obj);
            case 28:
                return GuestCheckoutFragment.createBinding((View) obj);
            // Catches every kind outside 0 to 28, so a mistyped kind does not throw here. It
            // builds the LoginFragment binding instead, or fails the View cast if the argument is
            // not a View.
            default:
                return LoginFragment.createBinding((View) obj);
        }
    }
}
