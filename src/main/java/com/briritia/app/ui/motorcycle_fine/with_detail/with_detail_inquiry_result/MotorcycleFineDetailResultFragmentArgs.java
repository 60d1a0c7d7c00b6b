/*
 * Carries the single required navigation argument byDetailResponse, a
 * MotorcycleFineDetailResponse, for the fine detail result screen. fromBundle and
 * fromSavedStateHandle read it in and reject a missing or null value. toBundle and
 * toSavedStateHandle write it back out as a Parcelable or Serializable. Builder creates instances
 * in code: its constructors and setter reject null, and build copies its map into a new args
 * object. equals, hashCode and toString all read the value through getByDetailResponse.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class MotorcycleFineDetailResultFragmentArgs
implements NavArgs {
    /**
     * Holds values by argument name; the only key used anywhere in the class is byDetailResponse.
     */
    private final HashMap arguments = new HashMap();

    private MotorcycleFineDetailResultFragmentArgs() {
    }

    /**
     * Copies the given entries so the new object does not share the caller's map, and a later
     * change to a Builder does not reach an args object it already built.
     */
    private MotorcycleFineDetailResultFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Key presence is checked first, then the response type, then the value. A missing key, a type
     * that is neither Parcelable nor Serializable, and a null value each throw a different
     * exception.
     */
    @NonNull
    public static MotorcycleFineDetailResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MotorcycleFineDetailResultFragmentArgs motorcycleFineDetailResultFragmentArgs = new MotorcycleFineDetailResultFragmentArgs();
        if (ShapeEncoderUtils.containsKeyWithClassLoader(MotorcycleFineDetailResultFragmentArgs.class, bundle, "byDetailResponse")) {
            // This test looks only at the class, not the stored value, so it gives the same answer
            // on every call.
            if (Parcelable.class.isAssignableFrom(MotorcycleFineDetailResponse.class) || Serializable.class.isAssignableFrom(MotorcycleFineDetailResponse.class)) {
                MotorcycleFineDetailResponse motorcycleFineDetailResponse = (MotorcycleFineDetailResponse)bundle.get("byDetailResponse");
                if (motorcycleFineDetailResponse != null) {
                    motorcycleFineDetailResultFragmentArgs.arguments.put("byDetailResponse", motorcycleFineDetailResponse);
                    return motorcycleFineDetailResultFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"byDetailResponse\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(MotorcycleFineDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"byDetailResponse\" is missing and does not have an android:defaultValue");
    }

    /**
     * Same rules as fromBundle, except that SavedStateHandle.contains replaces the class loader
     * check and no type check comes before the cast.
     */
    @NonNull
    public static MotorcycleFineDetailResultFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle handle) {
        MotorcycleFineDetailResultFragmentArgs motorcycleFineDetailResultFragmentArgs = new MotorcycleFineDetailResultFragmentArgs();
        if (handle.contains("byDetailResponse")) {
            MotorcycleFineDetailResponse motorcycleFineDetailResponse = (MotorcycleFineDetailResponse)handle.get("byDetailResponse");
            if (motorcycleFineDetailResponse != null) {
                motorcycleFineDetailResultFragmentArgs.arguments.put("byDetailResponse", motorcycleFineDetailResponse);
                return motorcycleFineDetailResultFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"byDetailResponse\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"byDetailResponse\" is missing and does not have an android:defaultValue");
    }

    /**
     * Two args objects are equal when both have or both lack the key and their responses are equal
     * or both null. An object of a different class, including a subclass, never matches because
     * getClass must be identical.
     */
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            object = (MotorcycleFineDetailResultFragmentArgs)object;
            if (this.arguments.containsKey("byDetailResponse") != ((MotorcycleFineDetailResultFragmentArgs)object).arguments.containsKey("byDetailResponse")) {
                return false;
            }
            if (this.getByDetailResponse() != null ? !this.getByDetailResponse().equals(((MotorcycleFineDetailResultFragmentArgs)object).getByDetailResponse()) : ((MotorcycleFineDetailResultFragmentArgs)object).getByDetailResponse() != null) {
                result = false;
            }
            return result;
        }
        return false;
    }

    @NonNull
    public MotorcycleFineDetailResponse getByDetailResponse() {
        return (MotorcycleFineDetailResponse)this.arguments.get("byDetailResponse");
    }

    /**
     * An absent or null response hashes as 0, giving 31; a response with hash code 7 gives 38, so
     * equal args always hash alike.
     */
    public int hashCode() {
        int hash = 0;
        if (this.getByDetailResponse() != null) {
            hash = this.getByDetailResponse().hashCode();
        }
        return 31 + hash;
    }

    /**
     * An args object without the key yields an empty Bundle.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("byDetailResponse")) {
            MotorcycleFineDetailResponse motorcycleFineDetailResponse = (MotorcycleFineDetailResponse)this.arguments.get("byDetailResponse");
            // A Parcelable response type, or a null value, goes to putParcelable. Otherwise a
            // Serializable type goes to putSerializable, and any other type throws.
            if (!Parcelable.class.isAssignableFrom(MotorcycleFineDetailResponse.class) && motorcycleFineDetailResponse != null) {
                if (Serializable.class.isAssignableFrom(MotorcycleFineDetailResponse.class)) {
                    bundle.putSerializable("byDetailResponse", (Serializable)Serializable.class.cast(motorcycleFineDetailResponse));
                } else {
                    throw new UnsupportedOperationException(MotorcycleFineDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("byDetailResponse", (Parcelable)Parcelable.class.cast(motorcycleFineDetailResponse));
            }
        }
        return bundle;
    }

    /**
     * Mirrors toBundle, writing the same key with the same Parcelable-or-Serializable choice into
     * a fresh SavedStateHandle.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("byDetailResponse")) {
            MotorcycleFineDetailResponse motorcycleFineDetailResponse = (MotorcycleFineDetailResponse)this.arguments.get("byDetailResponse");
            if (!Parcelable.class.isAssignableFrom(MotorcycleFineDetailResponse.class) && motorcycleFineDetailResponse != null) {
                if (Serializable.class.isAssignableFrom(MotorcycleFineDetailResponse.class)) {
                    savedStateHandle.set("byDetailResponse", (Serializable)Serializable.class.cast(motorcycleFineDetailResponse));
                } else {
                    throw new UnsupportedOperationException(MotorcycleFineDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                savedStateHandle.set("byDetailResponse", (Parcelable)Parcelable.class.cast(motorcycleFineDetailResponse));
            }
        }
        return savedStateHandle;
    }

    public String toString() {
        return "MotorcycleFineDetailResultFragmentArgs{byDetailResponse=" + this.getByDetailResponse() + "}";
    }

    /**
     * Mutable counterpart used to assemble args; it keeps its own map, so values set here stay
     * separate from any args it was copied from or has already built.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Throws IllegalArgumentException on null, so every Builder started this way holds a
         * response.
         */
        public Builder(@NonNull MotorcycleFineDetailResponse motorcycleFineDetailResponse) {
            if (motorcycleFineDetailResponse != null) {
                this.arguments.put("byDetailResponse", motorcycleFineDetailResponse);
                return;
            }
            throw new IllegalArgumentException("Argument \"byDetailResponse\" is marked as non-null but was passed a null value.");
        }

        /**
         * Copies the other args' entries rather than wrapping them, so setting a new response here
         * leaves the source args unchanged.
         */
        public Builder(@NonNull MotorcycleFineDetailResultFragmentArgs motorcycleFineDetailResultFragmentArgs) {
            this.arguments.putAll(motorcycleFineDetailResultFragmentArgs.arguments);
        }

        @NonNull
        public MotorcycleFineDetailResultFragmentArgs build() {
            return new MotorcycleFineDetailResultFragmentArgs(this.arguments);
        }

        @NonNull
        public MotorcycleFineDetailResponse getByDetailResponse() {
            return (MotorcycleFineDetailResponse)this.arguments.get("byDetailResponse");
        }

        /**
         * Returns this so calls can be chained before build; the same null rule as the constructor
         * applies.
         */
        @NonNull
        public Builder setByDetailResponse(@NonNull MotorcycleFineDetailResponse motorcycleFineDetailResponse) {
            if (motorcycleFineDetailResponse != null) {
                this.arguments.put("byDetailResponse", motorcycleFineDetailResponse);
                return this;
            }
            throw new IllegalArgumentException("Argument \"byDetailResponse\" is marked as non-null but was passed a null value.");
        }
    }
}
