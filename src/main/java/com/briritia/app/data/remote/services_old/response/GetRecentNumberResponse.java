/*
 * Holds a reply with two optional fields, a boxed flag and a phone number. Jackson fills the
 * fields through the annotated setters and reads them through the getters, and both stay null
 * until set.
 */
package com.briritia.app.data.remote.services_old.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * When serialized, null fields are left out and the two keys are written in the listed order,
 * isShakeService first.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "isShakeService",
        "phoneNumber"
})
public class GetRecentNumberResponse {

    // Boxed Boolean, so a reply without this key leaves it null rather than false.
    @JsonProperty("isShakeService")
    private Boolean isShakeService;
    @JsonProperty("phoneNumber")
    private String phoneNumber;

    @JsonProperty("isShakeService")
    public Boolean getIsShakeService() {
        return isShakeService;
    }

    @JsonProperty("phoneNumber")
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @JsonProperty("isShakeService")
    public void setIsShakeService(Boolean isShakeService) {
        this.isShakeService = isShakeService;
    }

    @JsonProperty("phoneNumber")
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

}
