/*
 * One sort option of a search result: its internal name, the label to show, whether it is the
 * current sort, and its links.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "name",
    "displayName",
    "selected",
    "_links"
})
public class SearchSortField {

    @JsonProperty("displayName")
    private String displayName;
    @JsonProperty("name")
    private String name;
    // Boxed Boolean, so an absent key leaves null rather than false.
    @JsonProperty("selected")
    private Boolean selected;
    // Links block whose only mapped entry is select.
    @JsonProperty("_links")
    private SearchSortFieldLinks _links;

    public String getDisplayName() {
        return displayName;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelected() {
        return selected;
    }

    public SearchSortFieldLinks get_links() {
        return _links;
    }

}
