/*
 * Holds a wallet password body that Jackson serializes and that can also move between Android
 * components as a Parcelable. Besides the password and the restriction flag, unknown keys are
 * stored in additionalProperties through the any-setter and written back out by the any-getter.
 * writeToParcel and the Parcel constructor must keep the same order: password, flag, then the map.
 */
package com.briritia.app.data.remote.user.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class SetWalletPasswordRequest implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public final static Creator<SetWalletPasswordRequest> CREATOR = new Creator<SetWalletPasswordRequest>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SetWalletPasswordRequest createFromParcel(Parcel in) {
            return new SetWalletPasswordRequest(in);
        }

        public SetWalletPasswordRequest[] newArray(int size) {
            return (new SetWalletPasswordRequest[size]);
        }

    };
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("password")
    private String password;
    @JsonProperty("isRestrictedPassword")
    private boolean isRestrictedPass;

    /**
     * Leaves the password null and the flag false, so a body built from this instance has no
     * password key.
     */
    public SetWalletPasswordRequest() {
    }

    public SetWalletPasswordRequest(String password, boolean isRestrictedPass) {
        super();
        this.password = password;
        this.isRestrictedPass = isRestrictedPass;
    }

    public SetWalletPasswordRequest(Parcel in) {
        this.password = ((String) in.readValue((String.class.getClassLoader())));
        // readValue returns the Boolean written by writeValue and the cast unboxes it; the value
        // is never null because it was written from a primitive.
        this.isRestrictedPass = ((boolean) in.readValue((String.class.getClassLoader())));
        // Unchecked cast; the map comes back with the entries written from additionalProperties,
        // and it replaces the empty map the field initializer made.
        this.additionalProperties = ((Map<String, Object>) in.readValue((Map.class.getClassLoader())));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the live map, not a copy, so changes made by callers appear in the next
     * serialization and parcel.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("isRestrictedPassword")
    public boolean getIsRestrictedPass() {
        return isRestrictedPass;
    }

    @JsonProperty("password")
    public String getPassword() {
        return password;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("isRestrictedPassword")
    public void setIsRestrictedPass(boolean isRestrictedPass) {
        this.isRestrictedPass = isRestrictedPass;
    }

    @JsonProperty("password")
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The order must match the Parcel constructor, and every value in the map must be a type that
     * Parcel.writeValue supports, otherwise writing throws.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(password);
        dest.writeValue(isRestrictedPass);
        dest.writeValue(additionalProperties);
    }
}
