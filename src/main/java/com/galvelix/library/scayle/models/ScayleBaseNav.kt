package com.galvelix.library.scayle.models

import android.annotation.SuppressLint

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Unknown JSON fields are skipped; name is required, while the other fields fall back to their
 * defaults when absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleBaseNav(
    @JsonProperty("scayleCategoryId")
    val scayleCategoryId: Int = -1,

    @JsonProperty("name")
    val name: String,

    @JsonProperty("visibleFrom")
    val visibleFrom: String? = null,

    @JsonProperty("visibleTo")
    val visibleTo: String? = null,

    @JsonProperty("type")
    val type: String? = null,

    @JsonProperty("empty")
    val empty: Boolean = false,

    @JsonProperty("url")
    val url: String? = null,

    @JsonProperty("children")
    val children: List<ScayleBaseNav> = emptyList()
) {
    // Visible when now lies after visibleFrom and before visibleTo; a missing bound counts as open.
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun isVisible(): Boolean {
        val now: Date = Date()
        // The pattern quotes Z as a literal, so the parser's time zone is set to UTC explicitly.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        format.timeZone = TimeZone.getTimeZone("UTC")
        // A bound that does not match the pattern throws ParseException instead of counting as
        // open.
        val viaFrom: Date? = visibleFrom?.let { format.parse(it) }
        val viaTo: Date? = visibleTo?.let { format.parse(it) }
        // Visibility bounds are exclusive: a node whose visibleFrom equals now is not yet visible.
        return (viaFrom?.before(now) ?: true) && (viaTo?.after(now) ?: true)
    }
}
