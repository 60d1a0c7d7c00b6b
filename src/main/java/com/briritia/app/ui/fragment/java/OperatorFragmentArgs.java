/*
 * Holds two required navigation arguments, a ServiceFunction under "Function" and a String under
 * "ToolbarTitle", both non-null and without defaults. fromBundle, fromSavedStateHandle, the
 * two-argument Builder constructor and the setters each refuse a missing or null value with
 * IllegalArgumentException. When writing out, toBundle and toSavedStateHandle decide at runtime
 * whether ServiceFunction is stored as Parcelable or Serializable. If it is neither, they throw
 * UnsupportedOperationException.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.briritia.app.data.model.ServiceFunction;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class OperatorFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getters cast entries back to their types.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private OperatorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OperatorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll((java.util.Map)argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OperatorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OperatorFragmentArgs __result = new OperatorFragmentArgs();
    // Function presence is checked with ShapeEncoderUtils.containsKeyWithClassLoader, while ToolbarTitle below
    // uses bundle.containsKey. Function is checked first, so a bundle missing both reports
    // Function.
    if (!ShapeEncoderUtils.containsKeyWithClassLoader(OperatorFragmentArgs.class, bundle, "Function")) {
      throw new IllegalArgumentException("Required argument \"Function\" is missing and does not have an android:defaultValue");
    }
    // Checks the declared class, not the bundle contents: unless ServiceFunction implements
    // Parcelable or Serializable, reading fails here even when the key is present.
    if (!Parcelable.class.isAssignableFrom(ServiceFunction.class)
        && !Serializable.class.isAssignableFrom(ServiceFunction.class)) {
      throw new UnsupportedOperationException(ServiceFunction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // Bundle.get returns an Object, so the value is cast to ServiceFunction; a value of another
    // type would throw ClassCastException.
    ServiceFunction function = (ServiceFunction) bundle.get("Function");
    if (function == null) {
      throw new IllegalArgumentException("Argument \"Function\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("Function", function);
    // Checked only after Function has been stored, so a bundle with a valid Function but no
    // ToolbarTitle still fails as a whole.
    if (!bundle.containsKey("ToolbarTitle")) {
      throw new IllegalArgumentException("Required argument \"ToolbarTitle\" is missing and does not have an android:defaultValue");
    }
    // getString yields null both for a null value and for a value that is not a String, so the
    // check below rejects either case.
    String toolbarTitle = (String) bundle.getString("ToolbarTitle");
    if (toolbarTitle == null) {
      throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("ToolbarTitle", toolbarTitle);
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OperatorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OperatorFragmentArgs __result = new OperatorFragmentArgs();
    // Unlike fromBundle, this path tests presence with SavedStateHandle.contains and makes no
    // Parcelable or Serializable check on the class.
    if (savedStateHandle.contains("Function")) {
      ServiceFunction function = savedStateHandle.get("Function");
      if (function == null) {
        throw new IllegalArgumentException("Argument \"Function\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Function", function);
    } else {
      throw new IllegalArgumentException("Required argument \"Function\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ToolbarTitle")) {
      String toolbarTitle = savedStateHandle.get("ToolbarTitle");
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ToolbarTitle", toolbarTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"ToolbarTitle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ServiceFunction getFunction() {
    // Returns the stored value as is; every creation path shown stores a non-null Function before
    // an instance exists.
    return (ServiceFunction) arguments.get("Function");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getToolbarTitle() {
    return (String) arguments.get("ToolbarTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("Function")) {
      ServiceFunction function = (ServiceFunction) arguments.get("Function");
      // The null test sends a null value down the Parcelable path, where Class.cast of null
      // succeeds and a null entry is written; otherwise Parcelable is preferred and Serializable
      // is the fallback.
      if (Parcelable.class.isAssignableFrom(ServiceFunction.class) || function == null) {
        __result.putParcelable("Function", (Parcelable) Parcelable.class.cast(function));
      } else if (Serializable.class.isAssignableFrom(ServiceFunction.class)) {
        __result.putSerializable("Function", (Serializable) Serializable.class.cast(function));
      } else {
        throw new UnsupportedOperationException(ServiceFunction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // ToolbarTitle needs no type dispatch, since a String goes in directly with putString.
    if (arguments.containsKey("ToolbarTitle")) {
      String toolbarTitle = (String) arguments.get("ToolbarTitle");
      __result.putString("ToolbarTitle", toolbarTitle);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same dispatch as toBundle, storing into a fresh SavedStateHandle instead.
    if (arguments.containsKey("Function")) {
      ServiceFunction function = (ServiceFunction) arguments.get("Function");
      if (Parcelable.class.isAssignableFrom(ServiceFunction.class) || function == null) {
        __result.set("Function", (Parcelable) Parcelable.class.cast(function));
      } else if (Serializable.class.isAssignableFrom(ServiceFunction.class)) {
        __result.set("Function", (Serializable) Serializable.class.cast(function));
      } else {
        throw new UnsupportedOperationException(ServiceFunction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("ToolbarTitle")) {
      String toolbarTitle = (String) arguments.get("ToolbarTitle");
      __result.set("ToolbarTitle", toolbarTitle);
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
    OperatorFragmentArgs that = (OperatorFragmentArgs) object;
    // Each argument is compared by presence first, then by value with a null-safe equals.
    if (arguments.containsKey("Function") != that.arguments.containsKey("Function")) {
      return false;
    }
    if (getFunction() != null ? !getFunction().equals(that.getFunction()) : that.getFunction() != null) {
      return false;
    }
    if (arguments.containsKey("ToolbarTitle") != that.arguments.containsKey("ToolbarTitle")) {
      return false;
    }
    if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Combines both fields with the 31 multiplier, using 0 for a null field, so equal instances
    // give equal hashes.
    result = 31 * result + (getFunction() != null ? getFunction().hashCode() : 0);
    result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "OperatorFragmentArgs{"
        + "Function=" + getFunction()
        + ", ToolbarTitle=" + getToolbarTitle()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OperatorFragmentArgs original) {
      // Copies the original's entries, so setters on this builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ServiceFunction Function, @NonNull String ToolbarTitle) {
      // Function is checked and stored before ToolbarTitle is checked, so when both are null the
      // message names Function.
      if (Function == null) {
        throw new IllegalArgumentException("Argument \"Function\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Function", Function);
      if (ToolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ToolbarTitle", ToolbarTitle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OperatorFragmentArgs build() {
      // The constructor copies the builder's map into a new instance, so later setter calls do not
      // reach arguments already built.
      OperatorFragmentArgs result = new OperatorFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setFunction(@NonNull ServiceFunction Function) {
      // Rejects null so every built instance keeps a non-null Function.
      if (Function == null) {
        throw new IllegalArgumentException("Argument \"Function\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Function", Function);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setToolbarTitle(@NonNull String ToolbarTitle) {
      if (ToolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ToolbarTitle", ToolbarTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceFunction getFunction() {
      // Reads the builder's current value without building.
      return (ServiceFunction) arguments.get("Function");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getToolbarTitle() {
      return (String) arguments.get("ToolbarTitle");
    }
  }
}
