/*
 * Defines user actions for the daily scores screen; only claiming exists.
 */
package com.briritia.app.ui.campaign.daily_score

sealed interface DailyScoresEvent {

    data object ClaimDailyScore : DailyScoresEvent
}
