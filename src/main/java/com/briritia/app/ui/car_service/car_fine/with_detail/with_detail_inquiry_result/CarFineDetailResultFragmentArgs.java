/*
 * Carries one required navigation argument, a CarFineDetailResponse stored in a private map under
 * the key "carFineByDetailResponse". fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent or its value is null, and the Builder's value
 * constructor and setter also reject null. toBundle and toSavedStateHandle write the value back
 * out, preferring Parcelable storage over Serializable. equals, hashCode and toString all read the
 * single value through getCarFineByDetailResponse.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class CarFineDetailResultFragmentArgs implements NavArgs {
  @NonNull
  public static CarFineDetailResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CarFineDetailResultFragmentArgs __result = new CarFineDetailResultFragmentArgs();
    // Presence is tested before the value is read, so a missing key and a null value produce
    // different IllegalArgumentException messages.
    if (ShapeEncoderUtils.containsKeyWithClassLoader(CarFineDetailResultFragmentArgs.class, bundle, "carFineByDetailResponse")) {
      // This check tests the class, not the value: if CarFineDetailResponse were neither
      // Parcelable nor Serializable, reading would fail with UnsupportedOperationException even
      // though the key is present.
      if (Parcelable.class.isAssignableFrom(CarFineDetailResponse.class) || Serializable.class.isAssignableFrom(CarFineDetailResponse.class)) {
        // Bundle.get returns the raw stored object, so this cast throws ClassCastException if some
        // other type was stored under the key.
        CarFineDetailResponse carFineByDetailResponse = (CarFineDetailResponse) bundle.get("carFineByDetailResponse");
        if (carFineByDetailResponse == null) {
          throw new IllegalArgumentException("Argument \"carFineByDetailResponse\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("carFineByDetailResponse", carFineByDetailResponse);
      } else {
        throw new UnsupportedOperationException(CarFineDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"carFineByDetailResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static CarFineDetailResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CarFineDetailResultFragmentArgs __result = new CarFineDetailResultFragmentArgs();
    // Unlike fromBundle, this path makes no interface check on the class; the assignment casts
    // whatever the handle stored.
    if (savedStateHandle.contains("carFineByDetailResponse")) {
      CarFineDetailResponse carFineByDetailResponse = savedStateHandle.get("carFineByDetailResponse");
      if (carFineByDetailResponse == null) {
        throw new IllegalArgumentException("Argument \"carFineByDetailResponse\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("carFineByDetailResponse", carFineByDetailResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"carFineByDetailResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * A raw HashMap keyed by argument name that holds at most the one "carFineByDetailResponse"
   * entry. It is empty only between the private no-arg constructor and the moment a factory fills
   * it.
   */
  private final HashMap arguments = new HashMap();

  private CarFineDetailResultFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later changes to the builder do not reach this instance.
   */
  private CarFineDetailResultFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public CarFineDetailResponse getCarFineByDetailResponse() {
    // Returns null if the map lacks the key; each public factory path either puts the key in or
    // throws.
    return (CarFineDetailResponse) arguments.get("carFineByDetailResponse");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the entry is missing, the key is left out of the Bundle rather than written as null.
    if (arguments.containsKey("carFineByDetailResponse")) {
      CarFineDetailResponse carFineByDetailResponse = (CarFineDetailResponse) arguments.get("carFineByDetailResponse");
      // A null value also takes the Parcelable branch, because Class.cast(null) returns null. When
      // the class implements both interfaces, Parcelable is chosen first.
      if (Parcelable.class.isAssignableFrom(CarFineDetailResponse.class) || carFineByDetailResponse == null) {
        __result.putParcelable("carFineByDetailResponse", (Parcelable) Parcelable.class.cast(carFineByDetailResponse));
      } else if (Serializable.class.isAssignableFrom(CarFineDetailResponse.class)) {
        __result.putSerializable("carFineByDetailResponse", (Serializable) Serializable.class.cast(carFineByDetailResponse));
      } else {
        throw new UnsupportedOperationException(CarFineDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("carFineByDetailResponse")) {
      CarFineDetailResponse carFineByDetailResponse = (CarFineDetailResponse) arguments.get("carFineByDetailResponse");
      // Uses the same branch order as toBundle: Parcelable first, with a null value also taking
      // that path.
      if (Parcelable.class.isAssignableFrom(CarFineDetailResponse.class) || carFineByDetailResponse == null) {
        __result.set("carFineByDetailResponse", (Parcelable) Parcelable.class.cast(carFineByDetailResponse));
      } else if (Serializable.class.isAssignableFrom(CarFineDetailResponse.class)) {
        __result.set("carFineByDetailResponse", (Serializable) Serializable.class.cast(carFineByDetailResponse));
      } else {
        throw new UnsupportedOperationException(CarFineDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CarFineDetailResultFragmentArgs that = (CarFineDetailResultFragmentArgs) object;
    // Key presence is compared first, so an instance whose key maps to null differs from one
    // without the key, even though the getter returns null for both.
    if (arguments.containsKey("carFineByDetailResponse") != that.arguments.containsKey("carFineByDetailResponse")) {
      return false;
    }
    // Compares the values null-safely: two nulls count as equal, and otherwise
    // CarFineDetailResponse.equals decides.
    if (getCarFineByDetailResponse() != null ? !getCarFineByDetailResponse().equals(that.getCarFineByDetailResponse()) : that.getCarFineByDetailResponse() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the value's hash with multiplier 31; for a null value this gives
    // 31 * 1 + 0 = 31.
    result = 31 * result + (getCarFineByDetailResponse() != null ? getCarFineByDetailResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CarFineDetailResultFragmentArgs{"
        + "carFineByDetailResponse=" + getCarFineByDetailResponse()
        + "}";
  }

  public static final class Builder {
    /**
     * A mutable working map; build() copies it into a new args object, so one builder can produce
     * several independent instances.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing args object without checking them again.
     */
    public Builder(@NonNull CarFineDetailResultFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull CarFineDetailResponse carFineByDetailResponse) {
      // The @NonNull annotation does not stop a null at run time, which is why this explicit check
      // throws.
      if (carFineByDetailResponse == null) {
        throw new IllegalArgumentException("Argument \"carFineByDetailResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carFineByDetailResponse", carFineByDetailResponse);
    }

    @NonNull
    public CarFineDetailResultFragmentArgs build() {
      CarFineDetailResultFragmentArgs result = new CarFineDetailResultFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCarFineByDetailResponse(@NonNull CarFineDetailResponse carFineByDetailResponse) {
      if (carFineByDetailResponse == null) {
        throw new IllegalArgumentException("Argument \"carFineByDetailResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carFineByDetailResponse", carFineByDetailResponse);
      // Returns the same builder so calls can be chained.
      return this;
    }

    @NonNull
    public CarFineDetailResponse getCarFineByDetailResponse() {
      return (CarFineDetailResponse) arguments.get("carFineByDetailResponse");
    }
  }
}
