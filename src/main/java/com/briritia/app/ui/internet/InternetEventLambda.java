/*
 * Adapts a one-argument function to Function1 by casting each argument to InternetEvent and
 * forwarding it to a static handler.
 */
package com.briritia.app.ui.internet;

import kotlin.jvm.functions.Function1;

public final class InternetEventLambda implements Function1 {

  @Override
  public final Object invoke(Object p0) {
    return ComposableSingletons$InternetScreenKt$1.handleEvent((InternetEvent) p0);
  }
}
