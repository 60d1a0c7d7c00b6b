/*
 * Captures the arguments of a safe drawable image composable so the call can be replayed: resource
 * id, description, size, tint, modifier and two int masks. Invoke unpacks the composer and int and
 * passes everything, in that order, to one of two SafeDrawableImageKt entry points chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.briritia.app.ui.component.SafeDrawableImageKt;

import kotlin.jvm.functions.Function2;

public final class SafeDrawableImageLambda implements Function2 {
    public final float size;

    public final Color tint;
    public final int kind;
    public final String description;

    public final Modifier modifier;
    /**
     * Boxed, so it may be null; the value is forwarded unchanged and is never unboxed in this
     * class.
     */
    public final Integer resId;
    public final int changedBits;
    public final int defaultBits;

    @Override
    public final Object invoke(Object objComposer, Object objInt) {
        // 0 goes to the alternate entry point and every other kind, such as 1, to the standard
        // one. Both receive identical arguments, so the two branches differ only in their target.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) objComposer;
                int intValue = ((Integer) objInt).intValue();
                return SafeDrawableImageKt.rerunSafeDrawableImageAlt(this.resId, this.description, this.size, this.tint, this.modifier, this.changedBits, this.defaultBits, composer, intValue);
            }
            default: {
                Composer composer = (Composer) objComposer;
                int intValue = ((Integer) objInt).intValue();
                return SafeDrawableImageKt.rerunSafeDrawableImage(this.resId, this.description, this.size, this.tint, this.modifier, this.changedBits, this.defaultBits, composer, intValue);
            }
        }
    }

    /**
     * Size is a raw float, stored and passed through without any unit conversion.
     */
    public SafeDrawableImageLambda(Integer resId, String description, float size, Color tint, Modifier modifier, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.resId = resId;
        this.description = description;
        this.size = size;
        this.tint = tint;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
