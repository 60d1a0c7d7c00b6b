/*
 * Defines the entries of a services screen and a fixed catalogue of them. Each entry carries a
 * title as a string resource id or plain text, a required code string, an optional icon, a font
 * size and an optional requirement, and it is sorted into one of three categories. The companion
 * builds eleven entries once and splits them by category into three lists that keep the
 * catalogue's order.
 */
package com.briritia.app.ui.offline_services.main_page

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.unit.TextUnit
import com.briritia.app.R
import com.briritia.app.ui.offline_services.main_page.OfflineService.OfflineServiceType.ADDITIONAL
import com.briritia.app.ui.offline_services.main_page.OfflineService.OfflineServiceType.MAIN
import com.briritia.app.ui.offline_services.main_page.OfflineService.OfflineServiceType.WALLET

/**
 * Only code has no default, so every construction must pass it. An entry built with named
 * arguments alone gets category ADDITIONAL, no icon, an unspecified font size and no requirement.
 */
data class OfflineService(
    @StringRes val titleId: Int? = null,
    val type: OfflineServiceType = ADDITIONAL,
    val title: String = "",
    val code: String,
    @DrawableRes val iconId: Int? = null,
    val titleFontSize: TextUnit = TextUnit.Unspecified,
    val requirement: OfflineServiceRequirement? = null
) {
    /**
     * Always yields a MAIN entry with every other field at its default, so it has no icon. Main
     * entries that need an icon are built with the primary constructor in the catalogue below.
     */
    constructor(code: String, @StringRes titleId: Int) : this(titleId = titleId, type = MAIN, code = code)

    /**
     * The companion's per-category lists are built by comparing against these constants.
     */
    enum class OfflineServiceType {
        MAIN,
        ADDITIONAL,
        WALLET
    }

    companion object {
        /**
         * Order here sets the order within each filtered list. The ADDITIONAL entries have no
         * icon, so their iconId stays null, and some drawables are shared by a MAIN entry and a
         * WALLET entry.
         */
        val initialServices = listOf(
            OfflineService(
                type = MAIN,
                titleId = R.string.title_set_answer_delay,
                code = "*7*1#",
                iconId = R.drawable.ic_answer_delay
            ),
            OfflineService(
                type = MAIN,
                titleId = R.string.title_answer_on_voice_message,
                code = "*7*2#",
                iconId = R.drawable.ic_answer_full
            ),
            OfflineService(
                type = MAIN,
                titleId = R.string.title_disable_answer,
                code = "*7*3#",
                iconId = R.drawable.ic_answer_disable
            ),
            OfflineService(
                type = ADDITIONAL,
                titleId = R.string.title_status_of_offline_service,
                code = "*7#"
            ),
            OfflineService(
                type = ADDITIONAL,
                titleId = R.string.title_save_message_off_state,
                code = "*7*8*3#"
            ),
            OfflineService(
                type = ADDITIONAL,
                titleId = R.string.title_remove_saved_message_off_state,
                code = "*7*8*5#"
            ),
            OfflineService(
                type = WALLET,
                titleId = R.string.title_offline_charge,
                code = "*7*7*7#",
                iconId = R.drawable.ic_charge
            ),
            OfflineService(
                type = WALLET,
                titleId = R.string.title_offline_reserve,
                code = "*7*7*1#",
                iconId = R.drawable.ic_reserve
            ),
            OfflineService(
                type = WALLET,
                titleId = R.string.title_status_of_offline_reserve,
                code = "*7*7*3#",
                iconId = R.drawable.ic_answer_delay
            ),
            OfflineService(
                type = WALLET,
                titleId = R.string.title_offline_limit,
                code = "*7*7*5#",
                iconId = R.drawable.ic_answer_disable
            ),
            OfflineService(
                type = WALLET,
                titleId = R.string.title_disable_offline,
                code = "*7*7*4#",
                iconId = R.drawable.ic_answer_full
            )
        )

        /**
         * These must be declared after initialServices, because companion properties are set up in
         * declaration order. The filters run once and give three MAIN, three ADDITIONAL and five
         * WALLET entries.
         */
        val initialMainServices = initialServices.filter { it.type == MAIN }
        val initialAdditionalServices = initialServices.filter { it.type == ADDITIONAL }
        val initialWalletServices = initialServices.filter { it.type == WALLET }
    }
}
