/*
 * Carries the mobile bill screen's one required navigation argument, ToolbarTitle, in a private
 * map. Instances come from fromBundle or fromSavedStateHandle, which both reject a missing or null
 * title, or from Builder, which rejects null. toBundle and toSavedStateHandle write the title back
 * under the same key, and equality and hashing depend only on that title.
 */
package com.briritia.app.ui.bill.mobile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class MobileBillFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument name ToolbarTitle. toBundle, toSavedStateHandle and equals check whether
   * the key is present, not just its value.
   */
  private final HashMap arguments = new HashMap();

  private MobileBillFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MobileBillFragmentArgs(@NonNull HashMap argumentsMap) {
    // Entries are copied, so later changes to a Builder's map do not alter an instance that was
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MobileBillFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MobileBillFragmentArgs __result = new MobileBillFragmentArgs();
    // A missing key and a null value are separate failures with different messages. Both throw
    // IllegalArgumentException, because no default value is declared to fall back on.
    if (ShapeEncoderUtils.containsKeyWithClassLoader(MobileBillFragmentArgs.class, bundle, "ToolbarTitle")) {
      String toolbarTitle;
      toolbarTitle = bundle.getString("ToolbarTitle");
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
  public static MobileBillFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MobileBillFragmentArgs __result = new MobileBillFragmentArgs();
    // Same rules as fromBundle, except that the values are read from a SavedStateHandle and its
    // own contains check is used.
    if (savedStateHandle.contains("ToolbarTitle")) {
      String toolbarTitle;
      toolbarTitle = savedStateHandle.get("ToolbarTitle");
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
  public String getToolbarTitle() {
    // Returns null only if the map lacks the key, and neither the factory methods nor Builder ever
    // produce such an instance.
    return (String) arguments.get("ToolbarTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent, it is left out entirely instead of being written with a null value.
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
    if (arguments.containsKey("ToolbarTitle")) {
      String toolbarTitle = (String) arguments.get("ToolbarTitle");
      __result.set("ToolbarTitle", toolbarTitle);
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
    MobileBillFragmentArgs that = (MobileBillFragmentArgs) object;
    // An instance without the key never equals one that has it, even if both titles read as null.
    if (arguments.containsKey("ToolbarTitle") != that.arguments.containsKey("ToolbarTitle")) {
      return false;
    }
    if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With result starting at 1, a title hashing to h gives 31 + h, and a null title gives 31.
    result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MobileBillFragmentArgs{"
        + "ToolbarTitle=" + getToolbarTitle()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MobileBillFragmentArgs original) {
      // Starts from a copy of an existing instance's arguments, so the title can be changed
      // without altering the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String toolbarTitle) {
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ToolbarTitle", toolbarTitle);
    }

    @NonNull
    public MobileBillFragmentArgs build() {
      // Each build call copies the current map, so one Builder can be reused to produce several
      // independent instances.
      MobileBillFragmentArgs result = new MobileBillFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setToolbarTitle(@NonNull String toolbarTitle) {
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ToolbarTitle", toolbarTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getToolbarTitle() {
      return (String) arguments.get("ToolbarTitle");
    }
  }
}
