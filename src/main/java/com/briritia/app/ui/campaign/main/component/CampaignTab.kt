/*
 * Names the campaign tabs, pairing each one with the string resource used for its title.
 */
package com.briritia.app.ui.campaign.main.component

import androidx.annotation.StringRes
import com.briritia.app.R

enum class CampaignTab(
    @StringRes val titleId: Int
) {
    SPIN_WHEEL(R.string.jolly_spin),
    DAILY_SCORE(R.string.daily_score_desc),
    MISSIONS(R.string.mission_campaign_desc),
    REWARDS(R.string.gift_for_you)
}
