/*
 * Carries one navigation argument, the int MessageId, which defaults to 0 whenever a Bundle or
 * SavedStateHandle lacks it. The value lives in a raw HashMap keyed by the argument name.
 * fromBundle and fromSavedStateHandle fill that map, and toBundle and toSavedStateHandle write it
 * back out. Builder prepares a map that build copies into a new instance.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class InboxFragmentArgs implements NavArgs {
  /**
   * Holds boxed values keyed by argument name; the getters unbox on read.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private InboxFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InboxFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll((java.util.Map)argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static InboxFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InboxFragmentArgs __result = new InboxFragmentArgs();
    // Presence is tested through ShapeEncoderUtils.containsKeyWithClassLoader; absence yields the
    // default 0 rather than an error.
    if (ShapeEncoderUtils.containsKeyWithClassLoader(InboxFragmentArgs.class, bundle,"MessageId")) {
      int messageId = bundle.getInt("MessageId");
      __result.arguments.put("MessageId", messageId);
    } else {
      __result.arguments.put("MessageId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static InboxFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InboxFragmentArgs __result = new InboxFragmentArgs();
    if (savedStateHandle.contains("MessageId")) {
      int messageId = savedStateHandle.get("MessageId");
      __result.arguments.put("MessageId", messageId);
    } else {
      __result.arguments.put("MessageId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getMessageId() {
    // The int cast unboxes. An instance built by a Builder whose setMessageId was never called has
    // no entry, so this throws NullPointerException, as do equals, hashCode and toString.
    return (int) arguments.get("MessageId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing entry is written as 0, matching the default used when reading.
    if (arguments.containsKey("MessageId")) {
      int messageId = (int) arguments.get("MessageId");
      __result.putInt("MessageId", messageId);
    } else {
      __result.putInt("MessageId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("MessageId")) {
      int messageId = (int) arguments.get("MessageId");
      __result.set("MessageId", messageId);
    } else {
      __result.set("MessageId", 0);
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
    InboxFragmentArgs that = (InboxFragmentArgs) object;
    // Presence is compared before the value, so both must agree.
    if (arguments.containsKey("MessageId") != that.arguments.containsKey("MessageId")) {
      return false;
    }
    if (getMessageId() != that.getMessageId()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // For MessageId 5 this gives 31 * 1 + 5 = 36.
    result = 31 * result + getMessageId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "InboxFragmentArgs{"
        + "MessageId=" + getMessageId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull InboxFragmentArgs original) {
      // Copies the entries into this builder's own map, so later setters leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InboxFragmentArgs build() {
      InboxFragmentArgs result = new InboxFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setMessageId(int messageId) {
      this.arguments.put("MessageId", messageId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getMessageId() {
      return (int) arguments.get("MessageId");
    }
  }
}
