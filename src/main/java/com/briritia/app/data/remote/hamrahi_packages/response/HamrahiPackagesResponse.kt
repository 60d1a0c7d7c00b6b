/*
 * Groups package entries into titled sections with an optional description, and supplies a fixed
 * in-memory list of such sections. Each section pairs a title with a list of HamrahiPackage
 * values. In the bundled list, every package within a section shares one ChargeServiceType, so the
 * sections split into internet, talking and message groups. Nothing is computed here: the data is
 * only read.
 */
package com.briritia.app.data.remote.hamrahi_packages.response

import com.briritia.app.data.remote.hamrahi_packages.reqeust.ChargeServiceType

/**
 * Only description is nullable; title and packageList are non-null, so every section has a title,
 * although the list type itself permits an empty packageList.
 */
data class HamrahiPackagesResponse(
    val description: String?,
    val packageList: List<HamrahiPackage>,
    val title: String,
) {
    /**
     * The list lives in the companion, so it is reachable as HamrahiPackagesResponse.sampleData
     * without creating an instance. It is built once and shared by every reader as an immutable
     * List from listOf.
     */
    companion object {
        /**
         * Holds three sections in fixed order: five internet packages, then one talking and one
         * message package. All seven entries use operator MCI and simType PREPAID_PERMANENT, and
         * each section's description is null. In every entry amountWithTax equals amount plus ten
         * percent, for example 390000 + 39000 = 429000 and 58000 + 5800 = 63800. Within the
         * internet group the type string varies: DAILY for the first entry, MONTHLY for the next
         * three, and MONTHLY2 for the last.
         */
        val sampleData: List<HamrahiPackagesResponse> =
            listOf(
                HamrahiPackagesResponse(
                    description = null,
                    packageList =
                        listOf(
                            HamrahiPackage(
                                amount = 390000,
                                amountWithTax = 429000,
                                name = "بسته اینترنت همراهی 3 روزه 12 گیگابایت",
                                operator = "MCI",
                                simType = "PREPAID_PERMANENT",
                                code = "12407",
                                type = "DAILY",
                                serviceType = ChargeServiceType.INTERNET,
                            ),
                            HamrahiPackage(
                                amount = 960000,
                                amountWithTax = 1056000,
                                name = "بسته اینترنت همراهی 30 روزه 18 گیگابایت",
                                operator = "MCI",
                                simType = "PREPAID_PERMANENT",
                                code = "12462",
                                type = "MONTHLY",
                                serviceType = ChargeServiceType.INTERNET,
                            ),
                            HamrahiPackage(
                                amount = 1400000,
                                amountWithTax = 1540000,
                                name = "بسته اینترنت همراهی 30 روزه 35 گیگابایت",
                                operator = "MCI",
                                simType = "PREPAID_PERMANENT",
                                code = "12399",
                                type = "MONTHLY",
                                serviceType = ChargeServiceType.INTERNET,
                            ),
                            HamrahiPackage(
                                amount = 1980000,
                                amountWithTax = 2178000,
                                name = "بسته اینترنت همراهی 30 روزه 50 گیگابایت",
                                operator = "MCI",
                                simType = "PREPAID_PERMANENT",
                                code = "12456",
                                type = "MONTHLY",
                                serviceType = ChargeServiceType.INTERNET,
                            ),
                            HamrahiPackage(
                                amount = 3200000,
                                amountWithTax = 3520000,
                                name = "بسته اینترنت همراهی 60 روزه 80 گیگابایت",
                                operator = "MCI",
                                simType = "PREPAID_PERMANENT",
                                code = "12377",
                                type = "MONTHLY2",
                                serviceType = ChargeServiceType.INTERNET,
                            ),
                        ),
                    title = "اینترنت",
                ),
                HamrahiPackagesResponse(
                    description = null,
                    packageList =
                        listOf(
                            HamrahiPackage(
                                amount = 100000,
                                amountWithTax = 110000,
                                name = "بسته مکالمه همراهی 400 دقیقه سی روزه",
                                operator = "MCI",
                                simType = "PREPAID_PERMANENT",
                                code = "15115",
                                type = "MONTHLY",
                                serviceType = ChargeServiceType.TALKING,
                            ),
                        ),
                    title = "مکالمه",
                ),
                HamrahiPackagesResponse(
                    description = null,
                    packageList =
                        listOf(
                            HamrahiPackage(
                                amount = 58000,
                                amountWithTax = 63800,
                                name = "بسته پیامک همراهی سی روزه با 420 پیامک",
                                operator = "MCI",
                                simType = "PREPAID_PERMANENT",
                                code = "16142",
                                type = "MONTHLY",
                                serviceType = ChargeServiceType.MESSAGE,
                            ),
                        ),
                    title = "پیامک",
                ),
            )
    }
}
