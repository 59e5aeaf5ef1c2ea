/*
 * Routes a single argument to one of thirty callback targets across the settings, permissions, web
 * view, dashboard, discover, dynamic content and filter screens, chosen by the int fixed at
 * construction. invoke casts the argument to the type the chosen target expects and returns that
 * target's result. The settings branch is the exception: it returns Unit instead. Selectors 0 to
 * 28 map to explicit cases, and every other value, including negative ones, reaches the size
 * system binding target.
 */
package com.galvelix.deichmannapp.core.presentation.navigation;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.galvelix.deichmannapp.core.presentation.permissions.AndroidPermissionManager;
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionResult;
import com.galvelix.deichmannapp.core.presentation.webview.WebViewFragment;
import com.galvelix.deichmannapp.core.utils.ViewBindingUtilsKt;
import com.galvelix.deichmannapp.dashboard.presentation.DashboardFragment;
import com.galvelix.deichmannapp.databinding.DiscoverFragmentBinding;
import com.galvelix.deichmannapp.discover.presentation.DiscoverFragment;
import com.galvelix.deichmannapp.dynamicelements.presentation.DynamicContentFeedAdapter;
import com.galvelix.deichmannapp.dynamicelements.presentation.InfoTextFragment;
import com.galvelix.deichmannapp.dynamicelements.presentation.contentpage.ContentPageFragment;
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction;
import com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist.SimpleProductListFragment;
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.AllTilesFragment;
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.DynamicElementMiniTeasersAdapter;
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.DynamicElementTeasersAdapter;
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.horizontalslider.DynamicElementSliderAdapter;
import com.galvelix.deichmannapp.filter.presentation.BrandFilterSideSheetFragment;
import com.galvelix.deichmannapp.filter.presentation.BrandFilterViewModel;
import com.galvelix.deichmannapp.filter.presentation.FilterOptionAdapter;
import com.galvelix.deichmannapp.filter.presentation.FilterOverviewFragment;
import com.galvelix.deichmannapp.filter.presentation.MultiselectFilterSideSheetFragment;
import com.galvelix.deichmannapp.filter.presentation.MultiselectFilterViewHolder;
import com.galvelix.deichmannapp.filter.presentation.MultiselectFilterViewModel;
import com.galvelix.deichmannapp.filter.presentation.SingleSelectFilterSideSheetFragment;
import com.galvelix.deichmannapp.filter.presentation.SingleSelectFilterViewModel;
import com.galvelix.deichmannapp.filter.presentation.SizeFilterSideSheetFragment;
import com.galvelix.deichmannapp.filter.presentation.SizeFilterViewHolder;
import com.galvelix.deichmannapp.filter.presentation.SizeFilterViewModel;
import com.galvelix.deichmannapp.filter.presentation.SizeSystemFragment;
import com.galvelix.occ.bridge.android.commerce.model.Filter;
import com.galvelix.occ.bridge.android.commerce.model.FilterOption;
import com.galvelix.occ.bridge.android.commerce.model.SizeFilterGroup;

import kotlin.jvm.functions.Function1;

/**
 * Shared single-argument callback; {@code classId} selects which screen callback is invoked.
 */
public final class ScreenCallbackDispatcher implements Function1 {
    /**
     * Fixed at construction and read on every invoke. There is no range check, so an unexpected
     * value reaches the default branch rather than failing.
     */
    public final int classId;

    public ScreenCallbackDispatcher(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch performs an unchecked cast. An argument of the wrong type for the selected
        // case throws ClassCastException, while null passes the cast and reaches the target as is.
        switch (this.classId) {
            case 0:
                // Any result of this call is ignored and Unit is returned instead, unlike every
                // other case.
                Route.SystemRoute.SettingsRoute.openSettings((Context) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Cases 1 and 2 take a PermissionResult and return the permission manager target's
                // result.
                return AndroidPermissionManager.checkForStoragePermissions$lambda$1((PermissionResult) obj);
            case 2:
                return AndroidPermissionManager.requestCameraPermission$lambda$3((PermissionResult) obj);
            case 3:
                // Cases 3, 5, 8, 9, 10, 11, 15, 18, 19, 23, 26 and the default all take a View,
                // and return whatever the target builds from it. For example, selector 5 passes
                // the view to DashboardFragment.binding_delegate$lambda$0.
                return WebViewFragment.webViewFragmentBinding_delegate$lambda$0((View) obj);
            case 4:
                // Case 4 accepts any ViewBinding, whereas case 6 requires the
                // DiscoverFragmentBinding subtype.
                return ViewBindingUtilsKt.viewLifecycleViewBinding$lambda$2((ViewBinding) obj);
            case 5:
                return DashboardFragment.binding_delegate$lambda$0((View) obj);
            case 6:
                return DiscoverFragment.setupBinding$lambda$4((DiscoverFragmentBinding) obj);
            case 7:
                // Cases 7, 12, 13 and 14 take a DynamicElementAction and differ only in which
                // adapter's target receives it.
                return DynamicContentFeedAdapter.onViewDetachedFromWindow$lambda$3$lambda$2$lambda$0$lambda$1((DynamicElementAction) obj);
            case 8:
                return InfoTextFragment.binding_delegate$lambda$0((View) obj);
            case 9:
                return ContentPageFragment.binding_delegate$lambda$0((View) obj);
            case 10:
                return SimpleProductListFragment.binding_delegate$lambda$0((View) obj);
            case 11:
                return AllTilesFragment.onViewCreated$lambda$1$lambda$0((View) obj);
            case 12:
                return DynamicElementMiniTeasersAdapter.onAction$lambda$2((DynamicElementAction) obj);
            case 13:
                return DynamicElementTeasersAdapter.getTeaserAdapter$lambda$4((DynamicElementAction) obj);
            case 14:
                return DynamicElementSliderAdapter.onViewDetachedFromWindow$lambda$17((DynamicElementAction) obj);
            case 15:
                return BrandFilterSideSheetFragment.binding_delegate$lambda$0((View) obj);
            case 16:
                // Cases 16, 21 and 22 expect Filter.MultiselectFilter, 24 and 25 expect
                // Filter.SingleSelectFilter, and 28 expects SizeFilterGroup. For example, new
                // ScreenCallbackDispatcher(24).invoke(filter) needs filter to be a
                // SingleSelectFilter, or the cast throws.
                return BrandFilterViewModel.isResetFilterEnabled$lambda$0((Filter.MultiselectFilter) obj);
            case 17:
                // Cases 17, 20 and 27 all take a FilterOption, sent either to the option adapter
                // or to one of the two view holder targets.
                return FilterOptionAdapter.options_delegate$lambda$1((FilterOption) obj);
            case 18:
                return FilterOverviewFragment.binding_delegate$lambda$0((View) obj);
            case 19:
                return MultiselectFilterSideSheetFragment.selectFilterBinding_delegate$lambda$0((View) obj);
            case 20:
                return MultiselectFilterViewHolder.getOptionTitle$lambda$0((FilterOption) obj);
            case 21:
                return MultiselectFilterViewModel.buildFilterElements$lambda$14((Filter.MultiselectFilter) obj);
            case 22:
                return MultiselectFilterViewModel.isResetFilterEnabled$lambda$0((Filter.MultiselectFilter) obj);
            case 23:
                return SingleSelectFilterSideSheetFragment.selectFilterBinding_delegate$lambda$0((View) obj);
            case 24:
                return SingleSelectFilterViewModel.isResetFilterEnabled$lambda$0((Filter.SingleSelectFilter) obj);
            case 25:
                return SingleSelectFilterViewModel.buildFilterElements$lambda$4((Filter.SingleSelectFilter) obj);
            case 26:
                return SizeFilterSideSheetFragment.binding_delegate$lambda$0((View) obj);
            case 27:
                return SizeFilterViewHolder.getOptionTitle$lambda$0((FilterOption) obj);
            case 28:
                return SizeFilterViewModel.isResetFilterEnabled$lambda$0((SizeFilterGroup) obj);
            default:
                // Fallback for every selector not matched above, so 29, 100 and -1 all land here
                // and require a View argument.
                return SizeSystemFragment.binding_delegate$lambda$2((View) obj);
        }
    }
}
