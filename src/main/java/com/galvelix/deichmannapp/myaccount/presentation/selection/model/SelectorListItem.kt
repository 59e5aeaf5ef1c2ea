/*
 * One selector row, where nameResId and language default to null, while client has no default and
 * must be passed, possibly as null.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.model

import androidx.annotation.StringRes
import com.galvelix.library.core.enums.Language

data class SelectorListItem(
    val name: String,
    @StringRes val nameResId: Int? = null,
    val isSelected: Boolean,
    val language: Language? = null,
    val client: Client?
)
