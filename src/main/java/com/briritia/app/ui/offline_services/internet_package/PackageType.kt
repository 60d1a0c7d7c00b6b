/*
 * Lists the offer periods for offline internet packages, each with a localized title taken from a
 * string resource.
 */
package com.briritia.app.ui.offline_services.internet_package

import com.briritia.app.R
import com.briritia.app.util.UiText

enum class PackageType(val title: UiText) {
    DAILY(UiText.StringResource(R.string.daily_offer)),
    WEEKLY(UiText.StringResource(R.string.weekly_offers)),
    MONTHLY(UiText.StringResource(R.string.monthly_offers)),
    /**
     * The multi-month entries share one string resource and differ only in its numeric argument;
     * for example, MONTHLY2 passes 2.
     */
    MONTHLY2(UiText.StringResource(R.string.months_offers, listOf(UiText.UiArg.Num(2)))),
    MONTHLY3(UiText.StringResource(R.string.months_offers, listOf(UiText.UiArg.Num(3)))),
    MONTHLY4(UiText.StringResource(R.string.months_offers, listOf(UiText.UiArg.Num(4)))),
    MONTHLY6(UiText.StringResource(R.string.months_offers, listOf(UiText.UiArg.Num(6)))),
    ANNUAL(UiText.StringResource(R.string.yearly_offer))
}
