/*
 * Jackson-mapped price entry with an amount, a count and a currency string. The three known keys
 * go to their fields; any other key is collected into additionalProperties and emitted again as a
 * top-level key on output.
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
 * Keys are written as amount, count, currency, and null fields are dropped.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "amount",
        "count",
        "currency"
})
public class PriceCarParking {

    // A Long amount paired with a separate currency string; this class does no arithmetic or
    // formatting on it.
    @JsonProperty("amount")
    private Long amount;
    @JsonProperty("count")
    private Integer count;
    @JsonProperty("currency")
    private String currency;
    // Holds keys the mapping does not name; it is the map the any-getter returns.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("amount")
    public Long getAmount() {
        return amount;
    }

    @JsonProperty("count")
    public Integer getCount() {
        return count;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("amount")
    public void setAmount(Long amount) {
        this.amount = amount;
    }

    @JsonProperty("count")
    public void setCount(Integer count) {
        this.count = count;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

}
