/*
 * Zero-argument click callback that captures an action and an item; type picks which handler runs
 * and how the item is cast.
 */
package com.briritia.app.ui.home.component;

import com.briritia.app.domain.model.HomeService;
import com.briritia.app.ui.home.NavigationItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickActionLambda implements Function0 {
    public final Function1 action;
    public final int type;
    public final Object item;

    /**
     * Parameters arrive as type, item, action. Type 0 expects a NavigationItem and any other value
     * a HomeService, and a mismatch surfaces only as a ClassCastException on invoke.
     */
    public ClickActionLambda(int i, Object obj, Function1 function1) {
        this.type = i;
        this.action = function1;
        this.item = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return GlassBottomBarKt$GlassBottomBar$2$1.invoke$lambda$1(this.action, (NavigationItem) this.item);
            default:
                return QuickActionsSectionKt$QuickActionsSection$2.invoke$lambda$1$lambda$0(this.action, (HomeService) this.item);
        }
    }
}
