/*
 * Carries one navigation argument, the long amount, which defaults to 0 when absent. fromBundle
 * and fromSavedStateHandle read it in, and toBundle and toSavedStateHandle write it back out.
 * Builder creates or copies instances, and every path keeps the value boxed in a HashMap under the
 * key "amount".
 */
package com.briritia.app.ui.wallet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

// Navigation arguments for WalletFragment.
public class WalletFragmentArgs implements NavArgs {
  /**
   * getAmount, equals, hashCode and toString unbox this entry, so it must hold a value; both from
   * methods always store one.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private WalletFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WalletFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WalletFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WalletFragmentArgs __result = new WalletFragmentArgs();
    // With the key missing the amount is stored as 0L, so navigating without the argument reads as
    // 0.
    if (ShapeEncoderUtils.containsKeyWithClassLoader(WalletFragmentArgs.class, bundle, "amount")) {
      long amount;
      amount = bundle.getLong("amount");
      __result.arguments.put("amount", amount);
    } else {
      __result.arguments.put("amount", 0L);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WalletFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WalletFragmentArgs __result = new WalletFragmentArgs();
    if (savedStateHandle.contains("amount")) {
      long amount;
      // A key that is present but holds null fails when unboxed here, unlike a missing key, which
      // gives 0.
      amount = savedStateHandle.<Long>get("amount");
      __result.arguments.put("amount", amount);
    } else {
      __result.arguments.put("amount", 0L);
    }
    return __result;
  }

  public long getAmount() {
    return (long) arguments.get("amount");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The 0L branch is only reached by args built from an empty Builder without setAmount.
    if (arguments.containsKey("amount")) {
      long amount = (long) arguments.get("amount");
      __result.putLong("amount", amount);
    } else {
      __result.putLong("amount", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("amount")) {
      long amount = (long) arguments.get("amount");
      __result.set("amount", amount);
    } else {
      __result.set("amount", 0L);
    }
    return __result;
  }

  @Override()
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    WalletFragmentArgs that = (WalletFragmentArgs) object;
    if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
      return false;
    }
    if (getAmount() != that.getAmount()) {
      return false;
    }
    return true;
  }

  @Override()
  public int hashCode() {
    int result = 1;
    // Folds the high and low 32 bits of amount into an int; for example, amount 5 gives 31 * 1 + 5
    // = 36.
    result = 31 * result + (int)(getAmount() ^ (getAmount() >>> 32));
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override()
  public String toString() {
    return "WalletFragmentArgs{"
        + "amount=" + getAmount()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WalletFragmentArgs original) {
      // Copies the entries, so setAmount on the builder leaves original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public WalletFragmentArgs build() {
      // The constructor copies the builder's map, so later builder changes do not reach the built
      // args.
      WalletFragmentArgs result = new WalletFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAmount(long amount) {
      this.arguments.put("amount", amount);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getAmount() {
      return (long) arguments.get("amount");
    }
  }
}
