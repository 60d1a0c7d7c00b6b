/*
 * Holds the three required navigation arguments of the bill inquiry screen (a Bill.Type, a toolbar
 * title string and a UserBillType) in a string-keyed map, and converts them to and from a Bundle
 * or a SavedStateHandle. fromBundle and fromSavedStateHandle read the keys "Type", "ToolbarTitle"
 * and "TypeRecently" and throw IllegalArgumentException if any is missing or null. toBundle and
 * toSavedStateHandle write the same keys back, so the two directions round-trip. The nested
 * Builder is the other way to create an instance, and its constructor and setters reject null the
 * same way. Because every creation path checks all three values, each instance holds all three
 * keys with non-null values, which the @NonNull getters rely on.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.briritia.app.data.model.Bill;
import com.briritia.app.data.remote.bill.request.UserBillType;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class BillInquiryFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument names; the raw HashMap holds values of mixed types, which is why every
   * getter casts and the methods carry unchecked suppressions.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which then fill the map key by key.
   */
  private BillInquiryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BillInquiryFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the caller's map, so a Builder that keeps changing
    // after build() does not alter the instance it already returned.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BillInquiryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BillInquiryFragmentArgs __result = new BillInquiryFragmentArgs();
    // Type is checked first, so when several arguments are missing the exception names Type. Its
    // presence test goes through ShapeEncoderUtils.containsKeyWithClassLoader, while the other two
    // keys use Bundle.containsKey.
    if (ShapeEncoderUtils.containsKeyWithClassLoader(BillInquiryFragmentArgs.class, bundle, "Type")) {
      // The class check runs before the value is read: if Bill.Type were neither Parcelable nor
      // Serializable, this fails with UnsupportedOperationException even though the key is
      // present.
      if (Parcelable.class.isAssignableFrom(Bill.Type.class) || Serializable.class.isAssignableFrom(Bill.Type.class)) {
        // Bundle.get returns Object, so a value of another type stored under this key fails here
        // with ClassCastException rather than with IllegalArgumentException.
        Bill.Type Type = (Bill.Type) bundle.get("Type");
        if (Type == null) {
          throw new IllegalArgumentException("Argument \"Type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("Type", Type);
      } else  {
        throw new UnsupportedOperationException(Bill.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"Type\" is missing and does not have an android:defaultValue");
    }
    // ToolbarTitle is a plain string read with getString, so no Parcelable or Serializable check
    // is needed, only presence and non-null.
    if (bundle.containsKey("ToolbarTitle")) {
      String ToolbarTitle = bundle.getString("ToolbarTitle");
      if (ToolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ToolbarTitle", ToolbarTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"ToolbarTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("TypeRecently")) {
      if (Parcelable.class.isAssignableFrom(UserBillType.class) || Serializable.class.isAssignableFrom(UserBillType.class)) {
        UserBillType TypeRecently = (UserBillType) bundle.get("TypeRecently");
        if (TypeRecently == null) {
          throw new IllegalArgumentException("Argument \"TypeRecently\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("TypeRecently", TypeRecently);
      } else  {
        throw new UnsupportedOperationException(UserBillType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"TypeRecently\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BillInquiryFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    BillInquiryFragmentArgs __result = new BillInquiryFragmentArgs();
    // Unlike fromBundle, this reader makes no Parcelable or Serializable check and casts the
    // stored value directly; otherwise the order of checks and the messages are the same.
    if (savedStateHandle.contains("Type")) {
      Bill.Type Type = (Bill.Type) savedStateHandle.get("Type");
      if (Type == null) {
        throw new IllegalArgumentException("Argument \"Type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Type", Type);
    } else {
      throw new IllegalArgumentException("Required argument \"Type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ToolbarTitle")) {
      String ToolbarTitle = (String) savedStateHandle.get("ToolbarTitle");
      if (ToolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ToolbarTitle", ToolbarTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"ToolbarTitle\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("TypeRecently")) {
      UserBillType TypeRecently = (UserBillType) savedStateHandle.get("TypeRecently");
      if (TypeRecently == null) {
        throw new IllegalArgumentException("Argument \"TypeRecently\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("TypeRecently", TypeRecently);
    } else {
      throw new IllegalArgumentException("Required argument \"TypeRecently\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bill.Type getType() {
    // Non-null for every instance, since each creation path stores a checked value under this key
    // before the instance is returned.
    return (Bill.Type) arguments.get("Type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getToolbarTitle() {
    return (String) arguments.get("ToolbarTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UserBillType getTypeRecently() {
    return (UserBillType) arguments.get("TypeRecently");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written, and every instance has all three, so the result
    // holds Type, ToolbarTitle and TypeRecently under the exact names fromBundle reads.
    Bundle __result = new Bundle();
    if (arguments.containsKey("Type")) {
      Bill.Type Type = (Bill.Type) arguments.get("Type");
      // Parcelable is tried before Serializable, so a type implementing both goes in with
      // putParcelable; a null value also takes this branch because Parcelable.class.cast(null)
      // returns null.
      if (Parcelable.class.isAssignableFrom(Bill.Type.class) || Type == null) {
        __result.putParcelable("Type", (Parcelable) Parcelable.class.cast(Type));
      } else if (Serializable.class.isAssignableFrom(Bill.Type.class)) {
        __result.putSerializable("Type", (Serializable) Serializable.class.cast(Type));
      } else  {
          throw new UnsupportedOperationException(Bill.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("ToolbarTitle")) {
      String ToolbarTitle = (String) arguments.get("ToolbarTitle");
      __result.putString("ToolbarTitle", ToolbarTitle);
    }
    if (arguments.containsKey("TypeRecently")) {
      UserBillType TypeRecently = (UserBillType) arguments.get("TypeRecently");
      if (Parcelable.class.isAssignableFrom(UserBillType.class) || TypeRecently == null) {
        __result.putParcelable("TypeRecently", (Parcelable) Parcelable.class.cast(TypeRecently));
      } else if (Serializable.class.isAssignableFrom(UserBillType.class)) {
        __result.putSerializable("TypeRecently", (Serializable) Serializable.class.cast(TypeRecently));
      } else  {
          throw new UnsupportedOperationException(UserBillType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, but stores into a fresh SavedStateHandle through set, choosing
    // the Parcelable or Serializable cast in the same order.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("Type")) {
      Bill.Type Type = (Bill.Type) arguments.get("Type");
      if (Parcelable.class.isAssignableFrom(Bill.Type.class) || Type == null) {
        __result.set("Type", (Parcelable) Parcelable.class.cast(Type));
      } else if (Serializable.class.isAssignableFrom(Bill.Type.class)) {
        __result.set("Type", (Serializable) Serializable.class.cast(Type));
      } else  {
          throw new UnsupportedOperationException(Bill.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("ToolbarTitle")) {
      String ToolbarTitle = (String) arguments.get("ToolbarTitle");
      __result.set("ToolbarTitle", ToolbarTitle);
    }
    if (arguments.containsKey("TypeRecently")) {
      UserBillType TypeRecently = (UserBillType) arguments.get("TypeRecently");
      if (Parcelable.class.isAssignableFrom(UserBillType.class) || TypeRecently == null) {
        __result.set("TypeRecently", (Parcelable) Parcelable.class.cast(TypeRecently));
      } else if (Serializable.class.isAssignableFrom(UserBillType.class)) {
        __result.set("TypeRecently", (Serializable) Serializable.class.cast(TypeRecently));
      } else  {
          throw new UnsupportedOperationException(UserBillType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    BillInquiryFragmentArgs that = (BillInquiryFragmentArgs) object;
    // For each argument, key presence is compared before the value, so an absent key and a key
    // mapped to null never match; values are compared with equals, and null only matches null.
    if (arguments.containsKey("Type") != that.arguments.containsKey("Type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (arguments.containsKey("ToolbarTitle") != that.arguments.containsKey("ToolbarTitle")) {
      return false;
    }
    if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
      return false;
    }
    if (arguments.containsKey("TypeRecently") != that.arguments.containsKey("TypeRecently")) {
      return false;
    }
    if (getTypeRecently() != null ? !getTypeRecently().equals(that.getTypeRecently()) : that.getTypeRecently() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values with multiplier 31, using 0 for null. With hashes a, b and c the
    // result is 29791 + 961·a + 31·b + c, wrapping on int overflow. Key presence is left out, but
    // instances that are equal have equal values and so equal hashes.
    int result = 1;
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
    result = 31 * result + (getTypeRecently() != null ? getTypeRecently().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BillInquiryFragmentArgs{"
        + "Type=" + getType()
        + ", ToolbarTitle=" + getToolbarTitle()
        + ", TypeRecently=" + getTypeRecently()
        + "}";
  }

  /**
   * Builds or edits an instance; it keeps its own map, which build() copies into the new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's arguments, so setters on this builder never
     * change that original.
     */
    public Builder(@NonNull BillInquiryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Bill.Type Type, @NonNull String ToolbarTitle,
        @NonNull UserBillType TypeRecently) {
      // Each value is checked and stored in turn; if a later one is null the constructor throws,
      // so a partly filled builder is never handed back.
      if (Type == null) {
        throw new IllegalArgumentException("Argument \"Type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Type", Type);
      if (ToolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ToolbarTitle", ToolbarTitle);
      if (TypeRecently == null) {
        throw new IllegalArgumentException("Argument \"TypeRecently\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TypeRecently", TypeRecently);
    }

    @NonNull
    public BillInquiryFragmentArgs build() {
      // Each call returns a new instance with its own copy of the map, so one builder can produce
      // several variants between setter calls.
      BillInquiryFragmentArgs result = new BillInquiryFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setType(@NonNull Bill.Type Type) {
      // Replaces the stored value and returns this for chaining; null is rejected, which keeps all
      // three keys holding non-null values.
      if (Type == null) {
        throw new IllegalArgumentException("Argument \"Type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Type", Type);
      return this;
    }

    @NonNull
    public Builder setToolbarTitle(@NonNull String ToolbarTitle) {
      if (ToolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ToolbarTitle", ToolbarTitle);
      return this;
    }

    @NonNull
    public Builder setTypeRecently(@NonNull UserBillType TypeRecently) {
      if (TypeRecently == null) {
        throw new IllegalArgumentException("Argument \"TypeRecently\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TypeRecently", TypeRecently);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bill.Type getType() {
      // Reads the builder's current value, which is non-null because both constructors fill all
      // three keys and the setters refuse null.
      return (Bill.Type) arguments.get("Type");
    }

    @NonNull
    public String getToolbarTitle() {
      return (String) arguments.get("ToolbarTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserBillType getTypeRecently() {
      return (UserBillType) arguments.get("TypeRecently");
    }
  }
}
