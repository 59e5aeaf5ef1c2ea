/*
 * Describes one sort option offered with search results: its machine name, a display label,
 * whether it is the active choice, and a HAL link that selects it.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"name", "displayName", "selected", "_links"})
public class SearchSortField {

   @JsonProperty("displayName")
   private String displayName;

   @JsonProperty("name")
   private String name;

   // A Boolean rather than boolean, so an absent flag stays null and callers that unbox it must
   // check first.
   @JsonProperty("selected")
   private Boolean selected;

   @JsonProperty("_links")
   private SearchSortFieldLinks _links;

   public SearchSortField() {
   }

   public String getDisplayName() {
      return this.displayName;
   }

   public String getName() {
      return this.name;
   }

   public Boolean getSelected() {
      return this.selected;
   }

   public SearchSortFieldLinks get_links() {
      return this._links;
   }
}
