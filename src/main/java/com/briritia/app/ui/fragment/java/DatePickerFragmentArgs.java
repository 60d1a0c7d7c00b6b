/*
 * Holds the date picker's four navigation arguments, InitialDate, VisibleDayPicker, typeTravel and
 * isActiveFuture, in one map and converts them to and from a Bundle and a SavedStateHandle.
 * fromBundle and fromSavedStateHandle always put all four keys, filling absent ones with 0, true,
 * null and true, so the typed getters on their results always find a value. toBundle and
 * toSavedStateHandle write all four keys back with the same defaults. The nested Builder collects
 * values through setters, and build copies them into a new instance. equals, hashCode and toString
 * all read through the getters.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class DatePickerFragmentArgs implements NavArgs {

    /**
     * Raw map keyed by argument name; the values are a boxed Long, Boolean or String, and each
     * getter casts its value back.
     */
    private final HashMap arguments;

    /**
     * Copies the given map, so later changes to a Builder's map do not reach an instance that has
     * already been built.
     */
    @SuppressWarnings("unchecked")
    private DatePickerFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    private DatePickerFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DatePickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DatePickerFragmentArgs __result = new DatePickerFragmentArgs();
        // InitialDate presence is tested through ShapeEncoderUtils.containsKeyWithClassLoader, unlike the other
        // keys, which use containsKey.
        if (ShapeEncoderUtils.containsKeyWithClassLoader(DatePickerFragmentArgs.class, bundle, "InitialDate")) {
            long initialDate;
            // getLong returns 0 when the stored value is missing or is not a long; the result is
            // boxed when it goes into the map.
            initialDate = (Long) bundle.getLong("InitialDate");
            __result.arguments.put("InitialDate", initialDate);
        } else {
            __result.arguments.put("InitialDate", 0L);
        }

        if (bundle.containsKey("VisibleDayPicker")) {
            boolean visibleDayPicker;
            visibleDayPicker = (boolean) bundle.getBoolean("VisibleDayPicker");
            __result.arguments.put("VisibleDayPicker", visibleDayPicker);
        } else {
            __result.arguments.put("VisibleDayPicker", Boolean.valueOf(true));
        }
        if (bundle.containsKey("typeTravel")) {
            String typeTravel;
            // getString can still return null when the key is present, so typeTravel may be null
            // in both branches.
            typeTravel = (String) bundle.getString("typeTravel");
            __result.arguments.put("typeTravel", typeTravel);
        } else {
            __result.arguments.put("typeTravel", null);
        }
        if (bundle.containsKey("isActiveFuture")) {
            boolean isActiveFuture;
            isActiveFuture = (boolean) bundle.getBoolean("isActiveFuture");
            __result.arguments.put("isActiveFuture", isActiveFuture);
        } else {
            __result.arguments.put("isActiveFuture", Boolean.valueOf(true));
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DatePickerFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        DatePickerFragmentArgs __result = new DatePickerFragmentArgs();
        // Uses the same keys and defaults as fromBundle, but the handle returns boxed values that
        // the casts unbox. A stored null for InitialDate, VisibleDayPicker or isActiveFuture
        // therefore throws NullPointerException.
        if (savedStateHandle.contains("InitialDate")) {
            long initialDate;
            initialDate = (Long) savedStateHandle.get("InitialDate");
            __result.arguments.put("InitialDate", initialDate);
        } else {
            __result.arguments.put("InitialDate", 0L);
        }
        if (savedStateHandle.contains("VisibleDayPicker")) {
            boolean visibleDayPicker;
            visibleDayPicker = (boolean) savedStateHandle.get("VisibleDayPicker");
            __result.arguments.put("VisibleDayPicker", visibleDayPicker);
        } else {
            __result.arguments.put("VisibleDayPicker", Boolean.valueOf(true));
        }
        if (savedStateHandle.contains("typeTravel")) {
            String typeTravel;
            typeTravel = (String) savedStateHandle.get("typeTravel");
            __result.arguments.put("typeTravel", typeTravel);
        } else {
            __result.arguments.put("typeTravel", null);
        }
        if (savedStateHandle.contains("isActiveFuture")) {
            boolean isActiveFuture;
            isActiveFuture = (boolean) savedStateHandle.get("isActiveFuture");
            __result.arguments.put("isActiveFuture", isActiveFuture);
        } else {
            __result.arguments.put("isActiveFuture", Boolean.valueOf(true));
        }
        return __result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilderOrArgsClass"})
    public long getInitialDate() {
        return (long) arguments.get("InitialDate");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilderOrArgsClass"})
    public boolean getVisibleDayPicker() {
        return (boolean) arguments.get("VisibleDayPicker");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilderOrArgsClass"})
    @Nullable
    public String getTypeTravel() {
        return (String) arguments.get("typeTravel");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilderOrArgsClass"})
    public boolean getIsActiveFuture() {
        return (boolean) arguments.get("isActiveFuture");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Writes every key, including ones missing from the map, using the defaults of fromBundle.
        // For an instance whose map holds all four keys, fromBundle(toBundle()) equals the
        // original.
        Bundle __result = new Bundle();
        if (arguments.containsKey("InitialDate")) {
            long initialDate = (long) arguments.get("InitialDate");
            __result.putLong("InitialDate", initialDate);
        } else {
            __result.putLong("InitialDate", 0L);
        }
        if (arguments.containsKey("VisibleDayPicker")) {
            boolean visibleDayPicker = (boolean) arguments.get("VisibleDayPicker");
            __result.putBoolean("VisibleDayPicker", visibleDayPicker);
        } else {
            __result.putBoolean("VisibleDayPicker", true);
        }
        if (arguments.containsKey("typeTravel")) {
            String typeTravel = (String) arguments.get("typeTravel");
            __result.putString("typeTravel", typeTravel);
        } else {
            __result.putString("typeTravel", null);
        }
        if (arguments.containsKey("isActiveFuture")) {
            boolean isActiveFuture = (boolean) arguments.get("isActiveFuture");
            __result.putBoolean("isActiveFuture", isActiveFuture);
        } else {
            __result.putBoolean("isActiveFuture", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle for a SavedStateHandle, with the same keys and the same defaults.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("InitialDate")) {
            long initialDate = (long) arguments.get("InitialDate");
            __result.set("InitialDate", initialDate);
        } else {
            __result.set("InitialDate", 0L);
        }
        if (arguments.containsKey("VisibleDayPicker")) {
            boolean visibleDayPicker = (boolean) arguments.get("VisibleDayPicker");
            __result.set("VisibleDayPicker", visibleDayPicker);
        } else {
            __result.set("VisibleDayPicker", true);
        }
        if (arguments.containsKey("typeTravel")) {
            String typeTravel = (String) arguments.get("typeTravel");
            __result.set("typeTravel", typeTravel);
        } else {
            __result.set("typeTravel", null);
        }
        if (arguments.containsKey("isActiveFuture")) {
            boolean isActiveFuture = (boolean) arguments.get("isActiveFuture");
            __result.set("isActiveFuture", isActiveFuture);
        } else {
            __result.set("isActiveFuture", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DatePickerFragmentArgs that = (DatePickerFragmentArgs) object;
        // Compares each key on presence first and then on value through its getter, so a key
        // present on one side and absent on the other makes the two unequal even when the values
        // would match.
        if (arguments.containsKey("InitialDate") != that.arguments.containsKey("InitialDate")) {
            return false;
        }
        if (getInitialDate() != that.getInitialDate()) {
            return false;
        }
        if (arguments.containsKey("VisibleDayPicker") != that.arguments.containsKey("VisibleDayPicker")) {
            return false;
        }
        if (getVisibleDayPicker() != that.getVisibleDayPicker()) {
            return false;
        }
        if (arguments.containsKey("typeTravel") != that.arguments.containsKey("typeTravel")) {
            return false;
        }
        // typeTravel is the only nullable value, so two nulls count as equal.
        if (getTypeTravel() != null ? !getTypeTravel().equals(that.getTypeTravel()) : that.getTypeTravel() != null) {
            return false;
        }
        if (arguments.containsKey("isActiveFuture") != that.arguments.containsKey("isActiveFuture")) {
            return false;
        }
        if (getIsActiveFuture() != that.getIsActiveFuture()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit InitialDate into an int by XOR of its high and low halves, then
        // combines each field with the factor 31. Example with InitialDate 0, VisibleDayPicker
        // true, typeTravel null and isActiveFuture true: the result goes 1, 31, 962, 29822 and
        // ends at 924483.
        result = 31 * result + (int) (getInitialDate() ^ (getInitialDate() >>> 32));
        result = 31 * result + ((getVisibleDayPicker()) ? 1 : 0);
        result = 31 * result + (getTypeTravel() != null ? getTypeTravel().hashCode() : 0);
        result = 31 * result + ((getIsActiveFuture()) ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DatePickerFragmentArgs{"
                + "InitialDate=" + getInitialDate()
                + ", VisibleDayPicker=" + getVisibleDayPicker()
                + ", typeTravel=" + getTypeTravel()
                + ", isActiveFuture=" + getIsActiveFuture()
                + "}";
    }

    /**
     * Collects argument values through chained setters. The empty constructor starts with no keys,
     * while the copying constructor starts from another instance's values.
     */
    public static final class Builder {

        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull DatePickerFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public DatePickerFragmentArgs build() {
            DatePickerFragmentArgs result = new DatePickerFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setInitialDate(long initialDate) {
            this.arguments.put("InitialDate", initialDate);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setVisibleDayPicker(boolean visibleDayPicker) {
            this.arguments.put("VisibleDayPicker", visibleDayPicker);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setTypeTravel(@Nullable String typeTravel) {
            // A null here is stored as a present key, which equals treats as different from a key
            // that was never set.
            this.arguments.put("typeTravel", typeTravel);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIsActiveFuture(boolean isActiveFuture) {
            this.arguments.put("isActiveFuture", isActiveFuture);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilderOrArgsClass"})
        public long getInitialDate() {
            return (long) arguments.get("InitialDate");
        }

        @SuppressWarnings({"unchecked","GetterOnBuilderOrArgsClass"})
        public boolean getVisibleDayPicker() {
            return (boolean) arguments.get("VisibleDayPicker");
        }

        @SuppressWarnings({"unchecked","GetterOnBuilderOrArgsClass"})
        @Nullable
        public String getTypeTravel() {
            return (String) arguments.get("typeTravel");
        }

        @SuppressWarnings({"unchecked","GetterOnBuilderOrArgsClass"})
        public boolean getIsActiveFuture() {
            return (boolean) arguments.get("isActiveFuture");
        }
    }
}
