/*
 * Holds the required navigation arguments ButtonTint (an int) and Items (a non-null ArrayList) in
 * a string-keyed map. It converts them to and from a Bundle or a SavedStateHandle. Neither
 * argument has a default. fromBundle and fromSavedStateHandle throw IllegalArgumentException when
 * either key is absent or Items is null, and the Builder's first constructor requires both values.
 * toBundle and toSavedStateHandle copy only the keys present in the map.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class SelectableItemFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SelectableItemFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectableItemFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectableItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectableItemFragmentArgs __result = new SelectableItemFragmentArgs();
    // ButtonTint presence is checked through ShapeEncoderUtils.containsKeyWithClassLoader, while Items is
    // checked with containsKey.
    if (ShapeEncoderUtils.containsKeyWithClassLoader(SelectableItemFragmentArgs.class, bundle, "ButtonTint")) {
      int buttonTint;
      // The value is read with getInt and stored boxed in the map.
      buttonTint = bundle.getInt("ButtonTint");
      __result.arguments.put("ButtonTint", buttonTint);
    } else {
      throw new IllegalArgumentException("Required argument \"ButtonTint\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("Items")) {
      ArrayList items;
      // ArrayList implements Serializable, so this test holds and the list is read with the
      // untyped bundle.get and then cast.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
        items = (ArrayList) bundle.get("Items");
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // An explicit null stored under Items passes the containsKey check, so it is rejected here
      // separately.
      if (items == null) {
        throw new IllegalArgumentException("Argument \"Items\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Items", items);
    } else {
      throw new IllegalArgumentException("Required argument \"Items\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectableItemFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectableItemFragmentArgs __result = new SelectableItemFragmentArgs();
    if (savedStateHandle.contains("ButtonTint")) {
      int buttonTint;
      buttonTint = savedStateHandle.get("ButtonTint");
      __result.arguments.put("ButtonTint", buttonTint);
    } else {
      throw new IllegalArgumentException("Required argument \"ButtonTint\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("Items")) {
      ArrayList items;
      // Unlike fromBundle, no Parcelable or Serializable test is made; the stored object is read
      // and cast as is.
      items = savedStateHandle.get("Items");
      if (items == null) {
        throw new IllegalArgumentException("Argument \"Items\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Items", items);
    } else {
      throw new IllegalArgumentException("Required argument \"Items\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getButtonTint() {
    // Every construction path stores ButtonTint, so this unboxing finds a value.
    return (int) arguments.get("ButtonTint");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ArrayList getItems() {
    return (ArrayList) arguments.get("Items");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are left out of the Bundle, and no default is written.
    if (arguments.containsKey("ButtonTint")) {
      int buttonTint = (int) arguments.get("ButtonTint");
      __result.putInt("ButtonTint", buttonTint);
    }
    if (arguments.containsKey("Items")) {
      ArrayList items = (ArrayList) arguments.get("Items");
      // ArrayList is not Parcelable, so a non-null list takes the putSerializable branch; the
      // putParcelable branch is reached only with a null list.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || items == null) {
        __result.putParcelable("Items", (Parcelable) (items));
      } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
        __result.putSerializable("Items", (Serializable) (Serializable)(items));
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ButtonTint")) {
      int buttonTint = (int) arguments.get("ButtonTint");
      __result.set("ButtonTint", buttonTint);
    }
    if (arguments.containsKey("Items")) {
      ArrayList items = (ArrayList) arguments.get("Items");
      // Uses the same branching as toBundle, storing into the SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || items == null) {
        __result.set("Items", (Parcelable) (items));
      } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
        __result.set("Items", (Serializable) (Serializable)(items));
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    SelectableItemFragmentArgs that = (SelectableItemFragmentArgs) object;
    // Presence is compared before value. Items uses ArrayList.equals, which compares elements in
    // order, so lists [a, b] and [b, a] differ.
    if (arguments.containsKey("ButtonTint") != that.arguments.containsKey("ButtonTint")) {
      return false;
    }
    if (getButtonTint() != that.getButtonTint()) {
      return false;
    }
    if (arguments.containsKey("Items") != that.arguments.containsKey("Items")) {
      return false;
    }
    if (getItems() != null ? !getItems().equals(that.getItems()) : that.getItems() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: ButtonTint 5 with an empty Items list (hash 1) gives 31 * (31 * 1 + 5) + 1 = 1117.
    result = 31 * result + getButtonTint();
    result = 31 * result + (getItems() != null ? getItems().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "SelectableItemFragmentArgs{"
        + "ButtonTint=" + getButtonTint()
        + ", Items=" + getItems()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both arguments are required here; a null list throws IllegalArgumentException, and no
     * Builder is created.
     */
    public Builder(int buttonTint, @NonNull ArrayList items) {
      arguments.put("ButtonTint", buttonTint);
      if (items == null) {
        throw new IllegalArgumentException("Argument \"Items\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Items", items);
    }

    public Builder(@NonNull SelectableItemFragmentArgs original) {
      // Only the map is copied; the Items list object is shared with the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SelectableItemFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this Builder do not change the
      // built args, though both still refer to the same Items list.
      SelectableItemFragmentArgs result = new SelectableItemFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setButtonTint(int buttonTint) {
      this.arguments.put("ButtonTint", buttonTint);
      return this;
    }

    @NonNull
    public Builder setItems(@NonNull ArrayList items) {
      // Follows the same null rule as the constructor, so a Builder never holds a null Items
      // value.
      if (items == null) {
        throw new IllegalArgumentException("Argument \"Items\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Items", items);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getButtonTint() {
      return (int) arguments.get("ButtonTint");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ArrayList getItems() {
      return (ArrayList) arguments.get("Items");
    }
  }
}
