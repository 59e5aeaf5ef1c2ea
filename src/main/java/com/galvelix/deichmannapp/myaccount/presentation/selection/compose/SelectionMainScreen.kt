/*
 * A stateless serializable singleton whose one instance serves as a fixed key.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose

import kotlinx.serialization.Serializable

@Serializable
object SelectionMainScreen
