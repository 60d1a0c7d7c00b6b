/*
 * Casts each argument to String and forwards it to
 * ComposableSingletons$PasswordTextInputKt$1.onValueChange; other types throw ClassCastException.
 */
package com.briritia.app.ui.authentication.component;

import kotlin.jvm.functions.Function1;

public final class PasswordTextInputCallback implements Function1 {
  @Override
  public final Object invoke(Object p1) {
    return ComposableSingletons$PasswordTextInputKt$1.onValueChange((String) p1);
  }
}
