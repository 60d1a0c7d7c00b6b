package com.briritia.app.ui.authentication.login;

import kotlin.jvm.functions.Function0;

/**
 * Types 0 and 1 need a LoginActivity target. Any other type needs a LoginViewModel, else
 * ClassCastException.
 */
public final class LoginActionRunner implements Function0 {
  public final int type;
  public final Object target;

  public LoginActionRunner(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  // Selects the lambda body by type; target is the activity or the view model
  @Override
  public final Object invoke() {
    switch (type) {
      case 0:
        return LoginActivity$onCreate$1.runPrimaryAction((LoginActivity) target);
      case 1:
        return LoginActivity$onCreate$1.runSecondaryAction((LoginActivity) target);
      default:
        return LoginViewModel$login$1.invokeWithViewModel((LoginViewModel) target);
    }
  }
}
