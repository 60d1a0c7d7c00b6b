/*
 * Packs the arguments of one of two composable calls, a custom chips call or an origin cards pager
 * list call, into a two-argument function that can be called again with a Composer and an int of
 * change flags. Each constructor fixes the mode and stores its arguments in shared, loosely typed
 * fields. invoke casts those fields back by mode and forwards them, then the two stored integers,
 * then the composer and the flags.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.briritia.app.domain.model.BankCardInfo;
import com.briritia.app.ui.card_to_card.component.OriginCardsPagerListKt;
import com.briritia.app.ui.component.CustomChipsKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipsOrPagerComposable implements Function2 {
    /**
     * Fixed by the constructor used: 0 for the chips form, 1 for the pager form. The meaning of
     * the Object and Function fields below follows it.
     */
    public final int mode;
    public final boolean enabled;
    public final int variantOne;
    public final int variantTwo;
    public final Modifier modifier;
    /**
     * Holds the chip text in mode 0 and the card list in mode 1. Likewise, details holds the
     * button colors or the selected card info, and style holds the text style or the first
     * callback.
     */
    public final Object items;
    public final Object details;
    public final Object style;
    /**
     * Declared as the base Function type because mode 0 stores a Function0 here and mode 1 a
     * Function1.
     */
    public final Function callback;
    public final Function0 onClick;

    public ChipsOrPagerComposable(String text, Modifier modifier, ButtonColors buttonColors, boolean enabled, TextStyle textStyle, Function0 onClick, Function0 callback, int variantOne, int variantTwo) {
        this.mode = 0;
        this.items = text;
        this.modifier = modifier;
        this.details = buttonColors;
        this.enabled = enabled;
        this.style = textStyle;
        this.onClick = onClick;
        this.callback = callback;
        this.variantOne = variantOne;
        this.variantTwo = variantTwo;
    }

    public ChipsOrPagerComposable(Modifier modifier, List cards, BankCardInfo bankCardInfo, boolean enabled, Function1 firstCallback, Function1 secondCallback, Function0 onClick, int variantOne, int variantTwo) {
        this.mode = 1;
        this.modifier = modifier;
        this.items = cards;
        this.details = bankCardInfo;
        this.enabled = enabled;
        this.style = firstCallback;
        this.callback = secondCallback;
        this.onClick = onClick;
        this.variantOne = variantOne;
        this.variantTwo = variantTwo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.mode) {
            case 0:
                return CustomChipsKt.invokeCustomChips((String) this.items, this.modifier, (ButtonColors) this.details, this.enabled, (TextStyle) this.style, this.onClick, (Function0) this.callback, this.variantOne, this.variantTwo, (Composer) rawComposer, ((Integer) rawChanged).intValue());
            default:
                // rawChanged must be an Integer. The locals cast each shared field back to its
                // mode 1 type before the call, so a field stored by the other constructor would
                // throw ClassCastException here.
                int intValue = ((Integer) rawChanged).intValue();
                Modifier modifier = this.modifier;
                List cards = (List) this.items;
                BankCardInfo bankCardInfo = (BankCardInfo) this.details;
                boolean isEnabled = this.enabled;
                Function1 firstCallback = (Function1) this.style;
                Function1 secondCallback = (Function1) this.callback;
                return OriginCardsPagerListKt.recomposeOriginCardsPagerList(modifier, cards, bankCardInfo, isEnabled, firstCallback, secondCallback, this.onClick, this.variantOne, this.variantTwo, (Composer) rawComposer, intValue);
        }
    }
}
