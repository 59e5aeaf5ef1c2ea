/*
 * Describes one open-source dependency as Gson reads it from JSON. Every field is nullable, so a
 * key missing from the input leaves that field null.
 */
package com.galvelix.deichmannapp.myaccount.presentation.license.model

import com.google.gson.annotations.SerializedName

data class OSSDependency(
    @SerializedName("project")
    val project: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("developers")
    val developers: List<String>?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("year")
    val year: String?,
    @SerializedName("licenses")
    val licenses: List<License>?,
    @SerializedName("dependency")
    val dependency: String?,
)
