/*
 * Daily reward status: the current day as a string, plus the schedule.
 */
package com.briritia.app.data.remote.campaign.response

data class DailyScoreResponse(
    val currentDay: String?,
    val days: List<DailyScore>?
)
