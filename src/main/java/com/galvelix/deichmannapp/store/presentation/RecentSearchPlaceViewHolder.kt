/*
 * Shows one recent-search Place in a list row, writing its name and address into text views whose
 * binding is created once per holder and reused on each bind.
 */
package com.galvelix.deichmannapp.store.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.databinding.StoreSearchRecentSearchItemViewBinding
import com.galvelix.deichmannapp.store.domain.model.Place

class RecentSearchPlaceViewHolder(val view: View): RecyclerView.ViewHolder(view) {
    private val viewBinding = StoreSearchRecentSearchItemViewBinding.bind(view)

    fun bind(recentSearchPlace: Place) {
        viewBinding.placeNameView.text = recentSearchPlace.name
        viewBinding.placeAddressView.text = recentSearchPlace.address
    }
}
