/*
 * Adapts a one-argument callback by casting its argument to RewardsEvent and forwarding it to
 * ComposableSingletons$RewardsScreenKt$1.onRewardsEvent.
 */
package com.briritia.app.ui.campaign.rewards;

import kotlin.jvm.functions.Function1;

public final class RewardsEventHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$RewardsScreenKt$1.onRewardsEvent((RewardsEvent) obj);
    }
}
