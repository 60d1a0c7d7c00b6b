/*
 * A no-argument Kotlin function that runs one of three password-input actions, chosen by the type
 * set at construction, on a target. The target is a MutableState or a Function1.
 */
package com.briritia.app.ui.authentication.component;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PasswordTextInputAction implements Function0 {
  public final int type;
  public final Object target;

  public PasswordTextInputAction(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  // Selects the lambda body by type; target is cast to what that body expects
  @Override
  public final Object invoke() {
    // Types 0 and 1 need a MutableState target and any other type a Function1. A wrong target
    // throws ClassCastException only when invoke runs.
    switch (type) {
      case 0:
        return PasswordTextInputKt$PasswordTextInput$10.invokeWithState((MutableState) target);
      case 1:
        return PasswordTextInputKt$PasswordTextInput$5.invokeWithState((MutableState) target);
      default:
        return PasswordTextInputKt$PasswordTextInput$10.invokeWithCallback((Function1) target);
    }
  }
}
