/*
 * Adapts one stored Function1 callback into one of six screen handlers, choosing the handler from
 * the kind fixed at construction and passing the callback along with the argument. Kinds 0 and 1
 * cast the argument to Motorcycle, kinds 2 to 4 cast it to String, and every other kind, negative
 * ones included, casts it to Boolean.
 */
package com.briritia.app.ui.motorcycle_fine.main_page;

import com.briritia.app.data.remote.motorcycle.list.Motorcycle;

import kotlin.jvm.functions.Function1;

// Shared lambda over a callback; kind selects which screen handler runs.
public final class MotorcycleFineCallbackLambda implements Function1 {
    public final int kind;
    public final Function1 callback;

    public MotorcycleFineCallbackLambda(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument whose type does not match the kind throws ClassCastException only when
        // invoke runs, because nothing checks the type when the object is built.
        switch (kind) {
            case 0:
                return MotorcycleFineMainScreenKt$MotorcycleFineContent$2.onMotorcycleClick(this.callback, (Motorcycle) p0);
            case 1:
                return MotorcycleFineMainScreenKt$MotorcycleFineContent$2.onMotorcycleAction(this.callback, (Motorcycle) p0);
            case 2:
                {
                    Function1 callback = this.callback;
                    return MotorcycleFineMainScreenKt$MotorcycleFineContent$2.onTextChanged((String) p0, callback);
                }
            case 3:
                {
                    Function1 callback = this.callback;
                    return MotorcycleFineMainScreenKt$MotorcycleFineContent$2.onTextEntered((String) p0, callback);
                }
            case 4:
                {
                    Function1 callback = this.callback;
                    return MotorcycleFineMainScreenKt$MotorcycleFineContent$2$1$7.onInputChanged((String) p0, callback);
                }
            default:
                {
                    // Unboxing means a null argument in this case throws NullPointerException
                    // before the handler runs.
                    boolean booleanValue = (Boolean) p0;
                    return MotorcycleFineMainScreenKt$MotorcycleFineContent$2$1$7.onCheckedChange(this.callback, booleanValue);
                }
        }
    }
}
