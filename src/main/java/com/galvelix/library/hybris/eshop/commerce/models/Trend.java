/*
 * Describes a trend item from search results, as produced by SearchResultItem.getTrend: code,
 * name, description, a main image, a series of stage images and HAL links.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
   "code",
   "name",
   "description",
   "media",
   "mediaStage",
   "_links"
})
public class Trend {

   @JsonProperty("code")
   private String code;

   @JsonProperty("name")
   private String name;

   @JsonProperty("description")
   private String description;

   @JsonProperty("media")
   private Image media;

   // Kept apart from media; either may be null when the JSON omits it.
   @JsonProperty("mediaStage")
   private Image[] mediaStage;

   // See TrendLinks for the self and products links.
   @JsonProperty("_links")
   private TrendLinks _links;

   public Trend() {
   }

   public String getCode() {
      return this.code;
   }

   public String getDescription() {
      return this.description;
   }

   public Image getMedia() {
      return this.media;
   }

   public Image[] getMediaStage() {
      return this.mediaStage;
   }

   public String getName() {
      return this.name;
   }

   public TrendLinks get_links() {
      return this._links;
   }
}
