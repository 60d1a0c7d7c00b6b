/*
 * Routes a String callback to one of two handler holders by variant: 0 goes to the
 * NumberInputWithOperators handler, and any other value goes to the RecentNumbers handler.
 */
package com.briritia.app.ui.component.operator;

import kotlin.jvm.functions.Function1;

public final class OperatorInputSwitchFunction implements Function1 {
    public final int variant;

    public OperatorInputSwitchFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast comes before the switch, so a non-String argument fails for every variant.
        String str = (String) obj;
        switch (this.variant) {
            case 0:
                return ComposableSingletons$NumberInputWithOperatorsKt$1.onTextChanged(str);
            default:
                return ComposableSingletons$RecentNumbersKt$1.onTextChanged(str);
        }
    }
}
