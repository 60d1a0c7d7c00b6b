/*
 * Holds the charge screen's single navigation argument, the required string ToolbarTitle, in a map
 * keyed by argument name. fromBundle and fromSavedStateHandle read it in and throw
 * IllegalArgumentException when it is absent or null. toBundle and toSavedStateHandle write it
 * back under the same key. Builder starts from a title or an existing instance, and build copies
 * its map into a new instance. equals, hashCode and toString look only at the title.
 */
package com.briritia.app.ui.charge;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class ChargeFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Values are read back with unchecked String casts, so only
   * strings may be stored under ToolbarTitle.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two from methods, which fill the map after construction.
   */
  private ChargeFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to a Builder's map do not reach an instance it already
   * built.
   */
  private ChargeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ChargeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChargeFragmentArgs __result = new ChargeFragmentArgs();
    // A key that is present but holds null passes this check and is rejected by the null check
    // below.
    if (ShapeEncoderUtils.containsKeyWithClassLoader(ChargeFragmentArgs.class, bundle, "ToolbarTitle")) {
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
  public static ChargeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChargeFragmentArgs __result = new ChargeFragmentArgs();
    // Same rule as the bundle path: a key mapped to null counts as present here and then fails the
    // null check.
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
    // The from methods and Builder always store a title, so this returns null only if that rule is
    // broken.
    return (String) arguments.get("ToolbarTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard keeps an absent title out of the bundle instead of writing a null entry.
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
  @SuppressWarnings({"unchecked", "rawtypes"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChargeFragmentArgs that = (ChargeFragmentArgs) object;
    // Key presence is compared first, because the value check alone cannot tell a missing title
    // from a null one: both read as null.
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
    // Example: a title whose hashCode is h gives 31 + h, and no title gives 31. This matches
    // equals, which treats two missing titles as equal.
    result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChargeFragmentArgs{"
        + "ToolbarTitle=" + getToolbarTitle()
        + "}";
  }

  /**
   * Lets callers change arguments before navigating. It keeps its own map until build copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ChargeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String toolbarTitle) {
      // The annotation does not stop a null at run time, so the check is explicit.
      // Builder(original) skips it because the source instance was already validated.
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ToolbarTitle", toolbarTitle);
    }

    @NonNull
    public ChargeFragmentArgs build() {
      ChargeFragmentArgs result = new ChargeFragmentArgs(arguments);
      return result;
    }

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
