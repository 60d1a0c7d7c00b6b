/*
 * Result of claiming the daily reward; every field is nullable.
 */
package com.briritia.app.data.remote.campaign.response

data class ClaimDailyRewardResponse(
    val currentDay: Int?,
    val reward: Int?,
    val alreadyClaimedToday: Boolean?,
)
