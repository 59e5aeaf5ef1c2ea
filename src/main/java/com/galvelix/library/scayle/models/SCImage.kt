package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCImage(
    @JsonProperty("public_id") val publicId: String = "",
    @JsonProperty("metaname") val metaname: List<String> = emptyList()
) {
    /**
     * This property contains the url to request an image. Just add the size
     * you want your image to be and use it.
     * {size} in this String is a placeholder for the image size.
     */
    val urlTemplate = "https://asset.shoestore.example/image/upload/c_fill,{size}/e_trim/e_bgremoval/$publicId.webp"

    /**
     * Takes the first metaname made only of digits and spaces and returns its first token, e.g.
     * "123 45" gives "123"; returns "" when none matches.
     */
    fun getProductIdFromMetaName() =
        metaname.firstOrNull { it.matches(Regex("[0-9 ]+")) }?.split(" ")?.first() ?: ""

    // Last 8 characters of the first "_"-separated part of the public id
    fun getSKUFromMetaName() = try {
        // For "AB12345678_x" this yields "12345678"; a part shorter than 8 characters is returned
        // whole.
        publicId.split("_").firstOrNull().orEmpty()
            .let { it.substring(maxOf(it.length - 8, 0)) }
    } catch (ignore: Exception) {
        ""
    }
}
