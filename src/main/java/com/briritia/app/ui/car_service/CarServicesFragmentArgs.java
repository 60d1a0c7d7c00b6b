/*
 * Holds the two required navigation arguments for the car-services screen, a CarServiceType and a
 * String title, in one untyped map keyed by argument name. Instances come from fromBundle,
 * fromSavedStateHandle or the nested Builder, and each of these rejects a missing or null value.
 * They are written back out under the same two keys by toBundle or toSavedStateHandle. equals and
 * hashCode look at both the presence of each key and its value. The key strings are repeated as
 * literals in every method, so a rename must change all of them together.
 */
package com.briritia.app.ui.car_service;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class CarServicesFragmentArgs implements NavArgs {
  /**
   * Raw map used by every method. Only the keys "carServiceType" and "carServiceTitle" are ever
   * stored, and the getters cast values back on read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map before returning it.
   */
  private CarServicesFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later changes to the builder do not affect args that were
   * already built.
   */
  private CarServicesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads both arguments from a Bundle and throws IllegalArgumentException if a key is absent or
   * holds null. The type is checked before the title, so a bundle missing both keys reports the
   * type.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static CarServicesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CarServicesFragmentArgs __result = new CarServicesFragmentArgs();
    // Presence of the type key is tested through ShapeEncoderUtils.containsKeyWithClassLoader with
    // this class passed first. The title below uses plain containsKey.
    if (ShapeEncoderUtils.containsKeyWithClassLoader(CarServicesFragmentArgs.class, bundle, "carServiceType")) {
      // Both tests are on the class, not on the value, so the branch taken never varies for a
      // given CarServiceType. When neither test holds, the bundle is not read and
      // UnsupportedOperationException is thrown.
      if (Parcelable.class.isAssignableFrom(CarServiceType.class) || Serializable.class.isAssignableFrom(CarServiceType.class)) {
        // bundle.get returns Object, so a value of another type under this key fails with
        // ClassCastException here, before the null check is reached.
        CarServiceType carServiceType = (CarServiceType) bundle.get("carServiceType");
        if (carServiceType == null) {
          throw new IllegalArgumentException("Argument \"carServiceType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("carServiceType", carServiceType);
      } else {
        throw new UnsupportedOperationException(CarServiceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"carServiceType\" is missing and does not have an android:defaultValue");
    }
    // getString returns null for a value of another type, which then fails the non-null check with
    // the same message as an explicit null.
    if (bundle.containsKey("carServiceTitle")) {
      String carServiceTitle;
      carServiceTitle = bundle.getString("carServiceTitle");
      if (carServiceTitle == null) {
        throw new IllegalArgumentException("Argument \"carServiceTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("carServiceTitle", carServiceTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"carServiceTitle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Follows the same presence-then-null rules as fromBundle, but with no Parcelable or
   * Serializable test. Because the generic get is unchecked, a wrong-typed value surfaces as
   * ClassCastException at the assignment.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static CarServicesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CarServicesFragmentArgs __result = new CarServicesFragmentArgs();
    if (savedStateHandle.contains("carServiceType")) {
      CarServiceType carServiceType;
      carServiceType = savedStateHandle.get("carServiceType");
      if (carServiceType == null) {
        throw new IllegalArgumentException("Argument \"carServiceType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("carServiceType", carServiceType);
    } else {
      throw new IllegalArgumentException("Required argument \"carServiceType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("carServiceTitle")) {
      String carServiceTitle;
      carServiceTitle = savedStateHandle.get("carServiceTitle");
      if (carServiceTitle == null) {
        throw new IllegalArgumentException("Argument \"carServiceTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("carServiceTitle", carServiceTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"carServiceTitle\" is missing and does not have an android:defaultValue");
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
    CarServicesFragmentArgs that = (CarServicesFragmentArgs) object;
    // Presence is compared before values because a missing key and a stored null both read back as
    // null through the getters.
    if (arguments.containsKey("carServiceType") != that.arguments.containsKey("carServiceType")) {
      return false;
    }
    // Null-safe comparison: equal when both sides are null or when equals holds.
    if (getCarServiceType() != null ? !getCarServiceType().equals(that.getCarServiceType()) : that.getCarServiceType() != null) {
      return false;
    }
    if (arguments.containsKey("carServiceTitle") != that.arguments.containsKey("carServiceTitle")) {
      return false;
    }
    if (getCarServiceTitle() != null ? !getCarServiceTitle().equals(that.getCarServiceTitle()) : that.getCarServiceTitle() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCarServiceTitle() {
    return (String) arguments.get("carServiceTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CarServiceType getCarServiceType() {
    return (CarServiceType) arguments.get("carServiceType");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds type then title with the usual 31 multiplier, matching what equals compares, and a
    // null value adds 0. For example, type hash 7 and title hash 3 give 31 * (31 * 1 + 7) + 3 =
    // 1181.
    result = 31 * result + (getCarServiceType() != null ? getCarServiceType().hashCode() : 0);
    result = 31 * result + (getCarServiceTitle() != null ? getCarServiceTitle().hashCode() : 0);
    return result;
  }

  /**
   * Writes only the keys that are present, under the same names fromBundle reads, so a round trip
   * keeps both values.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("carServiceType")) {
      CarServiceType carServiceType = (CarServiceType) arguments.get("carServiceType");
      // A null value takes this branch even when CarServiceType is not Parcelable, because casting
      // null always succeeds and putParcelable then stores null.
      if (Parcelable.class.isAssignableFrom(CarServiceType.class) || carServiceType == null) {
        __result.putParcelable("carServiceType", Parcelable.class.cast(carServiceType));
      } else if (Serializable.class.isAssignableFrom(CarServiceType.class)) {
        __result.putSerializable("carServiceType", Serializable.class.cast(carServiceType));
      } else {
        throw new UnsupportedOperationException(CarServiceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("carServiceTitle")) {
      String carServiceTitle = (String) arguments.get("carServiceTitle");
      __result.putString("carServiceTitle", carServiceTitle);
    }
    return __result;
  }

  /**
   * Mirrors toBundle. The Parcelable or Serializable cast only checks the type, and set stores the
   * value itself under the key.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("carServiceType")) {
      CarServiceType carServiceType = (CarServiceType) arguments.get("carServiceType");
      if (Parcelable.class.isAssignableFrom(CarServiceType.class) || carServiceType == null) {
        __result.set("carServiceType", Parcelable.class.cast(carServiceType));
      } else if (Serializable.class.isAssignableFrom(CarServiceType.class)) {
        __result.set("carServiceType", Serializable.class.cast(carServiceType));
      } else {
        throw new UnsupportedOperationException(CarServiceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("carServiceTitle")) {
      String carServiceTitle = (String) arguments.get("carServiceTitle");
      __result.set("carServiceTitle", carServiceTitle);
    }
    return __result;
  }

  @Override
  @NonNull
  public String toString() {
    return "CarServicesFragmentArgs{"
        + "carServiceType=" + getCarServiceType()
        + ", carServiceTitle=" + getCarServiceTitle()
        + "}";
  }

  /**
   * Mutable staging copy of the two arguments. build() turns its current map into an args object,
   * which has no setters.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CarServicesFragmentArgs original) {
      // Copies the source's map, so edits made through the setters never reach the original args.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CarServiceType carServiceType, @NonNull String carServiceTitle) {
      if (carServiceType == null) {
        throw new IllegalArgumentException("Argument \"carServiceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carServiceType", carServiceType);
      if (carServiceTitle == null) {
        throw new IllegalArgumentException("Argument \"carServiceTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carServiceTitle", carServiceTitle);
    }

    @NonNull
    public CarServicesFragmentArgs build() {
      // The args constructor copies the map, so this builder can keep being changed and reused
      // after build().
      CarServicesFragmentArgs result = new CarServicesFragmentArgs(arguments);
      return result;
    }

    /**
     * Reads the builder's current values, which may differ from args built earlier.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getCarServiceTitle() {
      return (String) arguments.get("carServiceTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CarServiceType getCarServiceType() {
      return (CarServiceType) arguments.get("carServiceType");
    }

    /**
     * Setters throw on null and return this for chaining, so a setter never stores null.
     */
    @NonNull
    public Builder setCarServiceTitle(@NonNull String carServiceTitle) {
      if (carServiceTitle == null) {
        throw new IllegalArgumentException("Argument \"carServiceTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carServiceTitle", carServiceTitle);
      return this;
    }

    @NonNull
    public Builder setCarServiceType(@NonNull CarServiceType carServiceType) {
      if (carServiceType == null) {
        throw new IllegalArgumentException("Argument \"carServiceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carServiceType", carServiceType);
      return this;
    }
  }
}
