/*
 * Adapts a no-argument action to Kotlin's Function0 by forwarding each call to a static helper and
 * returning whatever it returns.
 */
package com.briritia.app.ui.inquiry_result_history.components;

import kotlin.jvm.functions.Function0;

public final class InquiryResultHistoryItemLambda implements Function0 {

  @Override
  public final Object invoke() {
    return ComposableSingletons$InquiryResultHistoryItemKt$1.invokeAction();
  }
}
