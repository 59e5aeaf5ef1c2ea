/*
 * Turns a navigation back stack entry into the product list screen. It reads the typed
 * ProductListScreen route from the entry and copies its category code and title into
 * ProductListFragmentArgs. It then passes those args on as a Bundle.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.ProductListScreen
import com.galvelix.deichmannapp.product.list.presentation.ProductListFragmentArgs
import com.galvelix.deichmannapp.user.domain.model.BaseStore

@Composable
internal fun AnimatedContentScope.DiscountCenterNavigationLambda1(backStackEntry: NavBackStackEntry) {
            val args = backStackEntry.toRoute<ProductListScreen>()

            // baseCategoryCode is null whenever BaseStore.fromCategoryCode returns null for this
            // category code.
            val fragmentArgs = ProductListFragmentArgs(
                categoryCode = args.categoryCode,
                productListName = args.title,
                baseCategoryCode = BaseStore.fromCategoryCode(args.categoryCode)?.baseCategoryCode
            )
            // The screen takes the arguments as a Bundle, not as the typed args object.
            ProductListScreen(fragmentArgs.toBundle())
    }
