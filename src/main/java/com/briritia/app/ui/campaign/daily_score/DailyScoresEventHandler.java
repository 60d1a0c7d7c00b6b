/*
 * Forwards each daily-scores event to a fixed handler after casting it to DailyScoresEvent; any
 * other type throws.
 */
package com.briritia.app.ui.campaign.daily_score;

import kotlin.jvm.functions.Function1;

public final class DailyScoresEventHandler implements Function1 {
   @Override
   public final Object invoke(Object event) {
      return ComposableSingletons$DailyScoresScreenKt$1.EventHandler$lambda$0((DailyScoresEvent)event);
   }
}
