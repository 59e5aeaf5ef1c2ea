/*
 * Screen state for the slider filter, unset until a filter arrives.
 */
package com.galvelix.deichmannapp.filter.presentation

import com.galvelix.deichmannapp.core.utils.Initialisable

data class SliderFilterUiState(val filterUiState: Initialisable<SliderFilterFilterUiState>)
