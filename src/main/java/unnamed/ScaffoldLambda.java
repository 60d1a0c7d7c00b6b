/*
 * One Function2 that serves two composables, a custom floating action button and a custom
 * scaffold, sharing the modifier, two long colors and two int masks. The four Object slots,
 * primary to quaternary, hold different types per kind. The constructor overload chosen fixes both
 * kind and what each slot holds, and the casts in invoke rely on those two being set together.
 */
package unnamed;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Dp;

import com.briritia.app.ui.component.snackbar.CustomScaffoldKt;
import com.briritia.app.ui.transaction_history.component.CustomFloatingActionButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
    /**
     * Holds the onClick Function0 for kind 0 and the SnackbarDuration for kind 1.
     */
    public final Object primary;

    public final int defaultBits;
    /**
     * Raw long color values, passed unchanged to whichever target runs.
     */
    public final long contentColor;
    public final long containerColor;
    /**
     * Holds the Dp for kind 0, and the first of three Function2 content slots for kind 1.
     */
    public final Object secondary;
    /**
     * Holds the Painter for kind 0, and the third content Function2 for kind 1.
     */
    public final Object quaternary;
    public final int kind;
    /**
     * Holds the Shape for kind 0, and the second content Function2 for kind 1.
     */
    public final Object tertiary;
    public final Modifier modifier;
    public final int changedBits;

    @Override
    public final Object invoke(Object objComposer, Object objInt) {
        switch (this.kind) {
            // The casts match the floating action button constructor. The order sent on is
            // modifier, onClick, the two colors, dp, shape, painter, the two masks, composer, int.
            case 0: {
                Function0 onClick = (Function0) this.primary;
                Dp dp = (Dp) this.secondary;
                Shape shape = (Shape) this.tertiary;
                Painter painter = (Painter) this.quaternary;
                Composer composer = (Composer) objComposer;
                int intValue = ((Integer) objInt).intValue();
                return CustomFloatingActionButtonKt.updateCustomFloatingActionButton(this.modifier, onClick, this.contentColor, this.containerColor, dp, shape, painter, this.changedBits, this.defaultBits, composer, intValue);
            }
            // Reached through the snackbar constructor, which sets kind to 1, though any kind
            // other than 0 lands here.
            default: {
                SnackbarDuration snackbarDuration = (SnackbarDuration) this.primary;
                Function2 secondaryContent = (Function2) this.secondary;
                Function2 tertiaryContent = (Function2) this.tertiary;
                Function2 quaternaryContent = (Function2) this.quaternary;
                Composer composer = (Composer) objComposer;
                int intValue = ((Integer) objInt).intValue();
                return CustomScaffoldKt.callCustomScaffold(this.modifier, this.contentColor, this.containerColor, snackbarDuration, secondaryContent, tertiaryContent, quaternaryContent, this.changedBits, this.defaultBits, composer, intValue);
            }
        }
    }

    /**
     * Overload picked when the fourth argument is a SnackbarDuration; it sets kind 1. Both
     * overloads take nine arguments, so only the parameter types tell them apart.
     */
    public ScaffoldLambda(Modifier modifier, long contentColor, long containerColor, SnackbarDuration snackbarDuration, Function2 secondaryContent, Function2 tertiaryContent, Function2 quaternaryContent, int changedBits, int defaultBits) {
        this.kind = 1;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.primary = snackbarDuration;
        this.secondary = secondaryContent;
        this.tertiary = tertiaryContent;
        this.quaternary = quaternaryContent;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Overload for the floating action button. It sets kind 0 and stores onClick in primary, dp in
     * secondary, shape in tertiary and painter in quaternary.
     */
    public ScaffoldLambda(Modifier modifier, Function0 onClick, long contentColor, long containerColor, Dp dp, Shape shape, Painter painter, int changedBits, int defaultBits) {
        this.kind = 0;
        this.modifier = modifier;
        this.primary = onClick;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.secondary = dp;
        this.tertiary = shape;
        this.quaternary = painter;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
