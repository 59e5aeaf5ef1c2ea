package com.galvelix.library.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Model to display actual promotion data.
 *
 * @property code                       Promotion code as needed for voucher. Optional
 * @property group                      Promotion group as needed for group view promotions. Optional
 * @property type                       Promotion type
 * @property title                      Promotion title
 * @property description                Promotion description
 * @property enabled                    Indicates the promotion is enabled and should be displayed.
 * @property discount                   Discount applied by this promotion
 * @property priority                   Defines the priority how this product promotion is applied to the
 * product it is set on. Optional
 * @property banner                     Promotion Product Banner
 * @property restrictions               Promotion product restrictions. Optional
 * @property startDate                  Start date of promotion for display behavior
 * @property endDate                    End date of promotion for display behavior
 * @property cloudFireMessages          Notification texts for a specific promotion (Title and message) that should be displayed in cloud fire
 * @property firedMessages              Notification texts for a specific promotion (Title and message) that should be displayed in product detail page
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PromotionEntity(
    @JsonProperty("code")              val code : String? = null,
    @JsonProperty("promotionGroup")    val group : String? = null,
    @JsonProperty("promotionType")     val type : String? = null,
    @JsonProperty("title")             val title : String? = null,
    @JsonProperty("description")       val description : String? = null,
    @JsonProperty("enabled")           val enabled : Boolean = false,
    @JsonProperty("discountValue")     val discount : Price? = null,
    @JsonProperty("priority")          val priority : Int? = null,
    @JsonProperty("productBanner")     val banner : HalLink? = null,
    @JsonProperty("restrictions")      val restrictions : List<Restriction>? = null,
    @JsonProperty("startDate")         val startDate : String? = null,
    @JsonProperty("endDate")           val endDate : String? = null,
    @JsonProperty("cloudFireMessages") val cloudFireMessages : List<String>? = null,
    @JsonProperty("firedMessages")     val firedMessages : List<String>? = null
)
