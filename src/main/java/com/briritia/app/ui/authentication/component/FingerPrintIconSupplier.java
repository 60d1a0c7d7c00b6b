/*
 * Supplies, as a no-argument Kotlin function, the result of
 * ComposableSingletons$FingerPrintIconKt$2.invokeLambda().
 */
package com.briritia.app.ui.authentication.component;

import kotlin.jvm.functions.Function0;

public final class FingerPrintIconSupplier implements Function0 {
  @Override
  public final Object invoke() {
    return ComposableSingletons$FingerPrintIconKt$2.invokeLambda();
  }
}
