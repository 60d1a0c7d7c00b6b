/*
 * Draw callback: for kind 0 it paints a coin face using the captured long on the given draw scope;
 * for any other kind it ignores the scope and returns the long boxed.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.briritia.app.ui.home.component.AnimatedCoinKt;

import kotlin.jvm.functions.Function1;

public final class CoinDrawScopeFunction implements Function1 {

    public final int kind;
    public final long value;

    public CoinDrawScopeFunction(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (kind) {
            case 0:
                return AnimatedCoinKt.drawCoinFace(value, (DrawScope) scope);
            default:
                return value;
        }
    }
}
