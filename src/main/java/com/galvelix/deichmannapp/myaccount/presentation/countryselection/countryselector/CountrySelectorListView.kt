/*
 * Wraps a vertical RecyclerView with dividers in a themed layout and exposes only a country-click
 * listener and submitList. Clicks flow from the adapter into the stored callback.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection.countryselector

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.CountrySelectorListViewBinding
import com.galvelix.deichmannapp.myaccount.presentation.countryselection.model.CountryListItem

class CountrySelectorListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(ContextThemeWrapper(context, R.style.ListItemThemeOverlay), attrs, defStyle) {

    /**
     * Inflating with this as the parent attaches the list layout to this view, using the themed
     * context.
     */
    private val viewBinding = CountrySelectorListViewBinding.inflate(LayoutInflater.from(this.context), this)

    /**
     * Defaults to a no-op, so clicks made before a listener is set do nothing.
     */
    private var onCountryClick: (CountryListItem) -> Unit = {}

    init {
        viewBinding.countriesRecyclerView.apply {
            // The lambda reads onCountryClick at click time, so a listener set after init still
            // receives clicks.
            adapter = CountryListAdapter { selectedCountry -> onCountryClick(selectedCountry) }
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        }
    }

    fun setOnCountrySelectedListener(onCountryClick: (CountryListItem) -> Unit) {
        this.onCountryClick = onCountryClick
    }

    fun submitList(countries: List<CountryListItem>) {
        (viewBinding.countriesRecyclerView.adapter as CountryListAdapter).submitList(countries)
    }
}
