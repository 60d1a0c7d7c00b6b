/*
 * Turns a two-argument Kotlin function into a Comparator. compare hands the stored function and
 * both operands to one of two static helpers: selector 0 chooses the accessibility delegate
 * helper, and any other value chooses the selection registrar helper.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class Function2Comparator implements Comparator {
    public final int kind;
    public final Function2 comparison;

    public Function2Comparator(Function2 comparison, int kind) {
        this.kind = kind;
        this.comparison = comparison;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 0:
                return AndroidComposeViewAccessibilityDelegateCompat.b(this.comparison, left, right);
            default:
                return SelectionRegistrarImpl.a(this.comparison, left, right);
        }
    }
}
