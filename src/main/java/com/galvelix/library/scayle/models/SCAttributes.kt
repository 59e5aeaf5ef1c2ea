package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents attributes information
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCAttributes(
        @JsonProperty("brand") val brand: SCAttribute? = null,
        @JsonProperty("color") val color: SCAttribute? = null,
        @JsonProperty("ean") val ean: SCAttribute? = null,
        @JsonProperty("colorSpace") val colorSpace: SCAttribute? = null,
        @JsonProperty("season") val season: SCAttribute? = null,
        @JsonProperty("year") val year: SCAttribute? = null,
        @JsonProperty("genders") val genders: SCAttribute? = null,
        @JsonProperty("phasesOfLife") val phasesOfLife: SCAttribute? = null,
        @JsonProperty("secondaryColors") val secondaryColors: SCAttribute? = null,
        @JsonProperty("careAdvice") val careAdvice: SCAttribute? = null,
        @JsonProperty("isSustainable") val isSustainable: SCAttribute? = null,
        @JsonProperty("productCode") val productCode: SCAttribute? = null,
        @JsonProperty("sportsType") val sportsType: SCAttribute? = null,
        @JsonProperty("isLeather") val isLeather: SCAttribute? = null,
        @JsonProperty("fit") val fit: SCAttribute? = null,
        @JsonProperty("fastening") val fastening: SCAttribute? = null,
        @JsonProperty("heelHeightGroup") val heelHeightGroup: SCAttribute? = null,
        @JsonProperty("lining") val lining: SCAttribute? = null,
        @JsonProperty("category") val category: SCAttribute? = null,
        @JsonProperty("brandLogo") val brandLogo: SCAttribute? = null,
        @JsonProperty("name") val name: SCAttribute? = null,
        @JsonProperty("description") val description: SCAttribute? = null,
        @JsonProperty("articleNo") val articleNo: SCAttribute? = null,
        @JsonProperty("articleNoVersion") val articleNoVersion: SCAttribute? = null,
        @JsonProperty("countryOfOrigin") val countryOfOrigin: SCAttribute? = null,
        @JsonProperty("weightUnit") val weightUnit: SCAttribute? = null,
        @JsonProperty("manufacturerId") val manufacturerId: SCAttribute? = null,
        @JsonProperty("manufacturerCode") val manufacturerCode: SCAttribute? = null,
        @JsonProperty("manufacturerColor") val manufacturerColor: SCAttribute? = null,
        @JsonProperty("clients") val clients: SCAttribute? = null,
        @JsonProperty("onlineExclusive") val onlineExclusive: SCAttribute? = null,
        @JsonProperty("salesChannels") val salesChannel: SCAttribute? = null,
        @JsonProperty("size") val size: SCAttribute? = null,
        @JsonProperty("sizeEu") val sizeEu: SCAttribute? = null,
        @JsonProperty("sizeUk") val sizeUk: SCAttribute? = null,
        @JsonProperty("sizeUs") val sizeUs: SCAttribute? = null,
        @JsonProperty("sizeOriginal") val sizeOriginal: SCAttribute? = null,
        @JsonProperty("variantCode") val variantCode: SCAttribute? = null,
        @JsonProperty("outerMaterial") val outerMaterial: SCAttribute? = null,
        @JsonProperty("innerMaterial") val innerMaterial: SCAttribute? = null,
        @JsonProperty("innersole") val innersole: SCAttribute? = null,
        @JsonProperty("outsole") val outsole: SCAttribute? = null,
        @JsonProperty("manufacturerAddress") val manufacturer: SCAttribute? = null,
        @JsonProperty("rawManufacturerAddress") val rawManufacturerAddress: SCAttribute? = null
)
