/*
 * Supplies ViewPager2 with one top-level category list page per category, holding fragment state
 * through the parent's child fragment manager and view lifecycle. The list starts from the
 * optional initial categories, or empty when none are given. setCategories replaces it, diffs it
 * against the old list and dispatches the resulting inserts, removals, moves and changes. Pages
 * are matched by category id and refreshed when the category objects are not equal.
 */
package com.galvelix.deichmannapp.categories.presentation

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galvelix.deichmannapp.categories.presentation.model.BaseCategories
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.sdk.models.Category

/**
 * viewLifecycleOwner is read during construction, so the parent fragment must already have a view
 * when this adapter is created.
 */
class CategoriesPagerAdapter(
    parentFragment: Fragment,
    initialCategories: BaseCategories? = null
) :
    FragmentStateAdapter(
        parentFragment.childFragmentManager,
        parentFragment.viewLifecycleOwner.lifecycle
    ) {

    private var categories: List<Category> = initialCategories?.categories ?: listOf()

    override fun getItemCount(): Int = categories.size

    /**
     * The position also chooses the BaseStore through BaseStore.fromIndex, so a page's place in
     * the list decides its store.
     */
    override fun createFragment(position: Int): Fragment = CategoryListFragment.createTopLevelPage(
        categories[position],
        BaseStore.fromIndex(position)
    )

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getItem(position: Int): Category? = categories.getOrNull(position)

    fun setCategories(baseCategories: List<Category>) {
        val diff = DiffUtil.calculateDiff(
            BaseCategoriesDiffCallback(
                categories,
                baseCategories
            )
        )
        // The diff is taken against the old list first. The list is then swapped before dispatch,
        // so adapter callbacks already see the new size.
        categories = baseCategories
        diff.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    class BaseCategoriesDiffCallback(
        private val oldList: List<Category>,
        private val newList: List<Category>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].id == newList[newItemPosition].id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }
}
