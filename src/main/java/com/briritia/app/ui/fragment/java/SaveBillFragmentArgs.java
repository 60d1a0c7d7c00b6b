/*
 * Holds the single optional Bill argument of the save-bill screen. It reads that argument from a
 * Bundle or a SavedStateHandle and writes it back to either form. Each read path stores the key
 * even when no bill is found, with null as the value. The Builder copies an existing instance or
 * starts empty, sets the bill and builds a new instance from its own map.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.briritia.app.data.model.Bill;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class SaveBillFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; "Bill" is the only key used, and the two factories always put it,
     * with a null value when absent.
     */
    private final HashMap arguments = new HashMap();

    private SaveBillFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SaveBillFragmentArgs(HashMap argumentsMap) {
        // Copies the Builder's entries, so later Builder changes do not reach the built instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SaveBillFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SaveBillFragmentArgs __result = new SaveBillFragmentArgs();
        // The Bill is read only when ShapeEncoderUtils.containsKeyWithClassLoader reports the key
        // in the bundle.
        if (ShapeEncoderUtils.containsKeyWithClassLoader(SaveBillFragmentArgs.class, bundle, "Bill")) {
            // The class check runs before the read. If Bill were neither Parcelable nor
            // Serializable, a bundle holding the key would throw instead of being read.
            if (Parcelable.class.isAssignableFrom(Bill.class) || Serializable.class.isAssignableFrom(Bill.class)) {
                Bill bill = (Bill) bundle.get("Bill");
                __result.arguments.put("Bill", bill);
            } else {
                throw new UnsupportedOperationException(Bill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key becomes an explicit null, which getBill returns and SaveBillFragment
            // treats as add mode.
            __result.arguments.put("Bill", null);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SaveBillFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        SaveBillFragmentArgs __result = new SaveBillFragmentArgs();
        // Unlike fromBundle, no class check is made here: whatever the handle holds is cast to
        // Bill directly.
        if (savedStateHandle.contains("Bill")) {
            Bill bill = (Bill) savedStateHandle.get("Bill");
            __result.arguments.put("Bill", bill);
        } else {
            __result.arguments.put("Bill", null);
        }
        return __result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Bill getBill() {
        return (Bill) arguments.get("Bill");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("Bill")) {
            Bill bill = (Bill) arguments.get("Bill");
            // A null bill takes the Parcelable branch and is written as a null Parcelable,
            // whatever interfaces Bill implements.
            if (Parcelable.class.isAssignableFrom(Bill.class) || bill == null) {
                __result.putParcelable("Bill", (Parcelable) Parcelable.class.cast(bill));
            } else if (Serializable.class.isAssignableFrom(Bill.class)) {
                __result.putSerializable("Bill", (Serializable) Serializable.class.cast(bill));
            } else {
                throw new UnsupportedOperationException(Bill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key is still written as null, so a Bundle from toBundle always contains
            // "Bill".
            __result.putSerializable("Bill", null);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("Bill")) {
            Bill bill = (Bill) arguments.get("Bill");
            if (Parcelable.class.isAssignableFrom(Bill.class) || bill == null) {
                __result.set("Bill", (Parcelable) Parcelable.class.cast(bill));
            } else if (Serializable.class.isAssignableFrom(Bill.class)) {
                __result.set("Bill", (Serializable) Serializable.class.cast(bill));
            } else {
                throw new UnsupportedOperationException(Bill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Mirrors toBundle: the handle always ends up holding a "Bill" entry, null or not.
            __result.set("Bill", null);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SaveBillFragmentArgs that = (SaveBillFragmentArgs) object;
        // Instances from fromBundle or fromSavedStateHandle always hold the key, but one built
        // from an empty Builder does not, and the two then compare unequal.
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
        // With a null bill the hash is 31*1+0 = 31.
        result = 31 * result + (getBill() != null ? getBill().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SaveBillFragmentArgs{"
                + "Bill=" + getBill()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull SaveBillFragmentArgs original) {
            // Copies all entries of the original, key presence included, so a build with no setter
            // call gives an equal instance.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public SaveBillFragmentArgs build() {
            // Whatever the Builder holds goes to the new instance; if setBill was never called, it
            // has no "Bill" key.
            SaveBillFragmentArgs result = new SaveBillFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setBill(@Nullable Bill Bill) {
            this.arguments.put("Bill", Bill);
            return this;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public Bill getBill() {
            return (Bill) arguments.get("Bill");
        }
    }
}
