/*
 * Keeps the typed barcode text in a SavedStateHandle under one key, so it survives process death.
 * Reading an absent key gives an empty string, and resetInput removes the key.
 */
package com.galvelix.deichmannapp.scanner.presentation

import androidx.lifecycle.SavedStateHandle
import com.galvelix.deichmannapp.core.presentation.BaseViewModel

class BarcodeInputViewModel(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    var savedInputState: String
        get() = savedStateHandle.get<String>(BARCODE_INPUT_KEY).orEmpty()
        set(value) = savedStateHandle.set(BARCODE_INPUT_KEY, value)

    fun resetInput() {
        savedStateHandle.remove<String>(BARCODE_INPUT_KEY)
    }

    companion object {

        private const val BARCODE_INPUT_KEY = "barcode_input"
    }
}
