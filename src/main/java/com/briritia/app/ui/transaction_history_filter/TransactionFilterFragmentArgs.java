/*
 * Carries one navigation argument for the transaction filter screen: a
 * TransactionHistoryFilterRequest stored under the key "filterRequest". It converts that argument
 * to and from a Bundle or a SavedStateHandle. fromBundle, fromSavedStateHandle and the nested
 * Builder all reject a missing or null request, so an instance they produce holds a non-null
 * value. The private HashMap is the only state. Building from a Builder copies its entries, so
 * later Builder edits do not reach an instance that was already built. equals, hashCode and
 * toString all read the value through getFilterRequest.
 */
package com.briritia.app.ui.transaction_history_filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.briritia.app.data.remote.transaction.request.TransactionHistoryFilterRequest;

import java.io.Serializable;
import java.util.HashMap;

public class  TransactionFilterFragmentArgs implements NavArgs {
    /**
     * Maps argument name to value; the only key written anywhere is "filterRequest".
     */
    private final HashMap arguments;

    private  TransactionFilterFragmentArgs() {
        this.arguments = new HashMap();
    }

    private  TransactionFilterFragmentArgs( HashMap hashMap) {
        // Copies into a fresh map so the Builder can keep changing its own map after build().
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    @NonNull
    public static  TransactionFilterFragmentArgs fromBundle(@NonNull Bundle bundle) {
         TransactionFilterFragmentArgs  TransactionFilterFragmentArgs = new  TransactionFilterFragmentArgs();
        // Sets the class loader before reading so the Bundle can unparcel the app's own request
        // class.
        bundle.setClassLoader(TransactionFilterFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("filterRequest")) {
            throw new IllegalArgumentException("Required argument \"filterRequest\" is missing and does not have an android:defaultValue");
        }
        // The check is on the declared class, not on the value. If TransactionHistoryFilterRequest
        // were neither Parcelable nor Serializable, every call would end in the
        // UnsupportedOperationException below.
        if (Parcelable.class.isAssignableFrom(TransactionHistoryFilterRequest.class) || Serializable.class.isAssignableFrom(TransactionHistoryFilterRequest.class)) {
            TransactionHistoryFilterRequest transactionHistoryFilterRequest = (TransactionHistoryFilterRequest) bundle.get("filterRequest");
            if (transactionHistoryFilterRequest == null) {
                throw new IllegalArgumentException("Argument \"filterRequest\" is marked as non-null but was passed a null value.");
            }
             TransactionFilterFragmentArgs.arguments.put("filterRequest", transactionHistoryFilterRequest);
            return  TransactionFilterFragmentArgs;
        }
        throw new UnsupportedOperationException(TransactionHistoryFilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    @NonNull
    public static TransactionFilterFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        TransactionFilterFragmentArgs __args = new TransactionFilterFragmentArgs();
        // Unlike fromBundle, this path sets no class loader and skips the Parcelable or
        // Serializable check; it only checks that the key is present and its value is non-null.
        if (!savedStateHandle.contains("filterRequest")) {
            throw new IllegalArgumentException("Required argument \"filterRequest\" is missing and does not have an android:defaultValue");
        }
        TransactionHistoryFilterRequest filterRequest;
        filterRequest = savedStateHandle.get("filterRequest");
        if (filterRequest == null) {
            throw new IllegalArgumentException("Argument \"filterRequest\" is marked as non-null but was passed a null value.");
        }
        __args.arguments.put("filterRequest", filterRequest);
        return __args;
    }
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TransactionFilterFragmentArgs  that = ( TransactionFilterFragmentArgs) object;
        // Key presence is compared first. After that, the values are compared, and null counts as
        // equal only to null.
        if (arguments.containsKey("filterRequest") != that.arguments.containsKey("filterRequest")) {
            return false;
        }
        if (getFilterRequest() != null ? !getFilterRequest().equals(that.getFilterRequest()) : that.getFilterRequest() != null) {
            return false;
        }
        return true;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TransactionHistoryFilterRequest getFilterRequest() {
        return (TransactionHistoryFilterRequest) arguments.get("filterRequest");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // Hashes only the request, matching equals. For a request hash h the result is 31 * 1 + h;
        // with no request it is 31.
        result = 31 * result + (getFilterRequest() != null ? getFilterRequest().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("filterRequest")) {
            TransactionHistoryFilterRequest filterRequest;
            filterRequest = (TransactionHistoryFilterRequest) arguments.get("filterRequest");
            // A Parcelable request class is stored with putParcelable. The null test also sends a
            // null value down this branch, since Class.cast(null) succeeds for any class.
            if (Parcelable.class.isAssignableFrom(TransactionHistoryFilterRequest.class) || filterRequest == null) {
                __result.putParcelable("filterRequest", Parcelable.class.cast(filterRequest));
            } else if (Serializable.class.isAssignableFrom(TransactionHistoryFilterRequest.class)) {
                __result.putSerializable("filterRequest", Serializable.class.cast(filterRequest));
            } else {
                throw new UnsupportedOperationException(TransactionHistoryFilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle, with the same Parcelable-first order, but writes into a new
        // SavedStateHandle with set.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("filterRequest")) {
            TransactionHistoryFilterRequest filterRequest;
            filterRequest = (TransactionHistoryFilterRequest) arguments.get("filterRequest");
            if (Parcelable.class.isAssignableFrom(TransactionHistoryFilterRequest.class) || filterRequest == null) {
                __result.set("filterRequest", Parcelable.class.cast(filterRequest));
            } else if (Serializable.class.isAssignableFrom(TransactionHistoryFilterRequest.class)) {
                __result.set("filterRequest", Serializable.class.cast(filterRequest));
            } else {
                throw new UnsupportedOperationException(TransactionHistoryFilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "TransactionFilterFragmentArgs{"
                + "filterRequest=" + getFilterRequest()
                + "}";
    }

    /**
     * A mutable staging map. Each build() copies it, so one Builder can produce several
     * independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's entries, so edits made here leave that
         * instance unchanged.
         */
        public Builder(@NonNull  TransactionFilterFragmentArgs  TransactionFilterFragmentArgs) {
            this.arguments.putAll(  TransactionFilterFragmentArgs.arguments);
        }

        public Builder(@NonNull TransactionHistoryFilterRequest filterRequest) {
            if (filterRequest == null) {
                throw new IllegalArgumentException("Argument \"filterRequest\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filterRequest", filterRequest);
        }

        @NonNull
        public  TransactionFilterFragmentArgs build() {
             TransactionFilterFragmentArgs  result = new  TransactionFilterFragmentArgs( arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public TransactionHistoryFilterRequest getFilterRequest() {
            return (TransactionHistoryFilterRequest) arguments.get("filterRequest");
        }

        @NonNull
        public  Builder setFilterRequest(@NonNull TransactionHistoryFilterRequest filterRequest) {
            // Rejects null so the Builder never holds a null request, then returns this so calls
            // can be chained.
            if (filterRequest == null) {
                throw new IllegalArgumentException("Argument \"filterRequest\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filterRequest", filterRequest);
            return this;
        }
    }
}
