/*
 * Holds the two optional navigation arguments of BillDetailFragment, a BillInquiryRequest and a
 * Bill, in a map under the keys "BillInquiryRequest" and "Bill". fromBundle and
 * fromSavedStateHandle read these keys and store null for any key that is absent. toBundle and
 * toSavedStateHandle write both keys back, and Builder assembles an instance from scratch or from
 * a copy. On write, a value is stored as Parcelable when its class implements Parcelable,
 * otherwise as Serializable, and any other class throws UnsupportedOperationException.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.briritia.app.data.model.Bill;
import com.briritia.app.data.remote.bill.request.BillInquiryRequest;

import java.io.Serializable;
import java.util.HashMap;

public class BillDetailFragmentArgs implements NavArgs {
    /**
     * Raw map whose key presence matters: the readers always fill both keys, but an empty Builder
     * fills none, and equals compares presence.
     */
    private final HashMap arguments = new HashMap();
    private BillDetailFragmentArgs() {
    }

    /**
     * Copies the entries, so later Builder changes do not reach a built instance.
     */
    private BillDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static BillDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BillDetailFragmentArgs __result = new BillDetailFragmentArgs();
        // Sets the class loader so the app's own argument classes can be unmarshalled from the
        // bundle.
        bundle.setClassLoader(BillDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("BillInquiryRequest")) {
            // This check depends only on the class, so the throw branch applies to every bundle or
            // to none.
            if (Parcelable.class.isAssignableFrom(BillInquiryRequest.class) || Serializable.class.isAssignableFrom(BillInquiryRequest.class)) {
                BillInquiryRequest BillInquiryRequest;
                BillInquiryRequest = (BillInquiryRequest) bundle.get("BillInquiryRequest");
                __result.arguments.put("BillInquiryRequest", BillInquiryRequest);
            } else {
                throw new UnsupportedOperationException(BillInquiryRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key stores null, so getBillInquiryRequest returns null and the key still
            // counts as present.
            __result.arguments.put("BillInquiryRequest", null);
        }
        if (bundle.containsKey("Bill")) {
            if (Parcelable.class.isAssignableFrom(Bill.class) || Serializable.class.isAssignableFrom(Bill.class)) {
                Bill Bill;
                Bill = (Bill) bundle.get("Bill");
                __result.arguments.put("Bill", Bill);
            } else {
                throw new UnsupportedOperationException(Bill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("Bill", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static BillDetailFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        BillDetailFragmentArgs __result = new BillDetailFragmentArgs();
        // Unlike fromBundle, this does no Parcelable or Serializable check and only casts the
        // stored value.
        if (savedStateHandle.contains("BillInquiryRequest")) {
            BillInquiryRequest BillInquiryRequest;
            BillInquiryRequest = (BillInquiryRequest) savedStateHandle.get("BillInquiryRequest");
            __result.arguments.put("BillInquiryRequest", BillInquiryRequest);
        } else {
            __result.arguments.put("BillInquiryRequest", null);
        }
        if (savedStateHandle.contains("Bill")) {
            Bill Bill;
            Bill = (Bill) savedStateHandle.get("Bill");
            __result.arguments.put("Bill", Bill);
        } else {
            __result.arguments.put("Bill", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bill getBill() {
        return (Bill) arguments.get("Bill");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public BillInquiryRequest getBillInquiryRequest() {
        return (BillInquiryRequest) arguments.get("BillInquiryRequest");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BillDetailFragmentArgs that = (BillDetailFragmentArgs) object;
        if (arguments.containsKey("BillInquiryRequest") != that.arguments.containsKey("BillInquiryRequest")) {
            return false;
        }
        if (getBillInquiryRequest() != null ? !getBillInquiryRequest().equals(that.getBillInquiryRequest()) : that.getBillInquiryRequest() != null) {
            return false;
        }
        if (arguments.containsKey("Bill") != that.arguments.containsKey("Bill")) {
            return false;
        }
        if (getBill() != null ? !getBill().equals(that.getBill()) : that.getBill() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getBillInquiryRequest() != null ? getBillInquiryRequest().hashCode() : 0);
        result = 31 * result + (getBill() != null ? getBill().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("BillInquiryRequest")) {
            BillInquiryRequest BillInquiryRequest = (BillInquiryRequest) arguments.get("BillInquiryRequest");
            if (Parcelable.class.isAssignableFrom(BillInquiryRequest.class) || BillInquiryRequest == null) {
                __result.putParcelable("BillInquiryRequest", (Parcelable) Parcelable.class.cast(BillInquiryRequest));
            } else if (Serializable.class.isAssignableFrom(BillInquiryRequest.class)) {
                __result.putSerializable("BillInquiryRequest", (Serializable) Serializable.class.cast(BillInquiryRequest));
            } else {
                throw new UnsupportedOperationException(BillInquiryRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("BillInquiryRequest", null);
        }
        if (arguments.containsKey("Bill")) {
            Bill Bill = (Bill) arguments.get("Bill");
            if (Parcelable.class.isAssignableFrom(Bill.class) || Bill == null) {
                __result.putParcelable("Bill", (Parcelable) Parcelable.class.cast(Bill));
            } else if (Serializable.class.isAssignableFrom(Bill.class)) {
                __result.putSerializable("Bill", (Serializable) Serializable.class.cast(Bill));
            } else {
                throw new UnsupportedOperationException(Bill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("Bill", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("BillInquiryRequest")) {
            BillInquiryRequest BillInquiryRequest = (BillInquiryRequest) arguments.get("BillInquiryRequest");
            if (Parcelable.class.isAssignableFrom(BillInquiryRequest.class) || BillInquiryRequest == null) {
                __result.set("BillInquiryRequest", (Parcelable) Parcelable.class.cast(BillInquiryRequest));
            } else if (Serializable.class.isAssignableFrom(BillInquiryRequest.class)) {
                __result.set("BillInquiryRequest", (Serializable) Serializable.class.cast(BillInquiryRequest));
            } else {
                throw new UnsupportedOperationException(BillInquiryRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("BillInquiryRequest", null);
        }
        if (arguments.containsKey("Bill")) {
            Bill Bill = (Bill) arguments.get("Bill");
            if (Parcelable.class.isAssignableFrom(Bill.class) || Bill == null) {
                __result.set("Bill", (Parcelable) Parcelable.class.cast(Bill));
            } else if (Serializable.class.isAssignableFrom(Bill.class)) {
                __result.set("Bill", (Serializable) Serializable.class.cast(Bill));
            } else {
                throw new UnsupportedOperationException(Bill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("Bill", null);
        }
        return __result;
    }

    @Override
    public String toString() {
        return "BillDetailFragmentArgs{"
                + "BillInquiryRequest=" + getBillInquiryRequest()
                + ", Bill=" + getBill()
                + "}";
    }

    /**
     * Starts either empty or from a copy of another instance's map; build copies the map again.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull BillDetailFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public BillDetailFragmentArgs build() {
            BillDetailFragmentArgs result = new BillDetailFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setBillInquiryRequest(@Nullable BillInquiryRequest BillInquiryRequest) {
            this.arguments.put("BillInquiryRequest", BillInquiryRequest);
            return this;
        }

        @NonNull
        public Builder setBill(@Nullable Bill Bill) {
            this.arguments.put("Bill", Bill);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public BillInquiryRequest getBillInquiryRequest() {
            return (BillInquiryRequest) arguments.get("BillInquiryRequest");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Bill getBill() {
            return (Bill) arguments.get("Bill");
        }
    }
}
