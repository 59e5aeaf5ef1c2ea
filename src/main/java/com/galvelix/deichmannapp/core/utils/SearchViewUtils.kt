/*
 * Enables or disables a SearchView's clear button and text field; it throws if either child view
 * is missing.
 */
package com.galvelix.deichmannapp.core.utils

import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import com.galvelix.deichmannapp.R

fun SearchView.enable(enable: Boolean) {
    findViewById<ImageView>(R.id.search_close_btn)!!.isEnabled = enable
    findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)!!.isEnabled = enable
}
