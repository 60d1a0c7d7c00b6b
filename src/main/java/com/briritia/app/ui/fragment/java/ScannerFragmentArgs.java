/*
 * Holds the scanner's navigation arguments, IsSquare (boolean, default true) and Regex (nullable
 * String, default null), in a string-keyed map. It converts them to and from a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle fill in defaults for absent keys. toBundle
 * and toSavedStateHandle write defaults for keys missing from the map, so every conversion carries
 * both keys. Builder edits a copy of the map, and build copies it again.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class ScannerFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name; the getters cast the stored value and, for IsSquare, unbox
   * it.
   */
  private final HashMap arguments = new HashMap();

  private ScannerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ScannerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ScannerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScannerFragmentArgs __result = new ScannerFragmentArgs();
    // Presence of IsSquare is tested with ShapeEncoderUtils.containsKeyWithClassLoader and Regex
    // with plain containsKey. Either way an absent key gets its default here.
    if (ShapeEncoderUtils.containsKeyWithClassLoader(ScannerFragmentArgs.class, bundle, "IsSquare")) {
      boolean isSquare;
      isSquare = bundle.getBoolean("IsSquare");
      __result.arguments.put("IsSquare", isSquare);
    } else {
      __result.arguments.put("IsSquare", true);
    }
    if (bundle.containsKey("Regex")) {
      String regex;
      regex = bundle.getString("Regex");
      __result.arguments.put("Regex", regex);
    } else {
      // A null value is stored for a missing Regex, so the key is still present and equals sees
      // both sides alike.
      __result.arguments.put("Regex", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ScannerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ScannerFragmentArgs __result = new ScannerFragmentArgs();
    if (savedStateHandle.contains("IsSquare")) {
      boolean isSquare;
      isSquare = savedStateHandle.get("IsSquare");
      __result.arguments.put("IsSquare", isSquare);
    } else {
      __result.arguments.put("IsSquare", true);
    }
    if (savedStateHandle.contains("Regex")) {
      String regex;
      regex = savedStateHandle.get("Regex");
      __result.arguments.put("Regex", regex);
    } else {
      __result.arguments.put("Regex", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSquare() {
    // Unboxes the stored Boolean. An instance built from an empty Builder without setIsSquare has
    // no entry, and the unboxing then throws NullPointerException.
    return (boolean) arguments.get("IsSquare");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getRegex() {
    return (String) arguments.get("Regex");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("IsSquare")) {
      boolean isSquare = (boolean) arguments.get("IsSquare");
      __result.putBoolean("IsSquare", isSquare);
    } else {
      // An absent IsSquare is written as true, matching the default used when reading.
      __result.putBoolean("IsSquare", true);
    }
    if (arguments.containsKey("Regex")) {
      String regex = (String) arguments.get("Regex");
      __result.putString("Regex", regex);
    } else {
      __result.putString("Regex", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("IsSquare")) {
      boolean isSquare = (boolean) arguments.get("IsSquare");
      __result.set("IsSquare", isSquare);
    } else {
      __result.set("IsSquare", true);
    }
    if (arguments.containsKey("Regex")) {
      String regex = (String) arguments.get("Regex");
      __result.set("Regex", regex);
    } else {
      __result.set("Regex", null);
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
    ScannerFragmentArgs that = (ScannerFragmentArgs) object;
    // Key presence is compared first, then the values. Regex is compared with String.equals, and
    // two nulls count as equal.
    if (arguments.containsKey("IsSquare") != that.arguments.containsKey("IsSquare")) {
      return false;
    }
    if (getIsSquare() != that.getIsSquare()) {
      return false;
    }
    if (arguments.containsKey("Regex") != that.arguments.containsKey("Regex")) {
      return false;
    }
    if (getRegex() != null ? !getRegex().equals(that.getRegex()) : that.getRegex() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: IsSquare true and Regex null give 31 * (31 * 1 + 1) + 0 = 992.
    result = 31 * result + (getIsSquare() ? 1 : 0);
    result = 31 * result + (getRegex() != null ? getRegex().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ScannerFragmentArgs{"
        + "IsSquare=" + getIsSquare()
        + ", Regex=" + getRegex()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ScannerFragmentArgs original) {
      // Copies the original's map, so later setters leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ScannerFragmentArgs build() {
      // The constructor copies the map again, so changes made to this Builder after build do not
      // reach the returned args.
      ScannerFragmentArgs result = new ScannerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsSquare(boolean isSquare) {
      this.arguments.put("IsSquare", isSquare);
      return this;
    }

    @NonNull
    public Builder setRegex(@Nullable String regex) {
      this.arguments.put("Regex", regex);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSquare() {
      return (boolean) arguments.get("IsSquare");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRegex() {
      return (String) arguments.get("Regex");
    }
  }
}
