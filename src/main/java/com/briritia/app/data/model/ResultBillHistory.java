/*
 * Jackson-mapped pair of string fields, data and name. Other JSON keys are collected in
 * additionalProperties and written back as top-level keys, so nothing the mapping does not know
 * about is dropped on a round trip.
 */
package com.briritia.app.data.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Output order is data then name; null fields are skipped.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "data",
        "name"
})
public class ResultBillHistory {
    @JsonProperty("data")
    private String data;
    @JsonProperty("name")
    private String name;
    // Filled by the any-setter with every key that has no field.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("data")
    public String getData() {
        return data;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("data")
    public void setData(String data) {
        this.data = data;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }
}
