/*
 * Forwards a bill inquiry to a fixed handler; invoke casts its argument to BillInquiryRequest, so
 * any other type throws ClassCastException.
 */
package com.briritia.app.ui.bill.mobile;

import com.briritia.app.data.remote.bill.request.BillInquiryRequest;

import kotlin.jvm.functions.Function1;

public final class MobileBillRequestHandler implements Function1 {
   @Override
   public final Object invoke(Object request) {
      return ComposableSingletons$MobileBillScreenKt$1.onBillInquiry$lambda$0((BillInquiryRequest)request);
   }
}
