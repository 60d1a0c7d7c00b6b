/*
 * A zero-argument callback that passes the captured navigate function to one of two handlers,
 * chosen by the variant fixed at construction. Variant 0 calls onInquiryClicked, and every other
 * value calls onScannerClick.
 */
package com.briritia.app.ui.sayyad_cheque_inquiry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InquirySayyadChequeActionFunction implements Function0 {
    public final int variant;
    public final Function1 navigate;

    public InquirySayyadChequeActionFunction(Function1 navigate, int variant) {
        this.variant = variant;
        this.navigate = navigate;
    }

    @Override
    public final Object invoke() {
        // There is no range check, so any nonzero variant, such as 1 or 7, falls through to the
        // scanner handler.
        switch (this.variant) {
            case 0:
                return InquirySayyadChequeScreenKt$InquirySayyadChequeContent$1$1$1.onInquiryClicked(this.navigate);
            default:
                return InquirySayyadChequeScreenKt$InquirySayyadChequeContent$1$1$1$3.onScannerClick(this.navigate);
        }
    }
}
