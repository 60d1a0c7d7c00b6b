/*
 * Adapts one of four mobile-bill content handlers to a single Function1. The constructor fixes the
 * target callback and an action index, and invoke casts its argument to the type the chosen
 * handler takes before forwarding it with the callback.
 */
package com.briritia.app.ui.bill.mobile;

import com.briritia.app.data.remote.bill.response.UserBillHistory;
import com.briritia.app.data.remote.operator.response.OperatorDto;

import kotlin.jvm.functions.Function1;

public final class MobileBillContentCallback implements Function1 {
   public final Function1 callback;
   public final int actionId;

   public MobileBillContentCallback(Function1 callback, int actionId) {
      this.actionId = actionId;
      this.callback = callback;
   }

   // actionId selects which MobileBillContent handler receives the value
   @Override
   public final Object invoke(Object value) {
      switch (this.actionId) {
         case 0:
            return MobileBillScreenKt$MobileBillContent$1.onPhoneNumberEnteredAction$lambda$13((String)value, this.callback);
         case 1:
            return MobileBillScreenKt$MobileBillContent$1.onOperatorSelectedAction$lambda$14(this.callback, (OperatorDto)value);
         case 2:
            return MobileBillScreenKt$MobileBillContent$1.onNameChangedAction$lambda$15((String)value, this.callback);
         // Any actionId other than 0, 1 or 2, for example 3 or -1, lands here, so the value must
         // then be a UserBillHistory or the cast throws.
         default:
            return MobileBillScreenKt$MobileBillContent$1.onRecentBillSelectedAction$lambda$16(this.callback, (UserBillHistory)value);
      }
   }
}
