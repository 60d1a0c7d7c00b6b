/*
 * Carries the navigation argument "Token", a required non-null String, between a Bundle or
 * SavedStateHandle and typed access. fromBundle and fromSavedStateHandle read the key and throw
 * IllegalArgumentException when it is absent or null. toBundle and toSavedStateHandle write it
 * back only when it is present in the map. Builder starts from a token or copies an existing
 * instance's map, and build copies that map again into a new instance, so later builder edits
 * never reach arguments already built.
 */
package com.briritia.app.ui.authentication.set_password;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SetPasswordFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name, and "Token" is the only key ever put here, so equality and hashing
     * rest on that single entry.
     */
    private final HashMap arguments;

    private SetPasswordFragmentArgs() {
        this.arguments = new HashMap();
    }

    private SetPasswordFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    @NonNull
    public static SetPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SetPasswordFragmentArgs setPasswordFragmentArgs = new SetPasswordFragmentArgs();
        // Gives the Bundle this class's loader before anything is read; the Bundle uses it when
        // unparcelling stored values.
        bundle.setClassLoader(SetPasswordFragmentArgs.class.getClassLoader());
        // A missing key and a key present with a null value are told apart: the first gives the
        // missing-argument message, the second the non-null message.
        if (bundle.containsKey("Token")) {
            String string = bundle.getString("Token");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"Token\" is marked as non-null but was passed a null value.");
            }
            setPasswordFragmentArgs.arguments.put("Token", string);
            return setPasswordFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"Token\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static SetPasswordFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SetPasswordFragmentArgs setPasswordFragmentArgs = new SetPasswordFragmentArgs();
        // Same checks as fromBundle; a stored value that is not a String fails with
        // ClassCastException at the cast below.
        if (savedStateHandle.contains("Token")) {
            String str = (String) savedStateHandle.get("Token");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"Token\" is marked as non-null but was passed a null value.");
            }
            setPasswordFragmentArgs.arguments.put("Token", str);
            return setPasswordFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"Token\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SetPasswordFragmentArgs setPasswordFragmentArgs = (SetPasswordFragmentArgs) obj;
        // Two instances where only one holds a token are unequal before any values are compared.
        if (this.arguments.containsKey("Token") != setPasswordFragmentArgs.arguments.containsKey("Token")) {
            return false;
        }
        // Null-safe comparison: true when both tokens are null or when they are equal strings.
        if (getToken() == null ? setPasswordFragmentArgs.getToken() == null : getToken().equals(setPasswordFragmentArgs.getToken())) {
            return true;
        }
        return false;
    }

    @NonNull
    public String getToken() {
        return (String) this.arguments.get("Token");
    }

    public int hashCode() {
        // Example: a null token hashes to 31, and a token whose String hash is 5 hashes to 36;
        // overflow wraps as usual for int.
        return 31 + (getToken() != null ? getToken().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An absent token leaves the Bundle empty instead of storing null, so fromBundle on the
        // result would report the argument as missing.
        if (this.arguments.containsKey("Token")) {
            bundle.putString("Token", (String) this.arguments.get("Token"));
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("Token")) {
            savedStateHandle.set("Token", (String) this.arguments.get("Token"));
        }
        return savedStateHandle;
    }

    public String toString() {
        return "SetPasswordFragmentArgs{Token=" + getToken() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source's map, so edits through this builder leave the source instance
         * unchanged.
         */
        public Builder(@NonNull SetPasswordFragmentArgs setPasswordFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(setPasswordFragmentArgs.arguments);
        }

        public Builder(@NonNull String str) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Null is rejected here at runtime because the @NonNull annotation is not enforced by
            // itself.
            if (str != null) {
                hashMap.put("Token", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"Token\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public SetPasswordFragmentArgs build() {
            return new SetPasswordFragmentArgs(this.arguments);
        }

        @NonNull
        public String getToken() {
            return (String) this.arguments.get("Token");
        }

        @NonNull
        public Builder setToken(@NonNull String str) {
            // Overwrites any earlier token and returns this, so calls can be chained.
            if (str != null) {
                this.arguments.put("Token", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"Token\" is marked as non-null but was passed a null value.");
        }
    }
}
