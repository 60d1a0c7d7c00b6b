/*
 * Composable body lambda that shows one of two selection bottom sheets. The constructor captures
 * an item list, a selection callback, a dismiss callback and a flags word. Each invoke passes
 * them, with the composer and the changed bits, to the sheet that kind selects.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.gift_card_generation.component.GiftCardTypeSelectionBottomSheetKt;
import com.briritia.app.ui.sheba_inquiry.component.BankSelectionBottomSheetKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetComposable implements Function2 {

    /**
     * 0 shows the bank selection sheet and any other value shows the gift card type sheet; the
     * value is final, so an instance always shows the same sheet.
     */
    public final int kind;
    public final List items;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    /**
     * Passed unchanged as the fourth argument to either sheet; this class never reads its bits.
     */
    public final int flags;

    public BottomSheetComposable(List items, Function1 onSelect, Function0 onDismiss, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is unboxed from Integer, so a null or non-Integer value throws
        // before either sheet runs.
        switch (kind) {
            case 0:
                return BankSelectionBottomSheetKt.invokeBankSheet(
                        items, onSelect, onDismiss, flags, (Composer) composer,
                        ((Integer) changed).intValue());
            default:
                return GiftCardTypeSelectionBottomSheetKt.giftCardTypeSelectionBottomSheetContent(
                        items, onSelect, onDismiss, flags, (Composer) composer,
                        ((Integer) changed).intValue());
        }
    }
}
