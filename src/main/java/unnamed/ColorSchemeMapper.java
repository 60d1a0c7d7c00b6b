package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;
import com.microsoft.clarity.g.Y;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * Function that applies one of several color utility operations to its input,
 * using the captured context object.
 */
public final class ColorSchemeMapper implements Function {

    /**
     * Decides how context and input are cast. 0 takes a TonalPalette context with a DynamicScheme
     * input, 1 an Hct context with a DynamicScheme, and 2 a TemperatureCache with an Hct. Any
     * other value takes a Function1 context with any input.
     */
    public final int operation;
    public final Object context;

    public ColorSchemeMapper(Object context, int operation) {
        this.operation = operation;
        this.context = context;
    }

    /**
     * Applies the configured operation.
     * @param input a DynamicScheme, an Hct or any value, depending on the operation
     * @return the operation's result
     */
    @Override
    public final Object apply(Object input) {
        // context is stored as Object, so a mismatched pairing is caught only here, as a
        // ClassCastException, not at construction.
        switch (operation) {
            case 0:
                return DynamicColor.b((TonalPalette) context, (DynamicScheme) input);
            case 1:
                return DynamicColor.a((Hct) context, (DynamicScheme) input);
            case 2:
                return TemperatureCache.a((TemperatureCache) context, (Hct) input);
            default:
                return Y.a((Function1) context, input);
        }
    }

}
