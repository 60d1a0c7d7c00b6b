/*
 * Casts its two arguments to an Integer index and a BankNameResponse and returns the item key that
 * the bank selection sheet computes from them.
 */
package com.briritia.app.ui.sheba_inquiry.component;

import com.briritia.app.data.remote.sheba_inquiry.response.BankNameResponse;

import kotlin.jvm.functions.Function2;

public final class BankSelectionFunction2 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return BankSelectionBottomSheetKt$BankSelectionBottomSheet$1.itemKey((Integer) obj, (BankNameResponse) obj2);
    }
}
