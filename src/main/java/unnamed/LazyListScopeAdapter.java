/*
 * A Function1 that receives a LazyListScope and fills it by calling one of two bottom-sheet list
 * builders. It passes along the one-argument and no-argument callbacks captured at construction.
 * Kind 0 selects the charge type list, and any other kind selects the operator list. Whatever the
 * builder returns is returned unchanged.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.briritia.app.ui.offline_services.operator.OperatorsBottomSheetKt;
import com.briritia.app.ui.offline_services.select_charge_type.ChargeTypeBottomSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyListScopeAdapter implements Function1 {
    public final int kind;
    public final Function1 function;
    public final Function0 function2;
    public LazyListScopeAdapter(Function1 function, Function0 function2, int kind) {
        this.kind = kind;
        this.function = function;
        this.function2 = function2;
    }

    @Override
    public final Object invoke(Object scope) {
        return switch (this.kind) {
            case 0: yield ChargeTypeBottomSheetKt.chargeTypeListContent(this.function, this.function2, (LazyListScope) scope);
            default: yield OperatorsBottomSheetKt.operatorsListContent(this.function, this.function2, (LazyListScope) scope);
        };
    }
}
