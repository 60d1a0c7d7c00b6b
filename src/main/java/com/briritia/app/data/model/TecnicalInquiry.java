/*
 * Jackson-mapped inquiry result holding a price and a type chosen from the nested enum. Unknown
 * keys go to additionalProperties and are written back as top-level keys. Each enum constant also
 * carries a fixed display label.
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
 * The property order puts type before price, even though the fields are declared the other way
 * round; nulls are skipped.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "type",
        "price"
})
public class TecnicalInquiry {

    @JsonProperty("price")
    private Long price;
    // Mapped from the "type" key, so the JSON value has to match one of the two constant names.
    @JsonProperty("type")
    private Type type;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("price")
    public Long getPrice() {
        return price;
    }

    @JsonProperty("type")
    public Type getType() {
        return type;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("price")
    public void setPrice(Long price) {
        this.price = price;
    }

    @JsonProperty("type")
    public void setType(Type type) {
        this.type = type;
    }

    // Each constant stores its display text in label; getLabel returns it, and no Jackson
    // annotation here uses it.
    public enum Type {
        CAR_PARDAZ("خدمات کارپرداز(سفیر)"),
        ONLINE("معاینه فنی آنلاین (بزودی)");


        private final String label;

        Type(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
}
