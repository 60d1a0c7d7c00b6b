/*
 * Holds the two navigation arguments of the motorcycle no-detail inquiry result screen in a
 * private HashMap. "NoDetailResponse" is required and non-null, and "motorName" is an optional
 * String. Instances come from fromBundle or fromSavedStateHandle, which check and copy values in,
 * or from Builder. toBundle and toSavedStateHandle write the same keys back out. equals compares
 * key presence and values, and hashCode combines the two values.
 */
package com.briritia.app.ui.motorcycle_fine.no_detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class MotorcycleNoDetailInquiryResultFragmentArgs implements NavArgs {
    /**
     * Every getter, reader and writer looks values up by these exact literal keys, so a key must
     * be renamed everywhere at once.
     */
    private final HashMap arguments;

    /**
     * Builder.build calls this with 0. It delegates to the private constructor, which copies
     * hashMap into a fresh map, so later Builder changes do not reach the built instance.
     */
    public MotorcycleNoDetailInquiryResultFragmentArgs(HashMap hashMap, int i) {
        this(hashMap);
    }

    /**
     * Returns the instance's own map, not a copy. Builder's copy constructor then copies the
     * entries itself.
     */
    public static HashMap argumentsOf(MotorcycleNoDetailInquiryResultFragmentArgs motorcycleNoDetailInquiryResultFragmentArgs) {
        return motorcycleNoDetailInquiryResultFragmentArgs.arguments;
    }

    @NonNull
    public static MotorcycleNoDetailInquiryResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
        String str;
        MotorcycleNoDetailInquiryResultFragmentArgs motorcycleNoDetailInquiryResultFragmentArgs = new MotorcycleNoDetailInquiryResultFragmentArgs();
        // The key check goes through ShapeEncoderUtils.containsKeyWithClassLoader with this class,
        // whereas fromSavedStateHandle uses plain contains. A missing key throws
        // IllegalArgumentException below; there is no default.
        if (ShapeEncoderUtils.containsKeyWithClassLoader(MotorcycleNoDetailInquiryResultFragmentArgs.class, bundle, "NoDetailResponse")) {
            // Checks the declared response type before reading. If it were neither Parcelable nor
            // Serializable, UnsupportedOperationException is thrown and no value is read.
            if (!Parcelable.class.isAssignableFrom(MotorcycleInquiryNoDetailResponse.class) && !Serializable.class.isAssignableFrom(MotorcycleInquiryNoDetailResponse.class)) {
                throw new UnsupportedOperationException(MotorcycleInquiryNoDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another type under this key throws ClassCastException here. A key present
            // with a null value fails the null check.
            MotorcycleInquiryNoDetailResponse motorcycleInquiryNoDetailResponse = (MotorcycleInquiryNoDetailResponse) bundle.get("NoDetailResponse");
            if (motorcycleInquiryNoDetailResponse == null) {
                throw new IllegalArgumentException("Argument \"NoDetailResponse\" is marked as non-null but was passed a null value.");
            }
            motorcycleNoDetailInquiryResultFragmentArgs.arguments.put("NoDetailResponse", motorcycleInquiryNoDetailResponse);
        } else {
            throw new IllegalArgumentException("Required argument \"NoDetailResponse\" is missing and does not have an android:defaultValue");
        }
        // An absent key and a stored null both end as null, but the put always runs. So after
        // fromBundle the map always contains "motorName", which matters for equals.
        if (bundle.containsKey("motorName")) {
            str = bundle.getString("motorName");
        } else {
            str = null;
        }
        motorcycleNoDetailInquiryResultFragmentArgs.arguments.put("motorName", str);
        return motorcycleNoDetailInquiryResultFragmentArgs;
    }

    @NonNull
    public static MotorcycleNoDetailInquiryResultFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        String str;
        MotorcycleNoDetailInquiryResultFragmentArgs motorcycleNoDetailInquiryResultFragmentArgs = new MotorcycleNoDetailInquiryResultFragmentArgs();
        // Same rules as fromBundle, without the type guard: the response is required and non-null,
        // and motorName is always put, as null when absent.
        if (savedStateHandle.contains("NoDetailResponse")) {
            MotorcycleInquiryNoDetailResponse motorcycleInquiryNoDetailResponse = (MotorcycleInquiryNoDetailResponse) savedStateHandle.get("NoDetailResponse");
            if (motorcycleInquiryNoDetailResponse == null) {
                throw new IllegalArgumentException("Argument \"NoDetailResponse\" is marked as non-null but was passed a null value.");
            }
            motorcycleNoDetailInquiryResultFragmentArgs.arguments.put("NoDetailResponse", motorcycleInquiryNoDetailResponse);
        } else {
            throw new IllegalArgumentException("Required argument \"NoDetailResponse\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("motorName")) {
            str = (String) savedStateHandle.get("motorName");
        } else {
            str = null;
        }
        motorcycleNoDetailInquiryResultFragmentArgs.arguments.put("motorName", str);
        return motorcycleNoDetailInquiryResultFragmentArgs;
    }

    @Override
    public int hashCode() {
        int i;
        if (getNoDetailResponse() != null) {
            i = getNoDetailResponse().hashCode();
        } else {
            i = 0;
        }
        // Computes 31 * (31 + h(response)) + h(motorName), with null counting as 0. For example, a
        // response hash of 5 and no name gives (31 + 5) * 31 + 0 = 1116. Key presence is not
        // hashed, though equals checks it.
        int i2 = (31 + i) * 31;
        if (getMotorName() == null) {
            return i2 + 0;
        }
        return i2 + getMotorName().hashCode();
    }

    @Override
    public String toString() {
        return "MotorcycleNoDetailInquiryResultFragmentArgs{NoDetailResponse=" + getNoDetailResponse() + ", motorName=" + getMotorName() + "}";
    }

    /**
     * Starts empty; fromBundle and fromSavedStateHandle fill it.
     */
    private MotorcycleNoDetailInquiryResultFragmentArgs() {
        this.arguments = new HashMap();
    }

    private MotorcycleNoDetailInquiryResultFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    @Nullable
    public String getMotorName() {
        return (String) this.arguments.get("motorName");
    }

    @NonNull
    public MotorcycleInquiryNoDetailResponse getNoDetailResponse() {
        // Returns null when the map has no such key, despite the annotation.
        return (MotorcycleInquiryNoDetailResponse) this.arguments.get("NoDetailResponse");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            MotorcycleNoDetailInquiryResultFragmentArgs motorcycleNoDetailInquiryResultFragmentArgs = (MotorcycleNoDetailInquiryResultFragmentArgs) obj;
            // Both maps must agree on whether each key is present before values are compared, with
            // null equal to null. So an instance lacking "motorName" differs from one holding
            // "motorName" as null, even though getMotorName returns null for both.
            if (this.arguments.containsKey("NoDetailResponse") != motorcycleNoDetailInquiryResultFragmentArgs.arguments.containsKey("NoDetailResponse")) {
                return false;
            }
            if (getNoDetailResponse() != null) {
                if (!getNoDetailResponse().equals(motorcycleNoDetailInquiryResultFragmentArgs.getNoDetailResponse())) {
                    return false;
                }
            } else if (motorcycleNoDetailInquiryResultFragmentArgs.getNoDetailResponse() != null) {
                return false;
            }
            if (this.arguments.containsKey("motorName") != motorcycleNoDetailInquiryResultFragmentArgs.arguments.containsKey("motorName")) {
                return false;
            }
            return getMotorName() == null ? motorcycleNoDetailInquiryResultFragmentArgs.getMotorName() == null : getMotorName().equals(motorcycleNoDetailInquiryResultFragmentArgs.getMotorName());
        }
        return false;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("NoDetailResponse")) {
            MotorcycleInquiryNoDetailResponse motorcycleInquiryNoDetailResponse2 = (MotorcycleInquiryNoDetailResponse) this.arguments.get("NoDetailResponse");
            // Parcelable is tried first. A null response also takes this branch, and
            // Parcelable.class.cast(null) returns null, so null is stored through putParcelable.
            if (Parcelable.class.isAssignableFrom(MotorcycleInquiryNoDetailResponse.class) || motorcycleInquiryNoDetailResponse2 == null) {
                bundle.putParcelable("NoDetailResponse", (Parcelable) Parcelable.class.cast(motorcycleInquiryNoDetailResponse2));
            } else if (Serializable.class.isAssignableFrom(MotorcycleInquiryNoDetailResponse.class)) {
                bundle.putSerializable("NoDetailResponse", (Serializable) Serializable.class.cast(motorcycleInquiryNoDetailResponse2));
            } else {
                throw new UnsupportedOperationException(MotorcycleInquiryNoDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // The key is always written, as null when absent from the map. A bundle from here
        // therefore always carries "motorName", and fromBundle reads it back as null.
        if (this.arguments.containsKey("motorName")) {
            bundle.putString("motorName", (String) this.arguments.get("motorName"));
        } else {
            bundle.putString("motorName", null);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Mirrors toBundle with the same branch order. motorName is always set, null when missing.
        if (this.arguments.containsKey("NoDetailResponse")) {
            MotorcycleInquiryNoDetailResponse motorcycleInquiryNoDetailResponse2 = (MotorcycleInquiryNoDetailResponse) this.arguments.get("NoDetailResponse");
            if (Parcelable.class.isAssignableFrom(MotorcycleInquiryNoDetailResponse.class) || motorcycleInquiryNoDetailResponse2 == null) {
                savedStateHandle.set("NoDetailResponse", (Parcelable) Parcelable.class.cast(motorcycleInquiryNoDetailResponse2));
            } else if (Serializable.class.isAssignableFrom(MotorcycleInquiryNoDetailResponse.class)) {
                savedStateHandle.set("NoDetailResponse", (Serializable) Serializable.class.cast(motorcycleInquiryNoDetailResponse2));
            } else {
                throw new UnsupportedOperationException(MotorcycleInquiryNoDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("motorName")) {
            savedStateHandle.set("motorName", (String) this.arguments.get("motorName"));
        } else {
            savedStateHandle.set("motorName", null);
        }
        return savedStateHandle;
    }

    /**
     * Collects the same keys in its own map. build hands that map to the copying constructor, so
     * the result shares no map with the builder.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies every entry of an existing instance, including a null motorName entry, so the
         * copy keeps the same key presence for equals.
         */
        public Builder(@NonNull MotorcycleNoDetailInquiryResultFragmentArgs motorcycleNoDetailInquiryResultFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(MotorcycleNoDetailInquiryResultFragmentArgs.argumentsOf(motorcycleNoDetailInquiryResultFragmentArgs));
        }

        /**
         * Only the response is put. motorName stays absent, and getMotorName returns null, until
         * setMotorName runs. The NonNull annotation is not enforced at runtime, hence the explicit
         * check.
         */
        public Builder(@NonNull MotorcycleInquiryNoDetailResponse motorcycleInquiryNoDetailResponse) {
            this.arguments = new HashMap();
            if (motorcycleInquiryNoDetailResponse != null) {
                this.arguments.put("NoDetailResponse", motorcycleInquiryNoDetailResponse);
                return;
            }
            throw new IllegalArgumentException("Argument \"NoDetailResponse\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public MotorcycleNoDetailInquiryResultFragmentArgs build() {
            return new MotorcycleNoDetailInquiryResultFragmentArgs(this.arguments, 0);
        }

        @NonNull
        public MotorcycleInquiryNoDetailResponse getNoDetailResponse() {
            return (MotorcycleInquiryNoDetailResponse) this.arguments.get("NoDetailResponse");
        }

        @Nullable
        public String getMotorName() {
            return (String) this.arguments.get("motorName");
        }

        @NonNull
        public Builder setNoDetailResponse(@NonNull MotorcycleInquiryNoDetailResponse motorcycleInquiryNoDetailResponse) {
            // Null is rejected with IllegalArgumentException, and the builder's map is left
            // unchanged.
            if (motorcycleInquiryNoDetailResponse != null) {
                this.arguments.put("NoDetailResponse", motorcycleInquiryNoDetailResponse);
                return this;
            }
            throw new IllegalArgumentException("Argument \"NoDetailResponse\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setMotorName(@Nullable String str) {
            // Null is accepted and stored as an entry, which makes the key present.
            this.arguments.put("motorName", str);
            return this;
        }
    }
}
