/*
 * Keeps the arguments of a composable call (a modifier, a long value and two int flag words) so it
 * can be replayed as a two-argument function of a Composer and a boxed int. invoke unboxes the int
 * and passes everything to one of two restartGroup functions, returning that function's result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.ui.component.JiringLogoEnKt;
import com.briritia.app.ui.home.component.AnimatedCoinKt;

import kotlin.jvm.functions.Function2;

// Composable callbacks with a modifier and a long value, selected by kind.
public final class CoinComposableAdapter implements Function2 {
    public final int kind;
    public final int changed;
    public final long value;
    public final Modifier modifier;
    public final int defaultFlags;

    /**
     * Parameter order differs from field order: changed and defaultFlags come first and kind
     * third. Because all are ints, a misplaced kind compiles but picks the wrong target.
     */
    public CoinComposableAdapter(int changed, int defaultFlags, int kind, long value, Modifier modifier) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // flagsArg must be a non-null Integer. Another type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int intValue = ((Integer) flagsArg).intValue();
        // Kind 0 goes to AnimatedCoinKt. Every other kind goes to JiringLogoEnKt with the same
        // arguments.
        switch (kind) {
            case 0:
                return AnimatedCoinKt.restartGroup(this.modifier, this.value, this.changed, this.defaultFlags, composer, intValue);
            default:
                return JiringLogoEnKt.restartGroup(this.modifier, this.value, this.changed, this.defaultFlags, composer, intValue);
        }
    }
}
