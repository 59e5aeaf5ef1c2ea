/*
 * Pairs a language with a flag marking whether that language is currently selected.
 */
package com.galvelix.sdk.models

import com.galvelix.library.core.enums.Language

data class LanguageProperty(
    val language: Language,
    val isSelected: Boolean
)
