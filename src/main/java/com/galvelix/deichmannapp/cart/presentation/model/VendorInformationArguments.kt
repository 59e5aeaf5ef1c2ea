/*
 * Parcelable vendor details that can travel in a Bundle; only vendor code and name are required,
 * and the address fields default to null.
 */
package com.galvelix.deichmannapp.cart.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VendorInformationArguments(
	val vendorCode: String,
	val name: String,
	val street: String? = null,
	val city: String? = null,
	val country: String? = null,
) : Parcelable
