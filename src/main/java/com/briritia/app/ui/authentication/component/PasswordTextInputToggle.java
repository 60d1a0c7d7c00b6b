/*
 * A no-argument function that keeps a callback and a MutableState from construction. Each invoke
 * passes both to PasswordTextInputKt$PasswordTextInput$5.invokeWithStateAndCallback and returns
 * its result.
 */
package com.briritia.app.ui.authentication.component;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PasswordTextInputToggle implements Function0 {
  public final Function1 callback;
  public final MutableState state;

  public PasswordTextInputToggle(Function1 callback, MutableState state) {
    this.callback = callback;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    return PasswordTextInputKt$PasswordTextInput$5.invokeWithStateAndCallback(state, callback);
  }
}
