/*
 * Shows Category items in a RecyclerView through ListAdapter and passes a tapped item to the
 * onCategoryClick callback. Each row is inflated and wrapped in a CategoryListItemViewHolder, and
 * its click listener is attached once at creation rather than on every bind. DIFF_CALLBACK decides
 * how list updates are animated.
 */
package com.galvelix.deichmannapp.categories.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.sdk.models.Category

class CategoryListAdapter(private val onCategoryClick: (Category) -> Unit) :
    ListAdapter<Category, CategoryListItemViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListItemViewHolder {
        val categoryView =
            LayoutInflater.from(parent.context).inflate(R.layout.category_list_item_view, parent, false)
        val viewHolder = CategoryListItemViewHolder(categoryView)
        categoryView.setOnClickListener {
            // The row is disabled for 500 ms after a tap, so repeated taps in that window do not
            // fire the callback again.
            categoryView.isEnabled = false
            categoryView.postDelayed({ categoryView.isEnabled = true }, 500)
            val position = viewHolder.bindingAdapterPosition
            // The holder can have no adapter position, for example while its item is being
            // removed, and getItem would fail with NO_POSITION.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            onCategoryClick(getItem(position))
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: CategoryListItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Item identity is full equality, and contents are always reported the same. A changed
         * Category therefore counts as a new item and is removed and inserted, while an equal one
         * is never rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                return true
            }
        }
    }
}
