/*
 * Result of claiming a reward: a success flag and a message.
 */
package com.briritia.app.data.remote.campaign.response

data class ClaimRewardResponse(
    val claimed: Boolean?,
    val message: String?
)
