/*
 * The three looks of a score label, chosen by determineScoreState.
 */
package com.briritia.app.ui.campaign.rewards.component

enum class ScoreState {
    AVAILABLE,
    CLAIMED,
    UNAVAILABLE
}
