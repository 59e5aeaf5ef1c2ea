/*
 * Holds a status bar colour and whether the style is inheritable.
 */
package com.galvelix.deichmannapp.core.presentation

data class FullScreenStyle(val statusBarColor: Int, val isInheritable: Boolean = true)
