/*
 * Models a reward that can be claimed for a score, and provides a fixed in-memory sample list of
 * six rewards. Each reward pairs an id and claimed flag with display text, a title and an icon
 * string.
 */
package com.briritia.app.data.remote.campaign.response

/**
 * All fields are nullable, including rewardId, so code that looks rewards up by id has to handle
 * null.
 */
data class UserReward(
    val rewardId: Long?,
    val claimed: Boolean?,
    val icon: String?,
    val score: Int?,
    val text: String?,
    val title: String?,
){
    companion object {
        // Hardcoded sample data
        val sampleData = listOf(
            UserReward(
                rewardId = 1,
                claimed = false,
                icon = "\uD83C\uDF81",
                score = 500,
                text = "دریافت کارت هدیه ۵۰  تومانی \uD83D\uDCB3",
                title = "کارت هدیه دیجیتال"
            ),
            UserReward(
                rewardId = 2,
                claimed = true,
                icon = "\uD83C\uDFF7\uFE0F",
                score = 300,
                text = "کد تخفیف 1٪ برای خرید بعدی \uD83D\uDED2",
                title = "کوپن تخفیف خرید"
            ),
            UserReward(
                rewardId = 3,
                claimed = false,
                icon = "\uD83D\uDCB0",
                score = 200,
                text = "افزایش اعتبار کیف پول به میزان ۲۰  تومان \uD83D\uDCB5",
                title = "شارژ کیف پول"
            ),
            UserReward(
                rewardId = 4,
                claimed = false,
                icon = "\uD83C\uDFAF",
                score = 100,
                text = "فرصت دوباره برای شرکت در قرعه\u200Cکشی \uD83C\uDFA1",
                title = "امتیاز شانس مجدد"
            ),
            UserReward(
                rewardId = 5,
                claimed = false,
                icon = "\uD83C\uDFC5",
                score = 150,
                text = "دریافت بج مخصوص کاربران فعال \uD83E\uDDE1",
                title = "بج افتخار"
            ),
            UserReward(
                rewardId = 6,
                claimed = false,
                icon = "\uD83C\uDF89",
                score = 1000,
                text = "شرکت در قرعه\u200Cکشی جایزه ویژه ماهانه \uD83C\uDF8A",
                title = "جایزه ویژه"
            )

        )
    }
}
