/*
 * Immutable daily scores screen state; defaults mean not loading, claim disabled, no scores.
 */
package com.briritia.app.ui.campaign.daily_score

import com.briritia.app.data.remote.campaign.response.DailyScore

data class DailyScoresState(
    val isLoading: Boolean = false,
    val isClaimButtonEnabled: Boolean = false,
    val scores: List<DailyScore> = listOf(),
)
