/*
 * One entry in the daily reward schedule. It holds the day and reward both as numbers and as
 * display strings, plus flags for whether the day is claimed and whether it is today.
 */
package com.briritia.app.data.remote.campaign.response

data class DailyScore(
    val dayNumber: Int?,
    val day: String?,
    val rewardNumber: Int?,
    val reward: String?,
    val claimed: Boolean?,
    val today: Boolean?,
) {
    companion object {
        /**
         * Twelve fixed entries: days 1 to 3 are claimed and day 4 is today. Rewards do not rise
         * steadily, for example 18 on day 5 and then 12 on day 6.
         */
        val sampleData = listOf(
            DailyScore(1, "روز اول", 3, "3 امتیاز", true, false),
            DailyScore(2, "روز دوم", 3, "3 امتیاز", true, false),
            DailyScore(3, "روز سوم", 5, "5 امتیاز", true, false),
            DailyScore(4, "روز چهارم", 8, "8 امتیاز", false, true),
            DailyScore(5, "روز پنجم", 18, "18 امتیاز", false, false),
            DailyScore(6, "روز ششم", 12, "12 امتیاز", false, false),
            DailyScore(7, "روز هفتم", 25, "25 امتیاز", false, false),
            DailyScore(8, "روز هشتم", 28, "28 امتیاز", false, false),
            DailyScore(9, "روز نهم", 8, "8 امتیاز", false, false),
            DailyScore(10, "روز دهم", 30, "30 امتیاز", false, false),
            DailyScore(11, "روز یازدهم", 40, "40 امتیاز", false, false),
            DailyScore(12, "روز دوازدهم", 35, "35 امتیاز", false, false),
        )
    }
}
