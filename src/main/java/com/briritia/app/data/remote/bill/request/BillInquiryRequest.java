/*
 * Carries the body of a bill inquiry. Jackson writes the declared keys in a fixed order, skips
 * null fields, and adds any extra keys kept in the additional-properties map at the top level. The
 * class is also Parcelable, so it can be passed between Android components. The parcel constructor
 * must read values in exactly the order writeToParcel writes them, so a change to one needs the
 * same change in the other.
 */
package com.briritia.app.data.remote.bill.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.briritia.app.data.model.Bill;
import com.briritia.app.data.remote.operator.response.OperatorEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL drops billId, type, operator or name when they are null. isSave is a primitive, so it
 * is always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"billId", "type", "operator", "name", "isSave"})
public class BillInquiryRequest implements Parcelable {

    // Android uses this to rebuild instances and arrays from a Parcel.
    public static final Creator<BillInquiryRequest> CREATOR = new Creator<BillInquiryRequest>() {

        @Override
        public BillInquiryRequest createFromParcel(Parcel source) {
            return new BillInquiryRequest(source);
        }

        @Override
        public BillInquiryRequest[] newArray(int size) {
            return new BillInquiryRequest[size];
        }

    };

    @JsonProperty("billId")
    private String billId;

    @JsonProperty("type")
    private Bill.Type type;

    @JsonProperty("operator")
    private OperatorEnum operator;

    @JsonProperty("name")
    private String name;

    @JsonProperty("isSave")
    private boolean isSave;

    // Ignored as a key of its own. Its entries are flattened into the JSON through the any-getter
    // and any-setter below.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    // The reads follow writeToParcel's order: billId, type, operator, name, isSave, then the map.
    // readValue uses the type tag stored with each value.
    public BillInquiryRequest(Parcel source) {
        this.billId = ((String) source.readValue(String.class.getClassLoader()));
        this.type = ((Bill.Type) source.readValue(Bill.Type.class.getClassLoader()));
        this.operator = ((OperatorEnum) source.readValue(OperatorEnum.class.getClassLoader()));
        this.name = ((String) source.readValue(String.class.getClassLoader()));
        // Unboxing cannot fail here, because writeToParcel always writes a non-null Boolean.
        this.isSave = ((boolean) source.readValue(Boolean.class.getClassLoader()));
        this.additionalProperties = ((Map<String, Object>) source.readValue(Map.class.getClassLoader()));
    }

    // Sets type and leaves operator null, so NON_NULL leaves operator out of the JSON. The map
    // starts empty from its field initializer.
    public BillInquiryRequest(String billId, Bill.Type type, String name, boolean isSave) {
        this.billId = billId;
        this.type = type;
        this.name = name;
        this.isSave = isSave;
    }

    // The operator form of the request. For example, ("123", op, "Home", true) serializes billId,
    // operator, name and isSave with no type key.
    public BillInquiryRequest(String billId, OperatorEnum operator, String name, boolean isSave) {
        this.billId = billId;
        this.operator = operator;
        this.name = name;
        this.isSave = isSave;
    }

    // Gives Jackson an instance to fill when it reads this class.
    public BillInquiryRequest() {
    }

    @JsonProperty("billId")
    public String getBillId() {
        return billId;
    }

    @JsonProperty("billId")
    public void setBillId(String billId) {
        this.billId = billId;
    }

    @JsonProperty("type")
    public Bill.Type getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(Bill.Type type) {
        this.type = type;
    }

    @JsonProperty("operator")
    public OperatorEnum getOperator() {
        return operator;
    }

    @JsonProperty("operator")
    public void setOperator(OperatorEnum operator) {
        this.operator = operator;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("isSave")
    public boolean getIsSave() {
        return isSave;
    }

    @JsonProperty("isSave")
    public void setIsSave(boolean isSave) {
        this.isSave = isSave;
    }

    // Each entry is written as a top-level key next to the declared ones. An empty map adds
    // nothing.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson sends any unrecognised key here while reading. A repeated key replaces the earlier
    // value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(billId);
        dest.writeValue(type);
        dest.writeValue(operator);
        dest.writeValue(name);
        dest.writeValue(isSave);

        dest.writeValue(additionalProperties);
    }

}
