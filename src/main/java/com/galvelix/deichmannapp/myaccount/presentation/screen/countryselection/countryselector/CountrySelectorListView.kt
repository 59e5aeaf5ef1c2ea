/*
 * A ConstraintLayout that hosts a vertical list of countries backed by CountryListAdapter. Callers
 * pass data through submitList and register a tap callback with setOnCountrySelectedListener. The
 * adapter forwards taps to whichever callback is stored at that moment.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection.countryselector

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.d0_2
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.CountrySelectorListViewBinding
import com.galvelix.deichmannapp.myaccount.presentation.model.CountryListItem

internal class CountrySelectorListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    ContextThemeWrapper(context, R.style.ListItemThemeOverlay),
    attrs,
    defStyleAttr
) {

    private val viewBinding = CountrySelectorListViewBinding.inflate(LayoutInflater.from(this.context), this)

    /**
     * A no-op default, so taps that arrive before a listener is set are ignored.
     */
    private var onCountryClick: ((country: CountryListItem) -> Unit) = {}

    init {
        viewBinding.countriesRecyclerView.apply {
            // The lambda reads the field on every tap, so a listener set after init still takes
            // effect.
            adapter = CountryListAdapter { onCountryClick(it) }
            // 1 = vertical orientation
            layoutManager = LinearLayoutManager(1)
            g(d0_2(context))
        }
    }

    fun setOnCountrySelectedListener(onCountryClick: (country: CountryListItem) -> Unit) {
        this.onCountryClick = onCountryClick
    }

    /**
     * This cast relies on the adapter assigned in init still being in place.
     */
    fun submitList(countries: List<CountryListItem>) {
        (viewBinding.countriesRecyclerView.adapter as CountryListAdapter).submitList(countries)
    }
}
