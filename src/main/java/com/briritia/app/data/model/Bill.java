/*
 * Models a bill for both JSON and Parcel transport. The @JsonProperty names set the keys for
 * Jackson and also for the Gson converter that RetrofitSingleton builds, so changing one renames
 * the wire key for both libraries. writeToParcel and the Parcel constructor must list the fields
 * in the same order, and CREATOR is how Android rebuilds a Bill from that stream. equals and
 * hashCode read only id, so every other field is ignored when bills are compared. The nested Type
 * and Period enums pair each constant with the resources used to label and draw a bill.
 */
package com.briritia.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.briritia.app.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A bill as inquired, saved or paid. It travels as a navigation argument, so it is Parcelable; two
 * bills are equal when their ids are, which lets a list drop a saved bill by its id alone.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "id",
        "name",
        "type",
        "period",
        "billId",
        "paymentId",
        "amount",
        "phone",
        "message",
        "isCreditor",
        "paymentDate",
        "extraInfoList"
})
public class Bill implements Parcelable {

    // Android finds this static field by name to rebuild bills from a Parcel; newArray only
    // allocates an empty array of the requested size.
    public static final Creator<Bill> CREATOR = new Creator<Bill>() {
        @Override
        public Bill createFromParcel(Parcel in) {
            return new Bill(in);
        }

        @Override
        public Bill[] newArray(int size) {
            return new Bill[size];
        }
    };

    // Boxed, so a bill that has not been saved yet can carry no id; NON_NULL then leaves the key
    // out of Jackson output.
    @JsonProperty("id")
    private Long id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("type")
    private Type type;
    @JsonProperty("period")
    private Period period;
    @JsonProperty("billId")
    private String billId;
    @JsonProperty("paymentId")
    private String paymentId;
    @JsonProperty("amount")
    private Long amount;
    @JsonProperty("phone")
    private String phone;
    @JsonProperty("message")
    private String message;
    // Primitive, so it reads as false when the JSON omits it and is always written, even under
    // NON_NULL.
    @JsonProperty("isCreditor")
    private boolean isCreditor;
    @JsonProperty("paymentDate")
    private String paymentDate;
    // Starts as null rather than empty, so Jackson output omits the key until a list is set; the
    // Parcel constructor always replaces it with a list.
    @JsonProperty("extraInfoList")
    private List<BillExtraInfoList> extraInfoList = null;

    public Bill() {
    }

    // Carries only the id, which is enough to pass to List.remove or indexOf because equality
    // reads nothing else.
    public Bill(Long id) {
        this.id = id;
    }

    // Fills the fields an inquiry yields; id, phone, message, paymentDate and the extra list stay
    // null, and isCreditor stays false.
    public Bill(String name, Type type, Period period, String billId, String paymentId, Long amount) {
        this.name = name;
        this.type = type;
        this.period = period;
        this.billId = billId;
        this.paymentId = paymentId;
        this.amount = amount;
    }

    // Reads the fields in the order writeToParcel writes them.
    protected Bill(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        type = (Type) in.readSerializable();
        period = (Period) in.readSerializable();
        billId = in.readString();
        paymentId = in.readString();
        amount = (Long) in.readValue(Long.class.getClassLoader());
        phone = in.readString();
        message = in.readString();
        isCreditor = in.readByte() != 0;
        paymentDate = in.readString();
        // A fresh list is always built here, so readList fills a list that belongs to this bill.
        extraInfoList = new ArrayList<>();
        in.readList(extraInfoList, BillExtraInfoList.class.getClassLoader());
    }

    // Any field added, removed or reordered here must change in the Parcel constructor the same
    // way, or every later field is read from the wrong position.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null id or amount comes back as null,
        // which a plain writeLong could not carry.
        dest.writeValue(id);
        dest.writeString(name);
        // The enums go through Java serialization, so readSerializable returns the same constant,
        // or null when none was set.
        dest.writeSerializable(type);
        dest.writeSerializable(period);
        dest.writeString(billId);
        dest.writeString(paymentId);
        dest.writeValue(amount);
        dest.writeString(phone);
        dest.writeString(message);
        // The boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (isCreditor ? 1 : 0));
        dest.writeString(paymentDate);
        dest.writeList(extraInfoList);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @JsonProperty("id")
    public Long getId() {
        return id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("type")
    public Type getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(Type type) {
        this.type = type;
    }

    @JsonProperty("period")
    public Period getPeriod() {
        return period;
    }

    @JsonProperty("billId")
    public String getBillId() {
        return billId;
    }

    @JsonProperty("billId")
    public void setBillId(String billId) {
        this.billId = billId;
    }

    @JsonProperty("paymentId")
    public String getPaymentId() {
        return paymentId;
    }

    @JsonProperty("amount")
    public Long getAmount() {
        return amount;
    }

    @JsonProperty("phone")
    public String getPhone() {
        return phone;
    }

    @JsonProperty("phone")
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("isCreditor")
    public boolean isCreditor() {
        return isCreditor;
    }

    @JsonProperty("paymentDate")
    public String getPaymentDate() {
        return paymentDate;
    }

    @JsonProperty("extraInfoList")
    public List<BillExtraInfoList> getExtraInfoList() {
        return extraInfoList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Two bills whose ids are both null count as equal, so unsaved bills all match one
        // another.
        return Objects.equals(id, ((Bill) o).id);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode returns 0 for a null id, which keeps the hash consistent with equals,
        // since both read only id.
        return Objects.hashCode(id);
    }

    /**
     * The first four constants are the ones a user saves by hand, in the order the save screen
     * lists them.
     */
    public enum Type {
        ELECTRIC_BILL(R.string.transactions_electric_bill_label, R.drawable.icon_electricity),
        GAS_BILL(R.string.transactions_gas_bill_label, R.drawable.icon_gas),
        WATER_BILL(R.string.transactions_water_bill_label, R.drawable.ic_water),
        FIX_LINE_BILL(R.string.transactions_fix_line_bill_label, R.drawable.ic_phone_fixed),
        /**
         * All four mobile operators share one label and differ only by icon.
         */
        MCI_MOBILE_BILL(R.string.transactions_mobile_bill_label, R.drawable.ic_mci_sim_100px),
        MTN_MOBILE_BILL(R.string.transactions_mobile_bill_label, R.drawable.ic_mtn_sim_100px),
        RIGHTEL_MOBILE_BILL(R.string.transactions_mobile_bill_label, R.drawable.ic_rightel_sim_100px),
        SHATEL_MOBILE_BILL(R.string.transactions_mobile_bill_label, R.drawable.bill_ic),
        TRAFIC_FINES_INQUIRY(R.string.car_fine, R.drawable.ic_traffic_fines),
        /**
         * PRE_INQUIRED and BILL_WITH_PAYMENT_ID share both label and icon, so these two values
         * alone cannot tell them apart.
         */
        PRE_INQUIRED(R.string.bill_payment, R.drawable.ic_bill_payment),
        BILL_WITH_PAYMENT_ID(R.string.bill_payment, R.drawable.ic_bill_payment);

        @StringRes
        private final int nameStringRes;
        @DrawableRes
        private final int iconDrawableRes;

        Type(@StringRes int nameStringRes, @DrawableRes int iconDrawableRes) {
            this.nameStringRes = nameStringRes;
            this.iconDrawableRes = iconDrawableRes;
        }

        @StringRes
        public int getNameStringRes() {
            return nameStringRes;
        }

        @DrawableRes
        public int getIconDrawableRes() {
            return iconDrawableRes;
        }
    }

    public enum Period {
        /**
         * Each period carries only a label resource; Bill parcels it the same way it parcels Type.
         */
        MIYAN(R.string.miyan),
        PAYAN(R.string.payan);

        @StringRes
        private final int nameStringRes;

        Period(@StringRes int nameStringRes) {
            this.nameStringRes = nameStringRes;
        }

        @StringRes
        public int getNameStringRes() {
            return nameStringRes;
        }
    }
}
