/*
 * Builds the body for a wallet unlock made of a national code and a one-time code. Jackson writes
 * these two keys first, in that order, followed by any extra entries held in additionalProperties.
 */
package com.briritia.app.data.remote.user.request;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are skipped, so a null otp sends only nationalCode.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "nationalCode",
        "otp"
})
public class UnlockWalletRequest {

    @JsonProperty("nationalCode")
    private String nationalCode;
    @JsonProperty("otp")
    private String otp;
    // Filled by setAdditionalProperty, either by Jackson when it meets unknown keys or by callers.
    // Each entry is written as its own top-level key.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public UnlockWalletRequest(String nationalCode, String otp) {
        super();
        this.nationalCode = nationalCode;
        this.otp = otp;
    }

    @JsonProperty("nationalCode")
    public String getNationalCode() {
        return nationalCode;
    }

    @JsonProperty("nationalCode")
    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    @JsonProperty("otp")
    public String getOtp() {
        return otp;
    }

    @JsonProperty("otp")
    public void setOtp(String otp) {
        this.otp = otp;
    }

    // Returns the live map, so entries added here show up in the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
