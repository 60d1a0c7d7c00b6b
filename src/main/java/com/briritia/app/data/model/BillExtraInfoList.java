/*
 * Holds one key/value pair that Jackson reads from a bill's extraInfoList array. It is written to
 * and read from a Parcel as part of Bill's list, through CREATOR.
 */
package com.briritia.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One key/value row of a bill's extra information. Parcelable, since it travels inside a Bill.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "key",
        "value"
})
public class BillExtraInfoList implements Parcelable {

    // Bill's readList uses this field, reached through the class loader it passes, to rebuild each
    // row.
    public static final Creator<BillExtraInfoList> CREATOR = new Creator<BillExtraInfoList>() {
        @Override
        public BillExtraInfoList createFromParcel(Parcel in) {
            return new BillExtraInfoList(in);
        }

        @Override
        public BillExtraInfoList[] newArray(int size) {
            return new BillExtraInfoList[size];
        }
    };

    @JsonProperty("key")
    private String key;
    @JsonProperty("value")
    private String value;

    public BillExtraInfoList() {
    }

    // The key is read before the value, the same order writeToParcel uses, and either may come
    // back null.
    protected BillExtraInfoList(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    // Any new field must be written here and read in the Parcel constructor in the same position.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @JsonProperty("key")
    public String getKey() {
        return key;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }
}
