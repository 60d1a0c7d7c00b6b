/*
 * Model for one row of a main services list, read from and written to JSON by Jackson and shown by
 * a multi-type list adapter through getItemType. Jackson fills the named fields from matching keys
 * and stores any other key in additionalProperties, which it writes back out as top-level keys.
 * getItemType combines the row's type with its expanded flag to pick one of the four layout codes
 * declared below, so changing either field changes which layout the row gets.
 */
package com.briritia.app.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Null fields are left out of output, but the two boolean fields are primitives and so are always
 * written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "id",
        "title",
        "type",
        "rowOrder",
        "externalServices",
        "expanded",
        "isScroll"
})
public class MainService implements MultiItemEntity {
    // These four codes are the only values getItemType returns; each type has a collapsed code and
    // an expanded code.
    public static final int SERVICE_ITEM_TYPE = 1;
    public static final int SERVICE_EXPANDED_ITEM_TYPE = 2;
    public static final int BANNER_ITEM_TYPE = 3;
    public static final int BANNER_EXPANDED_ITEM_TYPE = 4;
    @JsonProperty("id")
    private Long id;
    @JsonProperty("title")
    private String title;
    @JsonProperty("type")
    private MainServiceType type;
    @JsonProperty("rowOrder")
    private Long rowOrder;
    // Holds every JSON key that has no mapped field, so unknown keys survive a read followed by a
    // write.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // Starts null, so under NON_NULL the key is omitted from output until a list is set.
    @JsonProperty("externalServices")
    private List<ExternalService> externalServices = null;
    @JsonProperty("expanded")
    private boolean expanded;
    @JsonProperty("isScroll")
    private boolean isScroll;

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("expanded")
    public boolean getExpanded() {
        return this.expanded;
    }

    @JsonProperty("externalServices")
    public List<ExternalService> getExternalServices() {
        return externalServices;
    }

    @JsonProperty("id")
    public Long getId() {
        return id;
    }

    @Override
    public int getItemType() {
        // Worked cases: BANNER with expanded true gives 4, and SERVICE with expanded false gives
        // 1. A constant not listed here falls to the default and gets 1 whatever expanded is.
        switch (type) {
            case SERVICE:
                return expanded ? SERVICE_EXPANDED_ITEM_TYPE : SERVICE_ITEM_TYPE;
            case BANNER:
                return expanded ? BANNER_EXPANDED_ITEM_TYPE : BANNER_ITEM_TYPE;
            default:
                return SERVICE_ITEM_TYPE;
        }
    }

    @JsonProperty("rowOrder")
    public Long getRowOrder() {
        return rowOrder;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("type")
    public MainServiceType getType() {
        return type;
    }

    @JsonProperty("isScroll")
    public boolean isScroll() {
        return isScroll;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("expanded")
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @JsonProperty("externalServices")
    public void setExternalServices(List<ExternalService> externalServices) {
        this.externalServices = externalServices;
    }

    @JsonProperty("id")
    public void setId(Long id) {
        this.id = id;
    }

    @JsonProperty("rowOrder")
    public void setRowOrder(Long rowOrder) {
        this.rowOrder = rowOrder;
    }

    @JsonProperty("isScroll")
    public void setScroll(boolean scroll) {
        this.isScroll = scroll;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("type")
    public void setType(MainServiceType type) {
        this.type = type;
    }

    public enum MainServiceType {
        SERVICE, BANNER
    }
}
