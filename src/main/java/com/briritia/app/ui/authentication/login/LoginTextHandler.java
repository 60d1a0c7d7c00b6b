/*
 * Casts each text argument to String and passes it, with the callback captured at construction, to
 * LoginScreenKt$LoginScreenContent$1$1$1.onTextChanged.
 */
package com.briritia.app.ui.authentication.login;

import kotlin.jvm.functions.Function1;

public final class LoginTextHandler implements Function1 {
  public final Function1 callback;

  public LoginTextHandler(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object p1) {
    return LoginScreenKt$LoginScreenContent$1$1$1.onTextChanged((String) p1, callback);
  }
}
