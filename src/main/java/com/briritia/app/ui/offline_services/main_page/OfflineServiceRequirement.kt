package com.briritia.app.ui.offline_services.main_page

/**
 * What a service asks of the user before its code is dialled; only the section preview names one.
 */
enum class OfflineServiceRequirement {
    PRIVATE_ENTERPRISE,
    SHORTFALL_DEDUCTION
}
