/*
 * Loading and Failure extend InfoTextState<Nothing>, so with out T they fit any InfoTextState<T>,
 * while Success carries the data.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

sealed class InfoTextState<out T> {
    object Loading : InfoTextState<Nothing>()
    data class Success<T>(val data: T) : InfoTextState<T>()
    data class Failure(val exception: String) : InfoTextState<Nothing>()
}
