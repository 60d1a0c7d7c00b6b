/*
 * Carries a password change body made of a new password, its confirmation, a one-time code and a
 * restriction flag, serialized by Jackson under the annotated key names.
 */
package com.briritia.app.data.remote.user.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Null strings, such as an absent otp, are left out of the written object.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChangePasswordRequest {

    @JsonProperty("confirmPassword")
    private String confirmPassword;
    @JsonProperty("newPassword")
    private String newPassword;
    @JsonProperty("otp")
    private String otp;
    /**
     * The field is named isRestrictedPass but the key is isRestrictedPassword; as a primitive it
     * is never null, so NON_NULL never drops it and false is sent by default.
     */
    @JsonProperty("isRestrictedPassword")
    private boolean isRestrictedPass;

    /**
     * Argument order differs from field order: the new password comes first, then the
     * confirmation, so swapping these two string arguments swaps the values with no compile error.
     */
    public ChangePasswordRequest(String newPassword,  String confirmPassword,String otp, boolean isRestrictedPass) {
        this.confirmPassword = confirmPassword;
        this.newPassword = newPassword;
        this.otp = otp;
        this.isRestrictedPass = isRestrictedPass;
    }

    @JsonProperty("confirmPassword")
    public String getConfirmPassword() {
        return confirmPassword;
    }

    @JsonProperty("isRestrictedPassword")
    public boolean getIsRestrictedPass() {
        return isRestrictedPass;
    }

    @JsonProperty("newPassword")
    public String getNewPassword() {
        return newPassword;
    }

    @JsonProperty("otp")
    public String getOtp() {
        return otp;
    }

    @JsonProperty("confirmPassword")
    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    @JsonProperty("isRestrictedPassword")
    public void setIsRestrictedPass(boolean isRestrictedPass) {
        this.isRestrictedPass = isRestrictedPass;
    }

    @JsonProperty("newPassword")
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    @JsonProperty("otp")
    public void setOtp(String otp) {
        this.otp = otp;
    }
}
