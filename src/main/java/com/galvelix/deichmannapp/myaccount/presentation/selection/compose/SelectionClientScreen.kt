/*
 * Declares a stateless singleton that kotlinx.serialization can encode and decode.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose

import kotlinx.serialization.Serializable

@Serializable
object SelectionClientScreen
