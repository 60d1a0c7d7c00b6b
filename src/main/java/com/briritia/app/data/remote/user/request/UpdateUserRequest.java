/*
 * Builds the profile update body sent by UserRepositoryOld.updateUser. Six fields are set through
 * the constructor and written by Jackson in the listed key order. Nulls are skipped, so a partial
 * update sends only the fields given. Extra keys can be attached through setAdditionalProperty,
 * and the any-getter merges them into the same object.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "birthDate",
        "fatherName",
        "firstName",
        "gender",
        "lastName",
        "nationalCode"
})
public class UpdateUserRequest {

    // Boxed Long so that an unknown birth date can be null and left out of the body.
    @JsonProperty("birthDate")
    private Long birthDate;
    @JsonProperty("fatherName")
    private String fatherName;
    @JsonProperty("firstName")
    private String firstName;
    // Free text here; no value is checked before sending.
    @JsonProperty("gender")
    private String gender;
    @JsonProperty("lastName")
    private String lastName;
    @JsonProperty("nationalCode")
    private String nationalCode;
    // Final fixes only the reference; entries can still be added, and they are written alongside
    // the six named keys.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // The argument order is birth date, father name, first name, gender, last name, national code;
    // all but birthDate are strings, so the compiler does not catch swapped neighbours.
    public UpdateUserRequest(Long birthDate, String fatherName, String firstName, String gender, String lastName, String nationalCode) {
        super();
        this.birthDate = birthDate;
        this.fatherName = fatherName;
        this.firstName = firstName;
        this.gender = gender;
        this.lastName = lastName;
        this.nationalCode = nationalCode;
    }

    @JsonProperty("birthDate")
    public Long getBirthDate() {
        return birthDate;
    }

    @JsonProperty("birthDate")
    public void setBirthDate(Long birthDate) {
        this.birthDate = birthDate;
    }

    @JsonProperty("fatherName")
    public String getFatherName() {
        return fatherName;
    }

    @JsonProperty("fatherName")
    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    @JsonProperty("firstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("gender")
    public String getGender() {
        return gender;
    }

    @JsonProperty("gender")
    public void setGender(String gender) {
        this.gender = gender;
    }

    @JsonProperty("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("nationalCode")
    public String getNationalCode() {
        return nationalCode;
    }

    @JsonProperty("nationalCode")
    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    // Returns the live map rather than a copy.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A second put under the same name replaces the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
