package com.galvelix.deichmannapp.search.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galvelix.deichmannapp.databinding.SearchItemViewBinding

/**
 * Rows of search terms (recent searches or suggestions); a tapped row hands its term to [onItemClick].
 */
class SearchItemAdapter(private val onItemClick: (CharSequence) -> Unit) :
    ListAdapter<CharSequence, SearchItemViewHolder>(DIFF_CALLBACK) {

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemViewHolder =
        SearchItemViewHolder(SearchItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SearchItemViewHolder, position: Int) {
        // Every row gets the same callback instance.
        holder.bind(getItem(position), onItemClick)
    }

    companion object {
        /**
         * Shared by all adapters; it keeps no state.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CharSequence>() {
            // The same term is the same row; a highlighted suggestion still counts as its plain text.
            override fun areItemsTheSame(oldItem: CharSequence, newItem: CharSequence) = oldItem.toString() == newItem.toString()

            // Uses equals on the CharSequence, so the same text held as a String and as a styled
            // sequence counts as changed and the row rebinds.
            override fun areContentsTheSame(oldItem: CharSequence, newItem: CharSequence) = oldItem == newItem
        }
    }
}
