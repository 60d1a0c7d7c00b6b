/*
 * Serves as one function object for two selection callbacks on the sheba inquiry screen. The
 * constructor stores a callback and a selector, and invoke uses the selector to pick whether the
 * argument is cast to InquiryTab or to AccountType before it goes, with the callback, to the
 * matching handler.
 */
package com.briritia.app.ui.sheba_inquiry;

import com.briritia.app.ui.sheba_inquiry.component.AccountType;
import com.briritia.app.ui.sheba_inquiry.component.InquiryTab;

import kotlin.jvm.functions.Function1;

public final class ShebaInquirySelectorFunction implements Function1 {
    public final Function1 onSelect;
    // 0 handles an inquiry tab, any other value an account type
    public final int selector;

    public ShebaInquirySelectorFunction(Function1 function1, int selector) {
        this.onSelect = function1;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        // Any non-zero selector falls to default: selector 1 and selector -1 both treat the value
        // as an AccountType.
        switch (selector) {
            default: {
                final AccountType accountType = (AccountType) value;
                // A value that is not an AccountType throws ClassCastException here, before
                // onSelect is used.
                return ShebaInquiryScreenKt$ShebaInquiryContent$1$1$2.onAccountTypeSelected(this.onSelect, accountType);
            }
            case 0: {
                final InquiryTab tab = (InquiryTab) value;
                // With selector 0 the value must be an InquiryTab; onSelect and the tab go to
                // onTabSelected, and its result is returned.
                return ShebaInquiryScreenKt$ShebaInquiryContent$1.onTabSelected(this.onSelect, tab);
            }
        }
    }

}
