/*
 * Models one mission with progress counters and a score reward, plus a fixed in-memory sample list
 * of five missions. The list is built when the companion object loads and needs no remote call.
 */
package com.briritia.app.data.remote.campaign.response

/**
 * Every field is nullable, so callers must handle missing values. This class only stores
 * currentCount and requiredCount and never compares them.
 */
data class UserMission(
    val completed: Boolean?,
    val currentCount: Int?,
    val description: String?,
    val icon: String?,
    val missionId: Int?,
    val requiredCount: Int?,
    val rewardScore: Int?,
    val title: String?,
){
    /**
     * These arguments are positional, so the first entry maps to completed=false, currentCount=0,
     * missionId=1, requiredCount=1, rewardScore=50. Reordering the constructor fields would
     * silently reassign them.
     */
    companion object {
        // Hardcoded sample data
        val sampleData = listOf(
            UserMission(
                false, 0, "با انجام ۱ پرداخت، ۵۰ امتیاز بگیر", "\uD83D\uDEE3\uFE0F", 1, 1, 50, "پرداخت عوارض آزادراهی"
            ),
            UserMission(
                false, 0, "با ۳ بار خرید اینترنت، ۱۵۰ امتیاز بگیر", "", 2, 3, 150, "خرید بسته اینترنت"
            ),
            UserMission(
                false, 0, "با پرداخت ۲ قبض، ۸۰ امتیاز دریافت کن", "", 3, 2, 80, "پرداخت قبض"
            ),
            UserMission(
                false, 0, "با ۱ بار شارژ کیف پول، ۳۰ امتیاز بگیر", "", 4, 1, 30, "شارژ کیف پول"
            ),
            UserMission(
                false, 0, "با ۲ بار خرید شارژ، ۱۰۰ امتیاز بگیر", "", 5, 2, 100, "خرید شارژ"
            )

        )
    }
}
