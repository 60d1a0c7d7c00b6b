/*
 * Captures the arguments of one bank icon composable call so it can be replayed. Invoke unpacks
 * the composer and int, then passes them with the stored icon name, paddings and two int masks to
 * BankIconKt.bankIcon.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.component.number_input.BankIconKt;

import kotlin.jvm.functions.Function2;

public final class BankIconLambda implements Function2 {
    public final float paddingStart;
    public final String iconName;
    public final float paddingEnd;

    public final int mask;
    public final int changedBits;

    /**
     * Every field is final and read on each call, so each replay uses exactly the values captured
     * at construction.
     */
    @Override
    public final Object invoke(Object objComposer, Object objInt) {
        Composer composer;
        int intValue;
        composer = (Composer) objComposer;
        intValue = ((Integer) objInt).intValue();
        return BankIconKt.bankIcon(this.iconName, this.paddingStart, this.paddingEnd, this.mask, this.changedBits, composer, intValue);
    }

    /**
     * Parameter order is name, mask, changed bits, then the two paddings, which differs from the
     * order bankIcon receives them in.
     */
    public BankIconLambda(String iconName, int mask, int changedBits, float paddingStart, float paddingEnd) {
        this.iconName = iconName;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.mask = mask;
        this.changedBits = changedBits;
    }
}
