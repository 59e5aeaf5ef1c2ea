/*
 * Defines the closed set of dynamic element payloads, so a `when` over DynamicElementData can
 * cover every variant without an else branch.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.models

import com.galvelix.deichmannapp.weldevex.data.models.common.Image
import com.galvelix.deichmannapp.weldevex.data.models.common.Link
import com.galvelix.deichmannapp.weldevex.data.models.common.Text
import com.galvelix.deichmannapp.weldevex.data.models.common.TitleCard

sealed class DynamicElementData {
    data class HeaderContainer(
        val image: Image,
        val titleColor: String,
        val card: TitleCard? = null
    ): DynamicElementData()

    /**
     * Takes a Text title and an integer gate; none of its fields have defaults.
     */
    data class ProductRecoContainer(
        val productRecos : List<ProductReference>,
        val title : Text ,
        val gate : Int,
    ): DynamicElementData()

    data class ProductRecoWithImageContainer(
        val productRecos : List<ProductReference>,
        val image: Image,
        val title : Text,
        val cta: Link,
    ): DynamicElementData()

   /**
    * Unlike the other variants, its title and subtitle are plain nullable strings rather than
    * Text.
    */
   data class ProductRecommendationsTwoLineHeader(
        val productRecommendations: List<ProductReference>,
        val title: String?,
        val subtitle: String?
       ): DynamicElementData()

  /**
   * Only image and body default to null; the background color, title, icon and cta must always be
   * passed.
   */
  data class StaticContainer(
      val image: Image?=null,
      val backgroundColor : String,
      val title : Text,
      val body : List<Text>? = null,
      val icon : Icon ,
      val cta : Link,
      ): DynamicElementData(){
    /**
     * CHECKMARK is the only value, so every StaticContainer icon is CHECKMARK.
     */
    enum class Icon {
        CHECKMARK
    }
  }
}
