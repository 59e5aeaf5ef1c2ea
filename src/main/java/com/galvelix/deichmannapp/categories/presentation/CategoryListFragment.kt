/*
 * Arguments are parsed lazily from the fragment's bundle, and the view model's category list is
 * shown in a RecyclerView. The view model's routes become navigation: a SubCategory route opens
 * another instance of this screen one level deeper, and a ProductList route opens the product
 * list. The pager builds its pages through createTopLevelPage, which sets isBaseStore so the app
 * bar stays hidden.
 */
package com.galvelix.deichmannapp.categories.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.ScrollToTop
import com.galvelix.deichmannapp.core.presentation.navigation.navigateSafe
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.presentation.snackbar.showSnackbar
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.CategoryListFragmentBinding
import com.galvelix.deichmannapp.product.list.presentation.ProductListFragmentArgs
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.sdk.models.Category
import dagger.hilt.android.AndroidEntryPoint

/**
 * One level of the category tree. As a page of the categories pager it shows a base store's top
 * level without its own toolbar; opened for a sub-category it has a toolbar with the category's name.
 */
@AndroidEntryPoint
class CategoryListFragment : Hilt_CategoryListFragment(R.layout.category_list_fragment), ScrollToTop {

    private val viewModel: CategoryListViewModel by viewModels()
    private val binding by viewBinding { view -> CategoryListFragmentBinding.bind(view) }
    /**
     * Parsed on first use, in onViewCreated, and kept for the fragment's lifetime.
     */
    private val args: CategoryListFragmentArgs by lazy { CategoryListFragmentArgs.fromBundle(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.categoryListAppBar.isVisible = !args.isBaseStore
        if (!args.isBaseStore) {
            binding.categoryListToolbarTitle.text = args.categoryName
            // Toolbar navigation is wired only when the app bar is visible, that is, for
            // sub-category levels.
            setupToolbarNavigation(binding.categoryListToolbar)
        }
        // Always hidden here; nothing in this fragment shows the shimmer again.
        binding.promoElementsShimmerView.root.isVisible = false

        // Row clicks go straight to the view model, which decides between the next level and the
        // product list.
        val adapter = CategoryListAdapter(viewModel::handleCategoryClick)
        binding.categoryListRecyclerView.adapter = adapter

        viewModel.state.observeInViewLifecycle { state ->
            adapter.submitList(state.categories)
            // The snackbar is shown only when tryHandling yields a value. The current snackbar is
            // passed in and the field is reassigned to the result, so one error snackbar replaces
            // the previous one.
            state.failureEvent?.tryHandling()?.let {
                snackbar = binding.root.showSnackbar(snackbar, SnackbarType.Error, R.string.pdp_error_toast_message_loading_problems_android_title)
            }
        }

        // Only the two handled subtypes navigate; any other CategoriesRoute is ignored by the else
        // branch.
        viewModel.navigationRoutes.onRoute<CategoriesRoute> { route ->
            when (route) {
                is CategoriesRoute.SubCategory -> findNavController().navigateSafe(
                    CategoryListFragmentDirections.actionGlobalCategoryList(
                        categoryCode = route.parentCategoryCode,
                        categoryName = route.title,
                        categoryId = route.parentCategoryId,
                        baseCategoryCode = route.baseCategoryCode,
                        category = route.category,
                    )
                )
                is CategoriesRoute.ProductList -> findNavController().navigateSafe(
                    R.id.action_global_product_list,
                    ProductListFragmentArgs(
                        categoryCode = route.categoryCode,
                        baseCategoryCode = route.baseCategoryCode,
                        productListName = route.title,
                    ).toBundle()
                )
                else -> Unit
            }
        }
    }

    override fun onScrollToTop() {
        // Scrolls the outer NestedScrollView, not the RecyclerView, since the list sits inside
        // that scroll container.
        binding.nestedScrollView.smoothScrollTo(0, 0)
    }

    companion object {
        /** A page of the categories pager: the top level of [category] for [baseStore]. */
        fun createTopLevelPage(category: Category, baseStore: BaseStore?) = CategoryListFragment().apply {
            // Example: for a category whose id value is "123", categoryCode is "123" and
            // categoryId is id.asInt(). A null baseStore gives a null baseCategoryCode.
            arguments = CategoryListFragmentArgs(
                categoryCode = category.id.value,
                categoryName = category.name,
                categoryId = category.id.asInt(),
                baseCategoryCode = baseStore?.baseCategoryCode,
                isBaseStore = true,
                category = category,
            ).toBundle()
        }
    }
}
