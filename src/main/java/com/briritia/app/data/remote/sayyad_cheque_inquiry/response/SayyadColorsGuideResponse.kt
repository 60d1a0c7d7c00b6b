/*
 * Holds one entry of the color guide returned by the manual endpoint: a hex color string, its
 * title and an explanation. The companion object keeps a fixed sample list. Unlike the inquiry
 * types, this class is not Parcelable.
 */
package com.briritia.app.data.remote.sayyad_cheque_inquiry.response

data class SayyadColorsGuideResponse(
    val hexColor: String,
    val information: String,
    val title: String
) {
    companion object {

        /**
         * The list has five entries, each with a "#RRGGBB" hex color and a Persian title and
         * description.
         */
        val sample: List<SayyadColorsGuideResponse> = listOf(
            SayyadColorsGuideResponse(
                hexColor = "#FF0000",
                information = "چک به دلیل کمبود موجودی یا عدم موفقیت در تأیید رد شده است",
                title = "قرمز"
            ),
            SayyadColorsGuideResponse(
                hexColor = "#00FF00",
                information = "چک کاملاً تأیید شده و آماده پردازش است",
                title = "سبز"
            ),
            SayyadColorsGuideResponse(
                hexColor = "#FFA500",
                information = "چک در انتظار تأیید یا مستندات اضافی است",
                title = "نارنجی"
            ),
            SayyadColorsGuideResponse(
                hexColor = "#0000FF",
                information = "چک پردازش شده و با موفقیت تسویه شده است",
                title = "آبی"
            ),
            SayyadColorsGuideResponse(
                hexColor = "#808080",
                information = "چک لغو شده یا باطل است و قابل استفاده نیست",
                title = "خاکستری"
            )
        )
    }
}
