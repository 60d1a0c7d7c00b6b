/*
 * Label and value pair for a receipt line, mapped from JSON by Jackson and also Parcelable so it
 * can travel between Android components. Jackson fills key, value and title, and keeps other keys
 * in additionalProperties. The copyable flag is not read from or written to JSON; it is set in
 * code and carried only through parcels. hasValidDetail decides whether a line has something worth
 * showing.
 */
package com.briritia.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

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
        "key",
        "value",
        "title"
})
public class ReceiptDetail implements Parcelable {

    public static final Creator<ReceiptDetail> CREATOR = new Creator<ReceiptDetail>() {
        @Override
        public ReceiptDetail createFromParcel(Parcel in) {
            return new ReceiptDetail(in);
        }

        @Override
        public ReceiptDetail[] newArray(int size) {
            return new ReceiptDetail[size];
        }
    };
    @JsonProperty("key")
    private String key;
    @JsonProperty("value")
    private String value;
    @JsonProperty("title")
    private String title;

    // Unlike the other models here this map is not final, because the Parcel constructor replaces
    // it with the map read back.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // Excluded from JSON, so it stays false after deserialization until setCopyable is called.
    @JsonIgnore
    private boolean isCopyable;

    // No-argument constructor that Jackson uses before calling the setters.
    public ReceiptDetail() {
    }

    public ReceiptDetail(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public ReceiptDetail(String key, String title, String value) {
        this.key = key;
        this.title = title;
        this.value = value;
    }

    // readValue reads a type tag before each value, so null strings come back as null. The order
    // key, value, title, copyable, map must match writeToParcel.
    public ReceiptDetail(Parcel in) {
        key = (String) in.readValue(String.class.getClassLoader());
        value = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        // Read as a Boolean and unboxed into the primitive field.
        isCopyable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        additionalProperties = (Map<String, Object>) in.readValue(Map.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public boolean getCopyable() {
        return isCopyable;
    }

    @JsonProperty("key")
    public String getKey() {
        return key;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    // Needs a non-null title and a value that is neither null, empty nor "-". For example title
    // "Amount" with value "-" gives false, and with value "500" gives true.
    public boolean hasValidDetail() {
        return title != null && value != null && !value.isEmpty() && !value.equals("-");
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setCopyable(boolean copyable) {
        isCopyable = copyable;
    }

    @JsonProperty("key")
    public void setKey(String key) {
        this.key = key;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("value")
    public void setValue(String value) {
        this.value = value;
    }

    // writeValue tags each entry with its type, so nulls and the map can be rebuilt by readValue
    // in the same order.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(value);
        dest.writeValue(title);
        dest.writeValue(isCopyable);
        dest.writeValue(additionalProperties);
    }

}
