/*
 * Jackson-mapped JSON body for the national code check. It holds the nationalCode field plus a map
 * of extra properties. The any-getter writes each map entry as its own top-level key beside
 * nationalCode, and the any-setter gathers keys that have no field into that map.
 */
package com.briritia.app.data.remote.auhtentication_old.request;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * A null nationalCode is omitted, so the body can then hold only the map entries, or be {}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("nationalCode")
public class CheckNationalCodeRequest {

    @JsonProperty("nationalCode")
    private String nationalCode;
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    public CheckNationalCodeRequest(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    /**
     * Returns the live map, not a copy, so changes a caller makes here appear in the next
     * serialization.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("nationalCode")
    public String getNationalCode() {
        return nationalCode;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Backed by a HashMap, so a repeated name overwrites the earlier value.
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("nationalCode")
    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }
}
