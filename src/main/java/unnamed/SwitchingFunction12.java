/*
 * Packs two ints with a kind so that either a LazyListScope builder or a String handler can be
 * passed around as a one-argument function. invoke casts the argument to the type its branch
 * needs.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.briritia.app.ui.home.component.QuickActionsShimmerKt;
import com.briritia.app.ui.ocr.TextRecognitionAnalyzer;

import kotlin.jvm.functions.Function1;

// One-argument callbacks with two captured ints, selected by kind.
public final class SwitchingFunction12 implements Function1 {
    public final int kind;
    public final int first;
    public final int second;

    /**
     * Both ints are forwarded in the same order, first then second, to both targets. kind is the
     * last parameter.
     */
    public SwitchingFunction12(int first, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int kind = this.kind;
        int second = this.second;
        int first = this.first;
        switch (kind) {
            case 0:
                return QuickActionsShimmerKt.addShimmerItems(first, second, (LazyListScope) arg);
            default:
                // Any kind other than 0 expects a String argument, and a LazyListScope passed here
                // throws ClassCastException.
                return TextRecognitionAnalyzer.handleRecognizedText(first, second, (String) arg);
        }
    }
}
