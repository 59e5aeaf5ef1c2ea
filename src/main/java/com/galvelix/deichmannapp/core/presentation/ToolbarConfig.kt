package com.galvelix.deichmannapp.core.presentation

import android.os.Parcelable
import com.galvelix.deichmannapp.R
import kotlinx.parcelize.Parcelize

/**
 * Defaults give an untitled toolbar with the left-arrow navigation icon that is shown.
 */
@Parcelize
data class ToolbarConfig(
    val title: String = "",
    val navigationIcon: Int = R.drawable.arrow_left_icon,
    val hideToolbar: Boolean = false
): Parcelable
