/*
 * Adapts a one-argument function into a no-argument callback, and uses an integer selector to
 * choose which static handler of CampaignScreenKt$CampaignContent$2$1$3 receives the stored
 * function.
 */
package com.briritia.app.ui.campaign.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CampaignContentThunk implements Function0 {
    public final int selector;
    public final Function1 function;

    public CampaignContentThunk(Function1 function, int selector) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        // Selector 0 goes to onPrimaryAction, and every other value, including 1 or -1, falls
        // through to onSecondaryAction.
        switch (this.selector) {
            case 0:
                return CampaignScreenKt$CampaignContent$2$1$3.onPrimaryAction(this.function);
            default:
                return CampaignScreenKt$CampaignContent$2$1$3.onSecondaryAction(this.function);
        }
    }
}
