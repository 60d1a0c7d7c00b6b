/*
 * Casts each argument to LoginEvent and forwards it to
 * ComposableSingletons$LoginScreenKt$1.onEvent; other types throw ClassCastException.
 */
package com.briritia.app.ui.authentication.login;

import kotlin.jvm.functions.Function1;

public final class LoginEventHandler implements Function1 {
  @Override
  public final Object invoke(Object p1) {
    return ComposableSingletons$LoginScreenKt$1.onEvent((LoginEvent) p1);
  }
}
