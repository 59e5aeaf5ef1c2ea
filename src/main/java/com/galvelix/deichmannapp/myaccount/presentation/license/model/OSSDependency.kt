package com.galvelix.deichmannapp.myaccount.presentation.license.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable because the JSON keys may be absent; callers must handle null for each
 * one.
 */
data class OSSDependency(
    @JsonField("project")
    val project: String?,
    @JsonField("description")
    val description: String?,
    @JsonField("version")
    val version: String?,
    @JsonField("developers")
    val developers: List<String>?,
    @JsonField("url")
    val url: String?,
    @JsonField("year")
    val year: String?,
    @JsonField("licenses")
    val licenses: List<License>?,
    @JsonField("dependency")
    val dependency: String?,
)
