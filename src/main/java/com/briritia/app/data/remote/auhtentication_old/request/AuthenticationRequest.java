/*
 * Jackson-mapped JSON body sent to both signin and signup. Its two constructors differ in which
 * fields they fill: the long one sets the one-time code and device identifiers, and the short one
 * leaves code null. The mobile number is normalized only when it comes in through a constructor.
 */
package com.briritia.app.data.remote.auhtentication_old.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.briritia.app.util.input.Normalizer;

/**
 * NON_NULL drops null fields but keeps empty strings. With the short constructor, code is omitted,
 * while fcmToken, deviceId and uuid still go out as "".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "mobile",
        "nationalCode",
        "referralCode",
        "code",
        "osVersion",
        "appVersion",
        "phoneModel",
        "fcmToken",
        "channel",
        "deviceId",
        "uuid"
})
public class AuthenticationRequest {

    @JsonProperty("mobile")
    private String mobile;
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("osVersion")
    private String osVersion;
    @JsonProperty("appVersion")
    private String appVersion;
    @JsonProperty("phoneModel")
    private String phoneModel;

    @JsonProperty("nationalCode")
    private String nationalCode = "";
    // The Java name is referralCode, but the field, getter and setter all map it to the JSON key
    // invitationCode.
    @JsonProperty("invitationCode")
    private String referralCode = "";

    @JsonProperty("fcmToken")
    private String fcmToken = "";
    // Fixed at "APP" with no accessor. It is serialized through its field annotation, so every
    // request carries the same channel.
    @JsonProperty("channel")
    private final String channel = "APP";
    // deviceId and uuid have no getters or setters. Only the long constructor can change them from
    // "".
    @JsonProperty("deviceId")
    private String deviceId = "";
    @JsonProperty("uuid")
    private String uuid = "";

    public AuthenticationRequest() {
    }

    // Passing null for fcmToken, deviceId or uuid replaces the "" default with null, and NON_NULL
    // then drops that key from the JSON.
    public AuthenticationRequest(String mobile, Integer code, String osVersion, String appVersion, String phoneModel, String fcmToken, String deviceId, String uuid) {
        this.mobile = Normalizer.toInternationalNumber(mobile);
        this.code = code;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.phoneModel = phoneModel;
        this.fcmToken = fcmToken;
        this.deviceId = deviceId;
        this.uuid = uuid;
    }

    // Sets only mobile and the three device strings. code stays null and is left out of the body,
    // and nationalCode, invitationCode, fcmToken, deviceId and uuid keep their "" defaults.
    public AuthenticationRequest(String mobile, String osVersion, String appVersion, String phoneModel) {
        this.mobile = Normalizer.toInternationalNumber(mobile);
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.phoneModel = phoneModel;
    }

    @JsonProperty("appVersion")
    public String getAppVersion() {
        return appVersion;
    }

    @JsonProperty("code")
    public Integer getCode() {
        return code;
    }

    @JsonProperty("fcmToken")
    public String getFcmToken() {
        return fcmToken;
    }

    @JsonProperty("mobile")
    public String getMobile() {
        return mobile;
    }

    @JsonProperty("nationalCode")
    public String getNationalCode() {
        return nationalCode;
    }

    @JsonProperty("osVersion")
    public String getOsVersion() {
        return osVersion;
    }

    @JsonProperty("phoneModel")
    public String getPhoneModel() {
        return phoneModel;
    }

    @JsonProperty("invitationCode")
    public String getReferralCode() {
        return referralCode;
    }

    @JsonProperty("appVersion")
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    @JsonProperty("code")
    public void setCode(Integer code) {
        this.code = code;
    }

    @JsonProperty("fcmToken")
    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    @JsonProperty("mobile")
    public void setMobile(String mobile) {
        // Stores the number as given, without the Normalizer step the constructors apply. Values
        // set here must already be in the expected form.
        this.mobile = mobile;
    }

    @JsonProperty("nationalCode")
    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    @JsonProperty("osVersion")
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    @JsonProperty("phoneModel")
    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    @JsonProperty("invitationCode")
    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

}
