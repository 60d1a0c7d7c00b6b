/*
 * Holds the two navigation arguments of the bill batch payment result screen, an int transaction
 * count and a non-null PayBatchBillRequest, in a map keyed by "TotalTransactions" and
 * "FailedRequest". It converts them to and from a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle require both keys and throw IllegalArgumentException when either is absent
 * or FailedRequest is null. toBundle and toSavedStateHandle write back only the keys present in
 * the map. The nested Builder assembles the same map from explicit values or from an existing
 * instance, and build copies it into a new immutable-looking instance.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.briritia.app.data.remote.bill.request.PayBatchBillRequest;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class BillBatchPaymentResultFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed (Integer and PayBatchBillRequest), so every getter casts on the way
   * out; equals, hashCode and toString all read through the getters.
   */
  private final HashMap arguments = new HashMap();

  private BillBatchPaymentResultFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later setter calls on the Builder that supplied the map do not
   * change an instance already built; the PayBatchBillRequest object itself is shared, not copied.
   */
  @SuppressWarnings("unchecked")
  private BillBatchPaymentResultFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Validates both arguments in order, TotalTransactions first, so a bundle missing both reports
   * only the TotalTransactions error.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static BillBatchPaymentResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BillBatchPaymentResultFragmentArgs __result = new BillBatchPaymentResultFragmentArgs();
    // This check goes through ShapeEncoderUtils.containsKeyWithClassLoader, while FailedRequest
    // below uses bundle.containsKey directly.
    if (ShapeEncoderUtils.containsKeyWithClassLoader(BillBatchPaymentResultFragmentArgs.class, bundle, "TotalTransactions")) {
      int totalTransactions;
      totalTransactions = bundle.getInt("TotalTransactions");

      __result.arguments.put("TotalTransactions", totalTransactions);
    } else  {
      throw new IllegalArgumentException("Required argument \"TotalTransactions\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("FailedRequest")) {
      PayBatchBillRequest failedRequest;
      // The test is on the class, not the value, so its result is the same on every call; if the
      // type were neither Parcelable nor Serializable, every call would throw
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PayBatchBillRequest.class) || Serializable.class.isAssignableFrom(PayBatchBillRequest.class)) {
        failedRequest = (PayBatchBillRequest) bundle.get("FailedRequest");
      } else {
        throw new UnsupportedOperationException(PayBatchBillRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but maps to null is rejected just like a missing key.
      if (failedRequest == null) {
        throw new IllegalArgumentException("Argument \"FailedRequest\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("FailedRequest", failedRequest);
    } else  {
      throw new IllegalArgumentException("Required argument \"FailedRequest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same rules as fromBundle, but values come from the handle without any Parcelable or
   * Serializable check.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static BillBatchPaymentResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BillBatchPaymentResultFragmentArgs __result = new BillBatchPaymentResultFragmentArgs();
    if (savedStateHandle.contains("TotalTransactions")) {
      int totalTransactions;
      // The Integer is auto-unboxed into an int, so a stored null here would throw
      // NullPointerException rather than IllegalArgumentException.
      totalTransactions = savedStateHandle.<Integer>get("TotalTransactions");

      __result.arguments.put("TotalTransactions", totalTransactions);
    } else  {
      throw new IllegalArgumentException("Required argument \"TotalTransactions\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("FailedRequest")) {
      PayBatchBillRequest failedRequest;
      failedRequest = savedStateHandle.<PayBatchBillRequest>get("FailedRequest");

      if (failedRequest == null) {
        throw new IllegalArgumentException("Argument \"FailedRequest\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("FailedRequest", failedRequest);
    } else  {
      throw new IllegalArgumentException("Required argument \"FailedRequest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTotalTransactions() {
    return (int) arguments.get("TotalTransactions");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PayBatchBillRequest getFailedRequest() {
    return (PayBatchBillRequest) arguments.get("FailedRequest");
  }

  /**
   * Only keys present in the map are written, so an instance missing a key yields a bundle without
   * that key.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("TotalTransactions")) {
      int totalTransactions = (int) arguments.get("TotalTransactions");
      __result.putInt("TotalTransactions", totalTransactions);
    }
    if (arguments.containsKey("FailedRequest")) {
      PayBatchBillRequest failedRequest = (PayBatchBillRequest) arguments.get("FailedRequest");
      // Parcelable is checked first, so a type implementing both interfaces is stored with
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(PayBatchBillRequest.class) || failedRequest == null) {
        __result.putParcelable("FailedRequest", Parcelable.class.cast(failedRequest));
      } else if (Serializable.class.isAssignableFrom(PayBatchBillRequest.class)) {
        __result.putSerializable("FailedRequest", Serializable.class.cast(failedRequest));
      } else {
        throw new UnsupportedOperationException(PayBatchBillRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle, with the same branch order choosing the Parcelable cast over the
   * Serializable one.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("TotalTransactions")) {
      int totalTransactions = (int) arguments.get("TotalTransactions");
      __result.set("TotalTransactions", totalTransactions);
    }
    if (arguments.containsKey("FailedRequest")) {
      PayBatchBillRequest failedRequest = (PayBatchBillRequest) arguments.get("FailedRequest");
      if (Parcelable.class.isAssignableFrom(PayBatchBillRequest.class) || failedRequest == null) {
        __result.set("FailedRequest", Parcelable.class.cast(failedRequest));
      } else if (Serializable.class.isAssignableFrom(PayBatchBillRequest.class)) {
        __result.set("FailedRequest", Serializable.class.cast(failedRequest));
      } else {
        throw new UnsupportedOperationException(PayBatchBillRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    BillBatchPaymentResultFragmentArgs that = (BillBatchPaymentResultFragmentArgs) object;
    // Key presence is compared before values, so an instance lacking a key never equals one that
    // has it.
    if (arguments.containsKey("TotalTransactions") != that.arguments.containsKey("TotalTransactions")) {
      return false;
    }
    if (getTotalTransactions() != that.getTotalTransactions()) {
      return false;
    }
    if (arguments.containsKey("FailedRequest") != that.arguments.containsKey("FailedRequest")) {
      return false;
    }
    if (getFailedRequest() != null ? !getFailedRequest().equals(that.getFailedRequest()) : that.getFailedRequest() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines both fields with the usual 31-multiplier scheme; for example, 3 transactions and a
    // request hashing to h give 31 × (31 × 1 + 3) + h = 1054 + h.
    result = 31 * result + getTotalTransactions();
    result = 31 * result + (getFailedRequest() != null ? getFailedRequest().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BillBatchPaymentResultFragmentArgs{"
        + "TotalTransactions=" + getTotalTransactions()
        + ", FailedRequest=" + getFailedRequest()
        + "}";
  }

  /**
   * Offers two entry points: copying an existing instance's map, or starting from both required
   * values, which the constructor validates immediately.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BillBatchPaymentResultFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * TotalTransactions is stored before the null check, but the throw discards this Builder
     * anyway, so no partial Builder escapes.
     */
    @SuppressWarnings("unchecked")
    public Builder(int totalTransactions, @NonNull PayBatchBillRequest failedRequest) {
      this.arguments.put("TotalTransactions", totalTransactions);
      if (failedRequest == null) {
        throw new IllegalArgumentException("Argument \"FailedRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FailedRequest", failedRequest);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BillBatchPaymentResultFragmentArgs build() {
      // Each call makes a fresh instance from the current map, so one Builder can produce several
      // differing instances as setters are called in between.
      BillBatchPaymentResultFragmentArgs result = new BillBatchPaymentResultFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setTotalTransactions(int totalTransactions) {
      this.arguments.put("TotalTransactions", totalTransactions);
      return this;
    }

    /**
     * The null check keeps the rule that FailedRequest is never null in a Builder's map.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setFailedRequest(@NonNull PayBatchBillRequest failedRequest) {
      if (failedRequest == null) {
        throw new IllegalArgumentException("Argument \"FailedRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FailedRequest", failedRequest);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getTotalTransactions() {
      return (int) arguments.get("TotalTransactions");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PayBatchBillRequest getFailedRequest() {
      return (PayBatchBillRequest) arguments.get("FailedRequest");
    }
  }
}
