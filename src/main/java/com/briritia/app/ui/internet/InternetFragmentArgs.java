/*
 * Holds the internet screen's one required string argument in a private map under the key
 * "ToolbarTitle", and converts it to and from a Bundle or a SavedStateHandle. Both constructors
 * are private, so instances come only from the two static readers or from the Builder. The readers
 * and the Builder reject a missing or null title with IllegalArgumentException, so a built
 * instance carries a non-null title. equals and hashCode depend only on that title, so two
 * instances with the same title compare equal.
 */
package com.briritia.app.ui.internet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class InternetFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; as a raw HashMap it forces a cast to String on every read.
   */
  private final HashMap arguments = new HashMap();

  @NonNull
  public static InternetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InternetFragmentArgs __result = new InternetFragmentArgs();
    // Presence is checked before reading, so an absent key is reported as missing rather than as a
    // null value.
    if (ShapeEncoderUtils.containsKeyWithClassLoader(InternetFragmentArgs.class, bundle, "ToolbarTitle")) {
      String toolbarTitle;
      toolbarTitle = bundle.getString("ToolbarTitle");
      // The key can be present yet hold null, and getString then returns null; that case is
      // rejected separately.
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ToolbarTitle", toolbarTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"ToolbarTitle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static InternetFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InternetFragmentArgs __result = new InternetFragmentArgs();
    // Same two checks as fromBundle, but against the saved-state map, whose generic get yields the
    // String directly.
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
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InternetFragmentArgs that = (InternetFragmentArgs) object;
    // Key presence is compared first, so an instance that lacks the key never equals one that has
    // it.
    if (arguments.containsKey("ToolbarTitle") != that.arguments.containsKey("ToolbarTitle")) {
      return false;
    }
    if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getToolbarTitle() {
    return (String) arguments.get("ToolbarTitle");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual multiply-by-31 scheme seeded with 1; with one field the result is 31 plus the
    // title's hash, or 31 when the title is null.
    result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so the Bundle passes back through fromBundle only if a
    // title was set.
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
  public String toString() {
    return "InternetFragmentArgs{"
        + "ToolbarTitle=" + getToolbarTitle()
        + "}";
  }

  private InternetFragmentArgs() {
  }

  /**
   * Copies the given map, so later setter calls on a Builder do not change an instance already
   * built.
   */
  private InternetFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static final class Builder {
    private final HashMap arguments;

    @SuppressWarnings("unchecked")
    public Builder(@NonNull InternetFragmentArgs original) {
      // Copies the original's map, so setters on this Builder leave the original instance
      // untouched.
      this.arguments = new HashMap(original.arguments);
    }

    public Builder(@NonNull String toolbarTitle) {
      arguments = new HashMap();
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      arguments.put("ToolbarTitle", toolbarTitle);
    }

    @NonNull
    public InternetFragmentArgs build() {
      // Each call wraps a new copy of the current map, so one Builder can produce several
      // independent instances.
      InternetFragmentArgs result = new InternetFragmentArgs(arguments);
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
