/*
 * Navigation arguments for one destination, built around a single required
 * MotorcycleFineImageResponse kept in a HashMap. fromBundle and fromSavedStateHandle read the
 * value and throw if it is missing or null. toBundle and toSavedStateHandle write it back out,
 * choosing Parcelable or Serializable storage from the response class. Builder starts from a
 * response or from existing args and lets the value be replaced, and build copies its map into a
 * new instance. equals, hashCode and toString all work from that one stored value.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.image;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class MotorcycleFineImageFragmentArgs implements NavArgs {
    /**
     * Every read, write and comparison in this class uses the single key
     * "MotorcycleFineImageResponse".
     */
    private final HashMap arguments;

    /**
     * Starts with an empty map. Only fromBundle and fromSavedStateHandle call this constructor,
     * and each either fills the map or throws before returning.
     */
    private MotorcycleFineImageFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map, so later changes to the caller's map, such as a Builder's, do not
     * reach this instance.
     */
    private MotorcycleFineImageFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * The int is ignored. Builder.build passes 0 and gets the same copy the private constructor
     * makes.
     */
    public MotorcycleFineImageFragmentArgs(HashMap hashMap, int i) {
        this(hashMap);
    }

    @NonNull
    public static MotorcycleFineImageFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // The checks run in a fixed order (key present, type storable, value non-null), and each
        // failure throws instead of returning partial args.
        MotorcycleFineImageFragmentArgs motorcycleFineImageFragmentArgs = new MotorcycleFineImageFragmentArgs();
        // A missing key falls to the last else and throws IllegalArgumentException, because the
        // argument has no default value.
        if (ShapeEncoderUtils.containsKeyWithClassLoader(MotorcycleFineImageFragmentArgs.class, bundle, "MotorcycleFineImageResponse")) {
            // This test looks only at the declared class, not the value, so it gives the same
            // outcome on every call. If it fails, UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(MotorcycleFineImageResponse.class) || Serializable.class.isAssignableFrom(MotorcycleFineImageResponse.class)) {
                MotorcycleFineImageResponse motorcycleFineImageResponse = (MotorcycleFineImageResponse) bundle.get("MotorcycleFineImageResponse");
                // A key that is present but holds null is rejected, so the returned args never
                // carry a null response.
                if (motorcycleFineImageResponse != null) {
                    motorcycleFineImageFragmentArgs.arguments.put("MotorcycleFineImageResponse", motorcycleFineImageResponse);
                } else {
                    throw new IllegalArgumentException("Argument \"MotorcycleFineImageResponse\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(MotorcycleFineImageResponse.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"MotorcycleFineImageResponse\" is missing and does not have an android:defaultValue");
        }
        return motorcycleFineImageFragmentArgs;
    }

    @NonNull
    public static MotorcycleFineImageFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        MotorcycleFineImageFragmentArgs motorcycleFineImageFragmentArgs = new MotorcycleFineImageFragmentArgs();
        // Unlike fromBundle, no Parcelable or Serializable check is made here; the stored value is
        // cast straight to the response type.
        if (savedStateHandle.contains("MotorcycleFineImageResponse")) {
            MotorcycleFineImageResponse motorcycleFineImageResponse = (MotorcycleFineImageResponse) savedStateHandle.get("MotorcycleFineImageResponse");
            if (motorcycleFineImageResponse != null) {
                motorcycleFineImageFragmentArgs.arguments.put("MotorcycleFineImageResponse", motorcycleFineImageResponse);
                return motorcycleFineImageFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"MotorcycleFineImageResponse\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"MotorcycleFineImageResponse\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public MotorcycleFineImageResponse getMotorcycleFineImageResponse() {
        // The value is read by key with no check. Instances from fromBundle, fromSavedStateHandle
        // or the response-taking Builder hold a non-null value here.
        return (MotorcycleFineImageResponse) this.arguments.get("MotorcycleFineImageResponse");
    }

    @NonNull
    public Bundle toBundle() {
        // If the key is absent, the bundle comes back empty.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("MotorcycleFineImageResponse")) {
            MotorcycleFineImageResponse motorcycleFineImageResponse = (MotorcycleFineImageResponse) this.arguments.get("MotorcycleFineImageResponse");
            // The storage path is picked by the declared class. Parcelable types go to
            // putParcelable, and so does a null value, because Class.cast(null) returns null.
            // Otherwise Serializable types go to putSerializable, and any other type throws.
            if (Parcelable.class.isAssignableFrom(MotorcycleFineImageResponse.class) || motorcycleFineImageResponse == null) {
                bundle.putParcelable("MotorcycleFineImageResponse", (Parcelable) Parcelable.class.cast(motorcycleFineImageResponse));
            } else if (Serializable.class.isAssignableFrom(MotorcycleFineImageResponse.class)) {
                bundle.putSerializable("MotorcycleFineImageResponse", (Serializable) Serializable.class.cast(motorcycleFineImageResponse));
            } else {
                throw new UnsupportedOperationException(MotorcycleFineImageResponse.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Same branch order as toBundle, but it writes into a new SavedStateHandle; an absent key
        // leaves the handle empty.
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("MotorcycleFineImageResponse")) {
            MotorcycleFineImageResponse motorcycleFineImageResponse = (MotorcycleFineImageResponse) this.arguments.get("MotorcycleFineImageResponse");
            if (Parcelable.class.isAssignableFrom(MotorcycleFineImageResponse.class) || motorcycleFineImageResponse == null) {
                savedStateHandle.set("MotorcycleFineImageResponse", (Parcelable) Parcelable.class.cast(motorcycleFineImageResponse));
            } else if (Serializable.class.isAssignableFrom(MotorcycleFineImageResponse.class)) {
                savedStateHandle.set("MotorcycleFineImageResponse", (Serializable) Serializable.class.cast(motorcycleFineImageResponse));
            } else {
                throw new UnsupportedOperationException(MotorcycleFineImageResponse.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return savedStateHandle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MotorcycleFineImageFragmentArgs motorcycleFineImageFragmentArgs = (MotorcycleFineImageFragmentArgs) obj;
        // Key presence must match first. For example, args holding the key with a null value are
        // not equal to args without the key, even though both getters return null.
        if (this.arguments.containsKey("MotorcycleFineImageResponse") != motorcycleFineImageFragmentArgs.arguments.containsKey("MotorcycleFineImageResponse")) {
            return false;
        }
        // The values are then compared with equals, and two nulls count as equal.
        if (getMotorcycleFineImageResponse() != null) {
            if (!getMotorcycleFineImageResponse().equals(motorcycleFineImageFragmentArgs.getMotorcycleFineImageResponse())) {
                return false;
            }
            return true;
        } else if (motorcycleFineImageFragmentArgs.getMotorcycleFineImageResponse() != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since equal values give equal hashes. With no value the result
        // is 31; otherwise it is 31 plus the value's hashCode.
        return 31 + (getMotorcycleFineImageResponse() != null ? getMotorcycleFineImageResponse().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MotorcycleFineImageFragmentArgs{MotorcycleFineImageResponse=" + getMotorcycleFineImageResponse() + "}";
    }

    /**
     * Returns the live map, not a copy; the Builder copies it into its own map.
     */
    public static HashMap getArguments(MotorcycleFineImageFragmentArgs motorcycleFineImageFragmentArgs) {
        return motorcycleFineImageFragmentArgs.arguments;
    }

    /**
     * Holds its own map, which is copied in at construction and copied again by build. Calling a
     * setter after build therefore leaves the instances already built unchanged.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(@NonNull MotorcycleFineImageFragmentArgs motorcycleFineImageFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(MotorcycleFineImageFragmentArgs.getArguments(motorcycleFineImageFragmentArgs));
        }

        /**
         * Rejects null so every Builder made this way starts with a non-null response under the
         * key.
         */
        public Builder(@NonNull MotorcycleFineImageResponse motorcycleFineImageResponse) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (motorcycleFineImageResponse != null) {
                hashMap.put("MotorcycleFineImageResponse", motorcycleFineImageResponse);
                return;
            }
            throw new IllegalArgumentException("Argument \"MotorcycleFineImageResponse\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public MotorcycleFineImageFragmentArgs build() {
            // The 0 only selects the public copying constructor, which ignores the int.
            return new MotorcycleFineImageFragmentArgs(this.arguments, 0);
        }

        @NonNull
        public MotorcycleFineImageResponse getMotorcycleFineImageResponse() {
            return (MotorcycleFineImageResponse) this.arguments.get("MotorcycleFineImageResponse");
        }

        @NonNull
        public Builder setMotorcycleFineImageResponse(@NonNull MotorcycleFineImageResponse motorcycleFineImageResponse) {
            if (motorcycleFineImageResponse != null) {
                this.arguments.put("MotorcycleFineImageResponse", motorcycleFineImageResponse);
                return this;
            }
            throw new IllegalArgumentException("Argument \"MotorcycleFineImageResponse\" is marked as non-null but was passed a null value.");
        }
    }
}
