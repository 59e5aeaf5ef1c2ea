/*
 * Turns a fixed list of FilterElement values into tag buttons. Each view holder gets the click
 * callback when it is created. Its bind shows the element's title and, on tap, passes the
 * destination and title to that callback.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.categories.presentation.model.FilterElement
import com.galvelix.deichmannapp.databinding.ProductListFilterTagBinding

class FilterTagAdapter(
    private val filterList: List<FilterElement>,
    private var onFilterTagClick: (String, String) -> Unit,
) :
    RecyclerView.Adapter<FilterTagAdapter.FilterTagViewHolder>() {

    override fun getItemCount() = filterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterTagViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.product_list_filter_tag, parent, false)
        return FilterTagViewHolder(view, onFilterTagClick)
    }

    override fun onBindViewHolder(holder: FilterTagViewHolder, position: Int) {
        // The list is fixed at construction, so showing new filters needs a new adapter, which
        // FilterTagsViewHolder creates on each bind.
        holder.bind(filterList[position])
    }

    class FilterTagViewHolder(
        val view: View,
        private val onFilterTagClick: (String, String) -> Unit,
    ) : RecyclerView.ViewHolder(view) {
        private val binding = ProductListFilterTagBinding.bind(itemView)

        fun bind(filterElement: FilterElement) {
            binding.productListFilterTag.text = filterElement.title
            binding.productListFilterTag.setOnClickListener {
                // A null title is sent as an empty string, and the destination is passed
                // unchanged.
                onFilterTagClick(filterElement.destination, filterElement.title.orEmpty())
            }
        }
    }
}
