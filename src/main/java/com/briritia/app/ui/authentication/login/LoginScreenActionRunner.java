/*
 * A no-argument function that sends one of three login-screen events through the stored callback,
 * picked by type.
 */
package com.briritia.app.ui.authentication.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginScreenActionRunner implements Function0 {
  public final int type;
  public final Function1 callback;

  public LoginScreenActionRunner(Function1 callback, int type) {
    this.type = type;
    this.callback = callback;
  }

  // Selects the lambda body by type
  @Override
  public final Object invoke() {
    // 0 sends the primary event and 1 the secondary. Every other value, negatives included, sends
    // the tertiary event.
    switch (type) {
      case 0:
        return LoginScreenKt$LoginScreenContent$1$1$1.sendPrimaryEvent(callback);
      case 1:
        return LoginScreenKt$LoginScreenContent$1$1$1.sendSecondaryEvent(callback);
      default:
        return LoginScreenKt$LoginScreenContent$1$1$1.sendTertiaryEvent(callback);
    }
  }
}
