/*
 * Captures the packages state, an operator and a selection callback when built. When invoked with
 * a LazyGridScope, it passes all four to buildPackageGrid, which fills that grid scope.
 */
package com.briritia.app.ui.charge.charge_packages;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import com.briritia.app.data.remote.operator.response.OperatorDto;

import kotlin.jvm.functions.Function1;

public final class ChargePackagesGridContent implements Function1 {
    public final ChargePackagesState state;
    public final OperatorDto operator;
    public final Function1 onSelect;

    /**
     * The parameter order differs from the field order: onSelect comes second here, while operator
     * is the second field.
     */
    public ChargePackagesGridContent(ChargePackagesState state, Function1 onSelect, OperatorDto operator) {
        this.state = state;
        this.operator = operator;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object var1) {
        // The argument must be a LazyGridScope; any other type fails this cast with
        // ClassCastException.
        LazyGridScope scope = (LazyGridScope) var1;
        return ChargePackagesBottomSheetKt$ChargePackagesBottomSheetContent$2$3.buildPackageGrid(state, operator, onSelect, scope);
    }
}
