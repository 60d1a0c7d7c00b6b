/*
 * Packs ten one-argument callbacks used by the sheba inquiry forms, the tab row and the bank sheet
 * into a single Function1 type, and the kind fixed at construction picks the one that invoke
 * forwards to. Each case casts the argument to the type its callback takes. A caller must
 * therefore pair a kind with the matching argument type, or invoke throws ClassCastException.
 */
package com.briritia.app.ui.sheba_inquiry.component;

import com.briritia.app.data.remote.sheba_inquiry.response.BankNameResponse;

import kotlin.jvm.functions.Function1;

public final class ComposableSingletonsFunction1 implements Function1 {
    /**
     * Selects the callback: 0 to 8 map to the numbered cases below, and every other value reaches
     * the default branch.
     */
    public final int kind;

    public ComposableSingletonsFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$AccontTypeSelectionKt$1.onAccountTypeSelected((AccountType) obj);
            case 1:
                return ComposableSingletons$AccountToShebaFieldsKt$1.onValueChange((String) obj);
            case 2:
                return ComposableSingletons$AccountToShebaFieldsKt$1.onCheckedChange((Boolean) obj);
            case 3:
                return ComposableSingletons$AccountToShebaFieldsKt$1.onBankSelected((BankNameResponse) obj);
            case 4:
                return ComposableSingletons$BankSelectionBottomSheetKt$2.onBankSelected((BankNameResponse) obj);
            case 5:
                return ComposableSingletons$CardToShebaFieldsKt$1.onValueChange((String) obj);
            case 6:
                return ComposableSingletons$CardToShebaFieldsKt$1.onCheckedChange((Boolean) obj);
            case 7:
                return ComposableSingletons$ShebaInquiryTabRowKt$1.onTabSelected((InquiryTab) obj);
            case 8:
                return ComposableSingletons$ShebaToAccountFieldsKt$1.onValueChange((String) obj);
            // Kind 9, any larger kind and any negative kind land here and cast the argument to
            // Boolean.
            default:
                return ComposableSingletons$ShebaToAccountFieldsKt$1.onCheckedChange((Boolean) obj);
        }
    }
}
