package unnamed;

import androidx.camera.camera2.internal.HighSpeedResolver;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns the result of one of three HighSpeedResolver helpers:
 *  0 -&gt; HighSpeedResolver.a(resolver)
 *  1 -&gt; HighSpeedResolver.c(resolver)
 *  other kinds -&gt; HighSpeedResolver.b(resolver)
 */
public final class HighSpeedSupplier implements Function0 {
    public final int kind;
    public final HighSpeedResolver resolver;

    public HighSpeedSupplier(HighSpeedResolver resolver,int kind) {

        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke() {

        // Kind 1 maps to c and every other value to b, so renumbering changes what existing
        // callers get.
        switch (this.kind){
            case 0:
                return  HighSpeedResolver.a(this.resolver);
            case 1:
                return  HighSpeedResolver.c(this.resolver);
            default:
                return  HighSpeedResolver.b(this.resolver);
        }
    }
}
